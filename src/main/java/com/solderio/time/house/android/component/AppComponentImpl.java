/*
 * Builds the app's dependency graph and uses it to fill the injected members of activities,
 * fragments and services. Providers for the database, DAOs, network APIs, repositories and
 * ViewModels are created from two modules and passed to one MembersInjector per injectable class;
 * each inject overload simply delegates to its injector. The constructor runs three initialize
 * methods in a fixed order, because each assignment may read provider fields set earlier, and a
 * field read too early is still null. Providers wrapped in DoubleCheck.provider yield one shared
 * object per component, while ViewModel providers stay unwrapped and are collected into a
 * class-keyed map behind one shared ViewModelProvider.Factory. Instances come only from builder(),
 * with both modules set before build().
 */
package com.solderio.time.house.android.component;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.AppExecutorsFactory;
import com.solderio.time.house.android.api.GrowUpApi;
import com.solderio.time.house.android.api.MainApi;
import com.solderio.time.house.android.api.SongApi;
import com.solderio.time.house.android.db.AccountDao;
import com.solderio.time.house.android.db.AlbumStatInfoDao;
import com.solderio.time.house.android.db.BabyDao;
import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.db.BabyFaceDao;
import com.solderio.time.house.android.db.BabyFaceGroupDao;
import com.solderio.time.house.android.db.FilePathDao;
import com.solderio.time.house.android.db.GrowthInfoDao;
import com.solderio.time.house.android.db.MessageGroupDao;
import com.solderio.time.house.android.db.MessageListDao;
import com.solderio.time.house.android.db.RecordDao;
import com.solderio.time.house.android.db.RelationshipDao;
import com.solderio.time.house.android.db.SongDao;
import com.solderio.time.house.android.facedetect.FaceDetectManager;
import com.solderio.time.house.android.facedetect.FaceRemindHelper;
import com.solderio.time.house.android.facedetect.FileUploadedManager;
import com.solderio.time.house.android.facedetect.ManagerFactory;
import com.solderio.time.house.android.facedetect.RecordUploader2;
import com.solderio.time.house.android.home.PopupManager;
import com.solderio.time.house.android.home.PopupManagerFactory;
import com.solderio.time.house.android.repository.AppRepository_Factory;
import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.GrowUpRepositoryFactory;
import com.solderio.time.house.android.repository.GrowthRepository;
import com.solderio.time.house.android.repository.GrowthRepositoryFactory;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.repository.RepositoriesFactory;
import com.solderio.time.house.android.repository.SongRepository;
import com.solderio.time.house.android.repository.SongRepository_Factory;
import com.solderio.time.house.android.repository.UserRepository;
import com.solderio.time.house.android.repository.UserRepositoryFactory;
import com.solderio.time.house.android.service.FaceDetectService;
import com.solderio.time.house.android.service.FaceDetectServiceMembersInjector;
import com.solderio.time.house.android.service.LoadAppConfigService;
import com.solderio.time.house.android.service.LoadAppConfigServiceMembersInjector;
import com.solderio.time.house.android.service.LocalPhotoGenerateMd5Service;
import com.solderio.time.house.android.service.LocalPhotoGenerateMd5ServiceMembersInjector;
import com.solderio.time.house.android.service.SyncService;
import com.solderio.time.house.android.service.SyncServiceMembersInjector;
import com.solderio.time.house.android.service.SyncUploadedPhotoService;
import com.solderio.time.house.android.service.SyncUploadedPhotoServiceMembersInjector;
import com.solderio.time.house.android.ui.activity.AccountManagerActivity;
import com.solderio.time.house.android.ui.activity.AccountManagerActivityMembersInjector;
import com.solderio.time.house.android.ui.activity.BabyCreateActivity;
import com.solderio.time.house.android.ui.activity.BabyCreateActivityMembersInjector;
import com.solderio.time.house.android.ui.activity.BabyDetailActivity;
import com.solderio.time.house.android.ui.activity.BabyDetailActivityMembersInjector;
import com.solderio.time.house.android.ui.activity.BabyGrowthActivity;
import com.solderio.time.house.android.ui.activity.BabyGrowthActivityMembersInjector;
import com.solderio.time.house.android.ui.activity.BabyInviteActivity;
import com.solderio.time.house.android.ui.activity.BabyInviteActivityMembersInjector;
import com.solderio.time.house.android.ui.activity.BabyInviteInputActivity;
import com.solderio.time.house.android.ui.activity.BabyInviteInputActivityMembersInjector;
import com.solderio.time.house.android.ui.activity.BabyMessageActivity;
import com.solderio.time.house.android.ui.activity.BabyMessageActivityMembersInjector;
import com.solderio.time.house.android.ui.activity.BabyPushInfoSettingActivity;
import com.solderio.time.house.android.ui.activity.BabyPushInfoSettingActivityMembersInjector;
import com.solderio.time.house.android.ui.activity.BabyTimeActivity;
import com.solderio.time.house.android.ui.activity.BabyTimeActivityMembersInjector;
import com.solderio.time.house.android.ui.activity.BatchPhotosPostActivity;
import com.solderio.time.house.android.ui.activity.BatchPhotosPostActivityMembersInjector;
import com.solderio.time.house.android.ui.activity.BindPhoneActivity;
import com.solderio.time.house.android.ui.activity.BindPhoneActivityMembersInjector;
import com.solderio.time.house.android.ui.activity.ChangePasswordActivity;
import com.solderio.time.house.android.ui.activity.ChangePasswordActivityMembersInjector;
import com.solderio.time.house.android.ui.activity.CityListActivity;
import com.solderio.time.house.android.ui.activity.CityListActivityMembersInjector;
import com.solderio.time.house.android.ui.activity.CloudAlbumDetailsActivity;
import com.solderio.time.house.android.ui.activity.CloudAlbumDetailsActivityMembersInjector;
import com.solderio.time.house.android.ui.activity.FaceDetectActivity;
import com.solderio.time.house.android.ui.activity.FaceDetectActivityMembersInjector;
import com.solderio.time.house.android.ui.activity.FaceDetectGalleryActivity;
import com.solderio.time.house.android.ui.activity.FaceDetectGalleryActivityMembersInjector;
import com.solderio.time.house.android.ui.activity.FaceDetectGroupResultActivity;
import com.solderio.time.house.android.ui.activity.FaceDetectGroupResultActivityMembersInjector;
import com.solderio.time.house.android.ui.activity.FaceDetectMainActivity;
import com.solderio.time.house.android.ui.activity.FaceDetectMainActivityMembersInjector;
import com.solderio.time.house.android.ui.activity.ForgotPasswordActivity;
import com.solderio.time.house.android.ui.activity.ForgotPasswordActivityMembersInjector;
import com.solderio.time.house.android.ui.activity.GrowUpActivity;
import com.solderio.time.house.android.ui.activity.GrowUpActivityMembersInjector;
import com.solderio.time.house.android.ui.activity.GrowthEditActivity;
import com.solderio.time.house.android.ui.activity.GrowthEditActivityMembersInjector;
import com.solderio.time.house.android.ui.activity.GuideCreateBabyActivity;
import com.solderio.time.house.android.ui.activity.GuideCreateBabyActivityMembersInjector;
import com.solderio.time.house.android.ui.activity.ImagePreviewActivity;
import com.solderio.time.house.android.ui.activity.ImagePreviewActivityMembersInjector;
import com.solderio.time.house.android.ui.activity.LaunchActivity;
import com.solderio.time.house.android.ui.activity.LaunchActivityMembersInjector;
import com.solderio.time.house.android.ui.activity.LoginActivity;
import com.solderio.time.house.android.ui.activity.LoginActivityMembersInjector;
import com.solderio.time.house.android.ui.activity.PerfectPersonalInfoActivity;
import com.solderio.time.house.android.ui.activity.PerfectPersonalInfoActivityMembersInjector;
import com.solderio.time.house.android.ui.activity.PerfectRelationShipActivity;
import com.solderio.time.house.android.ui.activity.PerfectRelationShipActivityMembersInjector;
import com.solderio.time.house.android.ui.activity.RecordDetailsActivity;
import com.solderio.time.house.android.ui.activity.RecordDetailsActivityMembersInjector;
import com.solderio.time.house.android.ui.activity.RecordPhotoActivity;
import com.solderio.time.house.android.ui.activity.RecordPhotoActivityMembersInjector;
import com.solderio.time.house.android.ui.activity.RecordPostActivity;
import com.solderio.time.house.android.ui.activity.RecordPostActivityMembersInjector;
import com.solderio.time.house.android.ui.activity.RecordUploadActivity;
import com.solderio.time.house.android.ui.activity.RecordUploadActivityMembersInjector;
import com.solderio.time.house.android.ui.activity.RecordVideoPlayerActivity;
import com.solderio.time.house.android.ui.activity.RecordVideoPlayerActivityMembersInjector;
import com.solderio.time.house.android.ui.activity.RelationshipGroupActivity;
import com.solderio.time.house.android.ui.activity.RelationshipGroupActivityMembersInjector;
import com.solderio.time.house.android.ui.activity.RelationshipInfoActivity;
import com.solderio.time.house.android.ui.activity.RelationshipInfoActivityMembersInjector;
import com.solderio.time.house.android.ui.activity.RelationshipModifyActivity;
import com.solderio.time.house.android.ui.activity.RelationshipModifyActivityMembersInjector;
import com.solderio.time.house.android.ui.activity.SendActivity;
import com.solderio.time.house.android.ui.activity.SendActivityMembersInjector;
import com.solderio.time.house.android.ui.activity.SettingActivity;
import com.solderio.time.house.android.ui.activity.SettingActivityMembersInjector;
import com.solderio.time.house.android.ui.activity.SystemMessageActivity;
import com.solderio.time.house.android.ui.activity.SystemMessageActivityMembersInjector;
import com.solderio.time.house.android.ui.activity.UserInfoActivity;
import com.solderio.time.house.android.ui.activity.UserInfoActivityMembersInjector;
import com.solderio.time.house.android.ui.activity.VerificationCodeActivity;
import com.solderio.time.house.android.ui.activity.VerificationCodeActivityMembersInjector;
import com.solderio.time.house.android.ui.activity.viewmodel.BabyPushSettingActivityViewModelFactory;
import com.solderio.time.house.android.ui.activity.viewmodel.BabyPushSettingActivityViewModel;
import com.solderio.time.house.android.ui.activity.viewmodel.LaunchActivityViewModel;
import com.solderio.time.house.android.ui.activity.viewmodel.LaunchActivityViewModelFactory;
import com.solderio.time.house.android.ui.activity.viewmodel.MainActivityViewModel;
import com.solderio.time.house.android.ui.activity.viewmodel.MainActivityViewModelFactory;
import com.solderio.time.house.android.ui.activity.viewmodel.ViewModelProviderFactory;
import com.solderio.time.house.android.ui.activity.viewmodel.ViewModelProviderFactoryCreator;
import com.solderio.time.house.android.ui.album.CloudAlbumActivity;
import com.solderio.time.house.android.ui.album.CloudAlbumActivity_MembersInjector;
import com.solderio.time.house.android.ui.album.CloudAlbumDetailsFragment;
import com.solderio.time.house.android.ui.album.CloudAlbumDetailsFragmentMembersInjector;
import com.solderio.time.house.android.ui.album.CloudAlbumDetailsViewModel;
import com.solderio.time.house.android.ui.album.CloudAlbumDetailsViewModelFactory;
import com.solderio.time.house.android.ui.album.CloudAlbumFragment;
import com.solderio.time.house.android.ui.album.CloudAlbumFragmentMembersInjector;
import com.solderio.time.house.android.ui.album.CloudAlbumMainViewModel;
import com.solderio.time.house.android.ui.album.CloudAlbumMainViewModelFactory;
import com.solderio.time.house.android.ui.baby.detail.BabyDetailFragment;
import com.solderio.time.house.android.ui.baby.detail.BabyDetailFragment_MembersInjector;
import com.solderio.time.house.android.ui.baby.detail.BabyDetailViewModel;
import com.solderio.time.house.android.ui.baby.detail.BabyDetailViewModel_Factory;
import com.solderio.time.house.android.ui.baby.list.BabyCreateFragment;
import com.solderio.time.house.android.ui.baby.list.BabyCreateFragmentMembersInjector;
import com.solderio.time.house.android.ui.baby.list.BabyInviteInputFragment;
import com.solderio.time.house.android.ui.baby.list.BabyInviteInputFragmentMembersInjector;
import com.solderio.time.house.android.ui.baby.list.BabyListFragment;
import com.solderio.time.house.android.ui.baby.list.BabyListFragmentMembersInjector;
import com.solderio.time.house.android.ui.baby.list.BabyListViewModel;
import com.solderio.time.house.android.ui.baby.list.BabyListViewModelFactory;
import com.solderio.time.house.android.ui.facedetect.FaceDetectFragment;
import com.solderio.time.house.android.ui.facedetect.FaceDetectFragment_MembersInjector;
import com.solderio.time.house.android.ui.facedetect.FaceDetectFrgViewModel;
import com.solderio.time.house.android.ui.facedetect.FaceDetectFrgViewModel_Factory;
import com.solderio.time.house.android.ui.facedetect.FaceDetectGroupResultFragment;
import com.solderio.time.house.android.ui.facedetect.FaceDetectGroupResultFragment_MembersInjector;
import com.solderio.time.house.android.ui.facedetect.FaceDetectViewModel;
import com.solderio.time.house.android.ui.facedetect.FaceDetectViewModel_Factory;
import com.solderio.time.house.android.ui.facedetect.FaceImagePreviewActivity;
import com.solderio.time.house.android.ui.facedetect.FaceImagePreviewActivity_MembersInjector;
import com.solderio.time.house.android.ui.facedetect.FaceImagePreviewFragment;
import com.solderio.time.house.android.ui.facedetect.FaceImagePreviewFragment_MembersInjector;
import com.solderio.time.house.android.ui.facedetect.FaceImagePreviewViewModel;
import com.solderio.time.house.android.ui.facedetect.FaceImagePreviewViewModel_Factory;
import com.solderio.time.house.android.ui.growth.BabyGrowthFragment;
import com.solderio.time.house.android.ui.growth.BabyGrowthFragmentMembersInjector;
import com.solderio.time.house.android.ui.growth.BabyGrowthViewModel;
import com.solderio.time.house.android.ui.growth.BabyGrowthViewModelFactory;
import com.solderio.time.house.android.ui.growth.GrowthEditFragment;
import com.solderio.time.house.android.ui.growth.GrowthEditFragmentMembersInjector;
import com.solderio.time.house.android.ui.growth.GrowthEditViewModel;
import com.solderio.time.house.android.ui.growth.GrowthEditViewModelFactory;
import com.solderio.time.house.android.ui.growth.GrowthHeightFragment;
import com.solderio.time.house.android.ui.growth.GrowthHeightFragmentMembersInjector;
import com.solderio.time.house.android.ui.growth.GrowthWeightFragment;
import com.solderio.time.house.android.ui.growth.GrowthWeightFragmentMembersInjector;
import com.solderio.time.house.android.ui.guide.GuideCreateBabyFragment;
import com.solderio.time.house.android.ui.guide.GuideCreateBabyFragment_MembersInjector;
import com.solderio.time.house.android.ui.guide.GuideCreateBabyViewModel;
import com.solderio.time.house.android.ui.guide.GuideCreateBabyViewModel_Factory;
import com.solderio.time.house.android.ui.login.BindPhoneFragment;
import com.solderio.time.house.android.ui.login.BindPhoneFragment_MembersInjector;
import com.solderio.time.house.android.ui.login.ForgotPasswdViewModel;
import com.solderio.time.house.android.ui.login.ForgotPasswdViewModel_Factory;
import com.solderio.time.house.android.ui.login.ForgotPasswordFragment;
import com.solderio.time.house.android.ui.login.ForgotPasswordFragment_MembersInjector;
import com.solderio.time.house.android.ui.login.LoginQuickFragment;
import com.solderio.time.house.android.ui.login.LoginQuickFragment_MembersInjector;
import com.solderio.time.house.android.ui.login.LoginQuickViewModel;
import com.solderio.time.house.android.ui.login.LoginQuickViewModelFactory;
import com.solderio.time.house.android.ui.login.LoginViewModel;
import com.solderio.time.house.android.ui.login.LoginViewModelFactory;
import com.solderio.time.house.android.ui.login.PerfectPersonalInfoFragment;
import com.solderio.time.house.android.ui.login.PerfectPersonalInfoFragment_MembersInjector;
import com.solderio.time.house.android.ui.login.PerfectPersonalInfoViewModel;
import com.solderio.time.house.android.ui.login.PerfectPersonalInfoViewModel_Factory;
import com.solderio.time.house.android.ui.login.VerificationCodeFragment;
import com.solderio.time.house.android.ui.login.VerificationCodeFragment_MembersInjector;
import com.solderio.time.house.android.ui.main.MainShareViewModel;
import com.solderio.time.house.android.ui.main.MainShareViewModelFactory;
import com.solderio.time.house.android.ui.main.MainViewModel;
import com.solderio.time.house.android.ui.main.MainViewModelFactory;
import com.solderio.time.house.android.ui.message.BabyMessageFragment;
import com.solderio.time.house.android.ui.message.BabyMessageFragment_MembersInjector;
import com.solderio.time.house.android.ui.message.BabyMessageViewModel;
import com.solderio.time.house.android.ui.message.BabyMessageViewModelFactory;
import com.solderio.time.house.android.ui.message.MessageFragment;
import com.solderio.time.house.android.ui.message.MessageFragmentMembersInjector;
import com.solderio.time.house.android.ui.message.MessageViewModel;
import com.solderio.time.house.android.ui.message.MessageViewModelFactory;
import com.solderio.time.house.android.ui.message.SystemMessageFragment;
import com.solderio.time.house.android.ui.message.SystemMessageFragmentMembersInjector;
import com.solderio.time.house.android.ui.message.SystemMessageViewModel;
import com.solderio.time.house.android.ui.message.SystemMessageViewModelFactory;
import com.solderio.time.house.android.ui.mine.SettingFragment;
import com.solderio.time.house.android.ui.mine.SettingFragment_MembersInjector;
import com.solderio.time.house.android.ui.mine.SettingViewModel;
import com.solderio.time.house.android.ui.mine.SettingViewModel_Factory;
import com.solderio.time.house.android.ui.mine.setting.AccountManagerFragment;
import com.solderio.time.house.android.ui.mine.setting.AccountManagerFragment_MembersInjector;
import com.solderio.time.house.android.ui.mine.setting.AccoutManagerViewModel;
import com.solderio.time.house.android.ui.mine.setting.AccoutManagerViewModel_Factory;
import com.solderio.time.house.android.ui.mine.setting.ChangePasswdFragment;
import com.solderio.time.house.android.ui.mine.setting.ChangePasswdFragment_MembersInjector;
import com.solderio.time.house.android.ui.mine.setting.ChangePasswdViewModel;
import com.solderio.time.house.android.ui.mine.setting.ChangePasswdViewModel_Factory;
import com.solderio.time.house.android.ui.mine.userinfo.UserInfoFragment;
import com.solderio.time.house.android.ui.mine.userinfo.UserInfoFragment_MembersInjector;
import com.solderio.time.house.android.ui.mine.userinfo.UserInfoViewModel;
import com.solderio.time.house.android.ui.mine.userinfo.UserInfoViewModel_Factory;
import com.solderio.time.house.android.ui.record.detail.RecodePhotoShareViewModel;
import com.solderio.time.house.android.ui.record.detail.RecodePhotoShareViewModelFactory;
import com.solderio.time.house.android.ui.record.detail.RecordDetailFragment;
import com.solderio.time.house.android.ui.record.detail.RecordDetailFragmentMembersInjector;
import com.solderio.time.house.android.ui.record.detail.RecordDetailViewModel;
import com.solderio.time.house.android.ui.record.detail.RecordDetailViewModelFactory;
import com.solderio.time.house.android.ui.record.detail.RecordPhotoFragment;
import com.solderio.time.house.android.ui.record.detail.RecordPhotoFragmentMembersInjector;
import com.solderio.time.house.android.ui.record.detail.RecordPhotoViewModel;
import com.solderio.time.house.android.ui.record.detail.RecordPhotoViewModelFactory;
import com.solderio.time.house.android.ui.record.detail.RecordVideoPlayerFragment;
import com.solderio.time.house.android.ui.record.detail.RecordVideoPlayerFragmentMembersInjector;
import com.solderio.time.house.android.ui.record.grow.GrowUpFragment;
import com.solderio.time.house.android.ui.record.grow.GrowUpFragment_MembersInjector;
import com.solderio.time.house.android.ui.record.grow.GrowUpItemFragment;
import com.solderio.time.house.android.ui.record.grow.GrowUpItemFragment_MembersInjector;
import com.solderio.time.house.android.ui.record.grow.GrowUpViewModel;
import com.solderio.time.house.android.ui.record.grow.GrowUpViewModel_Factory;
import com.solderio.time.house.android.ui.record.list.RecordListFragment;
import com.solderio.time.house.android.ui.record.list.RecordListFragmentInjector;
import com.solderio.time.house.android.ui.record.list.RecordListViewModel;
import com.solderio.time.house.android.ui.record.list.RecordListViewModelFactory;
import com.solderio.time.house.android.ui.record.list.upload.RecordUploadFragment;
import com.solderio.time.house.android.ui.record.list.upload.RecordUploadFragmentMembersInjector;
import com.solderio.time.house.android.ui.record.list.upload.RecordUploadViewModel;
import com.solderio.time.house.android.ui.record.list.upload.RecordUploadViewModelFactory;
import com.solderio.time.house.android.ui.record.post.BatchPhotosPostFragment;
import com.solderio.time.house.android.ui.record.post.BatchPhotosPostFragment_MembersInjector;
import com.solderio.time.house.android.ui.record.post.BatchPhotosPostViewModel;
import com.solderio.time.house.android.ui.record.post.BatchPhotosPostViewModel_Factory;
import com.solderio.time.house.android.ui.record.post.RecordPostFragment;
import com.solderio.time.house.android.ui.record.post.RecordPostFragmentInjector;
import com.solderio.time.house.android.ui.record.post.RecordPostViewModel;
import com.solderio.time.house.android.ui.record.post.RecordPostViewModel_Factory;
import com.solderio.time.house.android.ui.record.post.RecordVideoSeeViewModel;
import com.solderio.time.house.android.ui.record.post.RecordVideoSeeViewModel_Factory;
import com.solderio.time.house.android.ui.relationship.PerfectRelationshipFragment;
import com.solderio.time.house.android.ui.relationship.PerfectRelationshipFragmentMembersInjector;
import com.solderio.time.house.android.ui.relationship.PerfectRelationshipViewModel;
import com.solderio.time.house.android.ui.relationship.PerfectRelationshipViewModelFactory;
import com.solderio.time.house.android.ui.relationship.RelationshipGroupFragment;
import com.solderio.time.house.android.ui.relationship.RelationshipGroupFragmentMembersInjector;
import com.solderio.time.house.android.ui.relationship.RelationshipGroupViewModel;
import com.solderio.time.house.android.ui.relationship.RelationshipGroupViewModelFactory;
import com.solderio.time.house.android.ui.relationship.RelationshipInfoFragment;
import com.solderio.time.house.android.ui.relationship.RelationshipInfoFragmentMembersInjector;
import com.solderio.time.house.android.ui.relationship.RelationshipInfoViewModel;
import com.solderio.time.house.android.ui.relationship.RelationshipInfoViewModelFactory;
import com.solderio.time.house.android.ui.relationship.RelationshipInviteFragment;
import com.solderio.time.house.android.ui.relationship.RelationshipInviteFragmentMembersInjector;
import com.solderio.time.house.android.ui.relationship.RelationshipModifyFragment;
import com.solderio.time.house.android.ui.relationship.RelationshipModifyFragmentMembersInjector;
import com.solderio.time.house.android.ui.relationship.RelationshipViewModel;
import com.solderio.time.house.android.ui.relationship.RelationshipViewModelFactory;
import com.solderio.time.house.android.ui.send.SendFragment;
import com.solderio.time.house.android.ui.send.SendFragmentMembersInjector;
import com.solderio.time.house.android.ui.song.RecentPlayListActivity;
import com.solderio.time.house.android.ui.song.RecentPlayListActivityMembersInjector;
import com.solderio.time.house.android.ui.song.RecentPlayListViewModel;
import com.solderio.time.house.android.ui.song.RecentPlayListViewModelFactory;
import com.solderio.time.house.android.ui.song.SongCommonListFragment;
import com.solderio.time.house.android.ui.song.SongCommonListFragmentMembersInjector;
import com.solderio.time.house.android.ui.song.SongCommonListViewModel;
import com.solderio.time.house.android.ui.song.SongCommonListViewModelFactory;
import com.solderio.time.house.android.ui.song.SongMainActivity;
import com.solderio.time.house.android.ui.song.SongMainActivityMembersInjector;
import com.solderio.time.house.android.ui.song.SongMainFragment;
import com.solderio.time.house.android.ui.song.SongMainFragmentMembersInjector;
import com.solderio.time.house.android.ui.song.SongMainViewModel;
import com.solderio.time.house.android.ui.song.SongMainViewModelFactory;
import com.solderio.time.house.android.ui.song.SongRecommendListFragment;
import com.solderio.time.house.android.ui.song.SongRecommendListFragmentMembersInjector;
import com.solderio.time.house.android.ui.song.SongRecommendListViewModel;
import com.solderio.time.house.android.ui.song.SongRecommendListViewModelFactory;
import com.solderio.time.house.android.ui.song.VideoPlayActivity;
import com.solderio.time.house.android.ui.song.VideoPlayActivityMembersInjector;
import com.solderio.time.house.android.ui.song.VideoPlayViewModel;
import com.solderio.time.house.android.ui.song.VideoPlayViewModelFactory;
import com.solderio.time.house.android.util.MediaPicker;
import com.velravan.android.di.base.component.ApplicationModule;

