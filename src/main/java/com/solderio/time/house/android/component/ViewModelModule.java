/*
 * Registers the app's view model classes with Dagger so they can be created through dependency
 * injection. One binding supplies ViewModelProviderFactory wherever a ViewModelProvider.Factory is
 * requested. Each other binding adds one entry to a multibound map whose values are ViewModel,
 * keyed by the view model's class through ViewModelKey. Dagger resolves all of this at compile
 * time, and a view model is built through its own binding only when the map's provider for its key
 * is invoked. No state or call order is kept here; the class only declares bindings for a
 * component that includes it.
 */
package com.solderio.time.house.android.component;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.solderio.time.house.android.ui.activity.viewmodel.BabyPushSettingActivityViewModel;
import com.solderio.time.house.android.ui.activity.viewmodel.LaunchActivityViewModel;
import com.solderio.time.house.android.ui.activity.viewmodel.MainActivityViewModel;
import com.solderio.time.house.android.ui.activity.viewmodel.ViewModelProviderFactory;
import com.solderio.time.house.android.ui.album.CloudAlbumDetailsViewModel;
import com.solderio.time.house.android.ui.album.CloudAlbumMainViewModel;
import com.solderio.time.house.android.ui.baby.detail.BabyDetailViewModel;
import com.solderio.time.house.android.ui.baby.list.BabyListViewModel;
import com.solderio.time.house.android.ui.facedetect.FaceDetectFrgViewModel;
import com.solderio.time.house.android.ui.facedetect.FaceDetectViewModel;
import com.solderio.time.house.android.ui.facedetect.FaceImagePreviewViewModel;
import com.solderio.time.house.android.ui.growth.BabyGrowthViewModel;
import com.solderio.time.house.android.ui.growth.GrowthEditViewModel;
import com.solderio.time.house.android.ui.guide.GuideCreateBabyViewModel;
import com.solderio.time.house.android.ui.login.ForgotPasswdViewModel;
import com.solderio.time.house.android.ui.login.LoginQuickViewModel;
import com.solderio.time.house.android.ui.login.LoginViewModel;
import com.solderio.time.house.android.ui.login.PerfectPersonalInfoViewModel;
import com.solderio.time.house.android.ui.main.MainShareViewModel;
import com.solderio.time.house.android.ui.main.MainViewModel;
import com.solderio.time.house.android.ui.message.BabyMessageViewModel;
import com.solderio.time.house.android.ui.message.MessageViewModel;
import com.solderio.time.house.android.ui.message.SystemMessageViewModel;
import com.solderio.time.house.android.ui.mine.SettingViewModel;
import com.solderio.time.house.android.ui.mine.setting.AccoutManagerViewModel;
import com.solderio.time.house.android.ui.mine.setting.ChangePasswdViewModel;
import com.solderio.time.house.android.ui.mine.userinfo.UserInfoViewModel;
import com.solderio.time.house.android.ui.record.detail.RecodePhotoShareViewModel;
import com.solderio.time.house.android.ui.record.detail.RecordDetailViewModel;
import com.solderio.time.house.android.ui.record.detail.RecordPhotoViewModel;
import com.solderio.time.house.android.ui.record.grow.GrowUpViewModel;
import com.solderio.time.house.android.ui.record.list.RecordListViewModel;
import com.solderio.time.house.android.ui.record.list.upload.RecordUploadViewModel;
import com.solderio.time.house.android.ui.record.post.BatchPhotosPostViewModel;
import com.solderio.time.house.android.ui.record.post.RecordPostViewModel;
import com.solderio.time.house.android.ui.record.post.RecordVideoSeeViewModel;
import com.solderio.time.house.android.ui.relationship.PerfectRelationshipViewModel;
import com.solderio.time.house.android.ui.relationship.RelationshipGroupViewModel;
import com.solderio.time.house.android.ui.relationship.RelationshipInfoViewModel;
import com.solderio.time.house.android.ui.relationship.RelationshipViewModel;
import com.solderio.time.house.android.ui.song.RecentPlayListViewModel;
import com.solderio.time.house.android.ui.song.SongCommonListViewModel;
import com.solderio.time.house.android.ui.song.SongMainViewModel;
import com.solderio.time.house.android.ui.song.SongRecommendListViewModel;
import com.solderio.time.house.android.ui.song.VideoPlayViewModel;
import com.velravan.android.di.annotation.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class ViewModelModule {

    /**
     * Makes ViewModelProviderFactory the answer whenever a ViewModelProvider.Factory is injected.
     * ViewModelProviderFactory must itself be constructible by Dagger, or the component fails to
     * compile. The library's ViewModelProvider calls its factory only when the ViewModelStore
     * holds no instance for the requested key, so each view model the factory creates is built
     * once per store and then reused.
     */
    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(
            ViewModelProviderFactory factory);

    @Binds
    @IntoMap
    @ViewModelKey(value = BabyPushSettingActivityViewModel.class)
    abstract ViewModel bindBabyPushSettingActivityViewModel(BabyPushSettingActivityViewModel viewModel);

    /**
     * The return type must stay exactly ViewModel. A method returning a subclass would contribute
     * to a separate map typed by that subclass, so its entry would be missing from the map the
     * other entries share.
     */
    @Binds
    @IntoMap
    @ViewModelKey(value = LaunchActivityViewModel.class)
    abstract ViewModel bindLaunchActivityViewModel(LaunchActivityViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(value = MainActivityViewModel.class)
    abstract ViewModel bindMainActivityViewModel(MainActivityViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(value = CloudAlbumDetailsViewModel.class)
    abstract ViewModel bindCloudAlbumDetailsViewModel(CloudAlbumDetailsViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(value = CloudAlbumMainViewModel.class)
    abstract ViewModel bindCloudAlbumMainViewModel(CloudAlbumMainViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(value = BabyDetailViewModel.class)
    abstract ViewModel bindBabyDetailViewModel(BabyDetailViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(value = BabyListViewModel.class)
    abstract ViewModel bindBabyListViewModel(BabyListViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(value = FaceDetectFrgViewModel.class)
    abstract ViewModel bindFaceDetectFrgViewModel(FaceDetectFrgViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(value = FaceDetectViewModel.class)
    abstract ViewModel bindFaceDetectViewModel(FaceDetectViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(value = FaceImagePreviewViewModel.class)
    abstract ViewModel bindFaceImagePreviewViewModel(FaceImagePreviewViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(value = BabyGrowthViewModel.class)
    abstract ViewModel bindBabyGrowthViewModel(BabyGrowthViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(value = GrowthEditViewModel.class)
    abstract ViewModel bindGrowthEditViewModel(GrowthEditViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(value = GuideCreateBabyViewModel.class)
    abstract ViewModel bindGuideCreateBabyViewModel(GuideCreateBabyViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(value = ForgotPasswdViewModel.class)
    abstract ViewModel bindForgotPasswdViewModel(ForgotPasswdViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(value = LoginQuickViewModel.class)
    abstract ViewModel bindLoginQuickViewModel(LoginQuickViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(value = LoginViewModel.class)
    abstract ViewModel bindLoginViewModel(LoginViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(value = PerfectPersonalInfoViewModel.class)
    abstract ViewModel bindPerfectPersonalInfoViewModel(PerfectPersonalInfoViewModel viewModel);

    /**
     * Entries are looked up by key, so the order of these methods has no effect on lookup. A new
     * view model can be added anywhere in the class, as long as its method keeps the three
     * annotations and the ViewModel return type together.
     */
    @Binds
    @IntoMap
    @ViewModelKey(value = MainShareViewModel.class)
    abstract ViewModel bindMainShareViewModel(MainShareViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(value = MainViewModel.class)
    abstract ViewModel bindMainViewModel(MainViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(value = BabyMessageViewModel.class)
    abstract ViewModel bindBabyMessageViewModel(BabyMessageViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(value = MessageViewModel.class)
    abstract ViewModel bindMessageViewModel(MessageViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(value = SystemMessageViewModel.class)
    abstract ViewModel bindSystemMessageViewModel(SystemMessageViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(value = SettingViewModel.class)
    abstract ViewModel bindSettingViewModel(SettingViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(value = AccoutManagerViewModel.class)
    abstract ViewModel bindAccoutManagerViewModel(AccoutManagerViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(value = ChangePasswdViewModel.class)
    abstract ViewModel bindChangePasswdViewModel(ChangePasswdViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(value = UserInfoViewModel.class)
    abstract ViewModel bindUserInfoViewModel(UserInfoViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(value = RecodePhotoShareViewModel.class)
    abstract ViewModel bindRecodePhotoShareViewModel(RecodePhotoShareViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(value = RecordDetailViewModel.class)
    abstract ViewModel bindRecordDetailViewModel(RecordDetailViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(value = RecordPhotoViewModel.class)
    abstract ViewModel bindRecordPhotoViewModel(RecordPhotoViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(value = GrowUpViewModel.class)
    abstract ViewModel bindGrowUpViewModel(GrowUpViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(value = RecordListViewModel.class)
    abstract ViewModel bindRecordListViewModel(RecordListViewModel viewModel);

    /**
     * Each parameter type needs its own binding, such as an injectable constructor. If that class,
     * or anything it depends on, cannot be provided, the whole component fails to compile, not
     * only the screen that uses it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(value = RecordUploadViewModel.class)
    abstract ViewModel bindRecordUploadViewModel(RecordUploadViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(value = BatchPhotosPostViewModel.class)
    abstract ViewModel bindBatchPhotosPostViewModel(BatchPhotosPostViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(value = RecordPostViewModel.class)
    abstract ViewModel bindRecordPostViewModel(RecordPostViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(value = RecordVideoSeeViewModel.class)
    abstract ViewModel bindRecordVideoSeeViewModel(RecordVideoSeeViewModel viewModel);

    /**
     * The parameter decides what gets built, and the annotation value decides which key it is
     * filed under. Nothing checks that the two match, so a key naming one class paired with a
     * parameter of another would compile and file the wrong view model under that key. Method
     * names matter only in that they must be unique within the module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(value = PerfectRelationshipViewModel.class)
    abstract ViewModel bindPerfectRelationshipViewModel(PerfectRelationshipViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(value = RelationshipGroupViewModel.class)
    abstract ViewModel bindRelationshipGroupViewModel(RelationshipGroupViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(value = RelationshipInfoViewModel.class)
    abstract ViewModel bindRelationshipInfoViewModel(RelationshipInfoViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(value = RelationshipViewModel.class)
    abstract ViewModel bindRelationshipViewModel(RelationshipViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(value = RecentPlayListViewModel.class)
    abstract ViewModel bindRecentPlayListViewModel(RecentPlayListViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(value = SongCommonListViewModel.class)
    abstract ViewModel bindSongCommonListViewModel(SongCommonListViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(value = SongMainViewModel.class)
    abstract ViewModel bindSongMainViewModel(SongMainViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(value = SongRecommendListViewModel.class)
    abstract ViewModel bindSongRecommendListViewModel(SongRecommendListViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(value = VideoPlayViewModel.class)
    abstract ViewModel bindVideoPlayViewModel(VideoPlayViewModel viewModel);
}
