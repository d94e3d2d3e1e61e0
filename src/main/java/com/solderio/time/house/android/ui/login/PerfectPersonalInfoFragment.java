/*
 * Collects an avatar and a nickname, submits them, then pushes any locally stored baby to the
 * server before closing the login flow. The avatar goes from the picker to onActivityResult, then
 * cropAvatar, then uCrop, then back to onActivityResult, which stores the cropped file path and
 * previews it. onSubmit checks both fields and hands a request to PerfectPersonalInfoViewModel.
 * The result observer set up in onActivityCreated starts syncOfflineData on success. That method
 * reads the local baby on the disk executor, returns to the main thread to import it, and calls
 * finishLogin, whose navigation depends on the loginFrom value given to newInstance.
 */
package com.solderio.time.house.android.ui.login;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.api.req.BabyReq;
import com.solderio.time.house.android.api.req.PerfectPersonalInfoReq;
import com.solderio.time.house.android.binding.FragmentImageLoaderProvider;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.dialog.AlertDialogFragment;
import com.solderio.time.house.android.util.FragmentScopedHolder;
import com.solderio.time.house.android.util.MediaPicker;
import com.solderio.time.house.android.util.StatsReporter;
import com.solderio.time.house.android.util.ToastUtils;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.Resource;
import com.solderio.time.house.android.vo.query.BabyRelationshipQuery;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.miraclehen.monkey.entity.MediaItem;
import com.velravan.android.helper.NineteenConfig;
import com.velravan.android.user.UserManager;
import com.velravan.android.user.entity.NineteenUserEntity;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.PerfectPersonalInfoFragmentBinding;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

public class PerfectPersonalInfoFragment extends BaseFragment {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    AppExecutors appExecutors;
    /**
     * Created in onCreateView and read through getValue by every later callback, so those
     * callbacks depend on onCreateView having run.
     */
    FragmentScopedHolder<PerfectPersonalInfoFragmentBinding> bindingHolder;
    @Inject
    MediaPicker mediaPicker;

    private PerfectPersonalInfoViewModel viewModel;
    /**
     * Null until a crop succeeds, and onSubmit refuses to send while it is empty. It holds a local
     * file path, not a URL.
     */
    private String avatarPath;
    DataBindingComponent dataBindingComponent = new FragmentImageLoaderProvider(this);
    /**
     * Chooses the navigation in finishLogin. It is set from the arguments in onCreate and left at
     * 0 when the key is absent.
     */
    private int loginFrom = 0;

