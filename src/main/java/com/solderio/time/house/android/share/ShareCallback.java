/*
 * Umeng share listener with one extra callback, fired when the target platform app is absent.
 */
package com.solderio.time.house.android.share;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public interface ShareCallback extends UMShareListener {
    void onNotInstalled(SHARE_MEDIA media);
}
