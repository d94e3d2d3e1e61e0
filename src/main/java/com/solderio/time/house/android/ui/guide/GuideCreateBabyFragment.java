/*
 * Runs the guide screen that creates a first baby profile. Tapping a gender slides the gender row
 * up and opens a birthday picker; picking a date or closing the picker shows the relationship
 * choices and the create button. The create button checks the logged-in argument. When logged in,
 * it sends a BabyReq through the view model and waits on the baby LiveData. Otherwise it saves a
 * local Baby with negative IDs, plus the scanned face data, on an IO thread. Both paths read the
 * shared gender field, the relationship state and the birthday text. An options menu, shown only
 * with the invite-code flag, offers logout.
 */
package com.solderio.time.house.android.ui.guide;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.qqtheme.framework.picker.DatePicker;

import com.appsflyer.AppsFlyerLib;
import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.BabyApp;
import com.solderio.time.house.android.UrlOpener;
import com.solderio.time.house.android.api.req.BabyReq;
import com.solderio.time.house.android.api.resp.BabyInfoResp;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.entity.RelationshipEntity;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.activity.BabyCreateActivity;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.dialog.AlertBottomSheetDialogFragment;
import com.solderio.time.house.android.ui.facedetect.FaceRecordManager;
import com.solderio.time.house.android.util.BabyDateUtils;
import com.solderio.time.house.android.util.StatsReporter;
import com.solderio.time.house.android.util.ToastUtils;
import com.solderio.time.house.android.util.ViewUtils;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.BabyFace;
import com.solderio.time.house.android.vo.BabyFaceGroup;
import com.solderio.time.house.android.vo.FaceGroup;
import com.solderio.time.house.android.vo.FaceItem;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.Relationship;
import com.solderio.time.house.android.vo.Resource;
import com.bumptech.glide.Glide;
import com.velravan.android.helper.NineteenConfig;
import com.velravan.android.helper.UserHelper;
import com.velravan.android.user.UserManager;
import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.android.babytime.R;
import com.solnorex.library.SolnoRexClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class GuideCreateBabyFragment extends BaseFragment {
    /**
     * Duration of the gender row's slide-up animation, in milliseconds.
     */
    private static final int GENDER_ANIMATION_MILLIS = 300;

    /**
     * Values stored in gender and sent as the baby's sex; 0 in the gender field means no choice
     * has been made yet.
     */
    private static final int GENDER_BOY = 1;
    private static final int GENDER_GIRL = 2;

    /**
     * Set in onCreateView and released in onDestroyView, so it only refers to views between those
     * two callbacks.
     */
    Unbinder unbinder;
    @Inject
    AppExecutors appExecutors;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Assigned in initViews, so onViewCreated must call initViews before it observes any view
     * model data.
     */
    private GuideCreateBabyViewModel viewModel;

    @BindView(R.id.lin_baby_with_me)
    View linBabyWithMe;
    @BindView(R.id.lin_baby_with_me_layout)
    LinearLayout linBabyWithMeLayout;
    @BindView(R.id.rg_relationship)
    RadioGroup rgRelationship;
    @BindView(R.id.rb_relationship_dad)
    RadioButton rbRelationshipDad;
    @BindView(R.id.rb_relationship_mom)
    RadioButton rbRelationshipMom;
    /**
     * Declared as a TextView rather than a RadioButton, so it never becomes the radio group's
     * checked id; its selected look is set by hand in updateRelationshipViews.
     */
    @BindView(R.id.rb_relationship_other)
    TextView rbRelationshipOther;

    @BindView(R.id.rel_guide_content)
    RelativeLayout relGuideContent;
    @BindView(R.id.imv_gender_boy)
    ImageView imvGenderBoy;
    @BindView(R.id.txv_gender_boy)
    TextView txvGenderBoy;
    @BindView(R.id.imv_gender_girl)
    ImageView imvGenderGirl;
    @BindView(R.id.txv_gender_girl)
    TextView txvGenderGirl;
    @BindView(R.id.lin_baby_gender_choice)
    View linBabyGenderChoice;
    @BindView(R.id.lin_baby_gender)
    LinearLayout linBabyGender;
    @BindView(R.id.txv_baby_born)
    TextView txvBabyBorn;
    @BindView(R.id.lin_baby_birthday_choice)
    View linBabyBirthday;
    @BindView(R.id.txv_baby_create)
    TextView txvBabyCreate;
    @BindView(R.id.rel_baby_invite_code)
    View viewInviteCode;
    /**
     * Created lazily by whichever gender handler runs first and then reused, so its end listener
     * always applies that first handler's gender.
     */
    ObjectAnimator genderAnimator;

    /**
     * Stays 0 until a gender tap or the first animation ends; onChoiceBoy and onChoiceGirl test it
     * to decide between animating and just restyling.
     */
    private int gender = 0;
    /**
     * Holds the offline save subscription so it can be dropped in onDestroyView.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Relationship returned by the relationship list screen; it is only used for creation when no
     * radio button is checked.
     */
    private RelationshipEntity checkedRelationship;

    /**
     * Today's date as year, month and day, filled by loadDefaultBirthday; showBirthdayPicker uses
     * it as the picker's upper bound and as the fallback selection.
     */
    private int[] defaultBirthday;
    private boolean showInviteCode = false;
    private boolean loggedIn = false; //是否登陆

    /**
     * Builds the fragment with only the AI-skip flag; that flag is read only after a successful
     * offline save, to report an extra stats event.
     */
    public static GuideCreateBabyFragment newInstanceForAiSkip(boolean showAiSkip) {
        Bundle args = new Bundle();
        args.putBoolean("KEY_AI_SKIP", showAiSkip);

        GuideCreateBabyFragment fragment = new GuideCreateBabyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the fragment with the invite-code and logged-in flags, which onCreate copies into
     * fields; both default to false when absent.
     */
    public static GuideCreateBabyFragment newInstanceForInviteCode(boolean showInviteCode, boolean loggedIn) {
        Bundle args = new Bundle();
        args.putBoolean("BUNDLE_KEY_SHOW_CREATE_BY_INVITE_CODE", showInviteCode);
        args.putBoolean("KEY_LOGINED", loggedIn);

        GuideCreateBabyFragment fragment = new GuideCreateBabyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injected fields are set before any base
        // class code runs.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Fragments built with the plain constructor have no arguments, so both flags keep their
        // false defaults.
        if (args != null) {
            showInviteCode = args.getBoolean("BUNDLE_KEY_SHOW_CREATE_BY_INVITE_CODE", false);
            loggedIn = args.getBoolean("KEY_LOGINED", false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_guide_create_baby, container, false);
        // Binds every @BindView field and @OnClick handler to this inflated view.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        AppInitializer.getAppComponent().inject(this);

        super.onViewCreated(view, savedInstanceState);
        // initViews must run first because it creates viewModel, which the observer below uses.
        initViews();
        // Loads today's date before any gender tap can open the birthday picker, since the picker
        // indexes defaultBirthday directly.
        loadDefaultBirthday();


        viewModel.getBabyLiveData().observe(this, new Observer<Resource<Baby>>() {
            @Override
            public void onChanged(@Nullable Resource<Baby> babyResource) {
                // LiveData may deliver null, and loading or other states fall to the default
                // branch and are ignored.
                if (babyResource == null) return;
                switch (babyResource.status) {
                    case SUCCESS:
                        // The response payload is cast to BabyInfoResp to read the new server-side
                        // baby ID.
                        long babyID = ((BabyInfoResp) babyResource.responseData.getData()).getBabyInfo().getBabyID();
                        {
                            hideLoading();
                            // The record list message is sent to the app before the activity
                            // finishes, so the next screen can open for this baby.
                            showRecordList(babyID);
                            activity.finish();
                        }
                        break;
                    case CONNECT_ERROR:
                    case SERVER_ERROR:
                    case ERROR:
                        hideLoading();
                        // A non-empty server message is shown as it is; otherwise the generic
                        // connection-error text is used.
                        if (babyResource.responseData != null && !TextUtils.isEmpty(babyResource.responseData.getResultMessage())) {
                            ToastUtils.showShortImmediate(babyResource.responseData.getResultMessage());
                        } else {
                            ToastUtils.showShortImmediateRes(R.string.hint_connect_error);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // clear() disposes the pending offline save, so its callbacks cannot touch views after
        // unbinding, and unlike dispose() it leaves the container usable if the view is created
        // again.
        disposables.clear();
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results and results without data are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case ActivityLauncher.REQUEST_BABY_INVITE_INPUT:
                    // -1 is the fallback when the invite screen returns no baby ID; in that case
                    // no record list is opened, but the activity still finishes.
                    long babyID = data.getLongExtra("BUNDLE_KEY_BABY_ID", -1);
                    if (babyID != -1) {
                        showRecordList(babyID);
                    }
                    getActivity().finish();
                    break;
                // Matches the request code passed to launchRelationshipList in
                // onRelationshipOther.
                case 3:
                    Bundle bundle = data.getBundleExtra("KEY_RESULT_BUNDLE");
                    if (bundle != null) {
                        // Stores the picked relationship, then highlights the other option and
                        // clears the radio group so this entity becomes the one used at creation.
                        checkedRelationship = (RelationshipEntity) bundle.getParcelable("KEY_RELATIONSHIP_CHECKED");
                        updateRelationshipViews(true);
                    }
                    break;
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu, and with it the logout sheet, only appears when the invite-code flag is set.
        if (showInviteCode) {
            inflater.inflate(R.menu.menu_more, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.action_more) {
            showLogoutSheet();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showLogoutSheet() {
        new AlertBottomSheetDialogFragment.Builder(getContext())
                .setItems(Arrays.asList(getString(R.string.bottom_sheet_login_out), getString(R.string.bottom_sheet_cancel)))
                .setOnItemClickListener(s -> {
                    // The sheet reports the tapped item's text, so the item is matched by
                    // comparing with the same string resource.
                    if(s.equals(getString(R.string.bottom_sheet_login_out))) {
                        logout();
                    }
                })
                .showDialog(getFragmentManager());
    }

    private void logout() {
        showLoading();
        // showLoading is hidden again only by clearLocalData's callbacks, because every final
        // status ends up there.
        viewModel.logout().observe(this, resourceResponseData -> {
            if (resourceResponseData == null)
                return;
            switch (resourceResponseData.status) {
                // Local data is cleared whether the server logout succeeds or fails, so the user
                // is always signed out on this device.
                case SUCCESS:
                case CONNECT_ERROR:
                case SERVER_ERROR:
                case ERROR:
                    clearLocalData();
                    break;
                default:
                    break;
            }
        });
    }
    private void clearLocalData() {
        // A one-item Observable moves the cleanup work to a computation thread and then returns to
        // the main thread for the UI steps.
        Observable
                .just("clear")
                .subscribeOn(Schedulers.computation())
                .map(s -> {
                    // Runs off the main thread: clears stored records, Glide's disk cache (which
                    // Glide requires to be cleared off the main thread), the saved user, the
                    // recent baby ID and the client's user ID.
                    viewModel.clearRecords();
                    Glide.get(getActivity().getApplicationContext()).clearDiskCache();
                    UserManager.clearUser();
                    Prefs.putLong("KEY_RECENT_VISIT_BABY_ID", -1L);
                    SolnoRexClient.setUserId("");
                    return true;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    // Glide's memory cache must be cleared on the main thread, so it happens here,
                    // after observeOn.
                    Glide.get(getActivity().getApplicationContext()).clearMemory();
                    hideLoading();
                    // Only BabyCreateActivity receives onLeaveGuide before the login screen is
                    // launched.
                    if (activity instanceof BabyCreateActivity) {
                        activity.onLeaveGuide();
                    }
                    ActivityLauncher.launchLogin(activity);
                }, throwable -> hideLoading());
    }
    @OnClick(R.id.rel_baby_invite_code)
    public void onInvteCode(View view) {
        ActivityLauncher.launchBabyInviteInput(getActivity());
    }

    @OnClick(R.id.txv_baby_create)
    public void onCreateBaby(View view) {
        // The flag comes from the fragment arguments, not from a live session check.
        if (loggedIn) {
            createBabyOnline();
        } else {
            createBabyOffline();
        }
    }

    private void showRecordList(long babyID) {
        // The baby ID is boxed into message.obj as a Long and sent with the show-record-list id to
        // the app's handler.
        Message message = Message.obtain();
        message.what = R.id.APP_MSG_SHOW_RECORD_LIST;
        message.obj = babyID;
        app.handleMobMessage(message);
    }

    private void createBabyOnline() {
        final String NAME_DEFUALT = getString(R.string.lable_baby_nickname_default);
        //调用接口创建宝宝
        String nickName = NAME_DEFUALT;
        // The displayed date has its 年, 月 and 日 marks replaced, so text shaped like YYYY年MM月DD日
        // becomes YYYY-MM-DD 00:00:00, which Timestamp.valueOf reads as local midnight before
        // converting to epoch milliseconds.
        long birthday = Timestamp.valueOf(txvBabyBorn.getText().toString()
                .replace("年", "-")
                .replace("月", "-")
                .replace("日", "") + " 00:00:00")
                .getTime();
        // At least one source must be set: a checked mom or dad radio button, or an entity from
        // the relationship list.
        if (rgRelationship.getCheckedRadioButtonId() == -1 && checkedRelationship == null) {
            ToastUtils.showShortImmediateRes(R.string.toast_select_with_baby_relationship);
            return;
        }
        int relationship = 0;
        // The radio group reports -1 when nothing is checked, which is the state
        // updateRelationshipViews(true) leaves after the list screen returns. In that case the
        // entity's code is parsed as an int, and a non-numeric code throws NumberFormatException.
        if (rgRelationship.getCheckedRadioButtonId() == -1) {
            relationship = Integer.parseInt(checkedRelationship.getRsCode());
        } else if(rgRelationship.getCheckedRadioButtonId() == rbRelationshipMom.getId()) {
            // The mom button maps to 101, the same code the mom entry gets in onRelationshipOther;
            // any other checked button maps to 102.
            relationship = 101;
        } else {
            relationship = 102;
        }

        // The baby type is always sent as 0, and the nickname is always the default string
        // resource.
        int babyType = 0;
        showLoading();
        BabyReq babyReq = new BabyReq()
                .withNickName(nickName)
                .withBabyType(String.valueOf(babyType))
                .withBirthday(birthday)
                .withRelationship(relationship)
                .withSex(gender);
        // Setting the request starts the server call; its result arrives through the baby LiveData
        // observer in onViewCreated.
        viewModel.setBabyRequest(babyReq);
    }

    private void createBabyOffline() {
        // Local IDs are negated current times, so they are below zero; each of the three IDs below
        // comes from its own clock read.
        long babyID = -System.currentTimeMillis();//创建本地宝宝的ID为负数

        final String NAME_DEFUALT = this.getString(R.string.lable_baby_nickname_default);
        String nameString = NAME_DEFUALT;
        String birthdayString = txvBabyBorn.getText().toString()
                .replace("年", "-")
                .replace("月", "-")
                .replace("日", "") + " 00:00:00";

        // Same parsing as createBabyOnline: the date marks become dashes and Timestamp.valueOf
        // gives local midnight.
        long birthday = Timestamp.valueOf(birthdayString).getTime();

        if (rgRelationship.getCheckedRadioButtonId() == -1 && checkedRelationship == null) {
            ToastUtils.showShortImmediateRes(R.string.toast_select_with_baby_relationship);
            return;
        }

        int relationship;
        String relationshipName;
        // Unlike the online path, this path also keeps a display name: the entity's name for the
        // other choice, or the mom or dad label string.
        if (rgRelationship.getCheckedRadioButtonId() == -1) {
            relationship = Integer.parseInt(checkedRelationship.getRsCode());
            relationshipName = checkedRelationship.getRsName();
        } else if(rgRelationship.getCheckedRadioButtonId() == rbRelationshipMom.getId()) {
            relationshipName = getString(R.string.lable_mom);
            relationship = 101;
        } else {
            relationshipName = getString(R.string.lable_dad);
            relationship = 102;
        }


        long accountID = -System.currentTimeMillis();//创建本地账号的ID为负数
        //创建一个宝宝和家人关系
        Relationship rs = new Relationship();
        rs.setRelationID(-System.currentTimeMillis());//默认创建本地宝宝的关系为负数
        rs.setBabyID(babyID);
        rs.setRelationship(relationship);
        rs.setRsName(relationshipName);
        rs.setNickName(relationshipName);//用户自己的宝宝备注与本昵称一致
        rs.setRsNickName(relationshipName);
        rs.setAccountID(accountID);//默认创建本地账号的ID为负数
        // Marks the local account as the baby's creator with power level 10, matching relativesNum
        // of 1 below.
        rs.setIsCreator(1);
        rs.setRsPower(10);
        rs.setVisitDate(System.currentTimeMillis());

        //以下针对创建本地宝宝设置本地账号
        UserHelper.saveLocalAccount(accountID);


        Baby baby = new Baby();
        baby.setBabyID(babyID);
        baby.setNickName(nameString);
        baby.setBirthday(birthday);
        baby.setRelationShipInfo(rs);//设置宝宝的家庭关系Entity
        baby.setRelativesNum(1);//创建本地宝宝时，只有一个家庭成员，就是自己
        //头像
        baby.setAvatarUrl(FaceRecordManager.getInstance().getCoverPath());
        baby.setAvatarThumbUrl(FaceRecordManager.getInstance().getCoverPath());
        baby.setSex(gender);//1:男 2:女

        //亲属类型为妈妈或爸爸时，设置对应的数量为1
        if (relationship == 101) {
            baby.setMotherCount(1);
        } else if (relationship == 102) {
            baby.setFatherCount(1);
        }


        // The button is enabled again only in the success or error callback below.
        txvBabyCreate.setEnabled(false);//避免保存一次后,一直点击保存

        // The subscription is kept in disposables so onDestroyView can cancel it.
        disposables.add(
                viewModel.saveBaby(baby)
                        .doOnSubscribe(new Consumer<Disposable>() {
                            // Because subscribeOn comes after doOnSubscribe, saveFaceGroups runs
                            // on the IO thread just before saveBaby is subscribed.
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                //存起人脸数据
                                saveFaceGroups(babyID);
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action() {
                            @Override
                            public void run() throws Exception {
                                AppsFlyerLib.getInstance().trackEvent(activity, "离线创建宝宝", null);
                                StatsReporter.reportActionEvent(R.string.event_type_offline_use,
                                        R.string.event_name_offline_use_baby_create);
                                // getArguments is read here without a null check, so this path
                                // expects the fragment to have been built by one of the factories.
                                if (getArguments().getBoolean("KEY_AI_SKIP", false)) {
                                    StatsReporter.reportActionEvent(R.string.event_type_offline_use,
                                            R.string.event_name_offline_use_ai_skip_create_baby);
                                }
                                List<FaceGroup> faceGroupList = FaceRecordManager.getInstance().getGroups();
                                // The scanned-creation event is reported only when the face record
                                // manager holds at least one group.
                                if (faceGroupList != null && faceGroupList.size() > 0) {
                                    StatsReporter.reportActionEvent(R.string.event_type_offline_use,
                                            R.string.event_name_offline_use_scaned_create);
                                }
                                StatsReporter.reportEventValue(getString(R.string.event_type_offline_create),
                                        getString(R.string.event_name_offline_create_photos),
                                        FaceRecordManager.getInstance().getPhotoCount());

                                txvBabyCreate.setEnabled(true);
                                // The new local ID is stored as both the recent-visit baby and the
                                // local baby, so later screens can find it.
                                Prefs.putLong("KEY_RECENT_VISIT_BABY_ID", babyID);
                                Prefs.putLong("KEY_LOCALBABY_ID", babyID);
                                ((BabyApp)app).handleMobEmptyMessage(R.id.APP_MSG_ACTION_HIDE_GUIDE);
                                ((BabyApp)app).handleMobEmptyMessage(R.id.APP_MSG_ACTION_FACE_DETECT);
                                // The activity can be null by the time the save completes, so
                                // leaving the guide and launching home are skipped then.
                                if (activity != null) {
                                    activity.onLeaveGuide();
                                    ActivityLauncher.launchBabyTimeHome(activity);
                                    activity.finish();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                // On failure the user stays on this screen with the button
                                // enabled, so creation can be tried again.
                                ToastUtils.showShortImmediateRes(R.string.toast_baby_create_fail);
                                txvBabyCreate.setEnabled(true);
                            }
                        })
        );
    }


    private void loadDefaultBirthday() {
        defaultBirthday = BabyDateUtils.getTodayDate();
    }

    /**
     * Runs on the IO thread from the offline save. For each scanned group, it saves a
     * BabyFaceGroup and a BabyFace for every face in the group under the new baby ID. It then
     * turns all selected faces, across every group, into records saved in one batch. A null or
     * empty group list saves nothing.
     */
    private void saveFaceGroups(long babyID) {
        List<FaceGroup> faceGroupList = FaceRecordManager.getInstance().getGroups();
        if (null == faceGroupList || faceGroupList.size() == 0) {
            return;
        }

        List<FaceItem> selectResultFaces = new ArrayList<>();
        //迭代累加所有人脸分析的结果
        for (FaceGroup faceGroup: faceGroupList) {
            // addAll runs before the null check below, so each group must carry a non-null
            // selectResultList.
            selectResultFaces.addAll(faceGroup.selectResultList);

            BabyFaceGroup babyFaceGroup = new BabyFaceGroup();
            babyFaceGroup.setBabyID(babyID);
            babyFaceGroup.setFaceGroupID(faceGroup.groupId);
            // The group's last date comes from its last selected face. With no selected faces it
            // comes from the last face in faceItemList, which then must not be empty.
            if (faceGroup.selectResultList != null && faceGroup.selectResultList.size() > 0) {
                babyFaceGroup.setRecordLastDate(faceGroup.selectResultList.get(faceGroup.selectResultList.size() - 1).createDate);
            } else {
                babyFaceGroup.setRecordLastDate(faceGroup.faceItemList.get(faceGroup.faceItemList.size() - 1).createDate);
            }
            viewModel.saveBabyFaceGroup(babyFaceGroup);

            //人脸组中本地所有的人脸变成宝宝的人脸
            List<FaceItem> faceItemList = faceGroup.faceItemList;
            List<BabyFace> faceList = new ArrayList<>();
            for (FaceItem faceItem: faceItemList) {
                BabyFace babyFace = new BabyFace();
                babyFace.setBabyID(babyID);
                babyFace.setFaceID(faceItem.faceId);
                faceList.add(babyFace);
            }
            viewModel.saveBabyFaces(faceList);
        }

        //把人脸分析结果生成记录
        ArrayList<Record> recordAnalysisList = FaceRecordManager.getInstance().buildUnpostedRecords(selectResultFaces, babyID);//生成对应的分析为人脸的记录
        viewModel.saveRecords(recordAnalysisList);
    }

    @OnClick(R.id.rb_relationship_other)
    public void onRelationshipOther(View view) {
        // If an entity was picked before, it is highlighted again and the radio group cleared
        // before the list screen opens.
        if (checkedRelationship != null) {
            updateRelationshipViews(true);
        }
        ArrayList<RelationshipEntity> list = new ArrayList<>();
        list.add(new RelationshipEntity("妈妈", "A", "101"));
        list.add(new RelationshipEntity("爸爸", "B", "102"));

        // The current choice is passed as preselected, and request code 3 routes the result to
        // onActivityResult.
        ActivityLauncher.launchRelationshipList(activity, this, 0, list, checkedRelationship, 3);
    }

    @OnClick(R.id.lin_baby_boy)
    public void onChoiceBoy(View view) {
        // Any gender tap hides the invite-code entry for the rest of the screen's life.
        viewInviteCode.setVisibility(View.GONE);

        // After the first choice the row is already moved up, so later taps only switch the
        // highlighted gender.
        if (gender > 0) {
            updateGenderViews(GENDER_BOY);
            return;
        }
        if (genderAnimator == null) {
            // Slides the gender row up by 1.4 times its measured height; a row 200 px tall ends at
            // translationY -280 px.
            genderAnimator = ObjectAnimator.ofFloat(linBabyGender, "translationY", 0, -linBabyGender.getHeight() * 1.4f);
            genderAnimator.setInterpolator(new LinearInterpolator());
            genderAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // The choice prompt is hidden as the slide begins, not after it ends.
                    linBabyGenderChoice.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // gender becomes nonzero only here, at the end of the first animation, and the
                    // birthday field and picker then follow.
                    updateGenderViews(GENDER_BOY);
                    showBirthdayField();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            genderAnimator.setDuration(GENDER_ANIMATION_MILLIS);
        }
        // A second tap during the 300 ms slide is ignored instead of restarting the animation.
        if (genderAnimator.isRunning()) {
            return;
        }
        genderAnimator.start();
    }

    @OnClick(R.id.lin_baby_girl)
    public void onChoiceGirl(View view) {
        viewInviteCode.setVisibility(View.GONE);

        // After the first choice the row is already moved up, so this only switches the highlight.
        if (gender > 0) {
            updateGenderViews(GENDER_GIRL);
            return;
        }

        // If onChoiceBoy created the animator first, this block is skipped and the existing
        // listener still applies GENDER_BOY when it ends.
        if (genderAnimator == null) {
            genderAnimator = ObjectAnimator.ofFloat(linBabyGender, "translationY", 0f, -linBabyGender.getHeight() * 1.4f);
            genderAnimator.setInterpolator(new LinearInterpolator());
            genderAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    linBabyGenderChoice.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    updateGenderViews(GENDER_GIRL);
                    showBirthdayField();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            genderAnimator.setDuration(GENDER_ANIMATION_MILLIS);
        }
        // A tap during the running slide is ignored.
        if (genderAnimator.isRunning()) {
            return;
        }
        genderAnimator.start();
    }

    @OnClick(R.id.txv_baby_born)
    public void onBorn(View view) {
        showBirthdayPicker();
    }

    private void initViews() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(GuideCreateBabyViewModel.class);

        // The listener also fires when updateRelationshipViews(true) clears the check. Neither
        // button is checked then, so no branch runs and the other option keeps its highlight.
        rgRelationship.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Checking mom or dad dims the other option but keeps checkedRelationship, so the
                // checked radio button takes priority at creation.
                if(rbRelationshipMom.isChecked() || rbRelationshipDad.isChecked()) {
                    updateRelationshipViews(false);
                }

                if(rbRelationshipDad.isChecked()) {
                    ViewUtils.setTopDrawable(rbRelationshipDad, R.drawable.r_102_light);
                    ViewUtils.setTopDrawable(rbRelationshipMom, R.drawable.r_101);
                } else if(rbRelationshipMom.isChecked()) {
                    ViewUtils.setTopDrawable(rbRelationshipDad, R.drawable.r_102);
                    ViewUtils.setTopDrawable(rbRelationshipMom, R.drawable.r_101_light);
                }
            }
        });

        // The back navigation icon is removed only when both the logged-in and invite-code flags
        // are set.
        if (loggedIn && showInviteCode) {
            getToolbar().setNavigationIcon(null);
        }
        viewInviteCode.setVisibility(showInviteCode ? View.VISIBLE : View.GONE);
    }

    /**
     * true highlights the other option and clears the mom and dad choice; false dims it while
     * keeping its last name text.
     */
    private void updateRelationshipViews(boolean otherChecked) {
        if(otherChecked) {
            if(checkedRelationship != null) {
                // The drawable name is built from the entity's code, so code 103 looks up
                // r_103_light, and r_103 in the dimmed branch.
                int rsDrawableId = UrlOpener.getDrawableId("r_" + checkedRelationship.getRsCode() + "_light");
                ViewUtils.setTopDrawable(rbRelationshipOther, rsDrawableId);
                rbRelationshipOther.setText(checkedRelationship.getRsName());
            }
            rbRelationshipOther.setTextColor(
                    ContextCompat.getColor(NineteenConfig.getContext(), R.color.black_10));
            // Clearing the check makes getCheckedRadioButtonId return -1, which tells both create
            // paths to use checkedRelationship.
            rgRelationship.clearCheck();
            ViewUtils.setTopDrawable(rbRelationshipMom, R.drawable.r_101);
            ViewUtils.setTopDrawable(rbRelationshipDad, R.drawable.r_102);
        } else {
            if(checkedRelationship != null) {
                int rsDrawableId = UrlOpener.getDrawableId("r_" + checkedRelationship.getRsCode());
                ViewUtils.setTopDrawable(rbRelationshipOther, rsDrawableId);
            }
            rbRelationshipOther.setTextColor(
                    ContextCompat.getColor(NineteenConfig.getContext(), R.color.gray_light_18));
        }
    }

    private void updateGenderViews(int gender) {
        // The field is set before the null checks, so the choice is kept even when views are no
        // longer bound.
        this.gender = gender;
        if (imvGenderBoy == null) return;
        if (imvGenderGirl == null) return;

        // Values other than the two gender constants change no view.
        switch (gender) {
            case GENDER_BOY:
                if (null != imvGenderBoy) {
                    imvGenderBoy.setImageResource(R.drawable.img_add_boy_on);
                    txvGenderBoy.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_4));
                }
                if (null != imvGenderGirl) {
                    imvGenderGirl.setImageResource(R.drawable.img_add_girl);
                    txvGenderGirl.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_light_14));
                }
                break;
            case GENDER_GIRL:
                if (null != imvGenderBoy) {
                    imvGenderBoy.setImageResource(R.drawable.img_add_boy);
                    txvGenderBoy.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_light_14));
                }
                if (null != imvGenderGirl) {
                    imvGenderGirl.setImageResource(R.drawable.img_add_girl_on);
                    txvGenderGirl.setTextColor(ContextCompat.getColor(getContext(), R.color.red_9));
                }
                break;
        }
    }

    /**
     * Fills in today's date in the label format and opens the picker right away; both checks stop
     * it when views are already unbound.
     */
    private void showBirthdayField() {
        if (txvBabyBorn == null) return;
        if (linBabyBirthday == null) return;
        txvBabyBorn.setVisibility(View.VISIBLE);
        linBabyBirthday.setVisibility(View.VISIBLE);
        txvBabyBorn.setText(BabyDateUtils.formatNow(getString(R.string.lable_date_format)));
        showBirthdayPicker();
    }

    /**
     * Called on both pick and dismiss, so the relationship choices and create button appear even
     * when the picker is closed without picking.
     */
    private void showBabyViews() {
        if (linBabyWithMe != null) linBabyWithMe.setVisibility(View.VISIBLE);
        if (linBabyWithMeLayout != null) linBabyWithMeLayout.setVisibility(View.VISIBLE);
        if (txvBabyCreate != null) txvBabyCreate.setVisibility(View.VISIBLE);
    }

    private void showBirthdayPicker() {

        int minYear = 1950;
        int minMonth = 1;
        int minDay = 1;

        // Falls back to today unless the birthday label already holds a date.
        int defYear = defaultBirthday[0];
        int defMonth = defaultBirthday[1];
        int defDay = defaultBirthday[2];

        String birthday = txvBabyBorn.getText().toString();
        if (!TextUtils.isEmpty(birthday)) {
            // Each CJK ideograph becomes a dash, so text shaped like YYYY年MM月DD日 becomes
            // YYYY-MM-DD-. split drops the trailing empty piece, leaving year, month and day at
            // indices 0 to 2.
            birthday = birthday.replaceAll("[\\u4e00-\\u9fa5]", "-");
            String[] dateParts = birthday.split("-");
            defYear = Integer.parseInt(dateParts[0]);
            defMonth = Integer.parseInt(dateParts[1]);
            defDay = Integer.parseInt(dateParts[2]);
        }

        DatePicker picker = new DatePicker(activity, 0);
        picker.setTitleText(R.string.lable_baby_born_from);
        picker.setCanceledOnTouchOutside(false);
        picker.setCycleDisable(true);
        picker.setTopLineColor(ContextCompat.getColor(getContext(), R.color.red_title));
        picker.setTitleTextColor(ContextCompat.getColor(getContext(), R.color.red_title));
        picker.setTopBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        picker.setTextColor(ContextCompat.getColor(getContext(), R.color.black_1), ContextCompat.getColor(getContext(), R.color.gray_light_4));
        picker.setDividerColor(ContextCompat.getColor(getContext(), R.color.gray_light_17));
        picker.setRangeStart(minYear, minMonth, minDay);
        // The latest pickable date is today, taken from defaultBirthday and not from the parsed
        // label.
        picker.setRangeEnd(defaultBirthday[0], defaultBirthday[1], defaultBirthday[2]);
        // The whole date is checked against 1950/1/1 and today. A date out of range is replaced
        // by today's date.
        boolean beforeMin = defYear != minYear ? defYear < minYear : defMonth != minMonth ? defMonth < minMonth : defDay < minDay;
        // Compares year, then month, then day against today, so a later day in the current month
        // counts as after the maximum.
        boolean afterMax = defYear != defaultBirthday[0] ? defYear > defaultBirthday[0] : defMonth != defaultBirthday[1] ? defMonth > defaultBirthday[1] : defDay > defaultBirthday[2];
        if (beforeMin || afterMax) {
            defYear = defaultBirthday[0];
            defMonth = defaultBirthday[1];
            defDay = defaultBirthday[2];
        }
        picker.setSelectedItem(defYear, defMonth, defDay);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked parts are formatted through a string resource with year, month and
                // day arguments; both create paths later parse this text back.
                String newBirthday = getString(R.string.lable_date_picker2, year, month, day);
                if (txvBabyBorn != null) {
                    txvBabyBorn.setText(newBirthday);
                }
                showBabyViews();
            }
        });
        picker.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                showBabyViews();
            }
        });
        picker.show();
        // The picker's buttons are read after show(), and their text is blanked so only the close
        // and ok drawables are visible.
        TextView cancelText = picker.getCancelButton();
        TextView okText = picker.getSubmitButton();
        cancelText.setText("");
        okText.setText("");
        ViewUtils.setBackgroundRes(cancelText, R.drawable.btn_select_close);
        ViewUtils.setBackgroundRes(okText, R.drawable.btn_select_ok);
    }
}
