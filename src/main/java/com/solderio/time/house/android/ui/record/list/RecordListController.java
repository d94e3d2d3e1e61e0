/*
 * Turns one RecordListDataEntity snapshot into the Epoxy models of a baby's record timeline and
 * rebuilds that list each time setData or updateRecordList stores a snapshot and requests a build.
 * Each build adds models in a fixed order. The user header comes first, then optional error,
 * banner, AI import, AI scan progress, AI remind, empty-list and date-reminder cards, then
 * loading, spacing, one RecordGroupModel per record and finally the footer. Click handlers are
 * forwarded to RecordListListener or HeaderClickListener. The date-reminder cards depend on the
 * baby's age in days and on per-user, per-baby preference flags, which the close button sets
 * before forcing a rebuild.
 */
package com.solderio.time.house.android.ui.record.list;

import android.support.v4.app.Fragment;
import android.view.View;

import com.airbnb.epoxy.AsyncEpoxyController;
import com.airbnb.epoxy.AutoModel;
import com.solderio.time.house.android.entity.BabyEventReminding;
import com.solderio.time.house.android.entity.RecordListDataEntity;
import com.solderio.time.house.android.util.AppConfigCache;
import com.solderio.time.house.android.util.BabyDateUtils;
import com.solderio.time.house.android.util.StatsReporter;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.query.RecordQuery;
import com.solderio.time.house.facedetect.bean.FaceImage;
import com.velravan.android.helper.NineteenConfig;
import com.velravan.android.helper.UserHelper;
import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.RecordEmptyBindingModel;
import com.ralbetec.babybus.android.babytime.HeaderSpaceBindingModel;
import com.ralbetec.babybus.android.babytime.RecordHeaderUserBindingModel;
import com.ralbetec.babybus.android.babytime.ModelRecordHeaderWhiteMarginBindingModel;
import com.ralbetec.babybus.android.babytime.ViewErrorBindingModel;
import com.ralbetec.babybus.android.babytime.ViewFooterBindingModel;
import com.ralbetec.babybus.android.babytime.LoadingBindingModel;
import com.ralbetec.babybus.android.babytime.BannerActivityModel;
import com.ralbetec.babybus.android.babytime.ModelRecordAiRemindBindingModel;
import com.ralbetec.babybus.android.babytime.AiScanProgressModel;
import com.ralbetec.babybus.android.babytime.RecordAiImportBindingModel;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class RecordListController extends AsyncEpoxyController {
    /**
     * Receives list-level actions such as retry, banner, AI import, scan and remind clicks, and is
     * asked through canLoadMore whether a missing list means loading or error.
     */
    private final com.solderio.time.house.android.ui.record.list.RecordListListener callbacks;
    /**
     * Held weakly, so the controller does not keep the fragment reachable; RecordGroupModel
     * receives null once the fragment has been collected.
     */
    private final WeakReference<Fragment> fragment;
    private HeaderClickListener headerClickListener;
    /**
     * Used only for the scan-progress percentage; with zero fraction digits it rounds the ratio to
     * a whole number before it is parsed back to int.
     */
    private NumberFormat numberFormat;
    /**
     * Recomputed on every build and returned by getPageState; it stays null until the first build
     * runs.
     */
    private RecordListController.PageState pageState;
    /**
     * Last snapshot passed to setData; getCurrentData substitutes a fresh empty entity while this
     * is null.
     */
    private RecordListDataEntity recordListDataEntity;

    @AutoModel
    BannerActivityModel modelBannerActivityBindingModel_;
    @AutoModel
    RecordEmptyBindingModel modelRecordEmptyBindingModel_;
    @AutoModel
    RecordEmptyBindingModel modelRecordRemindingBindingModel_;
    @AutoModel
    RecordHeaderUserBindingModel modelRecordHeaderUserBindingModel_;
    @AutoModel
    ViewErrorBindingModel viewErrorBindingModel_;
    @AutoModel
    LoadingBindingModel viewLoadingBindingModel_;
    @AutoModel
    ViewFooterBindingModel viewFooterBindingModel_;
    @AutoModel
    HeaderSpaceBindingModel modelRecordHeaderSpaceBindingModel_;
    @AutoModel
    ModelRecordAiRemindBindingModel modelRecordAiRemindBindingModel_;
    @AutoModel
    ModelRecordHeaderWhiteMarginBindingModel modelRecordHeaderWhiteMarginBindingModel_;
    @AutoModel
    AiScanProgressModel modelRecordAiScanProgressBindingModel_;
    @AutoModel
    RecordAiImportBindingModel modelRecordAiImportBindingModel_;


    RecordListController(com.solderio.time.house.android.ui.record.list.RecordListListener callbacks, HeaderClickListener headerClickListener, Fragment fragment) {
        // Passing true makes AsyncEpoxyController build models and compute diffs off the main
        // thread, so buildModels must not touch views directly.
        super(true);
        this.callbacks = callbacks;
        this.headerClickListener = headerClickListener;
        this.fragment = new WeakReference<>(fragment);
        numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(0);
        setDebugLoggingEnabled(false);
    }

    @Override
    protected void buildModels() {
        // Epoxy calls the no-argument form; it always builds from the stored snapshot or, before
        // any setData, from a new default entity.
        buildModels(getCurrentData());
    }


    protected void buildModels(RecordListDataEntity recordListDataEntity) {
        List<RecordQuery> recordQueryList = recordListDataEntity.getRecordQueryList();
        boolean isPlayAnim = recordListDataEntity.isPlayAnim();
        Baby baby = recordListDataEntity.getBaby();

        List<String> faceImages = recordListDataEntity.getAiRemindImages();

        boolean aiShowProgress = recordListDataEntity.isAiShowProgress();
        // The remind card needs both the entity flag and the remote face-detect switch equal to 1.
        boolean showRemindImages = recordListDataEntity.isShowAiRemind() && AppConfigCache.getEnableFaceDetect() == 1;

        boolean showAddBtn = recordListDataEntity.isCanAddRecord();
        boolean canInvite = recordListDataEntity.isCanInvite();

        int aiIndex = recordListDataEntity.getAiIndex();
        int aiCount = recordListDataEntity.getAiCount();

        FaceImage faceImage = recordListDataEntity.getAiImage();
        boolean hasPaused = recordListDataEntity.isFaceDetectPaused();

        String inviteRelationTxt = recordListDataEntity.getInviteRelationship();
        boolean showFooter = recordListDataEntity.isShowFooter();
        // Chooses whom to invite from the parent counts, e.g. mothers 0 and fathers 2 gives the
        // invite-mom label, mothers 1 and fathers 0 gives invite-dad, and both above 0 gives the
        // generic relationship label. If no branch matches, the entity's own text is kept.
        if (baby.getMotherCount() == 0 && baby.getFatherCount() >= 0) {
            inviteRelationTxt = NineteenConfig.getContext().getString(R.string.lable_invite_mom);
        } else if (baby.getMotherCount() > 0 && baby.getFatherCount() == 0) {
            inviteRelationTxt = NineteenConfig.getContext().getString(R.string.lable_invite_dad);
        } else if (baby.getMotherCount() > 0 && baby.getFatherCount() > 0) {
            inviteRelationTxt = NineteenConfig.getContext().getString(R.string.lable_invite_relationship);
        }

        // A null list means no data yet. It counts as LOADING while more can be loaded and as
        // ERROR otherwise, and an empty non-null list means EMPTY.
        if (recordQueryList == null) {
            if (callbacks.canLoadMore()) {
                pageState = PageState.LOADING;
            } else {
                pageState = com.solderio.time.house.android.ui.record.list.RecordListController.PageState.ERROR;
            }
        } else if (recordQueryList.isEmpty()) {
            pageState = PageState.EMPTY;
        } else {
            pageState = PageState.NOT_EMPTY;
        }
        boolean showGrow = false;

        // The grow-up entry is shown only when the entity allows it and the baby's age in whole
        // years is below 6.
        if (recordListDataEntity.isCanBrowserGrowup()) {
            if (!isBirthdayOverLimit(baby.getBirthday(), System.currentTimeMillis())) {
                showGrow = true;
            }
        }

        // The header is added unconditionally and first, so every later getModelCountBuiltSoFar()
        // check already counts it.
        modelRecordHeaderUserBindingModel_.setBaby(baby).setInviteWhom(inviteRelationTxt).setShowInvite(canInvite).setShowGrowup(showGrow).setPlayAnim(isPlayAnim)
                .setHeaderClickListener((v) -> {
                    headerClickListener.onHeaderClicked(v);
                }).setInviteClickListener((v) -> {
            headerClickListener.onInviteClicked(v);
        }).setAlbumClickListener((v) -> headerClickListener.onCloudAlbumClicked(v))
                .setGrowlickListener((v) -> headerClickListener.onGrowUpClicked(v))
                .setBabyVaccineClickListener((v) -> headerClickListener.onBabyVaccineClicked(v))
                .setBabyGrowthClickListener((v) -> headerClickListener.onBabyGrowthClicked(v))
                .setRelativeGroupClickListener((v) -> headerClickListener.onRelativeGroupClicked(v))
                .addTo(this);


        // Retry card appears under the same condition that set pageState to ERROR: null list and
        // no further loading possible.
        viewErrorBindingModel_.setClickListener((v) -> {
            this.callbacks.onRetryLayoutClick(v);
        }).addIf(recordQueryList == null && callbacks.canLoadMore() == false, this);
        // Falls back to an empty URL when no banner is configured; in that case addIf also leaves
        // the banner model out.
        String imgUrl = "";
        if (AppConfigCache.getBannerActivity() != null) {
            imgUrl = AppConfigCache.getBannerActivity().getImageUrl();
        }
        modelBannerActivityBindingModel_.setBannerImage(imgUrl).setClickListener((v) -> callbacks.onBannerActivityClick(v)).addIf(AppConfigCache.getBannerActivity() != null, this);

        //添加AI提醒导入条目
        boolean showAiImport = false;
        // The import card is considered only when face detection is enabled, the user may add
        // records and no scan is running. Its visibility then comes from a per-baby preference key
        // that defaults to true until something stores false.
        if (AppConfigCache.getEnableFaceDetect() == 1 && showAddBtn && !aiShowProgress) {
            showAiImport = Prefs.getBoolean(NineteenConfig.getContext().getString(R.string.lable_ai_baby_guide, baby.getBabyID()), true);
        }

        // showSpace reflects whether any model was added before this one in the current build.
        modelRecordAiImportBindingModel_.setShowSpace(getModelCountBuiltSoFar() >= 1).setBabyAvatar(baby.getAvatarThumbUrl()).setClickListener((v) -> {
            callbacks.onRecordAIImport(v);
        }).closeAiImport((v) -> {
            callbacks.onRecordAIImportClose(v);
        }).addIf(showAiImport, this);


        boolean showAiScanProgress = false;
        // Scan progress replaces the import card: it needs the same two conditions, but with a
        // scan in progress.
        if (showAddBtn && aiShowProgress && AppConfigCache.getEnableFaceDetect() == 1) {
            showAiScanProgress = true;
        }

        modelRecordAiScanProgressBindingModel_.aiIndex(aiIndex).aiCount(aiCount).
                showSpace(getModelCountBuiltSoFar() >= 1)
                .faceImage(faceImage)
                .hasPaused(hasPaused)
                .progress(aiCount == 0 ? 0 : Integer.parseInt(numberFormat.format(((float) aiIndex / aiCount) * 100)))
                .clickListener((v) -> {
                    callbacks.onRecordAIScan(v);
                }).scanClose((v) -> {
            callbacks.onRecordAIScanClose(v);
        }).addIf(showAiScanProgress, this);


        // Global preference flag, default false, that must be set before the remind card can
        // appear at all.
        boolean isRemind = Prefs.getBoolean("KEY_FACE_REMIND_SHOW_REMIND", false);
        modelRecordAiRemindBindingModel_.setShowSpace(getModelCountBuiltSoFar() >= 1).setRecordAiRemindImages(faceImages)
                .setImageCount(faceImages == null ? 0 : faceImages.size())
                .setClickListener(v -> {
                    callbacks.onRecordAiRemind(v);
                })
                .setCloseAiRemind(v -> {
                    callbacks.onRecordAiRemindClose(v);
                }).addIf(isRemind && !showAiImport && !showAiScanProgress &&
                        showRemindImages &&
                        faceImages != null && faceImages.size() > 0, this);


        // Calendar.MONTH is zero-based, hence the +1 below, e.g. March yields 2 and the label is
        // formatted with 3.
        Calendar calendar = Calendar.getInstance(Locale.getDefault());

        // The same reminding object feeds both the empty-list card and the date-reminder card, so
        // both show identical title, text and image.
        final BabyEventReminding reminding = getEmptyRecordReminding(baby.getBirthday());
        modelRecordEmptyBindingModel_.setShowSpace(getModelCountBuiltSoFar() >= 1)
                .setCanAddRecord(showAddBtn)
                .setRecordEmptyTitle(reminding.getEventBirthdayDesc())
                .setMarkerMonth(NineteenConfig.getContext().getResources().getString(R.string.lable_x_month, (calendar.get(Calendar.MONTH) + 1)))
                .setShowCloseTips(false)
                .setRecordEmptyDesc(reminding.getEventDesc())
                .setRecordEmptyImg(reminding.getEventImg())
                .setClickListener(v -> {
                    StatsReporter.reportEventWithKey(R.string.event_type_record_list, "action", reminding.getUmengEvent());
                    callbacks.onRecordEmptyClicked(v);
                }).addIf(recordQueryList != null && recordQueryList.isEmpty(), this);


        boolean showReminding = false;
        // For the dated-event branches of getEmptyRecordReminding this is 1 only while that
        // event's preference key is still unset.
        boolean isNeedShowEventReminging = reminding.getEventReminding() == 1;
        // The reminder card needs existing records, permission to add and an unacknowledged event.
        // Even then it shows only if no record falls on today.
        if (recordQueryList != null && !recordQueryList.isEmpty() && showAddBtn && isNeedShowEventReminging) {
            showReminding = reocrdEventRemindingShow(recordQueryList);
        }

        modelRecordRemindingBindingModel_.setShowSpace(getModelCountBuiltSoFar() >= 1)
                .setCanAddRecord(showAddBtn)
                .setRecordEmptyTitle(reminding.getEventBirthdayDesc())
                .setMarkerMonth(NineteenConfig.getContext().getResources().getString(R.string.lable_x_month, (calendar.get(Calendar.MONTH) + 1)))
                .setCloseTipsListener(v -> {
                    StatsReporter.reportEventWithKey(R.string.event_type_record_list, "action", reminding.getEventBirthdayDesc());
                    // Marks this event as acknowledged and rebuilds immediately, so the next build
                    // sees the key set and hides the card.
                    Prefs.putBoolean(reminding.getEventPrefs(), true);
                    updateRecordList();

                }).setShowCloseTips(isNeedShowEventReminging)
                .setRecordEmptyDesc(reminding.getEventDesc())
                .setRecordEmptyImg(reminding.getEventImg())
                .setClickListener(v -> {
                    StatsReporter.reportEventWithKey(R.string.event_type_record_list, "action", reminding.getUmengEvent());
                    callbacks.onRecordEmptyClicked(v);
                }).addIf(showReminding, this);


        // Loading indicator matches the LOADING page state: null list while more can be loaded.
        viewLoadingBindingModel_.addIf(recordQueryList == null && callbacks.canLoadMore(), this);
        int recordCount = recordQueryList != null ? recordQueryList.size() : 0;
        // Count 1 means only the header has been added so far, i.e. no error, banner, AI or
        // reminder card. The extra space then separates the header from the first record group.
        modelRecordHeaderSpaceBindingModel_.addIf(recordCount > 0 && getModelCountBuiltSoFar() == 1, this);

        // The white margin and the reminder card are mutually exclusive in each build.
        modelRecordHeaderWhiteMarginBindingModel_.addIf(!showReminding, this);

        for (int i = 0; i < recordCount; i++) {
            RecordQuery recordQuery = recordQueryList.get(i);
            // Each group receives its predecessor in list order, with null for the first record.
            RecordQuery previousRecordQuery = i == 0 ? null : recordQueryList.get(i - 1);
            RecordGroupModel recordGroupModel = new RecordGroupModel(baby, recordQuery, previousRecordQuery, callbacks, fragment.get());

            this.add(recordGroupModel);
        }
        viewFooterBindingModel_.setFooterText(NineteenConfig.getContext().getString(R.string.label_recordlist_footer))
                .addIf(UserHelper.getUserId() < 0 ? true : showFooter
                , this);
    }


    public void setData(RecordListDataEntity recordListDataEntity) {
        // Stores the snapshot before requesting a build, because the asynchronous build reads it
        // back through getCurrentData.
        this.recordListDataEntity = recordListDataEntity;
        requestModelBuild();
    }

    public RecordListDataEntity getCurrentData() {
        // Returns a new empty entity on every call while no data is set, so nothing built from it
        // persists between calls.
        return recordListDataEntity == null ? new RecordListDataEntity() : recordListDataEntity;
    }


    public boolean loginIsShow() {
        // A negative user id is treated as not logged in.
        return UserHelper.getUserId() < 0;
    }

    public boolean inviteIsShow() {
        // An id of 0 makes both this and loginIsShow return false.
        return UserHelper.getUserId() > 0 && getCurrentData().isCanInvite();
    }

    private boolean isBirthdayOverLimit(long birthday, long createTime) {
        // Index 0 of getAgeParts is the year component, as also read in getEmptyRecordReminding;
        // e.g. 5 years 11 months is still under the limit, and 6 years 0 months is over it.
        return BabyDateUtils.getAgeParts(birthday, createTime)[0] >= 6;
    }


    public void updateRecordList() {
        // Rebuilds from the stored snapshot without changing it, used after a preference flag
        // changes.
        setData(getCurrentData());
    }

    @Override
    protected void onExceptionSwallowed(RuntimeException exception) {

    }

    public RecordListController.PageState getPageState() {
        return pageState;
    }

    /**
     * Coarse state of the record list after the latest build, derived only from the list being
     * null or empty and from canLoadMore.
     */
    enum PageState {
        LOADING,
        ERROR,
        EMPTY,
        NOT_EMPTY
    }

    /**
     * Picks the reminder content by the baby's age. The day count is taken from the current
     * snapshot's baby, while titles use the birthday argument, so callers pass that same baby's
     * birthday.
     */
    private BabyEventReminding getEmptyRecordReminding(long birthday) {
        long currentTime = System.currentTimeMillis();
        // The branches treat a difference of 1 as the day of birth and 30 and 100 as the one-month
        // and hundred-day milestones.
        long days = BabyDateUtils.getDayDiff(getCurrentData().getBaby().getBirthday(), currentTime);

        if (days == 1) {
            //出生当天
            final String desc = NineteenConfig.getContext().getString(R.string.label_remind_new_born);
            String birthdayDesc = BabyDateUtils.getBabyAgeTitle(birthday, currentTime);
            int imgRes = R.drawable.img_special_0;
            // Acknowledgement key built from user id, baby id and a per-event code, so each
            // milestone is dismissed separately per user and baby.
            String prefs = NineteenConfig.getContext().getString(R.string.lable_tips_important_date_has_tip, UserHelper.getUserId(), getCurrentData().getBaby().getBabyID(), 0);
            boolean has = Prefs.getBoolean(prefs, false);
            String umengEvent = NineteenConfig.getContext().getString(R.string.event_name_baby_event_born);
            // The six-argument form carries the key and a reminding value of 1 until that key has
            // been stored as true.
            return new BabyEventReminding(birthdayDesc, desc, imgRes, !has ? 1 : 0, prefs, umengEvent);
        } else if (days > 1 && days < 30) {
            //出生第2天-29天
            final String desc = NineteenConfig.getContext().getString(R.string.label_remind_before_one_month);
            String birthdayDesc = BabyDateUtils.getBabyAgeTitle(birthday, currentTime);
            int imgRes = R.drawable.img_blank_1;
            String umengEvent = NineteenConfig.getContext().getString(R.string.event_name_baby_event_empty_less_month);

            return new BabyEventReminding(birthdayDesc, desc, imgRes, umengEvent);

        } else if (days == 30) {
            //满月
            final String desc = NineteenConfig.getContext().getString(R.string.label_remind_one_month);
            String birthdayDesc = BabyDateUtils.getBabyAgeTitle(birthday, currentTime);
            int imgRes = R.drawable.img_special_30;
            String prefs = NineteenConfig.getContext().getString(R.string.lable_tips_important_date_has_tip, UserHelper.getUserId(), getCurrentData().getBaby().getBabyID(), 20001);
            boolean has = Prefs.getBoolean(prefs, false);
            String umengEvent = NineteenConfig.getContext().getString(R.string.event_name_baby_event_full_moon);
            return new BabyEventReminding(birthdayDesc, desc, imgRes, !has ? 1 : 0, prefs, umengEvent);
        } else if (days < 100) {
            //100天以内的其余天数
            final String desc = NineteenConfig.getContext().getString(R.string.label_remind_before_one_year);
            String birthdayDesc = BabyDateUtils.getBabyAgeTitle(birthday, currentTime);
            int imgRes = R.drawable.img_blank_2;
            String umengEvent = NineteenConfig.getContext().getString(R.string.event_name_baby_event_empty_2_less_one_year);
            return new BabyEventReminding(birthdayDesc, desc, imgRes, umengEvent);

        } else if (days == 100) {
            //宝宝出生100天
            final String desc = NineteenConfig.getContext().getString(R.string.label_remind_100_days);
            String birthdayDesc = BabyDateUtils.getBabyAgeTitle(birthday, currentTime);
            int imgRes = R.drawable.img_special_100;
            String prefs = NineteenConfig.getContext().getString(R.string.lable_tips_important_date_has_tip, UserHelper.getUserId(), getCurrentData().getBaby().getBabyID(), 100);
            boolean has = Prefs.getBoolean(prefs, false);
            String umengEvent = NineteenConfig.getContext().getString(R.string.event_name_baby_event_one_hundred);
            return new BabyEventReminding(birthdayDesc, desc, imgRes, !has ? 1 : 0, prefs, umengEvent);
        } else {
            //宝宝出生100天后
            int[] ageParts = BabyDateUtils.getAgeParts(getCurrentData().getBaby().getBirthday(), currentTime);
            int year = ageParts[0];
            int month = ageParts[1];
            int day = ageParts[2];
            // Age 0 years with at least one month, e.g. 0y 5m 3d, keeps the before-one-year
            // content.
            if (year == 0 && month > 0 && day >= 0) {
                //宝宝出生100日-12月内
                final String desc = NineteenConfig.getContext().getString(R.string.label_remind_before_one_year);
                String birthdayDesc = BabyDateUtils.getBabyAgeTitle(birthday, currentTime);
                int imgRes = R.drawable.img_blank_2;
                String umengEvent = NineteenConfig.getContext().getString(R.string.event_name_baby_event_empty_2_less_one_year);
                return new BabyEventReminding(birthdayDesc, desc, imgRes, umengEvent);
            } else if (year == 1 && month == 0 && day == 0) {
                final String desc = NineteenConfig.getContext().getString(R.string.label_remind_birthday_one_year);
                String birthdayDesc = BabyDateUtils.getBabyAgeTitle(birthday, currentTime);
                int imgRes = R.drawable.img_special_1year;
                String prefs = NineteenConfig.getContext().getString(R.string.lable_tips_important_date_has_tip, UserHelper.getUserId(), getCurrentData().getBaby().getBabyID(), 30001);
                boolean has = Prefs.getBoolean(prefs, false);
                String umengEvent = NineteenConfig.getContext().getString(R.string.event_name_baby_event_birthday, 1);
                return new BabyEventReminding(birthdayDesc, desc, imgRes, !has ? 1 : 0, prefs, umengEvent);

            } else if (year == 2 && month == 0 && day == 0) {
                final String desc = NineteenConfig.getContext().getString(R.string.label_remind_birthday_two_year);
                String birthdayDesc = BabyDateUtils.getBabyAgeTitle(birthday, currentTime);
                int imgRes = R.drawable.img_special_2year;
                String prefs = NineteenConfig.getContext().getString(R.string.lable_tips_important_date_has_tip, UserHelper.getUserId(), getCurrentData().getBaby().getBabyID(), 30002);
                boolean has = Prefs.getBoolean(prefs, false);
                String umengEvent = NineteenConfig.getContext().getString(R.string.event_name_baby_event_birthday, 2);
                return new BabyEventReminding(birthdayDesc, desc, imgRes, !has ? 1 : 0, prefs, umengEvent);
            } else if (year >= 3 && month == 0 && day == 0) {
                final String desc = NineteenConfig.getContext().getString(R.string.label_remind_birthday_three_year);
                String birthdayDesc = BabyDateUtils.getBabyAgeTitle(birthday, currentTime);
                int imgRes = R.drawable.img_special_3year;
                String prefs = NineteenConfig.getContext().getString(R.string.lable_tips_important_date_has_tip, UserHelper.getUserId(), getCurrentData().getBaby().getBabyID(), 30000 + year);
                boolean has = Prefs.getBoolean(prefs, false);
                String umengEvent = NineteenConfig.getContext().getString(R.string.event_name_baby_event_birthday, year);
                return new BabyEventReminding(birthdayDesc, desc, imgRes, !has ? 1 : 0, prefs, umengEvent);
            } else if (year >= 1 && month >= 0 && day > 0) {
                final String desc = NineteenConfig.getContext().getString(R.string.label_remind_between_one_three_year);
                String birthdayDesc = BabyDateUtils.getBabyAgeTitle(birthday, currentTime);
                int imgRes = R.drawable.img_blank_3;
                String umengEvent = NineteenConfig.getContext().getString(R.string.event_name_baby_event_empty_3_more_one_year);
                return new BabyEventReminding(birthdayDesc, desc, imgRes, umengEvent);
            } else {
                final String desc = NineteenConfig.getContext().getString(R.string.label_remind_between_one_three_year);
                String birthdayDesc = BabyDateUtils.getBabyAgeTitle(birthday, currentTime);
                int imgRes = R.drawable.img_blank_3;
                String umengEvent = NineteenConfig.getContext().getString(R.string.event_name_baby_event_empty_3_more_one_year);
                return new BabyEventReminding(birthdayDesc, desc, imgRes, umengEvent);
            }
        }
    }

    /**
     * Stops at the first record dated today and then returns false. Only a list with no record for
     * today returns true, and the caller never passes an empty list.
     */
    private boolean reocrdEventRemindingShow(List<RecordQuery> recordQueryList) {
        final long nowTime = System.currentTimeMillis();
        boolean needShowEvent = true;
        //当天没有任何日记时才显示提醒
        for (RecordQuery recordQuery : recordQueryList) {
            if (BabyDateUtils.isSameDay(nowTime, recordQuery.record.getRecordDate())) {
                needShowEvent = false;
                break;
            }
        }
        return needShowEvent;
    }

    /**
     * Targets of the header card's clickable areas; buildModels routes the header, invite, album,
     * grow-up, vaccine, growth and relative-group clicks to the matching method.
     */
    interface HeaderClickListener {
        void onUploadStatusClicked(View v);

        void onHeaderClicked(View v);

        void onInviteClicked(View v);

        void onCloudAlbumClicked(View v);

        void onGrowUpClicked(View v);

        void onBabyVaccineClicked(View v);

        void onBabyGrowthClicked(View v);

        void onRelativeGroupClicked(View v);
    }
}
