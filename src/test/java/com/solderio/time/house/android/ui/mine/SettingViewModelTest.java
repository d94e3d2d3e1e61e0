package com.solderio.time.house.android.ui.mine;

import static org.junit.Assert.assertEquals;

import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.AccountTestApp;
import com.solderio.time.house.android.ui.base.BaseActivity;
import com.velravan.android.helper.NineteenConfig;

import android.arch.lifecycle.ViewModelProviders;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/** Job 10: the settings cache size adds the image cache folder to the unposted files. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountTestApp.class)
public class SettingViewModelTest {

    @Test
    public void cacheSizeCountsTheImageCacheFolder() throws Exception {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // the image cache lives in the cache dir of the app's config context
        File dir = new File(NineteenConfig.getContext().getCacheDir(), "image_catch");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "a.jpg"))) {
            out.write(new byte[1536]);
        }
        SettingFragment fragment = SettingFragment.newInstance();
        AppInitializer.getAppComponent().inject(fragment);
        SettingViewModel viewModel = ViewModelProviders.of(activity, fragment.viewModelFactory)
                .get(SettingViewModel.class);

        long size = viewModel.getCacheSize().blockingFirst() + viewModel.calculateFileSize().blockingFirst();
        new File(dir, "a.jpg").delete();

        assertEquals(1536L, size);
    }
}
