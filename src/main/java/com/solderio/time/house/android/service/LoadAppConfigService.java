/*
 * Fetches the app configuration through BabyRepository each time an intent is handled and saves
 * the response data with AppConfigCache. The intent's contents are not read, and a failed fetch
 * ends in the empty error handler, so nothing is saved then.
 */
package com.solderio.time.house.android.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.db.RecordDao;
import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.util.AppConfigCache;

import javax.inject.Inject;

/**
 * IntentService实现异步加载AppConfigResp的本地持久化
 */
public class LoadAppConfigService extends IntentService {

    @Inject
    RecordRepository recordRepository;

    @Inject
    BabyRepository babyRepository;

    @Inject
    AppExecutors appExecutors;

    @Inject
    RecordDao recordDao;

    public LoadAppConfigService() {
        super("LoadAppConfigService");
    }


    @Override
    public void onCreate() {
        // Dependencies are injected before super.onCreate, so the repositories are set before any
        // intent is handled.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        babyRepository.loadAppConfig().subscribe(resp -> {
            AppConfigCache.saveAppConfig(resp.getData());
        }, (throwable) -> {
        });
    }
}
