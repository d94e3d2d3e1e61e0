/*
 * Binds one DownloadItem to a small progress bar and an optional status text, and keeps both
 * current by listening to download events. The constructor registers the holder on the default
 * EventBus and finds views through the ids the subclass returns; bind stores the item and
 * refreshes it through AppDownloadHelper. Each matching APK DownloadEvent repeats that refresh on
 * the main thread, and unregister must be called to stop the events.
 */
package com.ralbetec.babybus.core.service.apk;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ralbetec.babybus.android.download.DownloadEvent;
import com.ralbetec.babybus.android.download.DownloadInfo;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.core.service.download.DownloadItem;
import com.ralbetec.babybus.core.service.widget.progressbar.SmallAppDownloadProgressBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AppDownloadViewHolder implements Unbindable {
    private Context context;
    private DownloadItem downloadItem;
    private SmallAppDownloadProgressBar progressBar;
    private TextView textView;
    private boolean showText;

    /**
     * Registration happens here, so each holder stays subscribed until unregister is called. The
     * text view is looked up only when showProgressText is true, and updateStatusText returns
     * before touching it otherwise.
     */
    public AppDownloadViewHolder(View itemView, Context context, boolean showProgressText) {
        EventBus.getDefault().register(this);

        this.context = context;
        this.showText = showProgressText;
        progressBar = (SmallAppDownloadProgressBar) itemView.findViewById(getProgressBarId());
        if (showText) {
            textView = (TextView) itemView.findViewById(getTextViewId());
        }
    }

    public abstract int getProgressBarId();
    public abstract int getTextViewId();

    public void bind(DownloadItem downloadItem) {
        this.downloadItem = downloadItem;
        AppDownloadHelper.bindDownloadItem(context, downloadItem, progressBar);
        updateStatusText(downloadItem);
    }

    /**
     * A null state, like FINISHED, shows the size; STOPPED puts the paused label in front of the
     * progress text.
     */
    private void updateStatusText(DownloadItem item) {
        if (!showText) {
            return;
        }
        String sizeText = item.getSize();
        if (item.getState() == null) {
            textView.setText(sizeText);
        } else {
            switch (item.getState()) {
                case ERROR:
                    textView.setText(context.getString(R.string.common_download_text_state_error_net));
                    break;
                case FINISHED:
                    textView.setText(sizeText);
                    break;
                case STARTED:
                    // getProgressText holds the "downloaded/total" text set by AppDownloadHelper.
                    textView.setText(item.getProgressText());
                    break;
                case STOPPED:
                    textView.setText(context.getString(R.string.common_download_text_state_paused)
                            + item.getProgressText());
                    break;
                case WAITING:
                    textView.setText(context.getString(R.string.common_download_text_state_waiting));
                    break;
                default:
                    textView.setText(sizeText);
                    break;
            }
        }
    }

    /**
     * Events before the first bind, non-APK events and events for other packages are ignored; a
     * match reruns the full bind, so status, progress and text refresh together.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DownloadEvent event) {
        if (event == null) {
            return;
        }
        if (event.downloadInfo == null) {
            return;
        }
        if (event.downloadInfo.getType() != DownloadInfo.Type.APK) {
            return;
        }
        if (downloadItem == null) {
            return;
        }
        if (TextUtils.isEmpty(downloadItem.getPackageName())) {
            return;
        }
        String packageName = event.downloadInfo.getPackageName();
        if (!downloadItem.getPackageName().equals(packageName)) {
            return;
        }

        AppDownloadHelper.bindDownloadItem(context, downloadItem, progressBar);
        updateStatusText(downloadItem);
    }

    @Override
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }
}
