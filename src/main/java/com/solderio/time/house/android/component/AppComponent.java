/*
 * Declares the application-wide Dagger component that injects services, activities and fragments
 * from one graph. Its bindings come from AppModule, which pulls in ViewModelModule, and from the
 * ApplicationModule dependency. Each inject method fills the @Inject fields of the object passed
 * in. Bindings marked @AppScope are created once per component instance and shared by every object
 * it injects.
 */
package com.solderio.time.house.android.component;

import com.solderio.time.house.android.service.FaceDetectService;
import com.solderio.time.house.android.service.LoadAppConfigService;
import com.solderio.time.house.android.service.LocalPhotoGenerateMd5Service;
import com.solderio.time.house.android.service.SyncService;
import com.solderio.time.house.android.service.SyncUploadedPhotoService;
import com.solderio.time.house.android.ui.activity.AccountManagerActivity;
import com.solderio.time.house.android.ui.activity.BabyCreateActivity;
import com.solderio.time.house.android.ui.activity.BabyDetailActivity;
import com.solderio.time.house.android.ui.activity.BabyGrowthActivity;
import com.solderio.time.house.android.ui.activity.BabyInviteActivity;
import com.solderio.time.house.android.ui.activity.BabyInviteInputActivity;
import com.solderio.time.house.android.ui.activity.BabyMessageActivity;
import com.solderio.time.house.android.ui.activity.BabyPushInfoSettingActivity;
import com.solderio.time.house.android.ui.activity.BabyTimeActivity;
import com.solderio.time.house.android.ui.activity.BatchPhotosPostActivity;
import com.solderio.time.house.android.ui.activity.BindPhoneActivity;
import com.solderio.time.house.android.ui.activity.ChangePasswordActivity;
import com.solderio.time.house.android.ui.activity.CityListActivity;
import com.solderio.time.house.android.ui.activity.CloudAlbumDetailsActivity;
import com.solderio.time.house.android.ui.activity.FaceDetectActivity;
import com.solderio.time.house.android.ui.activity.FaceDetectGalleryActivity;
import com.solderio.time.house.android.ui.activity.FaceDetectGroupResultActivity;
import com.solderio.time.house.android.ui.activity.FaceDetectMainActivity;
import com.solderio.time.house.android.ui.activity.ForgotPasswordActivity;
import com.solderio.time.house.android.ui.activity.GrowUpActivity;
import com.solderio.time.house.android.ui.activity.GrowthEditActivity;
import com.solderio.time.house.android.ui.activity.GuideCreateBabyActivity;
import com.solderio.time.house.android.ui.activity.ImagePreviewActivity;
import com.solderio.time.house.android.ui.activity.LaunchActivity;
import com.solderio.time.house.android.ui.activity.LoginActivity;
import com.solderio.time.house.android.ui.activity.PerfectPersonalInfoActivity;
import com.solderio.time.house.android.ui.activity.PerfectRelationShipActivity;
import com.solderio.time.house.android.ui.activity.RecordDetailsActivity;
import com.solderio.time.house.android.ui.activity.RecordPhotoActivity;
import com.solderio.time.house.android.ui.activity.RecordPostActivity;
import com.solderio.time.house.android.ui.activity.RecordUploadActivity;
import com.solderio.time.house.android.ui.activity.RecordVideoPlayerActivity;
import com.solderio.time.house.android.ui.activity.RelationshipGroupActivity;
import com.solderio.time.house.android.ui.activity.RelationshipInfoActivity;
import com.solderio.time.house.android.ui.activity.RelationshipModifyActivity;
import com.solderio.time.house.android.ui.activity.SendActivity;
import com.solderio.time.house.android.ui.activity.SettingActivity;
import com.solderio.time.house.android.ui.activity.SystemMessageActivity;
import com.solderio.time.house.android.ui.activity.UserInfoActivity;
import com.solderio.time.house.android.ui.activity.VerificationCodeActivity;
import com.solderio.time.house.android.ui.album.CloudAlbumActivity;
import com.solderio.time.house.android.ui.album.CloudAlbumDetailsFragment;
import com.solderio.time.house.android.ui.album.CloudAlbumFragment;
import com.solderio.time.house.android.ui.baby.detail.BabyDetailFragment;
import com.solderio.time.house.android.ui.baby.list.BabyCreateFragment;
import com.solderio.time.house.android.ui.baby.list.BabyInviteInputFragment;
import com.solderio.time.house.android.ui.baby.list.BabyListFragment;
import com.solderio.time.house.android.ui.facedetect.FaceDetectFragment;
import com.solderio.time.house.android.ui.facedetect.FaceDetectGroupResultFragment;
import com.solderio.time.house.android.ui.facedetect.FaceImagePreviewActivity;
import com.solderio.time.house.android.ui.facedetect.FaceImagePreviewFragment;
import com.solderio.time.house.android.ui.growth.BabyGrowthFragment;
import com.solderio.time.house.android.ui.growth.GrowthEditFragment;
import com.solderio.time.house.android.ui.growth.GrowthHeightFragment;
import com.solderio.time.house.android.ui.growth.GrowthWeightFragment;
import com.solderio.time.house.android.ui.guide.GuideCreateBabyFragment;
import com.solderio.time.house.android.ui.login.BindPhoneFragment;
import com.solderio.time.house.android.ui.login.ForgotPasswordFragment;
import com.solderio.time.house.android.ui.login.LoginQuickFragment;
import com.solderio.time.house.android.ui.login.PerfectPersonalInfoFragment;
import com.solderio.time.house.android.ui.login.VerificationCodeFragment;
import com.solderio.time.house.android.ui.message.BabyMessageFragment;
import com.solderio.time.house.android.ui.message.MessageFragment;
import com.solderio.time.house.android.ui.message.SystemMessageFragment;
import com.solderio.time.house.android.ui.mine.SettingFragment;
import com.solderio.time.house.android.ui.mine.setting.AccountManagerFragment;
import com.solderio.time.house.android.ui.mine.setting.ChangePasswdFragment;
import com.solderio.time.house.android.ui.mine.userinfo.UserInfoFragment;
import com.solderio.time.house.android.ui.record.detail.RecordDetailFragment;
import com.solderio.time.house.android.ui.record.detail.RecordPhotoFragment;
import com.solderio.time.house.android.ui.record.detail.RecordVideoPlayerFragment;
import com.solderio.time.house.android.ui.record.grow.GrowUpFragment;
import com.solderio.time.house.android.ui.record.grow.GrowUpItemFragment;
import com.solderio.time.house.android.ui.record.list.RecordListFragment;
import com.solderio.time.house.android.ui.record.list.upload.RecordUploadFragment;
import com.solderio.time.house.android.ui.record.post.BatchPhotosPostFragment;
import com.solderio.time.house.android.ui.record.post.RecordPostFragment;
import com.solderio.time.house.android.ui.relationship.PerfectRelationshipFragment;
import com.solderio.time.house.android.ui.relationship.RelationshipGroupFragment;
import com.solderio.time.house.android.ui.relationship.RelationshipInfoFragment;
import com.solderio.time.house.android.ui.relationship.RelationshipInviteFragment;
import com.solderio.time.house.android.ui.relationship.RelationshipModifyFragment;
import com.solderio.time.house.android.ui.send.SendFragment;
import com.solderio.time.house.android.ui.song.RecentPlayListActivity;
import com.solderio.time.house.android.ui.song.SongCommonListFragment;
import com.solderio.time.house.android.ui.song.SongMainActivity;
import com.solderio.time.house.android.ui.song.SongMainFragment;
import com.solderio.time.house.android.ui.song.SongRecommendListFragment;
import com.solderio.time.house.android.ui.song.VideoPlayActivity;
import com.velravan.android.di.base.component.ApplicationModule;
import com.velravan.android.di.base.scope.AppScope;

