/*
 * Holds a list of app entries parsed from a JSON array in the app's assets and looks one up by its
 * app key. readAssetFile reads the whole asset as UTF-8 text, and loadApps turns that text into a
 * list with Gson. findByAppKey loads the list on its first call and keeps it in the single shared
 * instance.
 */
package com.ralbetec.babybus.core.service.apk.oppomarket;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralbetec.babybus.core.BaseApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

/**
 * OPPO开放平台的应用的结合
 */
public class OppoAppRegistry {
    private List<OppoAppBean> appList;
    private static OppoAppRegistry instance;

    private OppoAppRegistry() {
    }

    public static OppoAppRegistry getInstance() {
        // The second null check, made under the class lock, keeps two threads that both saw null
        // from each creating an instance.
        if (instance == null) {
            synchronized (OppoAppRegistry.class) {
                if (instance == null) {
                    instance = new OppoAppRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * 检查Assets文件夹下是否存这个json文件，示例如下：
     * {
     * "AppKey":"YOUR_APP_KEY",
     * "AppSecret":"YOUR_APP_SECRET",
     * "RegisterPkgName":"com.example.app",
     * "Notify":1
     * }
     * 通过判断解析的AppKey是否有对应值
     * 如果没有这个值会拿到空JSONList，或者会抛NullPointException
     * @param appKey
     * @return OppoAppBean
     * @throws NullPointerException
     */
    public OppoAppBean findByAppKey(String appKey) throws NullPointerException {
        if(appList == null) {
            // Only the first call reads the asset; later calls reuse the cached list.
            appList = loadApps("oppo_openmarket.json");
        }


        // A probe carrying just the key; indexOf compares it with the stored entries through
        // OppoAppBean's equals.
        OppoAppBean oppoAppBean = new OppoAppBean();
        oppoAppBean.setAppKey(appKey);

        if(appList.indexOf(oppoAppBean) < 0) {
            return null;
        }

        // Returns the stored entry rather than the probe, so the caller gets every parsed field.
        return appList.get(appList.indexOf(oppoAppBean));
    }


    public List<OppoAppBean> loadApps(String fileName) {
        String appJson = readAssetFile(BaseApplication.getContext(), fileName);
        Gson gson = new Gson();
        // The anonymous TypeToken subclass carries the generic type List<OppoAppBean>, so Gson
        // builds typed elements.
        return gson.fromJson(appJson, new TypeToken<List<OppoAppBean>>() {
        }.getType());
    }

    public String readAssetFile(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(assetManager.open(fileName), "utf-8"));
            String line = "";
            while ((line = reader.readLine()) != null) {
                // Lines are joined without separators, which for JSON only drops whitespace
                // between tokens.
                builder.append(line);
            }
            reader.close();
        } catch (IOException e) {
            // On a read error the trace is printed and whatever was read so far is returned.
            e.printStackTrace();
        }

        return builder.toString();
    }
}
