/*
 * Collects usage statistics and posts them to a stats server. startPage records a start time per
 * page code in memory. endPage later adds the elapsed seconds, on a background thread, to the
 * stored session row for the current sessionId. trackEvent builds a user-path record tied to that
 * sessionId and stores it in a local table; once 20 or more rows exist and no upload is running,
 * all stored rows are posted and then deleted on result code "0". Session rows go out in a
 * register request from registerDevice, or from resendPendingSessions after init, and are deleted
 * on success. init passes the context to NineteenConfig and SolnoRexPreferences, which the DAOs
 * and user settings here read from.
 */
package com.solnorex.library;

import bolts.Continuation;
import bolts.Task;

import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import com.solderio.time.house.android.BuildConfig;
import com.velravan.android.helper.AppInfo;
import com.velravan.android.helper.NetworkHelper;
import com.velravan.android.helper.NineteenConfig;
import com.velravan.android.network.HeaderInterceptor;
import com.velravan.android.network.NineteenBaseResponse;
import com.velravan.android.network.converter.ResponseConverterFactory;
import com.solnorex.library.api.SolnoRexApi;
import com.solnorex.library.dao.SessionInfoDao;
import com.solnorex.library.dao.UserPathDao;
import com.solnorex.library.entity.TDStatSessionInfo;
import com.solnorex.library.entity.SolnoRexData;
import com.solnorex.library.entity.SolnoRexDataArg;
import com.solnorex.library.entity.SolnoRexDeviceInfo;
import com.solnorex.library.entity.SolnoRexEventArg;
import com.solnorex.library.entity.SolnoRexPathInfo;
import com.solnorex.library.entity.SolnoRexReadData;
import com.solnorex.library.entity.SolnoRexRegister;
import com.solnorex.library.entity.SolnoRexSourceType;
import com.solnorex.library.entity.SolnoRexTempPage;
import com.solnorex.library.entity.SolnoRexUserPath;
import com.solnorex.library.storage.SolnoRexPreferences;
import com.solnorex.library.storage.SolnoRexUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SolnoRexClient {
    /**
     * Delay in milliseconds before resendPendingSessions reads the session table; 2000 means
     * roughly two seconds after init.
     */
    private static final long DELAY_MS = 2000;
    /**
     * Holds the latest start for each page code. Access is synchronized on the map itself, because
     * startPage runs on the caller's thread while endPage reads from a background thread.
     */
    private static HashMap<String, SolnoRexTempPage> tempPages = new HashMap<>();
    /**
     * True while an event upload is in flight. It is set by compareAndSet in trackEventWithPaths
     * and cleared in both sendData callbacks or when posting throws, so at most one upload started
     * there runs at a time.
     */
    private static final AtomicBoolean uploading = new AtomicBoolean(false);
    /**
     * Optional extra network interceptor, added after the header interceptor on every client built
     * here; it only affects requests built after it is set.
     */
    private static Interceptor interceptor;

    /**
     * A random UUID with its hyphens removed, 32 hex characters. Page times, event records and
     * registration all share it until resetSessionId replaces it.
     */
    private static String sessionId = UUID.randomUUID().toString().replaceAll("-", "");
    /**
     * When null or empty, both request builders fall back to the server from BuildConfig.server.
     */
    private static String baseUrl;

    public static void setBaseUrl(String baseUrl) {
        SolnoRexClient.baseUrl = baseUrl;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static void setInterceptor(Interceptor interceptor) {
        SolnoRexClient.interceptor = interceptor;
    }

    /**
     * Config and preferences are set up first, because the delayed task in resendPendingSessions
     * opens the session table through NineteenConfig's context.
     */
    public static void init(Context context) {
        NineteenConfig.getInstance(context);
        SolnoRexPreferences.getInstance().init(context);
        resendPendingSessions();
    }

    /**
     * Persisted in preferences and read into every upload and register request; getUserId returns
     * "" if it was never set.
     */
    public static void setUserId(String userId) {
        SolnoRexPreferences.getInstance().putString(SolnoRexConfig.KeyConstants.USER_ID_KEY, userId);
    }

    public static String getUserId() {
        return SolnoRexPreferences.getInstance().getString(SolnoRexConfig.KeyConstants.USER_ID_KEY, "");
    }

    public static void setUserToken(String userToken) {
        SolnoRexPreferences.getInstance().putString(SolnoRexConfig.KeyConstants.USER_TOKEN_KEY, userToken);
    }

    public static String getUserToken() {
        return SolnoRexPreferences.getInstance().getString(SolnoRexConfig.KeyConstants.USER_TOKEN_KEY, "");
    }

    /**
     * Later page times and events attach to a new session row; rows already stored for earlier ids
     * stay until a register request succeeds.
     */
    public static void resetSessionId() {
        sessionId = UUID.randomUUID().toString().replaceAll("-", "");
    }

    /**
     * Null or empty codes are ignored. Times are whole seconds, and starting the same code again
     * restarts its timer.
     */
    public static void startPage(String pageCode) {
        if (TextUtils.isEmpty(pageCode)) {
            return;
        }
        SolnoRexTempPage page = new SolnoRexTempPage();
        page.setPageName(pageCode);
        page.setPageStart(System.currentTimeMillis() / 1000);
        synchronized (tempPages) {
            if (tempPages.get(pageCode) != null) {
                tempPages.remove(pageCode);
            }
            tempPages.put(pageCode, page);
        }
    }

    /**
     * If startPage was never called for this code, nothing is recorded. Otherwise, for example, a
     * page started at 1000 s and ended at 1030 s contributes 30 seconds to the current session.
     */
    public static void endPage(final String pageCode) {
        if (TextUtils.isEmpty(pageCode)) {
            return;
        }
        Task.call(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                //结束一个页面，更新本地的TDStatsTempPage
                SolnoRexTempPage page;
                synchronized (tempPages) {
                    page = tempPages.get(pageCode);
                }
                if (page != null) {
                    //对应的页面，累加浏览时长
                    page.setPageEnd(System.currentTimeMillis() / 1000);

                    //对应的TDStatSessionInfo也需要及时录入并更新
                    SessionInfoDao dao = new SessionInfoDao(NineteenConfig.getContext());

                    // Only the first row returned for the session id is ever updated.
                    List<TDStatSessionInfo> infoList = dao.findSessionsById(sessionId);
                    TDStatSessionInfo sessionInfo;
                    if (infoList == null || infoList.size() == 0) {
                        //插入
                        sessionInfo = new TDStatSessionInfo();
                        sessionInfo.setSessionID(sessionId);
                        sessionInfo.setCreateDate(SolnoRexUtils.getTimestamp());
                        // The first finished page of a session creates the row, with that page's
                        // duration as its total.
                        sessionInfo.setSeconds(page.getPageEnd() - page.getPageStart());
                        dao.saveSession(sessionInfo);
                    } else {
                        //更新
                        sessionInfo = infoList.get(0);
                        // Example: a stored total of 30 plus a page from 1000 to 1045 gives 75.
                        sessionInfo.setSeconds(sessionInfo.getSeconds() + page.getPageEnd() - page.getPageStart());
                        dao.saveSession(sessionInfo);
                    }
                }

                return null;
            }
        }, Task.BACKGROUND_EXECUTOR);
    }

    /**
     * 事件上报
     */
    public static void trackEvent(String eventCode, SolnoRexEventArg eventArg, String collId, String collCode,
                                  SolnoRexPathInfo sourcePage, SolnoRexPathInfo targetPage,
                                  SolnoRexDataArg sourceDataArgs, SolnoRexDataArg targetDataArgs, SolnoRexReadData readData) {

        // Packs the single source and target pages and data args into maps keyed by Source and
        // Target; null arguments are stored as null values.
        HashMap<SolnoRexSourceType, SolnoRexPathInfo> pathDatas = new HashMap<>();
        pathDatas.put(SolnoRexSourceType.Source, sourcePage);
        pathDatas.put(SolnoRexSourceType.Target, targetPage);

        HashMap<SolnoRexSourceType, SolnoRexDataArg> args = new HashMap<>();
        args.put(SolnoRexSourceType.Source, sourceDataArgs);
        args.put(SolnoRexSourceType.Target, targetDataArgs);

        trackEventWithPaths(eventCode, eventArg, collId, collCode, pathDatas, args, readData);
    }

    public static void trackEventWithPaths(final String eventCode, final SolnoRexEventArg eventArgs,
                                           final String collId, final String collCode, final HashMap<SolnoRexSourceType, SolnoRexPathInfo> paths,
                                           final HashMap<SolnoRexSourceType, SolnoRexDataArg> dataArgs, final SolnoRexReadData readData) {
        // The record ID is the current millisecond time, so two events created in the same
        // millisecond get the same ID.
        final SolnoRexUserPath userPath = new SolnoRexUserPath.Builder()
                .setEventCode(eventCode)
                .setEventArg(eventArgs)
                .setID(String.valueOf(System.currentTimeMillis()))
                .setCreateDate(SolnoRexUtils.getTimestamp())
                .setSessionID(sessionId)
                .setCollID(collId)
                .setCollCode(collCode)
                .setPathData(paths)
                .setDataArgs(dataArgs)
                .setReadData(readData)
                .createSolnoRexUserPath();

        //存入数据库
        Task.call(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // Insert and count check run on the Bolts background executor, never on the
                // caller's thread.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                UserPathDao dao = new UserPathDao(NineteenConfig.getContext());
                dao.insertUserPath(userPath);

                //已经达到20条了，需要传给服务器
                List<SolnoRexUserPath> userPathList = dao.getAllUserPaths();
                if (userPathList != null && userPathList.size() != 0) {
                    // compareAndSet lets only one thread that sees 20 or more rows start an
                    // upload. Others skip it, and their rows wait for a later event after the flag
                    // clears.
                    if (userPathList.size() >= 20 && uploading.compareAndSet(false, true)) {//20条记录达到，上传数据
                        try {
                            // read again once the flag is held, so rows that a finished upload deleted are not sent twice
                            uploadUserPaths(dao.getAllUserPaths());
                        } catch (RuntimeException e) {
                            // A synchronous throw means no Retrofit callback will clear the flag,
                            // so it is cleared here and the exception is rethrown to fault the
                            // Task.
                            uploading.set(false);
                            throw e;
                        }
                    }
                }
                return null;
            }
        }, Task.BACKGROUND_EXECUTOR);
    }

    /**
     * Package-visible; unlike trackEventWithPaths it neither checks nor sets the uploading flag.
     */
    static void uploadUserPaths(List<SolnoRexUserPath> userPathList) {
        postUserPaths(userPathList);
    }

    private static void postUserPaths(List<SolnoRexUserPath> userPathList) {
        SolnoRexData data = new SolnoRexData();

        // Project and product ids are narrowed to int by cast, so values outside the int range
        // wrap.
        data.setProjectID((int) SolnoRexUtils.getProjectId());
        data.setProductID((int) SolnoRexUtils.getProductId());
        data.setPlatForm(SolnoRexConfig.PLATFORM_ID);
        data.setCHCode(SolnoRexUtils.getDeviceId());
        data.setDeviceInfo(buildDeviceInfo());
        // Device type and net type arrive as strings; parseInt throws NumberFormatException on
        // non-numeric text, which reaches the catch in trackEventWithPaths and clears the flag.
        data.setDeviceType(Integer.parseInt(NetworkHelper.getDeviceType()));
        data.setIP(SolnoRexUtils.getLocalIp());
        data.setNet(Integer.parseInt(NetworkHelper.getNetType()));
        data.setOSType(SolnoRexConfig.OS_TYPE);
        data.setPostDate(SolnoRexUtils.getTimestamp());
        data.setUserID(getUserId());
        data.setVerCode(AppInfo.getVersionName());
        data.setVerID(AppInfo.getVersionCode());

        // The request carries its own copy of the rows, and the success callback deletes exactly
        // that copy.
        List<SolnoRexUserPath> realPathList = new ArrayList<>();
        realPathList.addAll(userPathList);
        data.setUserPath(realPathList);

        sendData(data);
    }

    /**
     * Builds a fresh OkHttp client and Retrofit service for every call, with the header
     * interceptor always added before the optional custom one.
     */
    private static void sendData(final SolnoRexData data) {
        HeaderInterceptor.HeaderConfig config = new HeaderInterceptor
                .HeaderConfig()
                .setEncrypted(false)
                .setProductId(String.valueOf(SolnoRexUtils.getProductId()))
                .setLogEnabled(true);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .addNetworkInterceptor(new HeaderInterceptor(config));
        if (interceptor != null) {
            clientBuilder.addNetworkInterceptor(interceptor);
        }
        OkHttpClient client = clientBuilder.build();
        SolnoRexApi api = new Retrofit.Builder()
                .client(client)
                .baseUrl(TextUtils.isEmpty(getBaseUrl()) ? BuildConfig.server("http://statapi.stats.example/") : getBaseUrl())
                .addConverterFactory(ResponseConverterFactory.create())
                .build()
                .create(SolnoRexApi.class);

        api.uploadUserPath(String.valueOf(SolnoRexUtils.getProductId()), data)
                .enqueue(new Callback<NineteenBaseResponse>() {
                    @Override
                    public void onResponse(Call<NineteenBaseResponse> call, Response<NineteenBaseResponse> response) {
                        NineteenBaseResponse body = response.body();
                        if (body != null) {
                            // Rows are deleted only when the result code is "0"; a null body or
                            // any other code keeps them for the next upload.
                            if ("0".equals(body.getResultCode())) {
                                UserPathDao dao = new UserPathDao(NineteenConfig.getContext());
                                dao.deleteUserPaths(data.getUserPath());
                            }
                        }
                        // Cleared on every response, so a rejected upload does not block later
                        // ones.
                        uploading.set(false);
                    }

                    @Override
                    public void onFailure(Call<NineteenBaseResponse> call, Throwable t) {
                        uploading.set(false);
                    }
                });
    }

    /**
     * With net type "0" no request is made and the sessions stay stored.
     */
    private static void sendRegister(final SolnoRexRegister register) {
        if (NetworkHelper.getNetType().equals("0")) {
            return;
        }
        HeaderInterceptor.HeaderConfig config = new HeaderInterceptor
                .HeaderConfig()
                .setEncrypted(false)
                .setProductId(String.valueOf(SolnoRexUtils.getProductId()))
                .setLogEnabled(true);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .addNetworkInterceptor(new HeaderInterceptor(config));
        if (interceptor != null) {
            clientBuilder.addNetworkInterceptor(interceptor);
        }
        OkHttpClient client = clientBuilder.build();
        SolnoRexApi api = new Retrofit.Builder()
                .client(client)
                .baseUrl(TextUtils.isEmpty(getBaseUrl()) ? BuildConfig.server("http://statapi.stats.example/") : getBaseUrl())
                .addConverterFactory(ResponseConverterFactory.create())
                .build()
                .create(SolnoRexApi.class);

        api.register(String.valueOf(SolnoRexUtils.getProductId()), register)
                .enqueue(new Callback<NineteenBaseResponse>() {
                    @Override
                    public void onResponse(Call<NineteenBaseResponse> call, Response<NineteenBaseResponse> response) {
                        NineteenBaseResponse body = response.body();
                        if (body != null) {
                            if ("0".equals(body.getResultCode())) {
                                SessionInfoDao dao = new SessionInfoDao(NineteenConfig.getContext());
                                // Deletes exactly the sessions that were sent. onFailure does
                                // nothing, so those rows remain for the next
                                // resendPendingSessions.
                                dao.deleteSessions(register.getSessions());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<NineteenBaseResponse> call, Throwable t) {

                    }
                });
    }

    /**
     * Sends only the current session, with a millisecond create date. That session is not saved
     * locally, so a failed request is not retried.
     */
    public static void registerDevice() {
        List<TDStatSessionInfo> sessionInfos = new ArrayList<>();
        TDStatSessionInfo sessionInfo = new TDStatSessionInfo();
        sessionInfo.setSessionID(sessionId);
        sessionInfo.setCreateDate(String.valueOf(System.currentTimeMillis()));
        sessionInfos.add(sessionInfo);

        sendRegister(new SolnoRexRegister.Builder()
                .setProjectID((int) SolnoRexUtils.getProjectId())
                .setProductID((int) SolnoRexUtils.getProductId())
                .setDeviceType(Integer.parseInt(NetworkHelper.getDeviceType()))
                .setOSType(SolnoRexConfig.OS_TYPE)
                .setPlatForm(SolnoRexConfig.PLATFORM_ID)
                .setCHCode(SolnoRexUtils.getDeviceId())
                .setVerCode(AppInfo.getVersionName())
                .setVerID(AppInfo.getVersionCode())
                .setIP(SolnoRexUtils.getLocalIp())
                .setNet(Integer.parseInt(NetworkHelper.getNetType()))
                .setPostDate(SolnoRexUtils.getTimestamp())
                .setUserID(getUserId())
                .setDeviceInfo(buildDeviceInfo())
                .setSessions(sessionInfos)
                .createSolnoRexRegister());
    }

    /**
     * Net type is checked before the delay here and again inside sendRegister when the delayed
     * task runs.
     */
    public static void resendPendingSessions() {
        if (NetworkHelper.getNetType().equals("0")) {
            return;
        }
        Task.delay(DELAY_MS).continueWith(new Continuation<Void, Object>() {
            @Override
            public Object then(Task<Void> task) throws Exception {
                SessionInfoDao dao = new SessionInfoDao(NineteenConfig.getContext());
                List<TDStatSessionInfo> infoList = dao.getAllSessions();
                // An empty or missing table ends the task without sending anything.
                if (infoList == null || infoList.size() == 0) {
                    return null;
                }

                sendRegister(new SolnoRexRegister.Builder()
                        .setProjectID((int) SolnoRexUtils.getProjectId())
                        .setProductID((int) SolnoRexUtils.getProductId())
                        .setDeviceType(Integer.parseInt(NetworkHelper.getDeviceType()))
                        .setOSType(SolnoRexConfig.OS_TYPE)
                        .setPlatForm(SolnoRexConfig.PLATFORM_ID)
                        .setCHCode(SolnoRexUtils.getDeviceId())
                        .setVerCode(AppInfo.getVersionName())
                        .setVerID(AppInfo.getVersionCode())
                        .setIP(SolnoRexUtils.getLocalIp())
                        .setNet(Integer.parseInt(NetworkHelper.getNetType()))
                        .setPostDate(SolnoRexUtils.getTimestamp())
                        .setUserID(getUserId())
                        .setDeviceInfo(buildDeviceInfo())
                        .setSessions(infoList)
                        .createSolnoRexRegister());
                return null;
            }
        });
    }

    /**
     * App and device language are both the default locale's language code, and the screen is
     * formatted as width*height, for example "1080*1920".
     */
    private static SolnoRexDeviceInfo buildDeviceInfo() {
        return new SolnoRexDeviceInfo.Builder()
                .setOSVer(Build.VERSION.RELEASE) //操作系统版本
                .setDeviceModel(Build.MANUFACTURER.concat(" ").concat(Build.MODEL)) //设备型号
                .setAppLang(Locale.getDefault().getLanguage()) //应用语言
                .setDeviceLang(Locale.getDefault().getLanguage()) //设备语言
                .setIMEI(NetworkHelper.getImei()) //IMEI
                .setOpenID(NetworkHelper.getOpenId()) //OpenId
                .setScreen(String.format("%s*%s", NetworkHelper.getScreenWidth(), NetworkHelper.getScreenHeight())) //分辨率
                .setMAC(NetworkHelper.getMacAddress()) //Wifi/Mac
                .setToken(getUserToken())//token
                .setTokenType(AppInfo.getTokenType()) //token类型
                .createSolnoRexDeviceInfo();
    }
}