import dagger.Component;

/**
 * ApplicationModule is a component dependency rather than an included module, so its instance must
 * be supplied to the builder before build. AppInitializer passes it from the running application.
 */
@Component(modules = AppModule.class, dependencies = ApplicationModule.class)
@AppScope
public interface AppComponent {

    /**
     * Dagger picks the overload by the argument's static type at compile time. A subclass passed
     * here gets only the fields declared in this type and its superclasses, not its own.
     */
    void inject(FaceDetectService service);

    void inject(LoadAppConfigService service);

    void inject(LocalPhotoGenerateMd5Service service);

    /**
     * The service must call this before it touches any injected field. Until then those fields are
     * null.
     */
    void inject(SyncService service);

    void inject(SyncUploadedPhotoService service);

    /**
     * Activity injections start here. Each screen type needs its own method, because there is no
     * generic inject for the base Activity.
     */
    void inject(AccountManagerActivity activity);

    void inject(BabyCreateActivity activity);

    void inject(BabyDetailActivity activity);

    void inject(BabyGrowthActivity activity);

    void inject(BabyInviteActivity activity);

    void inject(BabyInviteInputActivity activity);

    void inject(BabyMessageActivity activity);

    void inject(BabyPushInfoSettingActivity activity);

    void inject(BabyTimeActivity activity);

    void inject(BatchPhotosPostActivity activity);

    void inject(BindPhoneActivity activity);

    void inject(ChangePasswordActivity activity);

    void inject(CityListActivity activity);

    void inject(CloudAlbumDetailsActivity activity);

    /**
     * The face detect screens sit beside FaceDetectService, and both can receive the same scoped
     * FaceDetectManager from AppModule.
     */
    void inject(FaceDetectActivity activity);

    void inject(FaceDetectGalleryActivity activity);

    void inject(FaceDetectGroupResultActivity activity);

    void inject(FaceDetectMainActivity activity);

    void inject(ForgotPasswordActivity activity);

    void inject(GrowUpActivity activity);

    void inject(GrowthEditActivity activity);

