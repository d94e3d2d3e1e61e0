package com.ralbetec.babybus.core.service.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.meituan.android.walle.WalleChannelReader;
import com.ralbetec.babybus.core.BaseApplication;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.core.service.apk.oppomarket.OppoAppBean;
import com.ralbetec.babybus.core.service.apk.oppomarket.OppoAppRegistry;

/**
 * 应用市场工具类
  */
public class AppMarketUtil {

    /**
     * 华为：appmarket://details?id=包名
     * @param context
     * @param packageName
     * @return
     */
    public static boolean jumpToHuaweiMarket(Context context,String packageName){
        // Only devices that pass this brand check try the launch; any exception from startActivity
        // is caught and turns into false.
        if(isHuawei()){
            try{
                Uri uri = Uri.parse("appmarket://details?id=" + packageName);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
                return true;
            }
            catch (Exception e){
                return false;
            }
        }
        return false;

    }

    /**
     * Calls jumpToAppMarket with tracking off, so the URI never carries the referral parameters.
     */
    public static boolean jumpToAppMarketSimple(Context context,String packageName) {
     return jumpToAppMarket(context,packageName,false);
    }

    /**
     * A result of false means the device brand has no store mapped here; for a matching brand the
     * method returns true whether or not the launch succeeds.
     */
    public static boolean jumpToAppMarket(Context context,String packageName,boolean  isOpenTrack) {

        String marketPackage = "";
        boolean isJump = false;
        // The checks run in this order, so the first match decides the store package; if none
        // match, isJump stays false and the method returns false.
        if (isOppo()) {
            marketPackage = "com.oppo.market";
            isJump = true;
        } else if (isVivo()) {
            marketPackage = "com.bbk.appstore";
            isJump = true;
        } else if (isHuawei()) {
            marketPackage = "com.huawei.appmarket";
            isJump = true;
        }
        if (isJump) {
            try{
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // NEW_TASK lets a non-Activity context, such as the application context, start the
                // store.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The tracked URI needs both lookups: otherApp supplies ref for the target package
                // and mineApp supplies token for this app. A null from either falls back to the
                // plain URI.
                OppoAppBean otherApp = OppoAppRegistry.getInstance().findByAppKey(packageName);
                OppoAppBean mineApp = OppoAppRegistry.getInstance().findByAppKey(BaseApplication.getContext().getPackageName());

                Uri uri;
                if(isOppo() && isOpenTrack && otherApp!=null && mineApp!=null){
                    StringBuilder sb = new StringBuilder();
                    //market://details?id=xx.xxx.xxx&ref=xxx&caller=xxx&token=xxx&mx=1
                    sb.append("market://details?id=")
                            .append(packageName)
                            .append("&ref=")
                            .append(otherApp.getRef())
                            .append("&caller=")
                            .append(BaseApplication.getContext().getPackageName())
                            .append("&token=")
                            .append(mineApp.getToken())
                            .append("&mx=1");
                    uri = Uri.parse(sb.toString());
                }else{
                    uri = Uri.parse("market://details?id=" + packageName);
                }

                intent.setData(uri);
                // setPackage limits resolution to the chosen store, so if that store is not
                // installed, startActivity throws and the catch shows the matching toast.
                intent.setPackage(marketPackage);
                context.startActivity(intent);
                return true;
            }
        catch (Exception  e){
            e.printStackTrace();
            // The toast text is picked from marketPackage, and the last branch covers the third
            // store because only three packages can reach this point.
            if("com.oppo.market".equals(marketPackage)){
                ToastUtils.showShort(context,context.getString(R.string.common_no_oppo_appstore));
            }
            else if("com.bbk.appstore".equals(marketPackage)){
                ToastUtils.showShort(context,context.getString(R.string.common_no_vivo_appstore));
            }else {
                ToastUtils.showShort(context,context.getString(R.string.common_no_huawei_appstore));
            }
            // True here means a store was targeted and the user was told; it does not mean the
            // store opened.
            return true;
        }

        }
        return  false;
    }



    /**
     * 判断是否为华为 OPPO VIVO 属于是否进市场
     * @return
     */
    public static  boolean hasVendorAppMarket(){
        // Uses the same three checks as jumpToAppMarket, so it is true exactly when that method
        // would attempt a launch.
        return isOppo()|| isVivo() || isHuawei();
    }
    /**
     * 是否为A002渠道
     */
    public static boolean isChannelA002(){
        return "A002".equals(getChannel());
    }

    /**
     * 获取渠道信息
     */
    public static String getChannel(){
        // A001 is the fallback handed to the Walle reader for when the APK carries no channel, so
        // such builds make isChannelA002 false.
        return WalleChannelReader.getChannel(BaseApplication.getContext(),"A001");
    }

    public static boolean isVivo(){
        // The comparison ignores case, so any capitalisation of the brand string matches.
        return "vivo".equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isOppo(){
        return "oppo".equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isHuawei(){
        // Two brand strings map to the same store here.
        return ("honor".equalsIgnoreCase(Build.BRAND))||("huawei".equalsIgnoreCase(Build.BRAND));
    }
}
