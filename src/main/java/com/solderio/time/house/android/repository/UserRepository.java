/*
 * Runs account operations against the user API by wrapping each one in an anonymous
 * NetworkBoundResource and returning its LiveData of Resource. Every method supplies the same four
 * hooks. createCall builds the request through UserManager.getApi(), and shouldFetch decides
 * whether that request is made. loadFromDb supplies the local value, and saveCallResult writes
 * chosen parts of the reply into UserManager, UserHelper or Prefs. Each resource is then set up
 * with setModeUseResponse() and disableCache() before asLiveData() is returned. The stored user
 * record, login signature and provider-binding string live in those outside stores, so several
 * methods here read or overwrite values that others wrote.
 */
package com.solderio.time.house.android.repository;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.api.req.PerfectPersonalInfoReq;
import com.solderio.time.house.android.util.NullLiveData;
import com.solderio.time.house.android.vo.Resource;
import com.google.gson.Gson;
import com.velravan.android.di.base.scope.AppScope;
import com.velravan.android.helper.UserHelper;
import com.velravan.android.network.FormPartFactory;
import com.velravan.android.network.NineteenBaseResponse;
import com.velravan.android.user.UserManager;
import com.velravan.android.user.entity.NineteenUserEntity;
import com.velravan.android.user.entity.request.NineteenBindWithOAuthReq;
import com.velravan.android.user.entity.request.NineteenChangeBirthdayReq;
import com.velravan.android.user.entity.request.NineteenChangeCityReq;
import com.velravan.android.user.entity.request.NineteenChangeNickNameReq;
import com.velravan.android.user.entity.request.NineteenChangePasswordReq;
import com.velravan.android.user.entity.request.NineteenChangeSexReq;
import com.velravan.android.user.entity.request.NineteenForgetPasswordReq;
import com.velravan.android.user.entity.request.NineteenLoginWithOAuthReq;
import com.velravan.android.user.entity.request.NineteenLoginWithPhoneReq;
import com.velravan.android.user.entity.request.NineteenRegisterWithPhoneAndOAuthReq;
import com.velravan.android.user.entity.request.NineteenRemoveOAuthReq;
import com.velravan.android.user.entity.request.NineteenSendSmsCaptchaReq;
import com.velravan.android.user.entity.request.NineteenSetPasswordReq;
import com.velravan.android.user.entity.response.NineteenPasswordResp;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import retrofit2.Response;

@AppScope
public class UserRepository {

  /**
   * Executors handed unchanged to every NetworkBoundResource built in this class; it is the
   * constructor's one dependency.
   */
  private final AppExecutors appComponent;

  private String tag = "UserRepository";

