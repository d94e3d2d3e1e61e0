/*
 * Declares the account endpoints of the OAuthApi service as a Retrofit interface; every method is
 * a POST whose path is resolved against the base URL from NineteenConfig. UserManager.getApi
 * builds the implementation once and registers GsonConverterFactory and a LiveData call adapter
 * factory, so each method returns LiveData of a Response that wraps NineteenBaseResponse. Request
 * objects passed with @Body go through GsonRequestBodyConverter and are sent encrypted and
 * gzip-compressed. Response bodies are decrypted before Gson parses them.
 */
package com.velravan.android.user;

import android.arch.lifecycle.LiveData;

import com.velravan.android.network.NineteenBaseResponse;
import com.velravan.android.user.entity.NineteenUserEntity;
import com.velravan.android.user.entity.request.NineteenBindWithOAuthReq;
import com.velravan.android.user.entity.request.NineteenChangeBirthdayReq;
import com.velravan.android.user.entity.request.NineteenChangeCityReq;
import com.velravan.android.user.entity.request.NineteenChangeNickNameReq;
import com.velravan.android.user.entity.request.NineteenChangePasswordReq;
import com.velravan.android.user.entity.request.NineteenChangePhoneReq;
import com.velravan.android.user.entity.request.NineteenChangeSexReq;
import com.velravan.android.user.entity.request.NineteenChangeSignReq;
import com.velravan.android.user.entity.request.NineteenForgetPasswordReq;
import com.velravan.android.user.entity.request.NineteenLoginWithOAuthReq;
import com.velravan.android.user.entity.request.NineteenLoginWithPhoneReq;
import com.velravan.android.user.entity.request.NineteenRegisterWithPhoneAndOAuthReq;
import com.velravan.android.user.entity.request.NineteenRegisterWithPhoneReq;
import com.velravan.android.user.entity.request.NineteenRemoveOAuthReq;
import com.velravan.android.user.entity.request.NineteenSendSmsCaptchaReq;
import com.velravan.android.user.entity.request.NineteenSetPasswordReq;
import com.velravan.android.user.entity.response.NineteenPasswordResp;

import okhttp3.MultipartBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UserApi {
    /**
     * 发送验证码
     */
    @POST("OAuthApi/SendSmsCaptcha")
    LiveData<Response<NineteenBaseResponse>> sendSmsCaptcha(
            @Body NineteenSendSmsCaptchaReq request
    );

    /**
     * 手机注册
     */
    @POST("OAuthApi/RegisterPhone")
    LiveData<Response<NineteenBaseResponse<NineteenUserEntity>>> registerWithPhone(
            @Body NineteenRegisterWithPhoneReq request
    );

    /**
     * 手机和OAuth合并注册
     */
    @POST("OAuthApi/PhoneLoginRegister")
    LiveData<Response<NineteenBaseResponse<NineteenUserEntity>>> registerWithPhoneAndOAuth(
            @Body NineteenRegisterWithPhoneAndOAuthReq request
    );

    /**
     * 完成信息
     */
    @Multipart
    @POST("OAuthApi/PerfectInfo")
    LiveData<Response<NineteenBaseResponse<NineteenUserEntity>>> perfectInfo(
            @Part MultipartBody.Part file, @Part MultipartBody.Part json
    );

    /**
     *   获取登陆用户信息
     */
    @POST("OAuthApi/GetAccountInfo")
    LiveData<Response<NineteenBaseResponse<NineteenUserEntity>>> getAccountInfo(
    );

    /**
     *   登陆续期
     */
    @POST("OAuthApi/LoginAuto")
    LiveData<Response<NineteenBaseResponse>> loginAuto(
    );

    /**
     * 手机登陆
     */
    @POST("OAuthApi/LoginPhone")
    LiveData<Response<NineteenBaseResponse<NineteenUserEntity>>> loginWithPhone(
            @Body NineteenLoginWithPhoneReq request
    );

    /**
     * OAuth 登陆
     */
    @POST("OAuthApi/OpenLogin")
    LiveData<Response<NineteenBaseResponse<NineteenUserEntity>>> loginWithOAuth(
            @Body NineteenLoginWithOAuthReq request
    );

    /**
     * 忘记密码基础验证
     */
    @POST("OAuthApi/ForgetPassword")
    LiveData<Response<NineteenBaseResponse>> forgetPassword(
            @Body NineteenForgetPasswordReq request
    );

    /**
     *  头像上传
     */
    @Multipart
    @POST("OAuthApi/ChangeAvatarUrl")
    LiveData<Response<NineteenBaseResponse>> changeAvatarUrl(
            @Part MultipartBody.Part file
    );
    /**
     * 退出登陆
     */
    @POST("OAuthApi/Loginout")
    LiveData<Response<NineteenBaseResponse>> loginOut();
    /**
     * 其他设备退出登陆
     */
    @POST("OAuthApi/LoginoutOther")
    LiveData<Response<NineteenBaseResponse>> loginOutOther();
    /**
     * 绑定线上账号登陆信息
     */
    @POST("OAuthApi/BindLoginInfo")
    LiveData<Response<NineteenBaseResponse>> bindLoginInfo();
    /**
     * 设置密码
     */
    @POST("OAuthApi/SetPassword")
    LiveData<Response<NineteenBaseResponse<NineteenPasswordResp>>> setPassword(
            @Body NineteenSetPasswordReq request
    );
    /**
     * 修改密码
     */
    @POST("OAuthApi/ChangePassword")
    LiveData<Response<NineteenBaseResponse<NineteenPasswordResp>>> changePassword(
            @Body NineteenChangePasswordReq request
    );
    /**
     * 修改 NickName
     */
    @POST("OAuthApi/ChangeNickName")
    LiveData<Response<NineteenBaseResponse>> changeNickName(
            @Body NineteenChangeNickNameReq request
    );
    /**
     * 修改 Birthday
     */
    @POST("OAuthApi/ChangeBirthday")
    LiveData<Response<NineteenBaseResponse>> changeBirthday(
            @Body NineteenChangeBirthdayReq request
    );
    /**
     * 修改 Sex
     */
    @POST("OAuthApi/ChangeSex")
    LiveData<Response<NineteenBaseResponse>> changeSex(
            @Body NineteenChangeSexReq request
    );
    /**
     * 修改 City
     */
    @POST("OAuthApi/ChangeCity")
    LiveData<Response<NineteenBaseResponse>> changeCity(
            @Body NineteenChangeCityReq request
    );
    /**
     * 修改 Sign
     */
    @POST("OAuthApi/ChangeSign")
    LiveData<Response<NineteenBaseResponse>> changeSign(
            @Body NineteenChangeSignReq request
    );
    /**
     * 修改绑定手机号
     */
    @POST("OAuthApi/ChangePhone")
    LiveData<Response<NineteenBaseResponse>> changePhone(
            @Body NineteenChangePhoneReq request
    );
    /**
     * 绑定OAUTH
     */
    @POST("OAuthApi/BindOpenLogin")
    LiveData<Response<NineteenBaseResponse>> bindOAuth(
            @Body NineteenBindWithOAuthReq request
    );
    /**
     * 移除绑定的 OAUTH
     */
    @POST("OAuthApi/RemoveBindLogin")
    LiveData<Response<NineteenBaseResponse>> removeOAuth(
            @Body NineteenRemoveOAuthReq request
    );

}
