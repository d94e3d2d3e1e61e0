/*
 * Turns each user-info edit into a repository call and exposes its outcome as observable data.
 * Five input holders (avatar path, nickname, sex, birthday, city) each feed a switchMap built in
 * the constructor, so setting an input makes the matching result LiveData follow whatever LiveData
 * UserRepository returns for that request. The link is lazy: the mapping function runs only while
 * the result is observed, and a new input detaches the previous call's stream. Setters use
 * setValue, so they must run on the main thread.
 */
package com.solderio.time.house.android.ui.mine.userinfo;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.solderio.time.house.android.repository.UserRepository;
import com.solderio.time.house.android.util.NullLiveData;
import com.solderio.time.house.android.vo.Resource;
import com.velravan.android.network.NineteenBaseResponse;
import com.velravan.android.user.entity.request.NineteenChangeBirthdayReq;
import com.velravan.android.user.entity.request.NineteenChangeCityReq;
import com.velravan.android.user.entity.request.NineteenChangeNickNameReq;
import com.velravan.android.user.entity.request.NineteenChangeSexReq;

import javax.inject.Inject;

public class UserInfoViewModel  extends ViewModel {


    /**
     * Input holders; a null value means no request and maps to NullLiveData.create() in place of a
     * repository call.
     */
    private final MutableLiveData<String> avatarPath;
    private final MutableLiveData<NineteenChangeNickNameReq> nickNameRequest;
    private final MutableLiveData<NineteenChangeSexReq> sexRequest;
    private final MutableLiveData<NineteenChangeBirthdayReq> birthdayRequest;
    private final MutableLiveData<NineteenChangeCityReq> cityRequest;

    private UserRepository userRepository;
    /**
     * Output streams, each tied at construction to one input through switchMap; the screen
     * observes these, never the repository directly.
     */
    private final LiveData<Resource<NineteenBaseResponse>> avatarResult;
    private final LiveData<Resource<NineteenBaseResponse>> nickNameRequestResult;
    private final LiveData<Resource<NineteenBaseResponse>> sexResult;
    private final LiveData<Resource<NineteenBaseResponse>> birthdayResult;
    private final LiveData<Resource<NineteenBaseResponse>> cityResult;

    @Inject
    public UserInfoViewModel(UserRepository userRepository) {
        avatarPath = new MutableLiveData<>();
        nickNameRequest = new MutableLiveData<>();
        sexRequest = new MutableLiveData<>();
        birthdayRequest = new MutableLiveData<>();
        cityRequest = new MutableLiveData<>();
        this.userRepository = userRepository;
        // When avatarPath changes, apply runs with the new path and its returned LiveData replaces
        // the previous source, so only the latest upload reaches observers; for example, picking
        // image A and then B before A finishes leaves only B's states visible.
        avatarResult = Transformations.switchMap(avatarPath, new Function<String, LiveData<Resource<NineteenBaseResponse>>>() {
            @Override
            public LiveData<Resource<NineteenBaseResponse>> apply(String imagePath) {
                // Setting a null path lets callers reset the pipeline without starting an upload.
                if (imagePath == null) {
                    return NullLiveData.create();
                }
                return userRepository.uploadAvatar(imagePath);
            }
        });
        // Same switch pattern as the avatar pipeline, keyed on the nickname request object.
        nickNameRequestResult = Transformations.switchMap(nickNameRequest, new Function<NineteenChangeNickNameReq, LiveData<Resource<NineteenBaseResponse>>>() {
            @Override
            public LiveData<Resource<NineteenBaseResponse>> apply(NineteenChangeNickNameReq changeNickNameReq) {
                if (changeNickNameReq == null) {
                    return NullLiveData.create();
                }
                return userRepository.changeNickName(changeNickNameReq);
            }
        });
        // Each new sex request replaces the previous one's result stream, exactly as for the
        // avatar.
        sexResult = Transformations.switchMap(sexRequest, new Function<NineteenChangeSexReq, LiveData<Resource<NineteenBaseResponse>>>() {
            @Override
            public LiveData<Resource<NineteenBaseResponse>> apply(NineteenChangeSexReq changeSexReq) {
                if (changeSexReq == null) {
                    return NullLiveData.create();
                }
                return userRepository.changeSex(changeSexReq);
            }
        });
        birthdayResult = Transformations.switchMap(birthdayRequest, new Function<NineteenChangeBirthdayReq, LiveData<Resource<NineteenBaseResponse>>>() {
            @Override
            public LiveData<Resource<NineteenBaseResponse>> apply(NineteenChangeBirthdayReq changeBirthdayReq) {
                if (changeBirthdayReq == null) {
                    return NullLiveData.create();
                }
                return userRepository.changeBirthday(changeBirthdayReq);
            }
        });
        cityResult = Transformations.switchMap(cityRequest, new Function<NineteenChangeCityReq, LiveData<Resource<NineteenBaseResponse>>>() {
            @Override
            public LiveData<Resource<NineteenBaseResponse>> apply(NineteenChangeCityReq changeCityReq) {
                if (changeCityReq == null) {
                    return NullLiveData.create();
                }
                return userRepository.changeCity(changeCityReq);
            }
        });
    }

    /**
     * setValue throws when called off the main thread, so this setter and the others below must be
     * called from the UI thread.
     */
    public void setAvatarPath (String imagePath) {
        avatarPath.setValue(imagePath);
    }

    public void  setNickNameRequest (NineteenChangeNickNameReq nickNameRequest) {
        this.nickNameRequest.setValue(nickNameRequest);
    }

    public void  setSexRequest (NineteenChangeSexReq sexRequest) {
        this.sexRequest.setValue(sexRequest);
    }

    public void setCityRequest (NineteenChangeCityReq cityRequest) {
        this.cityRequest.setValue(cityRequest);
    }

    /**
     * Returns the mutable holder itself, so a caller can read the last sex request or set a new
     * one directly, which drives sexResult just as setSexRequest does.
     */
    public MutableLiveData<NineteenChangeSexReq> getSexRequest() {
        return sexRequest;
    }

    /**
     * Same exposure as getSexRequest, for birthdays; the avatar, nickname and city holders have no
     * such getter.
     */
    public MutableLiveData<NineteenChangeBirthdayReq> getBirthdayRequest() {
        return birthdayRequest;
    }

    public void  setBirthdayRequest (NineteenChangeBirthdayReq birthdayRequest) {
        this.birthdayRequest.setValue(birthdayRequest);
    }

    /**
     * Nothing reaches this stream until it has an active observer, because switchMap only runs its
     * mapping while the result is observed.
     */
    public LiveData<Resource<NineteenBaseResponse>> getAvatarResult() {
        return avatarResult;
    }

    public LiveData<Resource<NineteenBaseResponse>> getNickNameRequestResult() {
        return nickNameRequestResult;
    }

    public LiveData<Resource<NineteenBaseResponse>> getSexResult() {
        return sexResult;
    }

    public LiveData<Resource<NineteenBaseResponse>> getBirthdayResult() {
        return birthdayResult;
    }

    public LiveData<Resource<NineteenBaseResponse>> getCityResult() {
        return cityResult;
    }
}