    public static PerfectPersonalInfoFragment newInstance(int loginFrom) {
        final Bundle bundle = new Bundle();
        // The key must match the one read in onCreate.
        bundle.putInt("KEY_LOGIN_FROM", loginFrom);
        final PerfectPersonalInfoFragment perfectPersonalInfoFragment = new PerfectPersonalInfoFragment();
        perfectPersonalInfoFragment.setArguments(bundle);
        return perfectPersonalInfoFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the injected fields are already set when the
        // base class runs.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        // getArguments() is expected to hold the bundle from newInstance. The 0 default covers
        // only a bundle without the key.
        loginFrom = getArguments().getInt("KEY_LOGIN_FROM", 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Passing dataBindingComponent makes the layout's binding adapters use the
        // FragmentImageLoaderProvider tied to this fragment.
        PerfectPersonalInfoFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout
                .fragment_perfect_personal_info, container, false, dataBindingComponent);
        bindingHolder = new FragmentScopedHolder<>(this, binding);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindingHolder.getValue().setFragment(this);
        // Scoping to this fragment keeps the ViewModel, and so a pending submit result, across
        // configuration changes. Observing with this fragment as owner stops updates once its
        // lifecycle is destroyed.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get
                (PerfectPersonalInfoViewModel.class);
        viewModel.getResult().observe(this, new Observer<Resource<NineteenUserEntity>>() {
            @Override
            public void onChanged(@Nullable Resource<NineteenUserEntity> nineteenUserEntityResource) {
                // SUCCESS goes on to the sync. The three failure statuses put the button back so
                // the user can submit again. Other states leave the screen as it is.
                switch (nineteenUserEntityResource.status) {
                    case SUCCESS:
                        UserManager.setCompletionStatus("");
                        syncOfflineData();
                        break;
                    case ERROR:
                    case CONNECT_ERROR:
                    case SERVER_ERROR:
                        bindingHolder.getValue().submitButton.showNormal();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This check runs before the RESULT_OK test because a failed crop comes back with uCrop's
        // own result code rather than a cancel. It shows the toast whatever the request code.
        if (resultCode == UCrop.RESULT_ERROR) {
            ToastUtils.showShortImmediateRes(R.string.toast_crop_fail);
            return;
        }
        // A cancelled pick or crop, or one without data, ends here with nothing changed.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case UCrop.REQUEST_CROP:
                final Uri resultUri = UCrop.getOutput(data);
                if (resultUri != null) {
                    // Saving the path here is what lets onSubmit pass the avatar check. The
                    // preview is loaded with a circle crop into avatarAddIv.
                    avatarPath = resultUri.getPath();
                    final RequestOptions options = new RequestOptions().circleCrop();
                    Glide.with(PerfectPersonalInfoFragment.this).load(avatarPath).apply
                            (options).into(bindingHolder.getValue().avatarAddIv);
                }
                break;
            case MediaPicker.REQUEST_CODE_PHOTO:
                ArrayList<MediaItem> selectedPhotos = MediaPicker.getSelectedItems(data);
                // Only the first selected photo is used. It goes to cropAvatar, whose result
                // returns through the REQUEST_CROP case above.
                if (!selectedPhotos.isEmpty()) {
                    cropAvatar(selectedPhotos.get(0).getUri());
                }
                break;
        }

    }

    private void syncOfflineData() {
        // The local query runs on the disk executor. Everything after it moves to the main thread
        // because LiveData observation and the view calls need it.
        appExecutors.getDiskIO().execute(() -> {
            BabyRelationshipQuery relationshipQuery = viewModel.getRelationshipQuery();
            appExecutors.getMainThread().execute(() -> {
                // With no local baby there is nothing to sync, so login finishes at once.
                if (relationshipQuery == null) {
                    finishLogin();
                } else {
                    // Copies the stored baby's fields into a request, with babyType sent as "0"
                    // and the relationship taken from the query.
                    BabyReq babyReq = new BabyReq().withBabyID(relationshipQuery.baby.getBabyID())
                            .withNickName(relationshipQuery.baby.getNickName())
                            .withBabyType("0")
                            .withBirthday(relationshipQuery.baby.getBirthday())
                            .withRelationship(relationshipQuery.relationship)
                            .withCoverUrl(relationshipQuery.baby.getCoverUrl())
                            .withAvatarUrl(relationshipQuery.baby.getAvatarUrl())
                            .withSex(relationshipQuery.baby.getSex());
                    LiveData<Resource<Baby>> resourceLiveData = viewModel.importLocalBaby(babyReq);
                    // Inside these lambdas, this is still the fragment, so the import is observed
                    // with the fragment's lifecycle.
                    resourceLiveData.observe(this, new Observer<Resource<Baby>>() {
                        @Override
                        public void onChanged(@Nullable Resource<Baby> babyResource) {
                            switch (babyResource.status) {
                                case SUCCESS:
                                    StatsReporter.reportActionEvent(R.string
                                            .event_type_offline_use, R.string
                                            .event_name_offline_use_baby_sync_success);
                                    hideLoading();
                                    finishLogin();
                                    break;
                                case LOADING:
                                    // LOADING shows the progress text, and SUCCESS and the failure
                                    // statuses both hide it.
                                    showLoading("同步离线数据中");
                                    break;
                                case ERROR:
                                case CONNECT_ERROR:
                                case SERVER_ERROR:
                                    StatsReporter.reportActionEvent(R.string
                                            .event_type_offline_use, R.string
                                            .event_name_offline_use_baby_sync_fail);
                                    // On failure the user is cleared and the screen stays open
                                    // instead of finishing, so the login is not completed.
                                    UserManager.clearUser();
                                    hideLoading();
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                }
            });
        });
    }

    private void finishLogin() {
        // Three empty messages go out through app in this order before any activity is launched or
        // finished.
        app.handleMobEmptyMessage(R.id.APP_MSG_ACTION_HIDE_GUIDE);
        app.handleMobEmptyMessage(R.id.APP_MSG_ACTION_HIDE_LOGIN);
        app.handleMobEmptyMessage(R.id.APP_MSG_ACTION_LOGIN_SUCCESS);

        // When loginFrom is 1, the activity is only finished. For 2, 0 and any other value, the
        // other screens are closed and the home screen is launched first, made anew for the user.
        switch (loginFrom) {
            case 1:
                break;
            case 2:
                activity.onLoginSuccess();
                ActivityLauncher.launchBabyTimeHome(activity);
                break;
            default:
                activity.onLoginSuccess();
                ActivityLauncher.launchBabyTimeHome(activity);
                break;
        }
        // Whatever loginFrom is, the current activity is finished last, after any new home screen
        // has been started.
        if (activity != null) {
            activity.finish();
        }
    }

    public void onSubmit(View view) {
        // The avatar is checked before the nickname, so with both missing only the avatar dialog
        // is shown. Each failed check returns before any request is sent.
        if (TextUtils.isEmpty(avatarPath)) {
            new AlertDialogFragment.Builder(getContext())
                    .setTitle(R.string.lable_select_avatar)
                    .setContentRes(R.string.lable_select_avatar)
                    .setHeaderImage(R.drawable.img_alert_change_nickname)
                    .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                    .setPosButtonText(R.string.ok)
                    .showDialog(getFragmentManager());
            return;
        }
        // The text is not trimmed, so a nickname of only spaces passes the empty check.
        final String nickname = bindingHolder.getValue().nicknameEt.getText().toString();
        if (TextUtils.isEmpty(nickname)) {
            new AlertDialogFragment.Builder(getContext())
                    .setTitle(R.string.hint_input_nickname)
                    .setContentRes(R.string.hint_input_nickname)
                    .setHeaderImage(R.drawable.img_alert_change_nickname)
                    .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                    .setPosButtonText(R.string.ok)
                    .showDialog(getFragmentManager());
            return;
        }
        // The button enters loading before the request is set. The result observer puts it back
        // when the request fails.
        bindingHolder.getValue().submitButton.showLoading();

        PerfectPersonalInfoReq req = new PerfectPersonalInfoReq().withAvatarPath(avatarPath)
                .withNickname(nickname);
        // Setting the request makes the ViewModel's switchMap start the call. Its result reaches
        // the observer registered in onActivityCreated.
        viewModel.submitPersonalInfo(req);
    }

    public void onAvatarAdd(View view) {
        // Photos picked here come back through onActivityResult, which sends results under
        // MediaPicker.REQUEST_CODE_PHOTO to cropAvatar.
        mediaPicker.pickPhotos(this);
    }

    /**
     * Start cropping the image
     *
     * @param sourceUri The {@link Uri} of the source image
     */
    private void cropAvatar(@NonNull Uri sourceUri) {
        // build destination Uri
        final String destinationFileName = System.currentTimeMillis() + ".jpg";
        // A millisecond timestamp gives each crop its own file name in the cache directory, so an
        // earlier crop file is not overwritten.
        final UCrop ucrop = UCrop.of(sourceUri, Uri.fromFile(new File(getContext().getCacheDir(),
                destinationFileName)));
        // The crop is square and at most 400 by 400 pixels, matching the circular avatar preview.
        ucrop.withAspectRatio(1, 1);
        ucrop.withMaxResultSize(400, 400);
        // configure crop view
        final UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(90);
        options.setToolbarColor(ContextCompat.getColor(NineteenConfig.getContext(), R.color
                .black_5));
        options.setToolbarWidgetColor(ContextCompat.getColor(NineteenConfig.getContext(), R.color
                .white));
        // An ARGB color: black with alpha 0x40, about 25% opacity, drawn over the area outside the
        // crop circle.
        options.setDimmedLayerColor(0x40000000);
        options.setCircleDimmedLayer(true);
        ucrop.withOptions(options);
        // start cropping, result will be delivered onActivityResult
        ucrop.start(getContext(), this, UCrop.REQUEST_CROP);
    }
}
