/*
 * Keeps the signed-in user as process-wide static state. saveUser stores the entity as JSON in
 * UserHelper's preferences, copies its login credentials into UserHelper and publishes it through
 * a shared LiveData, which getUser refills lazily from preferences. updateUser merges the nickname
 * and avatar into that stored entity, and clearUser wipes UserHelper and publishes null. getApi
 * lazily builds the single UserApi client, which includes any interceptor given earlier to
 * setInterceptor.
 */
package com.velravan.android.user;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.velravan.android.helper.NineteenConfig;
import com.velravan.android.helper.UserHelper;
import com.velravan.android.network.HeaderInterceptor;
import com.velravan.android.network.calladapter.LiveDataCallAdapterFactory;
import com.velravan.android.network.converter.GsonConverterFactory;
import com.velravan.android.user.entity.NineteenUserEntity;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class UserManager {
    public static final class CompletionStatus {
        public static final String REGISTER = "Register";
        public static final String PERFECT_INFO = "PerfectInfo";
        public static final String MUST_PERFECT_INFO = "MustPerfectInfo";
    }
    /**
     * Values are set with postValue, so getValue shows them only after the main thread runs the
     * post.
     */
    private static MutableLiveData<NineteenUserEntity> userLiveData = new MutableLiveData<>();
    private static UserApi api;
    private static Interceptor interceptor;
    /**
     * 保存从服务端返回来的用户信息，以及 AccountId、AccountIdSignature、LoginStamp、LoginSignature 和 LoginCode
     */
    public static void saveUser(NineteenUserEntity user) {
        if (user == null) {
            return;
        }
        // The whole entity is stored so that getUser and updateUser can rebuild it from
        // preferences later.
        String json = new Gson().toJson(user);
        UserHelper.getPreferences().edit().putString("USER_JSON", json).apply();
        UserHelper.setAccountId(user.getAccountID());
        UserHelper.setAccountIdSignature(user.getAccountIDSignature());
        UserHelper.setLoginStamp(user.getLoginStamp());
        UserHelper.setLoginSignature(user.getLoginSignature());
        UserHelper.setLoginCode(user.getLoginCode());
        userLiveData.postValue(user);
    }

    /**
     * 修改  nick name 和 头像
     */
    public static void updateUser(NineteenUserEntity user) {
        if (user == null) {
            return;
        }
        // If no value has been set yet, including when getUser() has only just posted the stored
        // one, the stored user is read from preferences instead.
        LiveData<NineteenUserEntity> liveData = getUser();
        if (liveData != null) {
            NineteenUserEntity current = liveData.getValue();
            // An account id above -1 counts as a saved login; with id -1, the read is skipped and
            // the update is dropped.
            if (current == null && UserHelper.getAccountId() > -1) {
                String json = UserHelper.getPreferences().getString("USER_JSON", "");
                current = new Gson().fromJson(json, NineteenUserEntity.class);
            }
            if (current != null) {
                current.setNickName(user.getNickName());
                current.setAvatarUrl(user.getAvatarUrl());
                // Re-saving also rewrites the credentials from current, and a null nickname or
                // avatar in user overwrites the stored value.
                saveUser(current);
            }
        }
    }

    /**
     * 获取 登陆返回的用户信息
     */
    public static LiveData<NineteenUserEntity> getUser() {
        if (userLiveData.getValue() == null) {
            // Gson returns null for an empty stored string, so a login with no saved JSON posts
            // null.
            if (UserHelper.getAccountId() > -1) {
                SharedPreferences preferences = UserHelper.getPreferences();
                String json = preferences.getString("USER_JSON", "");
                NineteenUserEntity entity = new Gson().fromJson(json, NineteenUserEntity.class);
                // The post is asynchronous, so callers should observe the returned LiveData rather
                // than read getValue right away.
                userLiveData.postValue(entity);
            }
        }
        return userLiveData;
    }

    /**
     * 获取用户完成信息状态
     * 值有： 注册状态 -- Register；完善资料状态 -- PerfectInfo； 信息必须完善状态 -- MustPerfectInfo
     */
    public static String getCompletionStatus() {
        SharedPreferences preferences = UserHelper.getPreferences();
        // Returns an empty string when no status has been set.
        return preferences.getString("UserInfoCompletionStatus", "");
    }

    /**
     * 设置用户完成信息状态
     * @param status Register， PerfectInfo， MustPerfectInfo 三个状态，建议用 UserManager 中定义的常量: CompletionStatus
     */
    public static void setCompletionStatus(String status) {
        UserHelper.getPreferences().edit().putString("UserInfoCompletionStatus", status).apply();
    }

    /**
     * 退出清空保存的用户信息
     */
    public static void clearUser() {
        UserHelper.clear();
        userLiveData.postValue(null);
    }

    /**
     * Takes effect only if called before the first getApi, because the client is built once and
     * cached.
     */
    public static void setInterceptor(Interceptor aInterceptor) {
        interceptor = aInterceptor;
    }

    /**
     * 首次调用时创建 UserApi
     */
    public static synchronized UserApi getApi() {
        if (api == null) {
            // Network interceptors run in the order they are added, so the custom one sees each
            // request after HeaderInterceptor has handled it.
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .addNetworkInterceptor(new HeaderInterceptor());
            if (interceptor != null) {
                builder.addNetworkInterceptor(interceptor);
            }
            OkHttpClient okHttpClient = builder.build();

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(NineteenConfig.loadConfigs().getBaseUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                    .client(okHttpClient)
                    .build();
            api = retrofit.create(UserApi.class);
        }
        return api;
    }
}