  @Inject
  UserRepository(AppExecutors appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Sends the phone login and stores the reply's data as the current user through
   * UserManager.saveUser. registerWithPhoneAndOAuth and loginWithOAuth build the same hooks and
   * differ only in the API call.
   */
  public LiveData<Resource<NineteenUserEntity>> loginWithPhone(final NineteenLoginWithPhoneReq req) {
    return new NetworkBoundResource<NineteenUserEntity, NineteenBaseResponse<NineteenUserEntity>>(
            appComponent) {

      @Override
      protected void saveCallResult(@NonNull NineteenBaseResponse<NineteenUserEntity> item) {
        // Every saveCallResult in this class forwards to a local saveResponse helper, and every
        // shouldFetch forwards to a local helper, so each resource's storing and fetch rules sit
        // in one place.
        saveResponse(item);
      }

      protected void saveResponse(@NonNull NineteenBaseResponse<NineteenUserEntity> item) {
        // Whatever getData() holds becomes the stored user; no result-code test is made here, in
        // contrast to syncUserInfo's saveResponse.
        UserManager.saveUser(item.getData());
      }

      @Override
      protected boolean shouldFetch(@Nullable NineteenUserEntity data) {
        return shouldFetchEntity(data);
      }

      // Always true, so a cached user never affects the decision to fetch. loginWithOAuth does
      // the same.
      protected boolean shouldFetchEntity(@Nullable NineteenUserEntity data) {
        return true;
      }

      @NonNull
      @Override
      protected LiveData<NineteenUserEntity> loadFromDb() {
        // A user id above -1 counts as a stored user. Id 0 or 42 reads UserManager.getUser(),
        // while -1 yields NullLiveData.create() instead.
        return UserHelper.getUserId() > -1 ? UserManager.getUser() : NullLiveData.create();
      }

      @NonNull
      @Override
      protected LiveData<Response<NineteenBaseResponse<NineteenUserEntity>>> createCall() {
        return UserManager.getApi().loginWithPhone(req);
      }
    }.setModeUseResponse().disableCache().asLiveData();
  }

  /**
   * Requests an SMS captcha. Nothing is read from or written to local storage for this request.
   */
  public LiveData<Resource<NineteenBaseResponse>> sendSmsCaptcha(NineteenSendSmsCaptchaReq req) {
    return new NetworkBoundResource<NineteenBaseResponse, NineteenBaseResponse>(appComponent) {

      @Override
      protected boolean shouldFetch(@Nullable NineteenBaseResponse data) {
        // The request is made only when the value handed in is null. Since loadFromDb returns
        // NullLiveData.create(), whether the call goes out depends on what that LiveData supplies.
        return isNullResponse(data);
      }

      protected boolean isNullResponse(@Nullable NineteenBaseResponse data) {
        return data == null;
      }

      @Override
      protected void saveCallResult(@NonNull NineteenBaseResponse item) {
        saveResponse(item);
      }

      // Left empty, so the captcha reply is not persisted anywhere.
      protected void saveResponse(@NonNull NineteenBaseResponse item) {

      }

      @NonNull
      @Override
      protected LiveData<NineteenBaseResponse> loadFromDb() {
        return NullLiveData.create();
      }

      @NonNull
      @Override
      protected LiveData<Response<NineteenBaseResponse>> createCall() {
        return UserManager.getApi().sendSmsCaptcha(req);
      }
    }.setModeUseResponse().disableCache().asLiveData();
  }

  /**
   * Same hook set as sendSmsCaptcha, sending the forgotten-password request; no local data is read
   * or written.
   */
  public LiveData<Resource<NineteenBaseResponse>> forgetPassword(NineteenForgetPasswordReq req) {
    return new NetworkBoundResource<NineteenBaseResponse, NineteenBaseResponse>(appComponent) {

      @Override
      protected boolean shouldFetch(@Nullable NineteenBaseResponse data) {
        return isNullResponse(data);
      }

      protected boolean isNullResponse(@Nullable NineteenBaseResponse data) {
        return data == null;
      }

      @Override
      protected void saveCallResult(@NonNull NineteenBaseResponse item) {
        saveResponse(item);
      }

      protected void saveResponse(@NonNull NineteenBaseResponse item) {

      }

      @NonNull
      @Override
      protected LiveData<NineteenBaseResponse> loadFromDb() {
        return NullLiveData.create();
      }

      @NonNull
      @Override
      protected LiveData<Response<NineteenBaseResponse>> createCall() {
        return UserManager.getApi().forgetPassword(req);
      }
    }.setModeUseResponse().disableCache().asLiveData();
  }

  /**
   * Registers with a phone number plus third-party credentials. Like loginWithPhone, it always
   * lets the request go out and stores the returned entity via UserManager.saveUser.
   */
  public LiveData<Resource<NineteenUserEntity>> registerWithPhoneAndOAuth(
          final NineteenRegisterWithPhoneAndOAuthReq req) {
    return new NetworkBoundResource<NineteenUserEntity, NineteenBaseResponse<NineteenUserEntity>>(
            appComponent) {

      @Override
      protected boolean shouldFetch(@Nullable NineteenUserEntity data) {
        return shouldFetchEntity(data);
      }

      protected boolean shouldFetchEntity(@Nullable NineteenUserEntity data) {
        return true;
      }

      @Override
      protected void saveCallResult(@NonNull NineteenBaseResponse<NineteenUserEntity> item) {
        saveResponse(item);
      }

      protected void saveResponse(@NonNull NineteenBaseResponse<NineteenUserEntity> item) {
        UserManager.saveUser(item.getData());
      }

      @NonNull
      @Override
      protected LiveData<NineteenUserEntity> loadFromDb() {
        return UserHelper.getUserId() > -1 ? UserManager.getUser() : NullLiveData.create();
      }

      @NonNull
      @Override
      protected LiveData<Response<NineteenBaseResponse<NineteenUserEntity>>> createCall() {
        return UserManager.getApi().registerWithPhoneAndOAuth(req);
      }
    }.setModeUseResponse().disableCache().asLiveData();
  }

  /**
   * shouldFetchEntity, declared at the bottom of this class body, always returns true here.
   * The phone login always returns true.
   */
  public LiveData<Resource<NineteenUserEntity>> loginWithOAuth(final NineteenLoginWithOAuthReq req) {
    // Built like loginWithPhone, with loginWithOAuth(req) as the only different call.
    return new NetworkBoundResource<NineteenUserEntity, NineteenBaseResponse<NineteenUserEntity>>(
            appComponent) {

      @Override
      protected boolean shouldFetch(@Nullable NineteenUserEntity data) {
        return shouldFetchEntity(data);
      }

      @Override
      protected void saveCallResult(@NonNull NineteenBaseResponse<NineteenUserEntity> item) {
        saveResponse(item);
      }

      protected void saveResponse(@NonNull NineteenBaseResponse<NineteenUserEntity> item) {
        UserManager.saveUser(item.getData());
      }

      @NonNull
      @Override
      protected LiveData<NineteenUserEntity> loadFromDb() {
        return UserHelper.getUserId() > -1 ? UserManager.getUser() : NullLiveData.create();
      }

      @NonNull
      @Override
      protected LiveData<Response<NineteenBaseResponse<NineteenUserEntity>>> createCall() {
        return UserManager.getApi().loginWithOAuth(req);
      }

      // A stored user never stops the login request from being sent.
      protected boolean shouldFetchEntity(@Nullable NineteenUserEntity data) {
        return true;
      }
    }.setModeUseResponse().disableCache().asLiveData();
  }

  /**
   * Sends avatar and nickname together as a multipart request. Unlike the login methods, it stores
   * the reply with UserManager.updateUser rather than saveUser. Its loadFromDb reads
   * UserManager.getUser() without first checking the user id.
   */
  public LiveData<Resource<NineteenUserEntity>> perfectPersonalInfo(final PerfectPersonalInfoReq req) {
    return new NetworkBoundResource<NineteenUserEntity, NineteenBaseResponse<NineteenUserEntity>>(
            appComponent) {

      @Override
      protected boolean shouldFetch(@Nullable NineteenUserEntity data) {
        return shouldFetchEntity(data);
      }

      protected boolean shouldFetchEntity(@Nullable NineteenUserEntity data) {
        return true;
      }

      @Override
      protected void saveCallResult(@NonNull NineteenBaseResponse<NineteenUserEntity> item) {
        saveResponse(item);
      }

      protected void saveResponse(@NonNull NineteenBaseResponse<NineteenUserEntity> item) {
        UserManager.updateUser(item.getData());
      }

      @NonNull
      @Override
      protected LiveData<NineteenUserEntity> loadFromDb() {
        return UserManager.getUser();
      }

      @NonNull
      @Override
      protected LiveData<Response<NineteenBaseResponse<NineteenUserEntity>>> createCall() {
        // The parts are built inside createCall, so the file at req.avatarPath is wrapped each
        // time the call is created. Constructing a File does not check that the path exists.
        final MultipartBody.Part avatarPart =
                FormPartFactory.createFilePart("avatarFile", new File(req.avatarPath));
        // The part names "avatarFile" and "NickName" are sent exactly as written, including their
        // casing.
        final MultipartBody.Part nicknamePart = FormPartFactory.createTextPart("NickName", req.nickname);
        return UserManager.getApi().perfectInfo(avatarPart, nicknamePart);
      }
    }.setModeUseResponse().disableCache().asLiveData();
  }

  /**
   * Sends only the avatar file, under the same "avatarFile" part name as perfectPersonalInfo. The
   * reply is not stored, and the local user is not updated here.
   */
  public LiveData<Resource<NineteenBaseResponse>> uploadAvatar(final String avatarPath) {
    return new NetworkBoundResource<NineteenBaseResponse, NineteenBaseResponse>(appComponent) {

      @Override
      protected boolean shouldFetch(@Nullable NineteenBaseResponse data) {
        return isNullResponse(data);
      }

      protected boolean isNullResponse(@Nullable NineteenBaseResponse data) {
        return data == null;
      }

      @Override
      protected void saveCallResult(@NonNull NineteenBaseResponse item) {
        saveResponse(item);
      }

      protected void saveResponse(@NonNull NineteenBaseResponse item) {

      }

      @NonNull
      @Override
      protected LiveData<NineteenBaseResponse> loadFromDb() {
        return NullLiveData.create();
      }

      @NonNull
      @Override
      protected LiveData<Response<NineteenBaseResponse>> createCall() {
        final MultipartBody.Part avatarPart =
                FormPartFactory.createFilePart("avatarFile", new File(avatarPath));
        return UserManager.getApi().changeAvatarUrl(avatarPart);
      }
    }.setModeUseResponse().disableCache().asLiveData();
  }

  /**
   * This method and the next three (sex, birthday, city) share one shape. Each fetches when the
   * passed value is null and leaves both loadFromDb and saveResponse empty, so none of them
   * changes the stored user.
   */
  public LiveData<Resource<NineteenBaseResponse>> changeNickName(NineteenChangeNickNameReq req) {
    return new NetworkBoundResource<NineteenBaseResponse, NineteenBaseResponse>(appComponent) {

      @Override
      protected boolean shouldFetch(@Nullable NineteenBaseResponse data) {
        return isNullResponse(data);
      }

      protected boolean isNullResponse(@Nullable NineteenBaseResponse data) {
        return data == null;
      }

      @Override
      protected void saveCallResult(@NonNull NineteenBaseResponse item) {
        saveResponse(item);
      }

      protected void saveResponse(@NonNull NineteenBaseResponse item) {

      }

      @NonNull
      @Override
      protected LiveData<NineteenBaseResponse> loadFromDb() {
        return NullLiveData.create();
      }

      @NonNull
      @Override
      protected LiveData<Response<NineteenBaseResponse>> createCall() {
        return UserManager.getApi().changeNickName(req);
      }
    }.setModeUseResponse().disableCache().asLiveData();
  }

  /**
   * Sends the sex change as given in req; the local user keeps its old value because saveResponse
   * does nothing.
   */
  public LiveData<Resource<NineteenBaseResponse>> changeSex(NineteenChangeSexReq req) {
    return new NetworkBoundResource<NineteenBaseResponse, NineteenBaseResponse>(appComponent) {

      @Override
      protected boolean shouldFetch(@Nullable NineteenBaseResponse data) {
        return isNullResponse(data);
      }

      protected boolean isNullResponse(@Nullable NineteenBaseResponse data) {
        return data == null;
      }

      @Override
      protected void saveCallResult(@NonNull NineteenBaseResponse item) {
        saveResponse(item);
      }

      protected void saveResponse(@NonNull NineteenBaseResponse item) {

      }

      @NonNull
      @Override
      protected LiveData<NineteenBaseResponse> loadFromDb() {
        return NullLiveData.create();
      }

      @NonNull
      @Override
      protected LiveData<Response<NineteenBaseResponse>> createCall() {
        return UserManager.getApi().changeSex(req);
      }
    }.setModeUseResponse().disableCache().asLiveData();
  }

  /**
   * Sends the birthday change as given in req, with no local read or write.
   */
  public LiveData<Resource<NineteenBaseResponse>> changeBirthday(NineteenChangeBirthdayReq req) {
    return new NetworkBoundResource<NineteenBaseResponse, NineteenBaseResponse>(appComponent) {

      @Override
      protected boolean shouldFetch(@Nullable NineteenBaseResponse data) {
        return isNullResponse(data);
      }

      protected boolean isNullResponse(@Nullable NineteenBaseResponse data) {
        return data == null;
      }

      @Override
      protected void saveCallResult(@NonNull NineteenBaseResponse item) {
        saveResponse(item);
      }

      protected void saveResponse(@NonNull NineteenBaseResponse item) {

      }

      @NonNull
      @Override
      protected LiveData<NineteenBaseResponse> loadFromDb() {
        return NullLiveData.create();
      }

      @NonNull
      @Override
      protected LiveData<Response<NineteenBaseResponse>> createCall() {
        return UserManager.getApi().changeBirthday(req);
      }
    }.setModeUseResponse().disableCache().asLiveData();
  }

  /**
   * Sends the city change as given in req, with no local read or write.
   */
  public LiveData<Resource<NineteenBaseResponse>> changeCity(NineteenChangeCityReq req) {
    return new NetworkBoundResource<NineteenBaseResponse, NineteenBaseResponse>(appComponent) {

      @Override
      protected boolean shouldFetch(@Nullable NineteenBaseResponse data) {
        return isNullResponse(data);
      }

      protected boolean isNullResponse(@Nullable NineteenBaseResponse data) {
        return data == null;
      }

      @Override
      protected void saveCallResult(@NonNull NineteenBaseResponse item) {
        saveResponse(item);
      }

      protected void saveResponse(@NonNull NineteenBaseResponse item) {

      }

      @NonNull
      @Override
      protected LiveData<NineteenBaseResponse> loadFromDb() {
        return NullLiveData.create();
      }

      @NonNull
      @Override
      protected LiveData<Response<NineteenBaseResponse>> createCall() {
        return UserManager.getApi().changeCity(req);
      }
    }.setModeUseResponse().disableCache().asLiveData();
  }

  /**
   * Calls loginAuto to renew the session for the user id already held by UserHelper.
   */
  public LiveData<Resource<NineteenBaseResponse>> refreshSession() {
    return new NetworkBoundResource<NineteenBaseResponse, NineteenBaseResponse>(appComponent) {

      @Override
      protected boolean shouldFetch(@Nullable NineteenBaseResponse data) {
        return isUserIdNonNegative(data);
      }

      // The argument is ignored, and only the stored user id matters. Id 0 fetches and -1 does
      // not, which differs from fetchBindStatus, where id 0 is also skipped.
      protected boolean isUserIdNonNegative(@Nullable NineteenBaseResponse data) {
        return UserHelper.getUserId() >= 0;
      }

      @Override
      protected void saveCallResult(@NonNull NineteenBaseResponse item) {
        saveResponse(item);
      }

      protected void saveResponse(@NonNull NineteenBaseResponse item) {

      }

      @NonNull
      @Override
      protected LiveData<NineteenBaseResponse> loadFromDb() {
        return NullLiveData.create();
      }

      @NonNull
      @Override
      protected LiveData<Response<NineteenBaseResponse>> createCall() {
        return UserManager.getApi().loginAuto();
      }
    }.setModeUseResponse().disableCache().asLiveData();
  }

  /**
   * Fills in a missing register date for the stored user from getAccountInfo.
   */
  public LiveData<Resource<NineteenUserEntity>> syncUserInfo() {
    return new NetworkBoundResource<NineteenUserEntity, NineteenBaseResponse<NineteenUserEntity>>(
            appComponent) {

      @Override
      protected boolean shouldFetch(@Nullable NineteenUserEntity data) {
        return isRegisterDateMissing(data);
      }

      protected boolean isRegisterDateMissing(@Nullable NineteenUserEntity data) {
        // Fetches only for a stored user whose register date is 0 or negative. A null user, or a
        // date such as 1500, skips the request.
        return data != null && data.getRegisterDate() <= 0;
      }

      @Override
      protected void saveCallResult(@NonNull NineteenBaseResponse<NineteenUserEntity> item) {
        saveResponse(item);
      }

      protected void saveResponse(@NonNull NineteenBaseResponse<NineteenUserEntity> item) {
        // Only the register date from the response is merged into the stored user.
        if ("0".equals(item.getResultCode()) && item.getData() != null) {
          // The base is the JSON saved under USER_JSON in UserHelper's preferences, parsed with a
          // fresh Gson. Every field except the register date therefore keeps its stored value
          // rather than taking the response's.
          String userJson = UserHelper.getPreferences().getString("USER_JSON", "");
          NineteenUserEntity user = new Gson().fromJson(userJson, NineteenUserEntity.class);
          user.setRegisterDate(item.getData().getRegisterDate());
          UserManager.saveUser(user);
        }
      }

      @NonNull
      @Override
      protected LiveData<NineteenUserEntity> loadFromDb() {
        return UserManager.getUser();
      }

      @NonNull
      @Override
      protected LiveData<Response<NineteenBaseResponse<NineteenUserEntity>>> createCall() {
        return UserManager.getApi().getAccountInfo();
      }
    }.setModeUseResponse().disableCache().asLiveData();
  }

  /**
   * Changes the password and, since shouldFetchResponse is always true, always sends the request.
   * The resource's value type is the raw NineteenBaseResponse, while the call yields
   * NineteenBaseResponse<NineteenPasswordResp>, so the declared return type carries no payload
   * type.
   */
  public LiveData<Resource<NineteenBaseResponse>> changePassword(final NineteenChangePasswordReq req) {
    return new NetworkBoundResource<NineteenBaseResponse, NineteenBaseResponse<NineteenPasswordResp>>(
            appComponent) {
      @Override
      protected boolean shouldFetch(@Nullable NineteenBaseResponse data) {
        return shouldFetchResponse(data);
      }

      @Override
      protected void saveCallResult(@NonNull NineteenBaseResponse<NineteenPasswordResp> item) {
        saveResponse(item);
      }

      protected void saveResponse(@NonNull NineteenBaseResponse<NineteenPasswordResp> item) {
        // Stores the new login signature from the reply. getData() is dereferenced directly, so
        // this hook expects the reply to carry a NineteenPasswordResp.
        UserHelper.setLoginSignature(item.getData().getLoginSignature());
      }

      @NonNull
      @Override
      protected LiveData<NineteenBaseResponse> loadFromDb() {
        return NullLiveData.create();
      }

      @NonNull
      @Override
      protected LiveData<Response<NineteenBaseResponse<NineteenPasswordResp>>> createCall() {
        return UserManager.getApi().changePassword(req);
      }

      protected boolean shouldFetchResponse(@Nullable NineteenBaseResponse data) {
        return true;
      }
    }.setModeUseResponse().disableCache().asLiveData();
  }

  /**
   * Same as changePassword but calls setPassword; the returned signature is stored through
   * UserHelper.setLoginSignature in the same way.
   */
  public LiveData<Resource<NineteenBaseResponse>> setPassword(final NineteenSetPasswordReq req) {
    return new NetworkBoundResource<NineteenBaseResponse, NineteenBaseResponse<NineteenPasswordResp>>(
            appComponent) {

      @Override
      protected boolean shouldFetch(@Nullable NineteenBaseResponse data) {
        return shouldFetchResponse(data);
      }

      @Override
      protected void saveCallResult(@NonNull NineteenBaseResponse<NineteenPasswordResp> item) {
        saveResponse(item);
      }

      protected void saveResponse(@NonNull NineteenBaseResponse<NineteenPasswordResp> item) {
        UserHelper.setLoginSignature(item.getData().getLoginSignature());
      }

      @NonNull
      @Override
      protected LiveData<NineteenBaseResponse> loadFromDb() {
        return NullLiveData.create();
      }

      @NonNull
      @Override
      protected LiveData<Response<NineteenBaseResponse<NineteenPasswordResp>>> createCall() {
        return UserManager.getApi().setPassword(req);
      }

      protected boolean shouldFetchResponse(@Nullable NineteenBaseResponse data) {
        return true;
      }
    }.setModeUseResponse().disableCache().asLiveData();
  }

  /**
   * Sends the logout call unconditionally. No local user, signature or binding data is cleared in
   * this method.
   */
  public LiveData<Resource<NineteenBaseResponse>> logout() {
    return new NetworkBoundResource<NineteenBaseResponse, NineteenBaseResponse>(appComponent) {

      @Override
      protected boolean shouldFetch(@Nullable NineteenBaseResponse data) {
        return shouldFetchResponse(data);
      }

      @Override
      protected void saveCallResult(@NonNull NineteenBaseResponse item) {
        saveResponse(item);
      }

      protected void saveResponse(@NonNull NineteenBaseResponse item) {

      }

      @NonNull
      @Override
      protected LiveData<NineteenBaseResponse> loadFromDb() {
        return NullLiveData.create();
      }

      @NonNull
      @Override
      protected LiveData<Response<NineteenBaseResponse>> createCall() {
        return UserManager.getApi().loginOut();
      }

      protected boolean shouldFetchResponse(@Nullable NineteenBaseResponse data) {
        return true;
      }
    }.setModeUseResponse().disableCache().asLiveData();
  }

  /**
   * Queries binding info only when the stored user id is above 0; id 0 or -1 skips the call. The
   * reply is not stored, so within this class only bindOAuth and unbindOAuth change
   * KEY_BIND_LOGIN_INFO.
   */
  public LiveData<Resource<NineteenBaseResponse>> fetchBindStatus() {
    return new NetworkBoundResource<NineteenBaseResponse, NineteenBaseResponse>(appComponent) {
      @Override
      protected boolean shouldFetch(@Nullable NineteenBaseResponse data) {
        return isUserIdPositive(data);
      }

      protected boolean isUserIdPositive(@Nullable NineteenBaseResponse data) {
        return UserHelper.getUserId() > 0;
      }

      @Override
      protected void saveCallResult(@NonNull NineteenBaseResponse item) {
        saveResponse(item);
      }

      protected void saveResponse(@NonNull NineteenBaseResponse item) {

      }

      @NonNull
      @Override
      protected LiveData<NineteenBaseResponse> loadFromDb() {
        return NullLiveData.create();
      }

      @NonNull
      @Override
      protected LiveData<Response<NineteenBaseResponse>> createCall() {
        return UserManager.getApi().bindLoginInfo();
      }
    }.setModeUseResponse().disableCache().asLiveData();
  }

  /**
   * Binds a third-party provider and records its id in the local binding string once the save hook
   * runs.
   */
  public LiveData<Resource<NineteenBaseResponse>> bindOAuth(final NineteenBindWithOAuthReq req) {
    return new NetworkBoundResource<NineteenBaseResponse, NineteenBaseResponse>(appComponent) {

      @Override
      protected boolean shouldFetch(@Nullable NineteenBaseResponse data) {
        return shouldFetchResponse(data);
      }

      @Override
      protected void saveCallResult(@NonNull NineteenBaseResponse item) {
        saveResponse(item);
      }

      protected void saveResponse(@NonNull NineteenBaseResponse item) {
        // Bound provider ids are kept concatenated in a single preference value.
        final long providerId = req.oAuthProvider;
        final String keyPrefix = "KEY_BIND_LOGIN_INFO";
        final String bindInfo = Prefs.getString(keyPrefix, "");
        // Presence is a substring test on the decimal id, with no separator. With "12" stored, ids
        // 1 and 2 both count as bound. With "1" stored, binding 2 appends it to give "12".
        if (!bindInfo.contains(String.valueOf(providerId))) {
          final String bind = bindInfo + String.valueOf(providerId);
          Prefs.putString(keyPrefix, bind);
        }
      }

      @NonNull
      @Override
      protected LiveData<NineteenBaseResponse> loadFromDb() {
        return NullLiveData.create();
      }

      @NonNull
      @Override
      protected LiveData<Response<NineteenBaseResponse>> createCall() {
        return UserManager.getApi().bindOAuth(req);
      }

      protected boolean shouldFetchResponse(@Nullable NineteenBaseResponse data) {
        return true;
      }
    }.setModeUseResponse().disableCache().asLiveData();
  }

  /**
   * Unbinds a provider and removes its id from the same KEY_BIND_LOGIN_INFO string that bindOAuth
   * appends to.
   */
  public LiveData<Resource<NineteenBaseResponse>> unbindOAuth(final NineteenRemoveOAuthReq req) {
    return new NetworkBoundResource<NineteenBaseResponse, NineteenBaseResponse>(appComponent) {

      @Override
      protected boolean shouldFetch(@Nullable NineteenBaseResponse data) {
        return shouldFetchResponse(data);
      }

      @Override
      protected void saveCallResult(@NonNull NineteenBaseResponse item) {
        saveResponse(item);
      }

      protected void saveResponse(@NonNull NineteenBaseResponse item) {
        final long providerId = req.oAuthProvider;
        final String keyPrefix = "KEY_BIND_LOGIN_INFO";
        final String bindInfo = Prefs.getString(keyPrefix, "");
        if (bindInfo.contains(String.valueOf(providerId))) {
          // replace drops every occurrence of the id's digits. "12" with id 2 becomes "1", and
          // "121" with id 1 becomes "2".
          final String bind = bindInfo.replace(String.valueOf(providerId), "");
          Prefs.putString(keyPrefix, bind);
        }
      }

      @NonNull
      @Override
      protected LiveData<NineteenBaseResponse> loadFromDb() {
        return NullLiveData.create();
      }

      @NonNull
      @Override
      protected LiveData<Response<NineteenBaseResponse>> createCall() {
        return UserManager.getApi().removeOAuth(req);
      }

      protected boolean shouldFetchResponse(@Nullable NineteenBaseResponse data) {
        return true;
      }
    }.setModeUseResponse().disableCache().asLiveData();
  }
}
