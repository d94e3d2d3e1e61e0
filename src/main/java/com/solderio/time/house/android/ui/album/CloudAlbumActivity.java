/*
 * Hosts the cloud album screen in two modes chosen by the IS_PICK_MODE intent extra. Normally the
 * base ToolBarActivity places the CloudAlbumFragment returned by createContentFragment, which is
 * built from the BABY_ID and CAN_POST extras. In pick mode, replaceFragment shows a
 * BabyListFragment and then adds an album over it, the toolbar offers a close action, and back
 * from the album returns to the baby list, which is tracked through currentTag. showAlbum writes
 * the chosen baby id back into the intent so that createContentFragment reads it. Refresh messages
 * are routed to whichever album fragment was last created.
 */
package com.solderio.time.house.android.ui.album;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.baby.list.BabyListFragment;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.ui.fragments.AFragment;
import com.ralbetec.babybus.android.babytime.R;

/**
 * 云相册主页
 */
@Route(path = "/cloud_album/cloud_album_activity")
public class CloudAlbumActivity extends ToolBarActivity {

    private CloudAlbumFragment albumFragment;
    private BabyListFragment babyFragment;
    private String currentTag;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate so the members are set before the base class's
        // onCreate runs.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void replaceFragment(int layoutResourceId, AFragment fragment) {
        if (getIntent().getBooleanExtra("IS_PICK_MODE", false)) {
            //选择照片or拍照时，选择云相册图片
            showBabyList();
            // BABY_ID falls back to -1 when the extra is missing.
            showAlbum(getIntent().getLongExtra("BABY_ID", -1));
        } else {
            super.replaceFragment(layoutResourceId, fragment);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (getIntent().getBooleanExtra("IS_PICK_MODE", false)) {
            //选择照片or拍照时，选择云相册图片
            getMenuInflater().inflate(R.menu.menu_close, menu);
            return true;
        } else {
            return super.onCreateOptionsMenu(menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (getIntent().getBooleanExtra("IS_PICK_MODE", false) && item.getItemId() == R.id.action_close) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected BaseFragment createContentFragment() {
        Intent intent = getIntent();
        long babyId = intent.getLongExtra("BABY_ID", -1);
        // Posting is allowed unless the caller explicitly passes CAN_POST as false.
        boolean canPost = intent.getBooleanExtra("CAN_POST", true);
        // All intent extras are forwarded, so the fragment also sees IS_PICK_MODE and any other
        // values the caller sent.
        albumFragment = CloudAlbumFragment.newInstance(babyId, canPost, intent.getExtras());
        return albumFragment;
    }

    /**
     * 显示云相册
     */
    public void showAlbum(long babyId) {
        if (getCommonToolbar() != null) {
            getCommonToolbar().findViewById(R.id.toolbar_back_btn).setVisibility(View.VISIBLE);
            getCommonToolbar().setTitle(R.string.title_cloud_album);
        }
        // createContentFragment reads BABY_ID from the intent, so the id is stored there first;
        // later reads of the intent see the new value.
        getIntent().putExtra("BABY_ID", babyId);
        albumFragment = (CloudAlbumFragment) createContentFragment();
        // Requires babyFragment to exist, so showBabyList must have run first. The album
        // is added over the hidden baby list.
        fragmentManager.beginTransaction()
                .add(R.id.common_container_content, albumFragment)
                .addToBackStack(CloudAlbumFragment.class.getSimpleName())
                .hide(babyFragment)
                .commitAllowingStateLoss();
        // onBackPressed checks this tag to decide between returning to the baby list and
        // finishing.
        currentTag = CloudAlbumFragment.class.getSimpleName();
    }

    /**
     * 隐藏云相册，显示宝宝列表
     */
    protected void showBabyList() {
        if (getCommonToolbar() != null) {
            getCommonToolbar().findViewById(R.id.toolbar_back_btn).setVisibility(View.GONE);
            getCommonToolbar().setTitle(R.string.title_baby);
        }
        // The same baby list instance is reused on each return, keeping its state.
        if (babyFragment == null) {
            babyFragment = BabyListFragment.newInstance(true);
        }
        // replace removes every fragment in the container, including the album added by showAlbum,
        // and show undoes the hide that showAlbum applied.
        fragmentManager.beginTransaction()
                .replace(R.id.common_container_content, babyFragment)
                .show(babyFragment)
                .commitAllowingStateLoss();
        currentTag = BabyListFragment.class.getSimpleName();
    }

    @Override
    public void onBackPressed() {
        // Any other case finishes the activity outright instead of popping the album's back-stack
        // entry.
        if (getIntent().getBooleanExtra("IS_PICK_MODE", false) && CloudAlbumFragment.class.getSimpleName().equals(currentTag)) {
            //在宝宝云相册并且选择照片or拍照时，选择云相册图片
            showBabyList();
        } else {
            finish();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages that arrive while the activity is finishing are dropped so that fragments being
        // torn down are not touched.
        if (isFinishing()) {
            return;
        }
        if (msg.what == R.id.APP_MSG_REFRESH_CLOUD_ALBUM) {
            if (albumFragment != null) {
                albumFragment.refreshAlbums();
            }
        } else {
            super.handleMessage(msg);
        }
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_cloud_album;
    }
}