import java.util.Map;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import retrofit2.Retrofit;

/**
 * Holds every provider and injector as a field so that the objects built once in the constructor
 * can be shared by all inject calls. Most fields are assigned exactly once, during construction,
 * and never change afterwards.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Scoped SongApi built by SongApiFactory from the app module and the Retrofit.Builder
     * provider. Its only consumer in this class is songRepositoryProvider.
     */
    private Provider<SongApi> songApiProvider;

    /**
     * Scoped SongRepository built from AppExecutors, BabyDb, SongDao and SongApi. Five song
     * ViewModel providers take this same instance as their only repository: RecentPlayList,
     * VideoPlay, SongRecommendList, SongCommonList and SongMain.
     */
    private Provider<SongRepository> songRepositoryProvider;

    /**
     * Typed provider for RecentPlayListViewModel. It is not wrapped in DoubleCheck here, so this
     * class adds no caching between calls to get().
     */
    private Provider<RecentPlayListViewModel> recentPlayListViewModelProvider;

    /**
     * The same object as recentPlayListViewModelProvider, held under the type Provider<ViewModel>.
     * Java generics are invariant, so a Provider<RecentPlayListViewModel> cannot be stored in the
     * class map directly; each field named with BaseProvider follows this pattern.
     */
    private Provider<ViewModel> recentPlayListViewModelBaseProvider;

    private Provider<VideoPlayViewModel> videoPlayViewModelProvider;

    private Provider<ViewModel> videoPlayViewModelBaseProvider;

    private Provider<SongRecommendListViewModel> songRecommendListViewModelProvider;

    private Provider<ViewModel> songRecommendListViewModelBaseProvider;

    private Provider<SongCommonListViewModel> songCommonListViewModelProvider;

    private Provider<ViewModel> songCommonListViewModelBaseProvider;

    private Provider<SongMainViewModel> songMainViewModelProvider;

    private Provider<ViewModel> songMainViewModelBaseProvider;

    /**
     * Scoped BabyFaceDao taken from BabyDb. Its only consumer is babyRepositoryProvider, so it has
     * to be assigned before that line.
     */
    private Provider<BabyFaceDao> babyFaceDaoProvider;

    /**
     * Scoped BabyFaceGroupDao taken from BabyDb. Both babyRepositoryProvider and
     * faceDetectManagerProvider read it, so it must be set before either of them.
     */
    private Provider<BabyFaceGroupDao> babyFaceGroupDaoProvider;

    /**
     * Scoped BabyRepository built from ten providers. It feeds most ViewModel providers,
     * FaceRemindHelper, SyncService and LoadAppConfigService, so all of these share a single
     * instance.
     */
    private Provider<BabyRepository> babyRepositoryProvider;

    private Provider<RecordPostViewModel> recordPostViewModelProvider;

    private Provider<ViewModel> recordPostViewModelBaseProvider;

    private Provider<RecordListViewModel> recordListViewModelProvider;

    private Provider<ViewModel> recordListViewModelBaseProvider;

    private Provider<BabyDetailViewModel> babyDetailViewModelProvider;

    private Provider<ViewModel> babyDetailViewModelBaseProvider;

    private Provider<FaceDetectViewModel> faceDetectViewModelProvider;

    private Provider<ViewModel> faceDetectViewModelBaseProvider;

    private Provider<RelationshipViewModel> relationshipViewModelProvider;

    private Provider<ViewModel> relationshipViewModelBaseProvider;

    private Provider<BabyListViewModel> babyListViewModelProvider;

    private Provider<ViewModel> babyListViewModelBaseProvider;

    /**
     * Scoped UserRepository whose only input is AppExecutors. Login, account, settings, user info
     * and launch ViewModels take it.
     */
    private Provider<UserRepository> userRepositoryProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ViewModel> loginViewModelBaseProvider;

    private Provider<LoginQuickViewModel> loginQuickViewModelProvider;

    private Provider<ViewModel> loginQuickViewModelBaseProvider;

    private Provider<PerfectPersonalInfoViewModel> perfectPersonalInfoViewModelProvider;

    private Provider<ViewModel> perfectPersonalInfoViewModelBaseProvider;

    private Provider<RelationshipGroupViewModel> relationshipGroupViewModelProvider;

    private Provider<ViewModel> relationshipGroupViewModelBaseProvider;

    private Provider<RelationshipInfoViewModel> relationshipInfoViewModelProvider;

    private Provider<ViewModel> relationshipInfoViewModelBaseProvider;

    private Provider<RecordDetailViewModel> recordDetailViewModelProvider;

    private Provider<ViewModel> recordDetailViewModelBaseProvider;

    private Provider<RecordUploadViewModel> recordUploadViewModelProvider;

    private Provider<ViewModel> recordUploadViewModelBaseProvider;

    private Provider<UserInfoViewModel> userInfoViewModelProvider;

    private Provider<ViewModel> userInfoViewModelBaseProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<ViewModel> mainViewModelBaseProvider;

    private Provider<ChangePasswdViewModel> changePasswdViewModelProvider;

    private Provider<ViewModel> changePasswdViewModelBaseProvider;

    private Provider<MessageViewModel> messageViewModelProvider;

    private Provider<ViewModel> messageViewModelBaseProvider;

    private Provider<SystemMessageViewModel> systemMessageViewModelProvider;

    private Provider<ViewModel> systemMessageViewModelBaseProvider;

    private Provider<BabyMessageViewModel> babyMessageViewModelProvider;

    private Provider<ViewModel> babyMessageViewModelBaseProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<ViewModel> mainActivityViewModelBaseProvider;

    private Provider<SettingViewModel> settingViewModelProvider;

    private Provider<ViewModel> settingViewModelBaseProvider;

    /**
     * MainShareViewModel provider built with no inputs besides the no-op injector, so the
     * ViewModel receives no repository from this component. RecodePhotoShareViewModel below is
     * wired the same way.
     */
    private Provider<MainShareViewModel> mainShareViewModelProvider;

    private Provider<ViewModel> mainShareViewModelBaseProvider;

    private Provider<RecodePhotoShareViewModel> recodePhotoShareViewModelProvider;

    private Provider<ViewModel> recodePhotoShareViewModelBaseProvider;

    private Provider<RecordVideoSeeViewModel> recordVideoSeeViewModelProvider;

    private Provider<ViewModel> recordVideoSeeViewModelBaseProvider;

    private Provider<AccoutManagerViewModel> accoutManagerViewModelProvider;

    private Provider<ViewModel> accoutManagerViewModelBaseProvider;

    private Provider<ForgotPasswdViewModel> forgotPasswdViewModelProvider;

    private Provider<ViewModel> forgotPasswdViewModelBaseProvider;

    private Provider<PerfectRelationshipViewModel> perfectRelationshipViewModelProvider;

    private Provider<ViewModel> perfectRelationshipViewModelBaseProvider;

    private Provider<BatchPhotosPostViewModel> batchPhotosPostViewModelProvider;

    private Provider<ViewModel> batchPhotosPostViewModelBaseProvider;

    private Provider<CloudAlbumMainViewModel> cloudAlbumMainViewModelProvider;

    private Provider<ViewModel> cloudAlbumMainViewModelBaseProvider;

    private Provider<CloudAlbumDetailsViewModel> cloudAlbumDetailsViewModelProvider;

    private Provider<ViewModel> cloudAlbumDetailsViewModelBaseProvider;

    private Provider<GuideCreateBabyViewModel> guideCreateBabyViewModelProvider;

    private Provider<ViewModel> guideCreateBabyViewModelBaseProvider;

    private Provider<RecordPhotoViewModel> recordPhotoViewModelProvider;

    private Provider<ViewModel> recordPhotoViewModelBaseProvider;

    /**
     * Scoped GrowUpApi, built by FaceApiFactory from the Retrofit.Builder provider. Its only
     * consumer is growUpRepositoryProvider.
     */
    private Provider<GrowUpApi> growUpApiProvider;

    /**
     * Scoped GrowUpRepository built from AppExecutors, BabyDb and GrowUpApi. GrowUpViewModel is
     * the only ViewModel that takes it.
     */
    private Provider<com.solderio.time.house.android.repository.GrowUpRepository> growUpRepositoryProvider;

    private Provider<GrowUpViewModel> growUpViewModelProvider;

    private Provider<ViewModel> growUpViewModelBaseProvider;

    private Provider<FaceDetectFrgViewModel> faceDetectFrgViewModelProvider;

    private Provider<ViewModel> faceDetectFrgViewModelBaseProvider;

    private Provider<FaceImagePreviewViewModel> faceImagePreviewViewModelProvider;

    private Provider<ViewModel> faceImagePreviewViewModelBaseProvider;

    private Provider<LaunchActivityViewModel> launchActivityViewModelProvider;

    private Provider<ViewModel> launchActivityViewModelBaseProvider;

    /**
     * Provider for BabyPushSettingActivityViewModel, built from BabyRepository alone. Its base
     * twin is the last entry put into the class map.
     */
    private Provider<BabyPushSettingActivityViewModel> babyPushSettingViewModelProvider;

    private Provider<ViewModel> babyPushSettingViewModelBaseProvider;

    /**
     * Provider of the map from ViewModel class to that class's Provider<ViewModel>. It holds 44
     * entries, one for each put call in initializeMoreProviders. A ViewModel class that has no put
     * call has no entry here.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelClassMapProvider;

    /**
     * Scoped ViewModelProviderFactory created once from the class map provider. Because it is
     * wrapped in DoubleCheck, every activity and fragment injector that takes a factory receives
     * the same object.
     */
    private Provider<ViewModelProviderFactory> viewModelFactoryHolder;

    /**
     * The same scoped holder as viewModelFactoryHolder, retyped so it can be passed to injectors
     * that expect a Provider<ViewModelProvider.Factory>. The object created by the holder
     * therefore has to be a ViewModelProvider.Factory.
     */
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * VideoPlayActivity's injector takes the usual three activity providers plus the ViewModel
     * factory. That is why it is assigned only after the factory, in initializeMoreProviders.
     */
    private MembersInjector<VideoPlayActivity> videoPlayActivityInjector;

    private MembersInjector<RecentPlayListActivity> recentPlayListActivityInjector;

    /**
     * PopupManager provider built from MainApi and not wrapped in DoubleCheck. BabyTimeActivity's
     * injector is its only consumer.
     */
    private Provider<PopupManager> popupManagerProvider;

    /**
     * Scoped FaceRemindHelper built by UploadManagerFactory from the app module, Application,
     * BabyRepository and AppExecutors. It is read by the BabyTimeActivity, FaceDetectActivity and
     * FaceDetectFragment injectors, which share one instance.
     */
    private Provider<FaceRemindHelper> faceRemindHelperProvider;

    /**
     * Scoped FaceDetectManager built by SyncRepositoryFactory from Application, BabyDb, BabyDao,
     * BabyFaceGroupDao, RecordDao and AppExecutors. BabyTimeActivity, RecordListFragment,
     * FaceDetectFragment and FaceDetectService all receive it.
     */
    private Provider<FaceDetectManager> faceDetectManagerProvider;

    /**
     * BabyTimeActivity's injector takes eight providers, more than any other activity injector
     * here. It combines the three common activity providers with the ViewModel factory,
     * PopupManager, AppExecutors, FaceRemindHelper and FaceDetectManager.
     */
    private MembersInjector<BabyTimeActivity> babyTimeActivityInjector;

    private MembersInjector<LaunchActivity> launchActivityInjector;

    /**
     * Each field from here through sendActivityInjector holds one activity's injector. Each is
     * assigned once in initializeMoreProviders and is read only by the inject overload for that
     * activity type.
     */
    private MembersInjector<ForgotPasswordActivity> forgotPasswordActivityInjector;

    private MembersInjector<SystemMessageActivity> systemMessageActivityInjector;

    private MembersInjector<FaceDetectActivity> faceDetectActivityInjector;

    private MembersInjector<FaceDetectGalleryActivity> faceDetectGalleryActivityInjector;

    private MembersInjector<SettingActivity> settingActivityInjector;

    private MembersInjector<CityListActivity> cityListActivityInjector;

    private MembersInjector<UserInfoActivity> userInfoActivityInjector;

    private MembersInjector<BabyInviteActivity> babyInviteActivityInjector;

    private MembersInjector<BabyMessageActivity> babyMessageActivityInjector;

    private MembersInjector<BindPhoneActivity> bindPhoneActivityInjector;

    private MembersInjector<PerfectPersonalInfoActivity> perfectPersonalInfoActivityInjector;

    private MembersInjector<BabyDetailActivity> babyDetailActivityInjector;

    private MembersInjector<FaceImagePreviewActivity> faceImagePreviewActivityInjector;

    private MembersInjector<AccountManagerActivity> accountManagerActivityInjector;

    private MembersInjector<RecordPhotoActivity> recordPhotoActivityInjector;

    private MembersInjector<FaceDetectMainActivity> faceDetectMainActivityInjector;

    private MembersInjector<LoginActivity> loginActivityInjector;

    private MembersInjector<ChangePasswordActivity> changePasswordActivityInjector;

    private MembersInjector<CloudAlbumActivity> cloudAlbumActivityInjector;

    private MembersInjector<FaceDetectGroupResultActivity> faceDetectGroupResultActivityInjector;

    private MembersInjector<GuideCreateBabyActivity> guideCreateBabyActivityInjector;

    private MembersInjector<BabyInviteInputActivity> babyInviteInputActivityInjector;

    private MembersInjector<RecordDetailsActivity> recordDetailsActivityInjector;

    private MembersInjector<GrowUpActivity> growUpActivityInjector;

    private MembersInjector<VerificationCodeActivity> verificationCodeActivityInjector;

    private MembersInjector<RecordVideoPlayerActivity> recordVideoPlayerActivityInjector;

    private MembersInjector<RecordUploadActivity> recordUploadActivityInjector;

    private MembersInjector<RelationshipModifyActivity> relationshipModifyActivityInjector;

    private MembersInjector<PerfectRelationShipActivity> perfectRelationShipActivityInjector;

    private MembersInjector<RelationshipInfoActivity> relationshipInfoActivityInjector;

    private MembersInjector<RelationshipGroupActivity> relationshipGroupActivityInjector;

    private MembersInjector<ImagePreviewActivity> imagePreviewActivityInjector;

    private MembersInjector<CloudAlbumDetailsActivity> cloudAlbumDetailsActivityInjector;

    private MembersInjector<BabyCreateActivity> babyCreateActivityInjector;

    private MembersInjector<RecordPostActivity> recordPostActivityInjector;

    private MembersInjector<BatchPhotosPostActivity> batchPhotosPostActivityInjector;

    private MembersInjector<BabyPushInfoSettingActivity> babyPushInfoSettingActivityInjector;

    private MembersInjector<SendActivity> sendActivityInjector;

    /**
     * Fragment injectors start here. Most take only the ViewModel factory; the growth weight and
     * height fragments instead take AppExecutors and GrowthInfoDao directly.
     */
    private MembersInjector<GrowthEditFragment> growthEditFragmentInjector;

    private MembersInjector<GrowthWeightFragment> growthWeightFragmentInjector;

    private MembersInjector<GrowthHeightFragment> growthHeightFragmentInjector;

    private MembersInjector<BabyGrowthFragment> babyGrowthFragmentInjector;

    private MembersInjector<SongRecommendListFragment> songRecommendListFragmentInjector;

    private MembersInjector<SongCommonListFragment> songCommonListFragmentInjector;

    /**
     * Scoped MediaPicker shared by seven fragment injectors: RecordPost, RecordList, BabyDetail,
     * PerfectPersonalInfo, BabyCreate, UserInfo and CloudAlbum.
     */
    private Provider<MediaPicker> mediaPickerProvider;

    private MembersInjector<RecordPostFragment> recordPostFragmentInjector;

    private MembersInjector<RecordListFragment> recordListFragmentInjector;

    private MembersInjector<BabyDetailFragment> babyDetailFragmentInjector;

    private MembersInjector<BabyListFragment> babyListFragmentInjector;

    private MembersInjector<LoginQuickFragment> loginQuickFragmentInjector;

    private MembersInjector<PerfectPersonalInfoFragment> perfectPersonalInfoFragmentInjector;

    private MembersInjector<BabyInviteInputFragment> babyInviteInputFragmentInjector;

    private MembersInjector<BabyCreateFragment> babyCreateFragmentInjector;

    private MembersInjector<RelationshipInviteFragment> relationshipInviteFragmentInjector;

    private MembersInjector<RelationshipGroupFragment> relationshipGroupFragmentInjector;

    private MembersInjector<RelationshipInfoFragment> relationshipInfoFragmentInjector;

    private MembersInjector<RecordDetailFragment> recordDetailFragmentInjector;

    private MembersInjector<GrowUpFragment> growUpFragmentInjector;

    private MembersInjector<GrowUpItemFragment> growUpItemFragmentInjector;

    private MembersInjector<UserInfoFragment> userInfoFragmentInjector;

    private MembersInjector<SettingFragment> settingFragmentInjector;

    private MembersInjector<ChangePasswdFragment> changePasswdFragmentInjector;

    private MembersInjector<MessageFragment> messageFragmentInjector;

    private MembersInjector<SystemMessageFragment> systemMessageFragmentInjector;

    private MembersInjector<BabyMessageFragment> babyMessageFragmentInjector;

    private MembersInjector<RecordUploadFragment> recordUploadFragmentInjector;

    private MembersInjector<RelationshipModifyFragment> relationshipModifyFragmentInjector;

    private MembersInjector<FaceImagePreviewFragment> faceImagePreviewFragmentInjector;

    private MembersInjector<BindPhoneFragment> bindPhoneFragmentInjector;

    private MembersInjector<ForgotPasswordFragment> forgotPasswordFragmentInjector;

    private MembersInjector<PerfectRelationshipFragment> perfectRelationshipFragmentInjector;

    private MembersInjector<BatchPhotosPostFragment> batchPhotosPostFragmentInjector;

    private MembersInjector<RecordVideoPlayerFragment> recordVideoPlayerFragmentInjector;

    private Provider<FileUploadedManager> fileUploadedManagerProvider;

    private MembersInjector<FaceDetectFragment> faceDetectFragmentInjector;

    private MembersInjector<FaceDetectGroupResultFragment> faceDetectGroupResultFragmentInjector;

    private MembersInjector<GuideCreateBabyFragment> guideCreateBabyFragmentInjector;

    private MembersInjector<CloudAlbumFragment> cloudAlbumFragmentInjector;

    private MembersInjector<RecordPhotoFragment> recordPhotoFragmentInjector;

    private MembersInjector<CloudAlbumDetailsFragment> cloudAlbumDetailsFragmentInjector;

    private MembersInjector<VerificationCodeFragment> verificationCodeFragmentInjector;

    private MembersInjector<AccountManagerFragment> accountManagerFragmentInjector;

    private MembersInjector<SongMainFragment> songMainFragmentInjector;

    private MembersInjector<SendFragment> sendFragmentInjector;

    /**
     * SyncService and LoadAppConfigService injectors take the same four providers in the same
     * order: RecordRepository, BabyRepository, AppExecutors and RecordDao.
     */
    private MembersInjector<SyncService> syncServiceInjector;

    private MembersInjector<FaceDetectService> faceDetectServiceInjector;

    private MembersInjector<LoadAppConfigService> loadAppConfigServiceInjector;

    private MembersInjector<LocalPhotoGenerateMd5Service> localPhotoGenerateMd5ServiceInjector;

    private MembersInjector<SyncUploadedPhotoService> syncUploadedPhotoServiceInjector;

    /**
     * Application provider that asks ApplicationModule on every get(), with no caching. The
     * consumers that need a single object, such as BabyDb, wrap themselves in DoubleCheck.
     */
    private Provider<Application> applicationProvider;

    /**
     * Scoped BabyDb built from the app module and Application. Every DAO provider reads from it,
     * and the repositories, RecordUploader2 and FaceDetectManager also take it directly, so all of
     * them share one database object.
     */
    private Provider<BabyDb> babyDbProvider;

    /**
     * Scoped BabyDao. Most activity injectors take it as their first argument, and it also goes to
     * RecordRepository, BabyRepository, RecordUploader2, FaceDetectManager and SendFragment.
     */
    private Provider<BabyDao> babyDaoProvider;

    /**
     * Scoped AppExecutors. AppExecutorsFactory.create() takes neither a module nor other
     * providers, so it can be built before anything that needs it.
     */
    private Provider<AppExecutors> appExecutorsProvider;

    private Provider<RecordDao> recordDaoProvider;

    private Provider<RelationshipDao> relationshipDaoProvider;

    private Provider<MessageGroupDao> messageGroupDaoProvider;

    private Provider<MessageListDao> messageListDaoProvider;

    private Provider<AlbumStatInfoDao> albumStatInfoDaoProvider;

    private Provider<AccountDao> accountDaoProvider;

    /**
     * Retrofit.Builder provider that calls ApplicationModule on each get(). The three API
     * providers built from it, MainApi, SongApi and GrowUpApi, are each wrapped in DoubleCheck.
     */
    private Provider<Retrofit.Builder> retrofitBuilderProvider;

    /**
     * Scoped MainApi built by BabyApiFactory. It feeds RecordRepository, BabyRepository,
     * GrowthRepository, RecordUploader2, PopupManager and two services.
     */
    private Provider<MainApi> mainApiProvider;

    /**
     * Scoped FilePathDao. Besides the repositories and RecordUploader2, it feeds MediaPicker,
     * FileUploadedManager, two face-detect ViewModels and two services.
     */
    private Provider<FilePathDao> filePathDaoProvider;

    /**
     * Scoped RecordRepository built by AppRepository_Factory from eleven providers. Many activity
     * injectors, ViewModels and two services share this one instance.
     */
    private Provider<RecordRepository> recordRepositoryProvider;

    /**
     * Holds the scoped RecordUploader2 provider.
     */
    private Provider<RecordUploader2> recordUploaderProvider;

    /**
     * Unlike the other activity injectors, this one and the next two are assigned in
     * initializeProviders, because they need only BabyDao, RecordRepository and RecordUploader2.
     */
    private MembersInjector<GrowthEditActivity> growthEditActivityInjector;

    private MembersInjector<BabyGrowthActivity> babyGrowthActivityInjector;

    private MembersInjector<SongMainActivity> songMainActivityInjector;

    /**
     * Scoped GrowthInfoDao. GrowthRepository reads it, and the growth weight and height fragment
     * injectors also receive it directly.
     */
    private Provider<GrowthInfoDao> growthInfoDaoProvider;

    /**
     * Scoped GrowthRepository built from MainApi, AppExecutors and GrowthInfoDao. Both growth
     * ViewModels take it as their only repository.
     */
    private Provider<GrowthRepository> growthRepositoryProvider;

    private Provider<GrowthEditViewModel> growthEditViewModelProvider;

    /**
     * Base twin of growthEditViewModelProvider, used as the map value for
     * GrowthEditViewModel.class. It is named differently from the other base providers but is
     * built the same way.
     */
    private Provider<ViewModel> growthEditBaseProvider;

    private Provider<BabyGrowthViewModel> babyGrowthViewModelProvider;

    private Provider<ViewModel> babyGrowthBaseProvider;

    /**
     * Scoped SongDao taken from BabyDb; its only consumer is songRepositoryProvider.
     */
    private Provider<SongDao> songDaoProvider;

    /**
     * Private constructor, so the only way to get an instance is Builder.build(), after both
     * modules have been checked.
     */
    private AppComponentImpl(Builder builder) {
        // This check runs only when Java assertions are enabled. build() always passes a non-null
        // builder, so it has no effect on the normal path.
        assert builder != null;
        // The three calls must stay in this order. initializeMoreProviders reads fields such as
        // cloudAlbumDetailsViewModelProvider and recordUploaderProvider that this call sets.
        // initializeServiceProviders then reads viewModelFactoryProvider and mediaPickerProvider
        // from the second call.
        initializeProviders(builder);
        initializeMoreProviders(builder);
        initializeServiceProviders(builder);
    }

    /**
     * Returns a fresh Builder with no modules set. Both appModule and applicationModule must be
     * supplied before build(), or build() throws.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds the storage layer, the network API, the record, growth, song and baby repositories,
     * and the first ViewModel providers. Within the method each line may only read fields assigned
     * above it.
     */
    private void initializeProviders(Builder builder) {
        // Wraps ApplicationModule so Application can be passed as a Provider. It has to come
        // first, because babyDbProvider reads it on the next line.
        this.applicationProvider = new ApplicationProvider(builder.applicationModule);
        // The database is the root of the DAO chain. Every DAO provider below reads
        // babyDbProvider, so this line must precede all of them.
        this.babyDbProvider = DoubleCheck.provider(BabyDbFactory.create(builder.appModule, applicationProvider));
        this.babyDaoProvider = DoubleCheck.provider(BabyDaoFactory.create(builder.appModule, babyDbProvider));
        this.appExecutorsProvider = DoubleCheck.provider(AppExecutorsFactory.create());
        this.recordDaoProvider = DoubleCheck.provider(RecordDaoFactory.create(builder.appModule, babyDbProvider));
        this.relationshipDaoProvider = DoubleCheck.provider(RelationshipDaoFactory.create(builder.appModule, babyDbProvider));
        this.messageGroupDaoProvider = DoubleCheck.provider(MessageGroupDaoFactory.create(builder.appModule, babyDbProvider));
        this.messageListDaoProvider = DoubleCheck.provider(MessageListDaoFactory.create(builder.appModule, babyDbProvider));
        this.albumStatInfoDaoProvider = DoubleCheck.provider(AlbumStatInfoDaoFactory.create(builder.appModule, babyDbProvider));
        this.accountDaoProvider = DoubleCheck.provider(AccountDaoFactory.create(builder.appModule, babyDbProvider));
        // The Retrofit.Builder provider must be set before mainApiProvider and before the SongApi
        // and GrowUpApi providers built later.
        this.retrofitBuilderProvider = new RetrofitBuilderProvider(builder.applicationModule);
        // MainApi is created through the app module from the Retrofit.Builder provider.
        // DoubleCheck keeps the first result, so all consumers use one API object.
        this.mainApiProvider = DoubleCheck.provider(BabyApiFactory.create(builder.appModule, retrofitBuilderProvider));
        this.filePathDaoProvider = DoubleCheck.provider(FilePathDaoFactory.create(builder.appModule, babyDbProvider));
        // Argument order follows AppRepository_Factory.create. Every one of the eleven providers
        // passed in must already be assigned above, or a null field would be handed over.
        this.recordRepositoryProvider = DoubleCheck.provider(AppRepository_Factory.create(appExecutorsProvider, babyDbProvider, babyDaoProvider, recordDaoProvider, relationshipDaoProvider, messageGroupDaoProvider, messageListDaoProvider, albumStatInfoDaoProvider, accountDaoProvider, mainApiProvider, filePathDaoProvider));
        // Scoped RecordUploader2 built by ManagerFactory. It takes recordRepositoryProvider, so it
        // must come after the line above. Nearly every activity injector receives it.
        this.recordUploaderProvider = DoubleCheck.provider(ManagerFactory.create(mainApiProvider, appExecutorsProvider, recordRepositoryProvider, babyDbProvider, babyDaoProvider, recordDaoProvider, filePathDaoProvider));
        // Most activity injectors take only BabyDao, RecordRepository and RecordUploader2, and
        // all three exist at this point. Activities that also need the ViewModel factory can only
        // be wired after the class map is built in initializeMoreProviders.
        this.growthEditActivityInjector = GrowthEditActivityMembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider);
        // Same three providers as growthEditActivityInjector, so it can be built at this early
        // point too.
        this.babyGrowthActivityInjector = BabyGrowthActivityMembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider);
        this.songMainActivityInjector = SongMainActivityMembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider);
        // Growth chain: GrowthInfoDao, then GrowthRepository, then the two growth ViewModel
        // providers. Each step reads the one before it.
        this.growthInfoDaoProvider = DoubleCheck.provider(GrowthInfoDaoFactory.create(builder.appModule, babyDbProvider));
        this.growthRepositoryProvider = DoubleCheck.provider(GrowthRepositoryFactory.create(mainApiProvider, appExecutorsProvider, growthInfoDaoProvider));
        // The first argument is a MembersInjector that does nothing. These ViewModels therefore
        // get their dependencies only from the factory's other arguments, here the
        // GrowthRepository.
        this.growthEditViewModelProvider = GrowthEditViewModelFactory.create(MembersInjectors.noOp(), growthRepositoryProvider);
        // The raw cast retypes the provider to Provider<ViewModel> for the class map. It compiles
        // with an unchecked warning, and the object is unchanged.
        this.growthEditBaseProvider = (Provider) growthEditViewModelProvider;
        this.babyGrowthViewModelProvider = BabyGrowthViewModelFactory.create(MembersInjectors.noOp(), growthRepositoryProvider);
        this.babyGrowthBaseProvider = (Provider) babyGrowthViewModelProvider;
        // Song chain: SongDao and SongApi first, then SongRepository from both of them, then the
        // five song ViewModel providers.
        this.songDaoProvider = DoubleCheck.provider(SongDaoFactory.create(builder.appModule, babyDbProvider));
        this.songApiProvider = DoubleCheck.provider(SongApiFactory.create(builder.appModule, retrofitBuilderProvider));
        this.songRepositoryProvider = DoubleCheck.provider(SongRepository_Factory.create(appExecutorsProvider, babyDbProvider, songDaoProvider, songApiProvider));
        this.recentPlayListViewModelProvider = RecentPlayListViewModelFactory.create(MembersInjectors.noOp(), songRepositoryProvider);
        this.recentPlayListViewModelBaseProvider = (Provider) recentPlayListViewModelProvider;
        this.videoPlayViewModelProvider = VideoPlayViewModelFactory.create(MembersInjectors.noOp(), songRepositoryProvider);
        this.videoPlayViewModelBaseProvider = (Provider) videoPlayViewModelProvider;
        this.songRecommendListViewModelProvider = SongRecommendListViewModelFactory.create(MembersInjectors.noOp(), songRepositoryProvider);
        this.songRecommendListViewModelBaseProvider = (Provider) songRecommendListViewModelProvider;
        this.songCommonListViewModelProvider = SongCommonListViewModelFactory.create(MembersInjectors.noOp(), songRepositoryProvider);
        this.songCommonListViewModelBaseProvider = (Provider) songCommonListViewModelProvider;
        this.songMainViewModelProvider = SongMainViewModelFactory.create(MembersInjectors.noOp(), songRepositoryProvider);
        this.songMainViewModelBaseProvider = (Provider) songMainViewModelProvider;
        // Both face DAOs are created here, just before babyRepositoryProvider, which takes them as
        // arguments.
        this.babyFaceDaoProvider = DoubleCheck.provider(BabyFaceDaoFactory.create(builder.appModule, babyDbProvider));
        this.babyFaceGroupDaoProvider = DoubleCheck.provider(BabyFaceGroupDaoFactory.create(builder.appModule, babyDbProvider));
        // BabyRepository takes ten providers, including both face DAOs and FilePathDao. All of
        // them must already be assigned at this point.
        this.babyRepositoryProvider = DoubleCheck.provider(RepositoriesFactory.create(appExecutorsProvider, babyDbProvider, babyDaoProvider, relationshipDaoProvider, recordDaoProvider, messageGroupDaoProvider, babyFaceDaoProvider, babyFaceGroupDaoProvider, mainApiProvider, filePathDaoProvider));
        // Record-related ViewModels such as RecordPost, RecordList and BabyDetail take both
        // BabyRepository and RecordRepository, so they follow the line that builds BabyRepository.
        this.recordPostViewModelProvider = RecordPostViewModel_Factory.create(MembersInjectors.noOp(), babyRepositoryProvider, recordRepositoryProvider);
        this.recordPostViewModelBaseProvider = (Provider) recordPostViewModelProvider;
        this.recordListViewModelProvider = RecordListViewModelFactory.create(MembersInjectors.noOp(), babyRepositoryProvider, recordRepositoryProvider);
        this.recordListViewModelBaseProvider = (Provider) recordListViewModelProvider;
        this.babyDetailViewModelProvider = BabyDetailViewModel_Factory.create(MembersInjectors.noOp(), babyRepositoryProvider, recordRepositoryProvider);
        this.babyDetailViewModelBaseProvider = (Provider) babyDetailViewModelProvider;
        this.faceDetectViewModelProvider = FaceDetectViewModel_Factory.create(MembersInjectors.noOp(), babyRepositoryProvider);
        this.faceDetectViewModelBaseProvider = (Provider) faceDetectViewModelProvider;
        this.relationshipViewModelProvider = RelationshipViewModelFactory.create(MembersInjectors.noOp(), babyRepositoryProvider);
        this.relationshipViewModelBaseProvider = (Provider) relationshipViewModelProvider;
        this.babyListViewModelProvider = BabyListViewModelFactory.create(MembersInjectors.noOp(), babyRepositoryProvider, recordRepositoryProvider);
        this.babyListViewModelBaseProvider = (Provider) babyListViewModelProvider;
        // UserRepository needs only AppExecutors, but it has to be set before the login, user info
        // and settings ViewModel providers below that read it.
        this.userRepositoryProvider = DoubleCheck.provider(UserRepositoryFactory.create(appExecutorsProvider));
        this.loginViewModelProvider = LoginViewModelFactory.create(MembersInjectors.noOp(), userRepositoryProvider);
        this.loginViewModelBaseProvider = (Provider) loginViewModelProvider;
        // LoginQuickViewModel takes UserRepository first and BabyRepository second, the order
        // expected by its factory.
        this.loginQuickViewModelProvider = LoginQuickViewModelFactory.create(MembersInjectors.noOp(), userRepositoryProvider, babyRepositoryProvider);
        this.loginQuickViewModelBaseProvider = (Provider) loginQuickViewModelProvider;
        this.perfectPersonalInfoViewModelProvider = PerfectPersonalInfoViewModel_Factory.create(MembersInjectors.noOp(), userRepositoryProvider, babyRepositoryProvider);
        this.perfectPersonalInfoViewModelBaseProvider = (Provider) perfectPersonalInfoViewModelProvider;
        this.relationshipGroupViewModelProvider = RelationshipGroupViewModelFactory.create(MembersInjectors.noOp(), babyRepositoryProvider);
        this.relationshipGroupViewModelBaseProvider = (Provider) relationshipGroupViewModelProvider;
        this.relationshipInfoViewModelProvider = RelationshipInfoViewModelFactory.create(MembersInjectors.noOp(), babyRepositoryProvider);
        this.relationshipInfoViewModelBaseProvider = (Provider) relationshipInfoViewModelProvider;
        this.recordDetailViewModelProvider = RecordDetailViewModelFactory.create(MembersInjectors.noOp(), babyRepositoryProvider, recordRepositoryProvider);
        this.recordDetailViewModelBaseProvider = (Provider) recordDetailViewModelProvider;
        this.recordUploadViewModelProvider = RecordUploadViewModelFactory.create(MembersInjectors.noOp(), babyRepositoryProvider, recordRepositoryProvider);
        this.recordUploadViewModelBaseProvider = (Provider) recordUploadViewModelProvider;
        this.userInfoViewModelProvider = UserInfoViewModel_Factory.create(MembersInjectors.noOp(), userRepositoryProvider);
        this.userInfoViewModelBaseProvider = (Provider) userInfoViewModelProvider;
        this.mainViewModelProvider = MainViewModelFactory.create(MembersInjectors.noOp(), userRepositoryProvider, recordRepositoryProvider);
        this.mainViewModelBaseProvider = (Provider) mainViewModelProvider;
        this.changePasswdViewModelProvider = ChangePasswdViewModel_Factory.create(MembersInjectors.noOp(), userRepositoryProvider);
        this.changePasswdViewModelBaseProvider = (Provider) changePasswdViewModelProvider;
        // Message and BabyMessage ViewModels take RecordRepository before BabyRepository, the
        // reverse of the record ViewModels above.
        this.messageViewModelProvider = MessageViewModelFactory.create(MembersInjectors.noOp(), recordRepositoryProvider, babyRepositoryProvider);
        this.messageViewModelBaseProvider = (Provider) messageViewModelProvider;
        this.systemMessageViewModelProvider = SystemMessageViewModelFactory.create(MembersInjectors.noOp(), recordRepositoryProvider);
        this.systemMessageViewModelBaseProvider = (Provider) systemMessageViewModelProvider;
        this.babyMessageViewModelProvider = BabyMessageViewModelFactory.create(MembersInjectors.noOp(), recordRepositoryProvider, babyRepositoryProvider);
        this.babyMessageViewModelBaseProvider = (Provider) babyMessageViewModelProvider;
        // MainActivityViewModel takes three repositories, BabyRepository, UserRepository and
        // RecordRepository, in that order.
        this.mainActivityViewModelProvider = MainActivityViewModelFactory.create(MembersInjectors.noOp(), babyRepositoryProvider, userRepositoryProvider, recordRepositoryProvider);
        this.mainActivityViewModelBaseProvider = (Provider) mainActivityViewModelProvider;
        this.settingViewModelProvider = SettingViewModel_Factory.create(MembersInjectors.noOp(), userRepositoryProvider, recordRepositoryProvider);
        this.settingViewModelBaseProvider = (Provider) settingViewModelProvider;
        // MainShareViewModel and RecodePhotoShareViewModel get only the no-op injector, with no
        // repository argument.
        this.mainShareViewModelProvider = MainShareViewModelFactory.create(MembersInjectors.noOp());
        this.mainShareViewModelBaseProvider = (Provider) mainShareViewModelProvider;
        this.recodePhotoShareViewModelProvider = RecodePhotoShareViewModelFactory.create(MembersInjectors.noOp());
        this.recodePhotoShareViewModelBaseProvider = (Provider) recodePhotoShareViewModelProvider;
        this.recordVideoSeeViewModelProvider = RecordVideoSeeViewModel_Factory.create(MembersInjectors.noOp(), babyRepositoryProvider, recordRepositoryProvider);
        this.recordVideoSeeViewModelBaseProvider = (Provider) recordVideoSeeViewModelProvider;
        this.accoutManagerViewModelProvider = AccoutManagerViewModel_Factory.create(MembersInjectors.noOp(), userRepositoryProvider);
        this.accoutManagerViewModelBaseProvider = (Provider) accoutManagerViewModelProvider;
        this.forgotPasswdViewModelProvider = ForgotPasswdViewModel_Factory.create(MembersInjectors.noOp(), userRepositoryProvider);
        this.forgotPasswdViewModelBaseProvider = (Provider) forgotPasswdViewModelProvider;
        this.perfectRelationshipViewModelProvider = PerfectRelationshipViewModelFactory.create(MembersInjectors.noOp(), babyRepositoryProvider);
        this.perfectRelationshipViewModelBaseProvider = (Provider) perfectRelationshipViewModelProvider;
        this.batchPhotosPostViewModelProvider = BatchPhotosPostViewModel_Factory.create(MembersInjectors.noOp(), recordRepositoryProvider, babyRepositoryProvider);
        this.batchPhotosPostViewModelBaseProvider = (Provider) batchPhotosPostViewModelProvider;
        this.cloudAlbumMainViewModelProvider = CloudAlbumMainViewModelFactory.create(MembersInjectors.noOp(), babyRepositoryProvider, recordRepositoryProvider);
        this.cloudAlbumMainViewModelBaseProvider = (Provider) cloudAlbumMainViewModelProvider;
        // This typed provider is set at the very end of this method, and its base twin is set at
        // the start of initializeMoreProviders. The two methods must therefore run in this order.
        this.cloudAlbumDetailsViewModelProvider = CloudAlbumDetailsViewModelFactory.create(MembersInjectors.noOp(), babyRepositoryProvider, recordRepositoryProvider);
    }

    /**
     * Finishes the ViewModel providers and builds the class map and the shared factory. It then
     * wires the face helpers and every injector that needs the factory. Fields from
     * initializeProviders must already be set.
     */
    private void initializeMoreProviders(Builder builder) {
        // Reads cloudAlbumDetailsViewModelProvider, which initializeProviders assigned as its last
        // step.
        this.cloudAlbumDetailsViewModelBaseProvider = (Provider) cloudAlbumDetailsViewModelProvider;
        this.guideCreateBabyViewModelProvider = GuideCreateBabyViewModel_Factory.create(MembersInjectors.noOp(), babyRepositoryProvider, recordRepositoryProvider, userRepositoryProvider);
        this.guideCreateBabyViewModelBaseProvider = (Provider) guideCreateBabyViewModelProvider;
        this.recordPhotoViewModelProvider = RecordPhotoViewModelFactory.create(MembersInjectors.noOp(), babyRepositoryProvider, recordRepositoryProvider);
        this.recordPhotoViewModelBaseProvider = (Provider) recordPhotoViewModelProvider;
        // The GrowUpApi comes from the same Retrofit.Builder provider as MainApi, through
        // FaceApiFactory. It is wrapped in DoubleCheck so that growUpRepositoryProvider always
        // gets one instance.
        this.growUpApiProvider = DoubleCheck.provider(FaceApiFactory.create(builder.appModule, retrofitBuilderProvider));
        this.growUpRepositoryProvider = DoubleCheck.provider(GrowUpRepositoryFactory.create(appExecutorsProvider, babyDbProvider, growUpApiProvider));
        this.growUpViewModelProvider = GrowUpViewModel_Factory.create(MembersInjectors.noOp(), babyRepositoryProvider, growUpRepositoryProvider);
        this.growUpViewModelBaseProvider = (Provider) growUpViewModelProvider;
        // The FaceDetectFrg and FaceImagePreview ViewModels take FilePathDao directly, in addition
        // to BabyRepository and RecordRepository.
        this.faceDetectFrgViewModelProvider = FaceDetectFrgViewModel_Factory.create(MembersInjectors.noOp(), babyRepositoryProvider, recordRepositoryProvider, filePathDaoProvider);
        this.faceDetectFrgViewModelBaseProvider = (Provider) faceDetectFrgViewModelProvider;
        this.faceImagePreviewViewModelProvider = FaceImagePreviewViewModel_Factory.create(MembersInjectors.noOp(), babyRepositoryProvider, recordRepositoryProvider, filePathDaoProvider);
        this.faceImagePreviewViewModelBaseProvider = (Provider) faceImagePreviewViewModelProvider;
        this.launchActivityViewModelProvider = LaunchActivityViewModelFactory.create(MembersInjectors.noOp(), babyRepositoryProvider, userRepositoryProvider);
        this.launchActivityViewModelBaseProvider = (Provider) launchActivityViewModelProvider;
        this.babyPushSettingViewModelProvider = BabyPushSettingActivityViewModelFactory.create(MembersInjectors.noOp(), babyRepositoryProvider);
        this.babyPushSettingViewModelBaseProvider = (Provider) babyPushSettingViewModelProvider;
        // Each put call pairs a ViewModel class with its base provider. There are 44 calls,
        // matching the size passed to builder(44). A ViewModel class added without its own put has
        // no entry in the map, so every base provider above must be assigned before this line.
        this.viewModelClassMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(44).put(GrowthEditViewModel.class, growthEditBaseProvider).put(BabyGrowthViewModel.class, babyGrowthBaseProvider).put(RecentPlayListViewModel.class, recentPlayListViewModelBaseProvider).put(VideoPlayViewModel.class, videoPlayViewModelBaseProvider).put(SongRecommendListViewModel.class, songRecommendListViewModelBaseProvider).put(SongCommonListViewModel.class, songCommonListViewModelBaseProvider).put(SongMainViewModel.class, songMainViewModelBaseProvider).put(RecordPostViewModel.class, recordPostViewModelBaseProvider).put(RecordListViewModel.class, recordListViewModelBaseProvider).put(BabyDetailViewModel.class, babyDetailViewModelBaseProvider).put(FaceDetectViewModel.class, faceDetectViewModelBaseProvider).put(RelationshipViewModel.class, relationshipViewModelBaseProvider).put(BabyListViewModel.class, babyListViewModelBaseProvider).put(LoginViewModel.class, loginViewModelBaseProvider).put(LoginQuickViewModel.class, loginQuickViewModelBaseProvider).put(PerfectPersonalInfoViewModel.class, perfectPersonalInfoViewModelBaseProvider).put(RelationshipGroupViewModel.class, relationshipGroupViewModelBaseProvider).put(RelationshipInfoViewModel.class, relationshipInfoViewModelBaseProvider).put(RecordDetailViewModel.class, recordDetailViewModelBaseProvider).put(RecordUploadViewModel.class, recordUploadViewModelBaseProvider).put(UserInfoViewModel.class, userInfoViewModelBaseProvider).put(MainViewModel.class, mainViewModelBaseProvider).put(ChangePasswdViewModel.class, changePasswdViewModelBaseProvider).put(MessageViewModel.class, messageViewModelBaseProvider).put(SystemMessageViewModel.class, systemMessageViewModelBaseProvider).put(BabyMessageViewModel.class, babyMessageViewModelBaseProvider).put(MainActivityViewModel.class, mainActivityViewModelBaseProvider).put(SettingViewModel.class, settingViewModelBaseProvider).put(MainShareViewModel.class, mainShareViewModelBaseProvider).put(RecodePhotoShareViewModel.class, recodePhotoShareViewModelBaseProvider).put(RecordVideoSeeViewModel.class, recordVideoSeeViewModelBaseProvider).put(AccoutManagerViewModel.class, accoutManagerViewModelBaseProvider).put(ForgotPasswdViewModel.class, forgotPasswdViewModelBaseProvider).put(PerfectRelationshipViewModel.class, perfectRelationshipViewModelBaseProvider).put(BatchPhotosPostViewModel.class, batchPhotosPostViewModelBaseProvider).put(CloudAlbumMainViewModel.class, cloudAlbumMainViewModelBaseProvider).put(CloudAlbumDetailsViewModel.class, cloudAlbumDetailsViewModelBaseProvider).put(GuideCreateBabyViewModel.class, guideCreateBabyViewModelBaseProvider).put(RecordPhotoViewModel.class, recordPhotoViewModelBaseProvider).put(GrowUpViewModel.class, growUpViewModelBaseProvider).put(FaceDetectFrgViewModel.class, faceDetectFrgViewModelBaseProvider).put(FaceImagePreviewViewModel.class, faceImagePreviewViewModelBaseProvider).put(LaunchActivityViewModel.class, launchActivityViewModelBaseProvider).put(BabyPushSettingActivityViewModel.class, babyPushSettingViewModelBaseProvider).build();
        // Wrapping in DoubleCheck means the factory is created once, on its first get(), from the
        // map provider. All injectors then share it.
        this.viewModelFactoryHolder = DoubleCheck.provider(ViewModelProviderFactoryCreator.create(viewModelClassMapProvider));
        // Retyping cast: the same scoped holder is passed as a Provider<ViewModelProvider.Factory>
        // to every injector that needs a factory.
        this.viewModelFactoryProvider = (Provider) viewModelFactoryHolder;
        this.videoPlayActivityInjector = VideoPlayActivityMembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider, viewModelFactoryProvider);
        this.recentPlayListActivityInjector = RecentPlayListActivityMembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider, viewModelFactoryProvider);
        // PopupManager is built from MainApi and left unscoped. BabyTimeActivity's injector is its
        // only consumer.
        this.popupManagerProvider = PopupManagerFactory.create(mainApiProvider);
        // FaceRemindHelper reads BabyRepository, which was assigned in initializeProviders.
        this.faceRemindHelperProvider = DoubleCheck.provider(UploadManagerFactory.create(builder.appModule, applicationProvider, babyRepositoryProvider, appExecutorsProvider));
        // FaceDetectManager takes BabyFaceGroupDao and RecordDao among its six providers, and both
        // were assigned earlier.
        this.faceDetectManagerProvider = DoubleCheck.provider(SyncRepositoryFactory.create(builder.appModule, applicationProvider, babyDbProvider, babyDaoProvider, babyFaceGroupDaoProvider, recordDaoProvider, appExecutorsProvider));
        // Needs popupManagerProvider, faceRemindHelperProvider and faceDetectManagerProvider, so
        // it must stay after the three lines above it.
        this.babyTimeActivityInjector = BabyTimeActivityMembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider, viewModelFactoryProvider, popupManagerProvider, appExecutorsProvider, faceRemindHelperProvider, faceDetectManagerProvider);
        // LaunchActivity gets only BabyDao, the ViewModel factory and AppExecutors. It does not
        // receive RecordRepository or RecordUploader2, unlike the other activities.
        this.launchActivityInjector = LaunchActivityMembersInjector.create(babyDaoProvider, viewModelFactoryProvider, appExecutorsProvider);
        // Activity injectors that take only BabyDao, RecordRepository and RecordUploader2, in that
        // order. The exceptions noted below add one more provider.
        this.forgotPasswordActivityInjector = ForgotPasswordActivityMembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider);
        this.systemMessageActivityInjector = SystemMessageActivityMembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider);
        this.faceDetectActivityInjector = FaceDetectActivityMembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider, faceRemindHelperProvider);
        this.faceDetectGalleryActivityInjector = FaceDetectGalleryActivityMembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider);
        this.settingActivityInjector = SettingActivityMembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider);
        this.cityListActivityInjector = CityListActivityMembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider);
        this.userInfoActivityInjector = UserInfoActivityMembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider);
        this.babyInviteActivityInjector = BabyInviteActivityMembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider);
        this.babyMessageActivityInjector = BabyMessageActivityMembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider);
        this.bindPhoneActivityInjector = BindPhoneActivityMembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider);
        this.perfectPersonalInfoActivityInjector = PerfectPersonalInfoActivityMembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider);
        this.babyDetailActivityInjector = BabyDetailActivityMembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider);
        this.faceImagePreviewActivityInjector = FaceImagePreviewActivity_MembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider);
        this.accountManagerActivityInjector = AccountManagerActivityMembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider);
        this.recordPhotoActivityInjector = RecordPhotoActivityMembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider);
        this.faceDetectMainActivityInjector = FaceDetectMainActivityMembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider);
        this.loginActivityInjector = LoginActivityMembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider);
        this.changePasswordActivityInjector = ChangePasswordActivityMembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider);
        this.cloudAlbumActivityInjector = CloudAlbumActivity_MembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider);
        this.faceDetectGroupResultActivityInjector = FaceDetectGroupResultActivityMembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider);
        this.guideCreateBabyActivityInjector = GuideCreateBabyActivityMembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider);
        this.babyInviteInputActivityInjector = BabyInviteInputActivityMembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider);
        this.recordDetailsActivityInjector = RecordDetailsActivityMembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider);
        this.growUpActivityInjector = GrowUpActivityMembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider);
        this.verificationCodeActivityInjector = VerificationCodeActivityMembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider);
        this.recordVideoPlayerActivityInjector = RecordVideoPlayerActivityMembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider);
        // RecordUploadActivity adds the ViewModel factory as a fourth argument.
        this.recordUploadActivityInjector = RecordUploadActivityMembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider, viewModelFactoryProvider);
        this.relationshipModifyActivityInjector = RelationshipModifyActivityMembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider);
        this.perfectRelationShipActivityInjector = PerfectRelationShipActivityMembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider);
        this.relationshipInfoActivityInjector = RelationshipInfoActivityMembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider);
        this.relationshipGroupActivityInjector = RelationshipGroupActivityMembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider);
        this.imagePreviewActivityInjector = ImagePreviewActivityMembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider);
        this.cloudAlbumDetailsActivityInjector = CloudAlbumDetailsActivityMembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider);
        this.babyCreateActivityInjector = BabyCreateActivityMembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider);
        this.recordPostActivityInjector = RecordPostActivityMembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider);
        this.batchPhotosPostActivityInjector = BatchPhotosPostActivityMembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider);
        // BabyPushInfoSettingActivity adds the ViewModel factory as a fourth argument.
        this.babyPushInfoSettingActivityInjector = BabyPushInfoSettingActivityMembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider, viewModelFactoryProvider);
        this.sendActivityInjector = SendActivityMembersInjector.create(babyDaoProvider, recordRepositoryProvider, recordUploaderProvider);
        // Fragment injectors begin here. GrowthEditFragment takes only the ViewModel factory.
        this.growthEditFragmentInjector = GrowthEditFragmentMembersInjector.create(viewModelFactoryProvider);
        // The weight and height fragments take AppExecutors and GrowthInfoDao, not the ViewModel
        // factory.
        this.growthWeightFragmentInjector = GrowthWeightFragmentMembersInjector.create(appExecutorsProvider, growthInfoDaoProvider);
        this.growthHeightFragmentInjector = GrowthHeightFragmentMembersInjector.create(appExecutorsProvider, growthInfoDaoProvider);
        this.babyGrowthFragmentInjector = BabyGrowthFragmentMembersInjector.create(viewModelFactoryProvider);
        this.songRecommendListFragmentInjector = SongRecommendListFragmentMembersInjector.create(viewModelFactoryProvider);
        this.songCommonListFragmentInjector = SongCommonListFragmentMembersInjector.create(viewModelFactoryProvider);
        // Scoped MediaPicker built by FilePathHelperFactory from FilePathDao. It must come before
        // every injector that takes mediaPickerProvider, here and in initializeServiceProviders.
        this.mediaPickerProvider = DoubleCheck.provider(FilePathHelperFactory.create(builder.appModule, filePathDaoProvider));
        // Arguments are the ViewModel factory, RecordUploader2 and MediaPicker, in that order.
        this.recordPostFragmentInjector = RecordPostFragmentInjector.create(viewModelFactoryProvider, recordUploaderProvider, mediaPickerProvider);
        // RecordListFragment also receives FaceDetectManager, so faceDetectManagerProvider must
        // already be set.
        this.recordListFragmentInjector = RecordListFragmentInjector.create(viewModelFactoryProvider, faceDetectManagerProvider, recordUploaderProvider, mediaPickerProvider);
        // BabyDetailFragment takes the ViewModel factory, AppExecutors and MediaPicker. It must
        // therefore follow the line that assigns mediaPickerProvider.
        this.babyDetailFragmentInjector = BabyDetailFragment_MembersInjector.create(viewModelFactoryProvider, appExecutorsProvider, mediaPickerProvider);
        this.babyListFragmentInjector = BabyListFragmentMembersInjector.create(viewModelFactoryProvider);
        // LoginQuickFragment takes the ViewModel factory and AppExecutors, in that order.
        this.loginQuickFragmentInjector = LoginQuickFragment_MembersInjector.create(viewModelFactoryProvider, appExecutorsProvider);
        this.perfectPersonalInfoFragmentInjector = PerfectPersonalInfoFragment_MembersInjector.create(viewModelFactoryProvider, appExecutorsProvider, mediaPickerProvider);
        this.babyInviteInputFragmentInjector = BabyInviteInputFragmentMembersInjector.create(viewModelFactoryProvider);
        this.babyCreateFragmentInjector = BabyCreateFragmentMembersInjector.create(viewModelFactoryProvider, mediaPickerProvider);
        this.relationshipInviteFragmentInjector = RelationshipInviteFragmentMembersInjector.create(viewModelFactoryProvider);
        this.relationshipGroupFragmentInjector = RelationshipGroupFragmentMembersInjector.create(viewModelFactoryProvider);
        this.relationshipInfoFragmentInjector = RelationshipInfoFragmentMembersInjector.create(viewModelFactoryProvider);
        // RecordDetailFragment gets RecordUploader2 alongside the ViewModel factory.
        this.recordDetailFragmentInjector = RecordDetailFragmentMembersInjector.create(viewModelFactoryProvider, recordUploaderProvider);
        this.growUpFragmentInjector = GrowUpFragment_MembersInjector.create(viewModelFactoryProvider);
        this.growUpItemFragmentInjector = GrowUpItemFragment_MembersInjector.create(viewModelFactoryProvider);
        this.userInfoFragmentInjector = UserInfoFragment_MembersInjector.create(viewModelFactoryProvider, appExecutorsProvider, mediaPickerProvider);
        // SettingFragment takes the ViewModel factory, AppExecutors and RecordUploader2.
        this.settingFragmentInjector = SettingFragment_MembersInjector.create(viewModelFactoryProvider, appExecutorsProvider, recordUploaderProvider);
        this.changePasswdFragmentInjector = ChangePasswdFragment_MembersInjector.create(viewModelFactoryProvider);
        // Argument order here is AppExecutors first, then the factory, which is the reverse of
        // LoginQuickFragment. The order must match each injector's create signature.
        this.messageFragmentInjector = MessageFragmentMembersInjector.create(appExecutorsProvider, viewModelFactoryProvider);
        this.systemMessageFragmentInjector = SystemMessageFragmentMembersInjector.create(viewModelFactoryProvider);
        this.babyMessageFragmentInjector = BabyMessageFragment_MembersInjector.create(viewModelFactoryProvider);
        // RecordUploadFragment takes the ViewModel factory and RecordUploader2.
        this.recordUploadFragmentInjector = RecordUploadFragmentMembersInjector.create(viewModelFactoryProvider, recordUploaderProvider);
        this.relationshipModifyFragmentInjector = RelationshipModifyFragmentMembersInjector.create(viewModelFactoryProvider);
        // FaceImagePreview and BindPhone fragment injectors also take AppExecutors before the
        // ViewModel factory.
        this.faceImagePreviewFragmentInjector = FaceImagePreviewFragment_MembersInjector.create(appExecutorsProvider, viewModelFactoryProvider);
        this.bindPhoneFragmentInjector = BindPhoneFragment_MembersInjector.create(appExecutorsProvider, viewModelFactoryProvider);
        this.forgotPasswordFragmentInjector = ForgotPasswordFragment_MembersInjector.create(viewModelFactoryProvider);
        this.perfectRelationshipFragmentInjector = PerfectRelationshipFragmentMembersInjector.create(viewModelFactoryProvider);
        // BatchPhotosPostFragment takes the ViewModel factory and RecordUploader2.
        this.batchPhotosPostFragmentInjector = BatchPhotosPostFragment_MembersInjector.create(viewModelFactoryProvider, recordUploaderProvider);
        // RecordVideoPlayerFragment takes only the ViewModel factory. It is the last assignment of
        // this method.
        this.recordVideoPlayerFragmentInjector = RecordVideoPlayerFragmentMembersInjector.create(viewModelFactoryProvider);
    }

    /**
     * Despite its name, this method also builds several fragment injectors as well as the five
     * service injectors. It reads mediaPickerProvider and viewModelFactoryProvider, which
     * initializeMoreProviders assigned.
     */
    private void initializeServiceProviders(Builder builder) {
        // Scoped FileUploadedManager built by FilePathRepositoryFactory from FilePathDao. It must
        // stay before the FaceDetectFragment injector and the LocalPhotoGenerateMd5Service
        // injector, which both read it.
        this.fileUploadedManagerProvider = DoubleCheck.provider(FilePathRepositoryFactory.create(builder.appModule, filePathDaoProvider));
        // FaceDetectFragment gets six providers: FaceDetectManager, RecordUploader2, the
        // ViewModel factory, FaceRemindHelper, AppExecutors and FileUploadedManager.
        this.faceDetectFragmentInjector = FaceDetectFragment_MembersInjector.create(faceDetectManagerProvider, recordUploaderProvider, viewModelFactoryProvider, faceRemindHelperProvider, appExecutorsProvider, fileUploadedManagerProvider);
        // FaceDetectGroupResultFragment takes the ViewModel factory and AppExecutors.
        this.faceDetectGroupResultFragmentInjector = FaceDetectGroupResultFragment_MembersInjector.create(viewModelFactoryProvider, appExecutorsProvider);
        this.guideCreateBabyFragmentInjector = GuideCreateBabyFragment_MembersInjector.create(appExecutorsProvider, viewModelFactoryProvider);
        // CloudAlbumFragment takes MediaPicker before the ViewModel factory, and MediaPicker was
        // set in initializeMoreProviders.
        this.cloudAlbumFragmentInjector = CloudAlbumFragmentMembersInjector.create(mediaPickerProvider, viewModelFactoryProvider);
        // RecordPhotoFragment receives RecordDao directly, in addition to AppExecutors and the
        // ViewModel factory.
        this.recordPhotoFragmentInjector = RecordPhotoFragmentMembersInjector.create(appExecutorsProvider, recordDaoProvider, viewModelFactoryProvider);
        this.cloudAlbumDetailsFragmentInjector = CloudAlbumDetailsFragmentMembersInjector.create(appExecutorsProvider, viewModelFactoryProvider);
        this.verificationCodeFragmentInjector = VerificationCodeFragment_MembersInjector.create(viewModelFactoryProvider, appExecutorsProvider);
        this.accountManagerFragmentInjector = AccountManagerFragment_MembersInjector.create(viewModelFactoryProvider);
        this.songMainFragmentInjector = SongMainFragmentMembersInjector.create(viewModelFactoryProvider);
        // SendFragment's only dependency is BabyDao.
        this.sendFragmentInjector = SendFragmentMembersInjector.create(babyDaoProvider);
        // SyncService is given both repositories, AppExecutors and RecordDao.
        this.syncServiceInjector = SyncServiceMembersInjector.create(recordRepositoryProvider, babyRepositoryProvider, appExecutorsProvider, recordDaoProvider);
        // FaceDetectService takes only FaceDetectManager, so it shares the same manager as
        // BabyTimeActivity and the face-detect fragment.
        this.faceDetectServiceInjector = FaceDetectServiceMembersInjector.create(faceDetectManagerProvider);
        // Same four providers, in the same order, as SyncService.
        this.loadAppConfigServiceInjector = LoadAppConfigServiceMembersInjector.create(recordRepositoryProvider, babyRepositoryProvider, appExecutorsProvider, recordDaoProvider);
        // This service calls MainApi and uses FilePathDao and FileUploadedManager.
        this.localPhotoGenerateMd5ServiceInjector = LocalPhotoGenerateMd5ServiceMembersInjector.create(filePathDaoProvider, mainApiProvider, fileUploadedManagerProvider);
        // SyncUploadedPhotoService takes MainApi and FilePathDao, without FileUploadedManager.
        this.syncUploadedPhotoServiceInjector = SyncUploadedPhotoServiceMembersInjector.create(mainApiProvider, filePathDaoProvider);
    }

    /**
     * Every inject method only delegates to its MembersInjector, which fills the instance's
     * injected members. Scoped objects are created lazily, on the first injection that asks for
     * them. For example, if GrowthEditActivity is injected first, that call builds the BabyDb,
     * BabyDao, RecordRepository and RecordUploader2 singletons, and later injections reuse
     * them. Members are not set until this method is called.
     */
    @Override
    public void inject(GrowthEditActivity activity) {
        growthEditActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(BabyGrowthActivity activity) {
        // BabyGrowthActivity's injector holds BabyDao, RecordRepository and RecordUploader2. The
        // scoped ones among these are shared with every other injector that holds them.
        babyGrowthActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(SongMainActivity activity) {
        songMainActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(VideoPlayActivity activity) {
        // VideoPlayActivity's injector also holds the ViewModel factory, so this activity gets the
        // same factory instance as the song fragments.
        videoPlayActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(RecentPlayListActivity activity) {
        recentPlayListActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(BabyTimeActivity activity) {
        // BabyTimeActivity's injector holds eight providers. Besides the three common activity
        // providers, these include the ViewModel factory, PopupManager, AppExecutors,
        // FaceRemindHelper and FaceDetectManager.
        babyTimeActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(LaunchActivity activity) {
        // LaunchActivity's injector holds BabyDao, the ViewModel factory and AppExecutors.
        launchActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(ForgotPasswordActivity activity) {
        forgotPasswordActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(SystemMessageActivity activity) {
        systemMessageActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(FaceDetectActivity activity) {
        // FaceDetectActivity's injector also holds FaceRemindHelper, the same scoped instance that
        // BabyTimeActivity and FaceDetectFragment receive.
        faceDetectActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(FaceDetectGalleryActivity activity) {
        faceDetectGalleryActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(SettingActivity activity) {
        settingActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(CityListActivity activity) {
        cityListActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(UserInfoActivity activity) {
        userInfoActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(BabyInviteActivity activity) {
        babyInviteActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(BabyMessageActivity activity) {
        babyMessageActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(BindPhoneActivity activity) {
        bindPhoneActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(PerfectPersonalInfoActivity activity) {
        perfectPersonalInfoActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(BabyDetailActivity activity) {
        babyDetailActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(FaceImagePreviewActivity activity) {
        faceImagePreviewActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(AccountManagerActivity activity) {
        accountManagerActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(RecordPhotoActivity activity) {
        recordPhotoActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(FaceDetectMainActivity activity) {
        faceDetectMainActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(LoginActivity activity) {
        loginActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(ChangePasswordActivity activity) {
        changePasswordActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(CloudAlbumActivity activity) {
        cloudAlbumActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(FaceDetectGroupResultActivity activity) {
        faceDetectGroupResultActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(GuideCreateBabyActivity activity) {
        guideCreateBabyActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(BabyInviteInputActivity activity) {
        babyInviteInputActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(RecordDetailsActivity activity) {
        recordDetailsActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(GrowUpActivity activity) {
        growUpActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(VerificationCodeActivity activity) {
        verificationCodeActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(RecordVideoPlayerActivity activity) {
        recordVideoPlayerActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(RecordUploadActivity activity) {
        // RecordUploadActivity's injector holds the ViewModel factory in addition to the three
        // common activity providers.
        recordUploadActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(RelationshipModifyActivity activity) {
        relationshipModifyActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(PerfectRelationShipActivity activity) {
        perfectRelationShipActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(RelationshipInfoActivity activity) {
        relationshipInfoActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(RelationshipGroupActivity activity) {
        relationshipGroupActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(ImagePreviewActivity activity) {
        imagePreviewActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(CloudAlbumDetailsActivity activity) {
        cloudAlbumDetailsActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(BabyCreateActivity activity) {
        babyCreateActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(RecordPostActivity activity) {
        recordPostActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(BatchPhotosPostActivity activity) {
        batchPhotosPostActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(BabyPushInfoSettingActivity activity) {
        // BabyPushInfoSettingActivity's injector holds the ViewModel factory;
        // BabyPushSettingActivityViewModel is registered in the class map that backs it.
        babyPushInfoSettingActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(SendActivity activity) {
        sendActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(GrowthEditFragment fragment) {
        growthEditFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(GrowthWeightFragment fragment) {
        // The weight fragment's injector holds AppExecutors and GrowthInfoDao, the same scoped DAO
        // that GrowthRepository uses.
        growthWeightFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(GrowthHeightFragment fragment) {
        growthHeightFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(BabyGrowthFragment fragment) {
        babyGrowthFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(SongRecommendListFragment fragment) {
        songRecommendListFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(SongCommonListFragment fragment) {
        songCommonListFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(RecordPostFragment fragment) {
        recordPostFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(RecordListFragment fragment) {
        // RecordListFragment's injector holds the ViewModel factory, FaceDetectManager,
        // RecordUploader2 and MediaPicker.
        recordListFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(BabyDetailFragment fragment) {
        babyDetailFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(BabyListFragment fragment) {
        babyListFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(LoginQuickFragment fragment) {
        loginQuickFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PerfectPersonalInfoFragment fragment) {
        perfectPersonalInfoFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(BabyInviteInputFragment fragment) {
        babyInviteInputFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(BabyCreateFragment fragment) {
        babyCreateFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(RelationshipInviteFragment fragment) {
        relationshipInviteFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(RelationshipGroupFragment fragment) {
        relationshipGroupFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(RelationshipInfoFragment fragment) {
        relationshipInfoFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(RecordDetailFragment fragment) {
        recordDetailFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(GrowUpFragment fragment) {
        growUpFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(GrowUpItemFragment fragment) {
        growUpItemFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(UserInfoFragment fragment) {
        userInfoFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(SettingFragment fragment) {
        // SettingFragment's injector holds RecordUploader2 along with the ViewModel factory and
        // AppExecutors.
        settingFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ChangePasswdFragment fragment) {
        changePasswdFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(MessageFragment fragment) {
        messageFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(SystemMessageFragment fragment) {
        systemMessageFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(BabyMessageFragment fragment) {
        babyMessageFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(RecordUploadFragment fragment) {
        recordUploadFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(RelationshipModifyFragment fragment) {
        relationshipModifyFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(FaceImagePreviewFragment fragment) {
        faceImagePreviewFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(BindPhoneFragment fragment) {
        bindPhoneFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ForgotPasswordFragment fragment) {
        forgotPasswordFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PerfectRelationshipFragment fragment) {
        perfectRelationshipFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(BatchPhotosPostFragment fragment) {
        batchPhotosPostFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(RecordVideoPlayerFragment fragment) {
        recordVideoPlayerFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(FaceDetectFragment fragment) {
        // FaceDetectFragment's injector holds six providers, among them FileUploadedManager, which
        // is also shared with LocalPhotoGenerateMd5Service.
        faceDetectFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(FaceDetectGroupResultFragment fragment) {
        faceDetectGroupResultFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(GuideCreateBabyFragment fragment) {
        guideCreateBabyFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(CloudAlbumFragment fragment) {
        cloudAlbumFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(RecordPhotoFragment fragment) {
        // RecordPhotoFragment's injector holds RecordDao directly, along with AppExecutors and the
        // ViewModel factory.
        recordPhotoFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(CloudAlbumDetailsFragment fragment) {
        cloudAlbumDetailsFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(VerificationCodeFragment fragment) {
        verificationCodeFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(AccountManagerFragment fragment) {
        accountManagerFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(SongMainFragment fragment) {
        songMainFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(SendFragment fragment) {
        // SendFragment's injector holds only BabyDao.
        sendFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(SyncService service) {
        // SyncService's injector holds both repositories, AppExecutors and RecordDao.
        syncServiceInjector.injectMembers(service);
    }

    @Override
    public void inject(FaceDetectService service) {
        // FaceDetectService's injector holds only FaceDetectManager.
        faceDetectServiceInjector.injectMembers(service);
    }

    @Override
    public void inject(LoadAppConfigService service) {
        loadAppConfigServiceInjector.injectMembers(service);
    }

    @Override
    public void inject(LocalPhotoGenerateMd5Service service) {
        // LocalPhotoGenerateMd5Service's injector holds FilePathDao, MainApi and
        // FileUploadedManager.
        localPhotoGenerateMd5ServiceInjector.injectMembers(service);
    }

    @Override
    public void inject(SyncUploadedPhotoService service) {
        // SyncUploadedPhotoService's injector holds MainApi and FilePathDao.
        syncUploadedPhotoServiceInjector.injectMembers(service);
    }

    /**
     * Collects the two modules before construction. Each setter rejects null at once, and build()
     * refuses to run until both have been set.
     */
    public static final class Builder {
        /**
         * Source of Application and Retrofit.Builder, read through the two small provider classes
         * at the end of this file.
         */
        private ApplicationModule applicationModule;

        /**
         * Passed to every DAO, API and helper factory that takes a module argument.
         */
        private AppModule appModule;

        /**
         * Private, so builder() is the only way to get a Builder.
         */
        private Builder() {
        }

        /**
         * Checks appModule first, then applicationModule. For example, if neither module was set,
         * the exception names AppModule. Each call constructs a new component with its own
         * DoubleCheck providers, so two build() calls produce two separate sets of singletons.
         */
        public AppComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            if (applicationModule == null) {
                throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
            }
            // The builder passes itself in. The constructor reads both module fields directly, so
            // any change made to the builder after this call does not affect the component.
            return new AppComponentImpl(this);
        }

        public Builder appModule(AppModule appModule) {
            // checkNotNull throws a NullPointerException for null, so a null module never reaches
            // build(). Calling the setter again replaces the earlier module.
            this.appModule = checkNotNull(appModule);
            return this;
        }

        public Builder applicationModule(ApplicationModule applicationModule) {
            // Same null rejection and replacement rule as appModule(...).
            this.applicationModule = checkNotNull(applicationModule);
            return this;
        }
    }

    /**
     * Adapts ApplicationModule.provideRetrofitBuilder() to the Provider interface that the API
     * factories expect. It keeps no state besides the module.
     */
    private static class RetrofitBuilderProvider implements Provider<Retrofit.Builder> {
        private final ApplicationModule applicationModule;

        RetrofitBuilderProvider(ApplicationModule applicationModule) {
            this.applicationModule = applicationModule;
        }

        @Override
        public Retrofit.Builder get() {
            // Calls the module on every get(), with no caching. A null result throws a
            // NullPointerException carrying the given message, so a null builder never reaches an
            // API factory.
            return checkNotNull(applicationModule.provideRetrofitBuilder(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts ApplicationModule.provideApplication() to the Provider interface. BabyDb,
     * FaceRemindHelper and FaceDetectManager take Application through it.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final ApplicationModule applicationModule;

        ApplicationProvider(ApplicationModule applicationModule) {
            this.applicationModule = applicationModule;
        }

        @Override
        public Application get() {
            // Asks the module on each call. A null Application throws a NullPointerException with
            // this message instead of being passed on.
            return checkNotNull(applicationModule.provideApplication(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
