/*
 * Sets a reload flag whenever an app is installed or removed, or the count of APK downloads
 * changes, and runs the subclass's lazyLoad on the next resume. Both listeners are fields,
 * registered in onCreate and removed in onDestroy, so the same objects are added and later taken
 * away. Any number of events between two resumes only set one boolean, so they still lead to a
 * single reload.
 */
package com.ralbetec.babybus.core.service.apk.common;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ralbetec.babybus.android.download.DownloadInfo;
import com.ralbetec.babybus.android.download.DownloadManager;
import com.ralbetec.babybus.android.download.DownloadService;
import com.ralbetec.babybus.core.mvp.IPresenter;
import com.ralbetec.babybus.core.mvp.MvpView;
import com.ralbetec.babybus.core.service.BaseFragment;

public abstract class CommonDownloadBaseFragment<P extends IPresenter<V>, V extends MvpView> extends BaseFragment<P, V> {
    /**
     * Stays true from the first relevant event until the next onResume handles it.
     */
    private boolean needRefresh = false;

    private PackageChangeListener packageChangeListener = new PackageChangeListener() {
        @Override
        public void onPackageInstalled(String appName, String packageName) {
            needRefresh = true;
        }

        @Override
        public void onPackageRemoved(String packageName) {
            needRefresh = true;
        }
    };

    private DownloadService.DownloadCountChangeListener downloadCountListener = new DownloadService.DownloadCountChangeListener() {
        @Override
        public void onDownloadCountChange(DownloadInfo.Type type) {
            // Count changes for other download types leave the flag alone.
            if (type == DownloadInfo.Type.APK) {
                needRefresh = true;
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PackageChangeReceiver.addListener(packageChangeListener);
        DownloadManager.getInstance().addDownloadCountChangeListener(downloadCountListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PackageChangeReceiver.removeListener(packageChangeListener);
        DownloadManager.getInstance().removeDownloadCountChangeListener(downloadCountListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            lazyLoad();
            // Cleared only after lazyLoad returns, so one batch of events causes one reload.
            needRefresh = false;
        }
    }

    protected abstract void lazyLoad();

}
