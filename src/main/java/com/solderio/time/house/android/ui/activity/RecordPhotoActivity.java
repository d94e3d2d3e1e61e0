/*
 * Hosts a full-screen photo viewer fragment built from the launching intent's extras. Back
 * presses, activity results and network-change messages are forwarded to that fragment. After
 * setup it hides the system bars. Whenever the bars reappear, a runnable posted on the handler
 * hides them again three seconds later. Finishing releases the fragment's pager before the exit
 * animation, and destruction removes pending hide callbacks and releases the UMeng share API
 * instance.
 */
package com.solderio.time.house.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.record.detail.RecordPhotoFragment;
import com.solderio.time.house.android.util.FullScreenUtils;
import com.ralbetec.babybus.android.babytime.R;
import com.umeng.socialize.UMShareAPI;

public class RecordPhotoActivity extends ToolBarActivity {

    /**
     * Created in afterSetup from the intent extras; back press and finish fall back to default
     * behaviour while it is still null.
     */
    private RecordPhotoFragment photoFragment;

    /** 隐藏状态、导航栏 */
    private Handler handler = new Handler();
    /**
     * Kept in a field so the visibility listener posts the same instance that onDestroy later
     * removes.
     */
    Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            FullScreenUtils.enterFullScreen(RecordPhotoActivity.this);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injecting first means injected fields are already set when super.onCreate runs.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_photo;
    }

    @Override
    protected void afterSetup() {
        photoFragment = RecordPhotoFragment.newInstance(getIntent().getExtras());
        replaceFragment(R.id.container_id, photoFragment);
        enterFullScreen();
    }

    /** 沉浸式，去除状态、导航栏 */
    private void enterFullScreen() {
        FullScreenUtils.enterFullScreen(this);
        // Runs on every system UI visibility change; hiding is scheduled only when the fullscreen
        // flag has been cleared, that is, when the bars became visible.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> {
            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                // Each reveal posts another runnable, so several reveals within 3000 ms queue
                // several calls, each re-entering full screen.
                handler.postDelayed(hideRunnable, 3000);
            }
        });
    }


    @Override
    public void onBackPressed() {
        if (photoFragment != null) {
            photoFragment.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        // The pager is released before the activity finishes, then the exit animation replaces the
        // default transition, with 0 meaning no enter animation for the screen shown next.
        if (photoFragment != null) photoFragment.releasePager();
        super.finish();
        overridePendingTransition(0, R.anim.anim_record_photo_exit);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The same result goes to both the fragment and the share API.
        photoFragment.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            handler.removeCallbacks(hideRunnable);
            // After removing the hide runnable, this also clears callbacks and messages posted
            // with this activity as token.
            handler.removeCallbacksAndMessages(this);
        }
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    public void handleMessage(Message message) {
        // Messages arriving while finishing are dropped; only network-info change messages reach
        // the fragment, and all others are ignored.
        if (isFinishing()) {
            return;
        }
        if (message.what == R.id.MSG_MOB_STATUS_NETWORKINFO_CHANGE) {
            photoFragment.handleMessage(message);
        }
    }
}
