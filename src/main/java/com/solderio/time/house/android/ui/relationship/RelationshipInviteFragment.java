/*
 * Shows an invite code for a baby and lets the user copy it or share it by WeChat, QQ or SMS. The
 * code is formatted from a resource using a code letter, the baby id and the baby's secret. It is
 * built at once when a Baby is in the arguments, or, when a RelationshipEntity was passed instead,
 * after the baby loads through RecordListViewModel. The baby field and the binding's baby and
 * invite code are the state the share handlers read. Each share reports analytics and refreshes
 * ShareHelper before sharing.
 */
package com.solderio.time.house.android.ui.relationship;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.appsflyer.AppsFlyerLib;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.entity.RelationshipEntity;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.record.list.RecordListViewModel;
import com.solderio.time.house.android.util.BabyDateUtils;
import com.solderio.time.house.android.util.StatsReporter;
import com.solderio.time.house.android.util.ToastUtils;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.share.ShareHelper;
import com.velravan.android.helper.NineteenConfig;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.RelationshipInviteBinding;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class RelationshipInviteFragment extends BaseFragment {
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private RelationshipInviteBinding binding;
    private RecordListViewModel viewModel;
    private ShareHelper shareHelper;
    /**
     * Set from the arguments or by the loaded baby; share handlers return early while it is null.
     */
    private Baby baby;

    public RelationshipInviteFragment() {
        // Required empty public constructor
    }


    /**
     * When baby is given, its id wins over babyId and no entity is stored. Otherwise babyId and
     * entity are stored without a Baby, which sends onViewCreated down the observeBaby path.
     */
    public static RelationshipInviteFragment newInstance(Baby baby, long babyId, RelationshipEntity entity) {
        RelationshipInviteFragment fragment = new RelationshipInviteFragment();
        Bundle bundle = new Bundle();
        if (baby != null) {
            bundle.putLong("KEY_BABY_ID", baby.getBabyID());
            bundle.putParcelable("KEY_BABY_ENTITY", baby);

        } else {
            bundle.putLong("KEY_BABY_ID", babyId);
            bundle.putParcelable("KEY_RELATIONSHIP_ENTITY", entity);

        }
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppInitializer.getAppComponent().inject(this);

        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_relationship_invite, container, false);


        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RecordListViewModel.class);
        // -1 is the fallback when no baby id was stored.
        Long babyId = -1L;
        Bundle bundle = getArguments();
        if (bundle != null) {
            baby = bundle.getParcelable("KEY_BABY_ENTITY");
        }
        babyId = bundle.getLong("KEY_BABY_ID", -1);

        RelationshipEntity entity = bundle.getParcelable("KEY_RELATIONSHIP_ENTITY");
        // With no entity, the Baby path from newInstance is assumed, so showInviteCode relies on
        // the baby read from the arguments.
        if (entity == null) {

            showInviteCode(babyId);
        } else {
            observeBaby(babyId, entity);
        }

        binding.setFragment(this);
    }

    private void showInviteCode(Long babyId) {
        binding.setBaby(baby);

        String code = "";
        String label = "";

        // Picks the label and code letter from the parent counts. No mother gives the mom label
        // with "A"; a mother but no father gives the dad label with "B"; both present gives the
        // generic label and leaves code as initialised. For example, motherCount 1 and fatherCount
        // 0 selects the dad label with "B".
        if (baby.getMotherCount() == 0 && baby.getFatherCount() >= 0) {
            label = getString(R.string.lable_mom);
            code = "A";
            StatsReporter.reportActionEvent(R.string.event_type_record_list, R.string.event_name_record_list_invite_mom);
        } else if (baby.getMotherCount() > 0 && baby.getFatherCount() == 0) {
            label = getString(R.string.lable_dad);
            code = "B";
            StatsReporter.reportActionEvent(R.string.event_type_record_list, R.string.event_name_record_list_invite_dad);

        } else if (baby.getMotherCount() > 0 && baby.getFatherCount() > 0) {
            label = getString(R.string.lable_relationship_text);

            StatsReporter.reportActionEvent(R.string.event_type_record_list, R.string.event_name_record_list_invite_relationship);

        }


        binding.setInviteTarget(label);
        setTitle(getString(R.string.title_baby_invite, label));
        // Format arguments in order: code letter, baby id, baby secret.
        String inviteCode = String.format(NineteenConfig.getContext().getString(R.string.lable_invite_code), code,
                String.valueOf(babyId), binding.getBaby().getSecret());

        binding.setInviteCode(inviteCode);
    }

    /**
     * Creates ShareHelper once and then refreshes every field on each share, because the baby or
     * the code may have changed since the last one.
     */
    private void setupShareData(String url) {

        if (shareHelper == null) {
            shareHelper = new ShareHelper(getActivity(), this);
        }

        shareHelper.setWebUrl(url);
        shareHelper.setAge(BabyDateUtils.getBabyAgeDesc(binding.getBaby().getBirthday(), System.currentTimeMillis()));
        shareHelper.setBabyName(binding.getBaby().getNickName());
        shareHelper.setInviteCode(binding.getInviteCode());
        shareHelper.setInviteUrl(baby.getInviteRootUrl());


    }

    private void observeBaby(Long babyId, RelationshipEntity entity) {
        // Observes with the view lifecycle, so the observer goes away when the view is destroyed.
        viewModel.loadBaby(babyId).observe(getViewLifecycleOwner(), new Observer<Baby>() {
            @Override
            public void onChanged(@Nullable Baby baby) {
                bindBaby(baby);
            }

            public void bindBaby(@Nullable Baby baby) {
                if (baby != null) {
                    binding.setBaby(baby);
                    RelationshipInviteFragment.this.baby = baby;
                    // On this path the code letter comes from the relationship entity, not from
                    // the parent counts.
                    String code = entity.getRsLetter();
                    // A relationship named with the "other" label is shown with the generic
                    // relationship label; any other name is shown as is.
                    binding.setInviteTarget(getString(R.string.lable_other).equals(entity.getRsName()) ? getString(R.string.lable_relationship_text) : entity.getRsName());
                    setTitle(getString(R.string.title_baby_invite, getString(R.string.lable_other).equals(entity.getRsName()) ?
                            getString(R.string.lable_relationship_text) : entity.getRsName()));

                    // Analytics differ by name: mom and dad get their own events, and anything
                    // else gets the generic event carrying the name.
                    if (entity.getRsName().equals(getString(R.string.lable_mom))) {
                        StatsReporter.reportActionEvent(R.string.event_type_record_list, R.string.event_name_record_list_invite_mom);

                        StatsReporter.reportEventWithKey(R.string.event_type_relationship,"action",entity.getRsName());

                    } else if (entity.getRsName().equals(getString(R.string.lable_dad))) {
                        StatsReporter.reportActionEvent(R.string.event_type_record_list, R.string.event_name_record_list_invite_dad);
                        StatsReporter.reportEventWithKey(R.string.event_type_relationship,"action",entity.getRsName());

                    } else {

                        StatsReporter.reportEventWithKey(R.string.event_type_relationship,"action",getString(R.string.event_name_relationship_invite,entity.getRsName()));

                        StatsReporter.reportActionEvent(R.string.event_type_record_list, R.string.event_name_record_list_invite_relationship);


                    }

                    // Uses the loaded baby's own id and secret.
                    String inviteCode = String.format(NineteenConfig.getContext().getString(R.string.lable_invite_code), code,
                            String.valueOf(baby.getBabyID()), baby.getSecret());
                    binding.setInviteCode(inviteCode);
                }
            }
        });
    }

    public void onCopyInviteCode(View v) {
        // activity can be null while the fragment is detached.
        if (activity == null) {
            return;
        }
        // Copies the text as displayed, not binding.getInviteCode().
        String text = binding.inviteCodeText.getText().toString();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", text);
        clipboard.setPrimaryClip(clip);
        ToastUtils.showShortImmediateRes(R.string.toast_copy_success);
    }

    public void onInviteForWechat(View v) {

        if (baby == null || binding == null) {
            return;
        }

        StatsReporter.reportActionEvent(R.string.event_type_relationship,R.string.event_name_relationship_invite_for_wechat);
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("邀请方式", "微信");
        AppsFlyerLib.getInstance().trackEvent(activity, "邀请亲友", eventValue);
        // The shared link is the baby's invite root URL with the invite code appended.
        String url = baby.getInviteRootUrl() + binding.getInviteCode();
        setupShareData(url);
        shareHelper.shareInvite(SHARE_MEDIA.WEIXIN, binding.getInviteCode());


    }

    public void onInviteForQQ(View v) {


        if (baby == null) {
            return;
        }

        StatsReporter.reportActionEvent(R.string.event_type_relationship,R.string.event_name_relationship_invite_for_qq);


        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("邀请方式", "QQ");
        AppsFlyerLib.getInstance().trackEvent(activity, "邀请亲友", eventValue);

        String url = baby.getInviteRootUrl() + binding.getInviteCode();
        setupShareData(url);
        shareHelper.shareInvite(SHARE_MEDIA.QQ, binding.getInviteCode());


    }

    /**
     * Reads the baby from the binding rather than the baby field.
     */
    public void onInviteForMessage(View v) {
        if (binding == null || binding.getBaby() == null) {
            return;
        }

        StatsReporter.reportActionEvent(R.string.event_type_relationship,R.string.event_name_relationship_invite_for_smscode);

        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("邀请方式", "短信");
        AppsFlyerLib.getInstance().trackEvent(activity, "邀请亲友", eventValue);
        String url = binding.getBaby().getInviteRootUrl() + binding.getInviteCode();
        String message = getString(R.string.lable_share_message);
        // The message resource may hold {baby} and {inviteUrl} placeholders, replaced by the
        // baby's nickname and the invite link.
        if (message.contains("{baby}")) {
            message = message.replace("{baby}", binding.getBaby().getNickName());
        }

        if (message.contains("{inviteUrl}")) {
            message = message.replace("{inviteUrl}", url);
        }


// Send the Intent.

        try {
            // Opens an SMS composer through the mms-sms type with the message as "sms_body"; if no
            // app handles it, a toast is shown instead.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.putExtra("sms_body", message);
            intent.setType("vnd.android-dir/mms-sms");
            startActivity(intent);

        } catch (ActivityNotFoundException e) {
            ToastUtils.showShortImmediateRes(R.string.hint_no_sms_app);
        } catch (NullPointerException e) {

        }


    }

    @Override
    public void onResume() {
        super.onResume();
        onPageResume();

    }
}
