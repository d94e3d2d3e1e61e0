/*
 * Shows the number of APK download records on a red badge, not counting records for the host app's
 * own package.
 */
package com.ralbetec.babybus.core.service.apk;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;

import com.ralbetec.babybus.android.download.DownloadInfo;
import com.ralbetec.babybus.android.download.DownloadManager;
import com.ralbetec.babybus.core.util.DensityUtils;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.core.service.widget.BadgeView;

import java.util.List;

public class DownloadBadgeUpdater {

    public static void updateBadge(Context context, BadgeView badgeView) {
        if (badgeView == null) {
            return;
        }
        int downloadingSize = DownloadManager.getInstance().getDownloadInfoList(DownloadInfo.Type.APK).size();
        String meName = context.getPackageName();
        List<DownloadInfo> downloadInfos = (List<DownloadInfo>) (List) DownloadManager.getInstance()
                .getDownloadInfoList(DownloadInfo.Type.APK);
        // Each record whose package equals the host app's package is subtracted from the count.
        for (DownloadInfo downloadInfo : downloadInfos) {
            if (meName.equals(downloadInfo.getPackageName())) {
                downloadingSize--;
            }
        }

        // A negative count leaves the badge untouched.
        if (downloadingSize < 0) {
            return;
        }

        badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
        badgeView.setBadgeMargin(DensityUtils.dpToPx(5), DensityUtils.dpToPx(5));
        badgeView.setBadgeBackgroundColor(ContextCompat.getColor(context,
                R.color.common_bagde_text_bg_red));
        // 0 hides the badge, 1 to 99 show the number, and 100 or more show "99+"; for example 105
        // records, one of them for the host app, give 104 and show "99+".
        if (downloadingSize == 0) {
            badgeView.hide();
        } else if (downloadingSize < 100) {
      /* 当下载数量小于100时，正常展示 */
            badgeView.setText(downloadingSize + "");
            badgeView.show();
        } else {
      /* 当下载数量>=100时，会显示99+ */
            badgeView.setText("99+");
            badgeView.show();
        }
    }

}
