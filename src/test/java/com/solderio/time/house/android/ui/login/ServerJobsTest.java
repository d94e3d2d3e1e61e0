package com.solderio.time.house.android.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.os.Looper;

import com.solderio.time.house.android.api.req.PerfectPersonalInfoReq;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.AccountTestApp;
import com.solderio.time.house.android.ui.activity.viewmodel.MainActivityViewModel;
import com.solderio.time.house.android.vo.Resource;
import com.solderio.time.house.android.vo.Status;
import com.velravan.android.helper.NineteenConfig;
import com.velravan.android.helper.UserHelper;
import com.velravan.android.user.UserManager;
import com.velravan.android.user.entity.NineteenUserEntity;
import com.velravan.android.user.entity.request.NineteenRegisterWithPhoneAndOAuthReq;
import com.velravan.android.user.entity.request.NineteenSendSmsCaptchaReq;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

/**
 * The account and baby jobs against the stand-in server, through the view models the screens use.
 * The server runs in-process; "babytime.server" is set before the app's BuildConfig loads (naming the
 * server's package as instrumented gives these tests a sandbox of their own, shared only with tests that
 * use the same server the same way, so no earlier test has loaded BuildConfig with the app's own hosts).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountTestApp.class, instrumentedPackages = "standin.server")
public class ServerJobsTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.shared();
    }

    /** Each test has its own Application: the statics of the previous one are pointed at it, as in a new process. */
    @Before
    public void newProcess() throws Exception {
        Field context = NineteenConfig.class.getDeclaredField("context");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        Field component = AppInitializer.class.getDeclaredField("appComponent");
        component.setAccessible(true);
        component.set(null, null);
    }

    /** Job 4 and 7: SMS login of a new account asks for the profile first; the saved session is accepted afterwards. */
    @Test
    public void smsLoginOfANewAccountCompletesTheProfile() throws Exception {
        LoginQuickViewModel login = viewModel(LoginQuickViewModel.class);
        String phone = "13800138001";

        Resource<?> sent = await(login.getSendSmsCaptchaResult(),
                () -> login.sendSmsCaptcha(new NineteenSendSmsCaptchaReq().withPhone(phone)));
        assertEquals(Status.SUCCESS, sent.status);
        String code = server.captchaFor(phone);

        Resource<NineteenUserEntity> wrong = await(login.getRegisterResult(), () -> login.registerWithPhoneAndOAuth(
                new NineteenRegisterWithPhoneAndOAuthReq().withPhone(phone).withCaptchaNo(code.equals("000000") ? "111111" : "000000")));
        assertEquals(Status.ERROR, wrong.status);
        assertEquals("验证码错误", wrong.responseData.getResultMessage());

        Resource<NineteenUserEntity> fresh = await(login.getRegisterResult(), () -> login.registerWithPhoneAndOAuth(
                new NineteenRegisterWithPhoneAndOAuthReq().withPhone(phone).withCaptchaNo(code)));
        assertEquals(Status.MUST_PERFECT_INFO, fresh.status);
        UserManager.saveUser((NineteenUserEntity) fresh.responseData.getData()); // as LoginQuickFragment does
        assertTrue(UserHelper.getAccountId() > 0);

        PerfectPersonalInfoViewModel profile = viewModel(PerfectPersonalInfoViewModel.class);
        File avatar = file("avatar.jpg", new byte[]{1, 2, 3, 4});
        Resource<NineteenUserEntity> perfected = await(profile.getResult(), () -> profile.submitPersonalInfo(
                new PerfectPersonalInfoReq().withAvatarPath(avatar.getPath()).withNickname("豆豆妈")));
        assertEquals(Status.SUCCESS, perfected.status);

        assertEquals("豆豆妈", UserManager.getUser().getValue().getNickName());

        // a later call on the saved session, as the main screen makes it: the server accepts the session
        assertEquals(Status.SUCCESS, await(viewModel(MainActivityViewModel.class).getRequestResult(), null).status);
    }

    private static <T extends ViewModel> T viewModel(Class<T> type) {
        LoginQuickFragment fragment = LoginQuickFragment.newInstanceFrom(LoginQuickFragment.LOGIN_FROM_STAY);
        AppInitializer.getAppComponent().inject(fragment);
        return fragment.viewModelFactory.create(type);
    }

    /**
     * Runs the action and waits, running the main looper, for the first answer after it that ends the fetch (a
     * success from the network, not the local data shown meanwhile, or an error).
     */
    private static <T> Resource<T> await(LiveData<Resource<T>> live, Runnable action) throws InterruptedException {
        List<Resource<T>> seen = new ArrayList<>();
        Observer<Resource<T>> observer = seen::add;
        live.observeForever(observer);
        seen.clear();
        if (action != null) {
            action.run();
        }
        try {
            for (int i = 0; i < 300; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                for (Resource<T> r : seen) {
                    if (r != null && r.status != Status.LOADING && (r.status != Status.SUCCESS
                            || r.isFetchFinish() || r.responseData != null)) {
                        return r;
                    }
                }
                Thread.sleep(50);
            }
            throw new AssertionError("no answer: " + seen);
        } finally {
            live.removeObserver(observer);
        }
    }

    private static File file(String name, byte[] bytes) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    private static byte[] download(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
