/*
 * Starts, stops and checks Android services, by Class or by fully qualified class name, always
 * through an explicit Intent built on NineteenConfig.getContext(). The name-based variants resolve
 * the class with Class.forName and only log a failure; stopServiceByName then returns false.
 */
package com.solderio.time.house.android.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.velravan.android.helper.NineteenConfig;

import java.util.List;

/**
 * 服务管理工具类
 */
public class ServiceUtils {

    /**
     * 停止服务
     *
     * @param className 服务类名
     * @return 是否停止成功
     */
    public static boolean stopServiceByName(String className) {
        try {
            Class<?> clazz = Class.forName(className);
            // Returns the result of Context.stopService: true only if a running service was
            // stopped.
            return stopService(clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 启动服务
     *
     * @param className 服务类名
     */
    public static void startServiceByName(String className) {
        try {
            Class<?> clazz = Class.forName(className);
            startService(clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动服务
     */
    public static void startService(Class<?> cls) {
        Intent intent = new Intent(NineteenConfig.getContext(), cls);
        NineteenConfig.getContext().startService(intent);
    }

    /**
     * 停止服务
     */
    public static boolean stopService(Class<?> cls) {
        Intent intent = new Intent(NineteenConfig.getContext(), cls);
        return NineteenConfig.getContext().stopService(intent);
    }

    /**
     * 判断服务是否运行中
     */
    public static boolean isServiceRunning(Class<?> serviceClass) {
        // Compares by getName(), the fully qualified name, which is the form RunningServiceInfo
        // reports.
        return isServiceRunning(serviceClass.getName());
    }

    /**
     * 判断服务是否已经运行
     *
     * @param className 类名
     * @return 返回true，服务在运行，false 未在运行
     */
    public static boolean isServiceRunning(String className) {
        ActivityManager activityManager = (ActivityManager) NineteenConfig.getContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        // A missing system service is treated as "not running".
        if (activityManager == null) {
            return false;
        }
        // Integer.MAX_VALUE asks for every running service instead of a capped number.
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(Integer.MAX_VALUE);
        if (serviceList == null || serviceList.size() == 0) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo serviceInfo : serviceList) {
            // Exact, case-sensitive match, so a simple name such as "SyncService" never matches.
            if (className.equals(serviceInfo.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

}