    void inject(GuideCreateBabyActivity activity);

    void inject(ImagePreviewActivity activity);

    /**
     * Calling this through AppInitializer.getAppComponent builds the component on first use if
     * nothing has built it yet.
     */
    void inject(LaunchActivity activity);

    void inject(LoginActivity activity);

    void inject(PerfectPersonalInfoActivity activity);

    void inject(PerfectRelationShipActivity activity);

    void inject(RecordDetailsActivity activity);

    void inject(RecordPhotoActivity activity);

    void inject(RecordPostActivity activity);

    void inject(RecordUploadActivity activity);

    void inject(RecordVideoPlayerActivity activity);

    void inject(RelationshipGroupActivity activity);

    void inject(RelationshipInfoActivity activity);

    void inject(RelationshipModifyActivity activity);

    void inject(SendActivity activity);

    /**
     * Only the parameter name differs from its neighbours, and Dagger ignores parameter names, so
     * this behaves like the other activity methods.
     */
    void inject(SettingActivity settingActivity);

    void inject(SystemMessageActivity activity);

    void inject(UserInfoActivity activity);

    void inject(VerificationCodeActivity activity);

    /**
     * CloudAlbumActivity lives in the album package, unlike the activities above, but it is
     * injected the same way.
     */
    void inject(CloudAlbumActivity activity);

    /**
     * Fragment injections start here. A fragment and its host activity are injected separately,
     * each through its own method.
     */
    void inject(CloudAlbumDetailsFragment fragment);

    void inject(CloudAlbumFragment fragment);

    void inject(BabyDetailFragment fragment);

    void inject(BabyCreateFragment fragment);

    void inject(BabyInviteInputFragment fragment);

    /**
     * Fragments that are recreated, for example after the system restores state, come back with
     * empty fields and must call inject again.
     */
    void inject(BabyListFragment fragment);

    void inject(FaceDetectFragment fragment);

    void inject(FaceDetectGroupResultFragment fragment);

    /**
     * This activity is listed among the fragments but still takes its own overload, so where it
     * appears in the list has no effect.
     */
    void inject(FaceImagePreviewActivity activity);

    void inject(FaceImagePreviewFragment fragment);

    void inject(BabyGrowthFragment fragment);

    void inject(GrowthEditFragment fragment);

    /**
     * The height and weight fragments each need their own method, even if they extend a shared
     * base, because a base-type method would skip their own fields.
     */
    void inject(GrowthHeightFragment fragment);

    void inject(GrowthWeightFragment fragment);

    void inject(GuideCreateBabyFragment fragment);

    void inject(BindPhoneFragment fragment);

    void inject(ForgotPasswordFragment fragment);

    /**
     * The login flow fragments are injected here, and the matching login activities are declared
     * above.
     */
    void inject(LoginQuickFragment fragment);

    void inject(PerfectPersonalInfoFragment fragment);

    void inject(VerificationCodeFragment fragment);

    void inject(BabyMessageFragment fragment);

    void inject(MessageFragment fragment);

    void inject(SystemMessageFragment fragment);

    /**
     * As with SettingActivity, the parameter name has no effect on the generated injector.
     */
    void inject(SettingFragment settingFragment);

    void inject(AccountManagerFragment fragment);

    void inject(ChangePasswdFragment fragment);

    void inject(UserInfoFragment fragment);

    /**
     * The record detail fragments come next. Any ViewModel factory they receive comes from the
     * ViewModelModule bindings.
     */
    void inject(RecordDetailFragment fragment);

    void inject(RecordPhotoFragment fragment);

    void inject(RecordVideoPlayerFragment fragment);

    void inject(GrowUpFragment fragment);

    void inject(GrowUpItemFragment fragment);

    /**
     * Record list and upload fragments share the scoped RecordDao through whatever they have
     * injected.
     */
    void inject(RecordListFragment fragment);

    void inject(RecordUploadFragment fragment);

    void inject(BatchPhotosPostFragment fragment);

    void inject(RecordPostFragment fragment);

    /**
     * All relationship fragments follow. RelationshipInviteFragment has no matching activity
     * method in this component.
     */
    void inject(PerfectRelationshipFragment fragment);

    void inject(RelationshipGroupFragment fragment);

    void inject(RelationshipInfoFragment fragment);

    void inject(RelationshipInviteFragment fragment);

    void inject(RelationshipModifyFragment fragment);

    /**
     * Song and video playback screens follow SendFragment. They mix activities and fragments, and
     * each still needs its own overload.
     */
    void inject(SendFragment fragment);

    void inject(RecentPlayListActivity activity);

    void inject(SongCommonListFragment fragment);

    void inject(SongMainActivity activity);

    void inject(SongMainFragment fragment);

    void inject(SongRecommendListFragment fragment);

    /**
     * VideoPlayActivity is the last entry. A new screen that needs injection must be added here,
     * or calling inject with it will not compile.
     */
    void inject(VideoPlayActivity activity);

}
