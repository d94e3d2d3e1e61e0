/*
 * Binds the create-baby fragment's views from its inflated layout, wires six click targets to the
 * fragment's handler methods, and undoes all of it in unbind. The constructor looks up each id in
 * the source view and stores the result in a fragment field. It also keeps its own reference to
 * each clickable view, so unbind can detach the listener after the fragment field is cleared. A
 * binding is single-use: once unbind runs, target is null and a second call throws.
 */
package com.solderio.time.house.android.ui.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbetec.babybus.android.babytime.R;

public class GuideCreateBabyFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null as its "already cleared" marker.
     */
    private GuideCreateBabyFragment target;

    /**
     * Kept apart from the fragment's txvBabyBorn so unbind can still remove the listener after
     * nulling that field.
     */
    private View viewBabyBorn;

    private View viewBabyCreate;

    private View viewRelationshipOther;

    private View viewBabyInviteCode;

    private View viewBabyBoy;

    private View viewBabyGirl;

    /**
     * Must run on the UI thread. Each findRequired lookup throws if the id is absent from source,
     * and the quoted description names the field or method in that error. A layout missing any one
     * of these ids therefore fails here.
     */
    @UiThread
    public GuideCreateBabyFragment_ViewBinding(final GuideCreateBabyFragment target, View source) {
        this.target = target;

        View view;
        target.linBabyGender = Utils.findRequiredViewAsType(source, R.id.lin_baby_gender, "field 'linBabyGender'", LinearLayout.class);
        target.relGuideContent = Utils.findRequiredViewAsType(source, R.id.rel_guide_content, "field 'relGuideContent'", RelativeLayout.class);
        target.linBabyGenderChoice = Utils.findRequiredView(source, R.id.lin_baby_gender_choice, "field 'linBabyGenderChoice'");
        target.imvGenderBoy = Utils.findRequiredViewAsType(source, R.id.imv_gender_boy, "field 'imvGenderBoy'", ImageView.class);
        target.imvGenderGirl = Utils.findRequiredViewAsType(source, R.id.imv_gender_girl, "field 'imvGenderGirl'", ImageView.class);
        // One lookup serves both the field and the click handler. castView then checks the type,
        // so a wrong widget type in the layout fails here rather than at first use.
        view = Utils.findRequiredView(source, R.id.txv_baby_born, "field 'txvBabyBorn' and method 'onBorn'");
        target.txvBabyBorn = Utils.castView(view, R.id.txv_baby_born, "field 'txvBabyBorn'", TextView.class);
        viewBabyBorn = view;
        // DebouncingOnClickListener drops clicks that arrive too soon after one it accepted, so a
        // quick double tap calls onBorn once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBorn(p0);
            }
        });
        target.linBabyBirthday = Utils.findRequiredView(source, R.id.lin_baby_birthday_choice, "field 'linBabyBirthday'");
        target.linBabyWithMe = Utils.findRequiredView(source, R.id.lin_baby_with_me, "field 'linBabyWithMe'");
        target.linBabyWithMeLayout = Utils.findRequiredViewAsType(source, R.id.lin_baby_with_me_layout, "field 'linBabyWithMeLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.txv_baby_create, "field 'txvBabyCreate' and method 'onCreateBaby'");
        target.txvBabyCreate = Utils.castView(view, R.id.txv_baby_create, "field 'txvBabyCreate'", TextView.class);
        viewBabyCreate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCreateBaby(p0);
            }
        });
        target.rbRelationshipMom = Utils.findRequiredViewAsType(source, R.id.rb_relationship_mom, "field 'rbRelationshipMom'", RadioButton.class);
        target.rbRelationshipDad = Utils.findRequiredViewAsType(source, R.id.rb_relationship_dad, "field 'rbRelationshipDad'", RadioButton.class);
        target.rgRelationship = Utils.findRequiredViewAsType(source, R.id.rg_relationship, "field 'rgRelationship'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.rb_relationship_other, "field 'rbRelationshipOther' and method 'onRelationshipOther'");
        // The radio button is cast only as a TextView, which works because RadioButton extends
        // TextView.
        target.rbRelationshipOther = Utils.castView(view, R.id.rb_relationship_other, "field 'rbRelationshipOther'", TextView.class);
        viewRelationshipOther = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRelationshipOther(p0);
            }
        });
        target.txvGenderBoy = Utils.findRequiredViewAsType(source, R.id.txv_gender_boy, "field 'txvGenderBoy'", TextView.class);
        target.txvGenderGirl = Utils.findRequiredViewAsType(source, R.id.txv_gender_girl, "field 'txvGenderGirl'", TextView.class);
        // The invite-code row is kept as a plain View, with no cast.
        view = Utils.findRequiredView(source, R.id.rel_baby_invite_code, "field 'viewInviteCode' and method 'onInvteCode'");
        target.viewInviteCode = view;
        viewBabyInviteCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInvteCode(p0);
            }
        });
        // Bound only for the click. The fragment has no field for this view, so this class holds
        // the only reference.
        view = Utils.findRequiredView(source, R.id.lin_baby_boy, "method 'onChoiceBoy'");
        viewBabyBoy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChoiceBoy(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_baby_girl, "method 'onChoiceGirl'");
        viewBabyGirl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChoiceGirl(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copied into a local before target is cleared, so the fragment fields below can still be
        // nulled.
        GuideCreateBabyFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a second unbind reports the bindings as cleared even if a later step
        // here throws.
        this.target = null;

        target.linBabyGender = null;
        target.relGuideContent = null;
        target.linBabyGenderChoice = null;
        target.imvGenderBoy = null;
        target.imvGenderGirl = null;
        target.txvBabyBorn = null;
        target.linBabyBirthday = null;
        target.linBabyWithMe = null;
        target.linBabyWithMeLayout = null;
        target.txvBabyCreate = null;
        target.rbRelationshipMom = null;
        target.rbRelationshipDad = null;
        target.rgRelationship = null;
        target.rbRelationshipOther = null;
        target.txvGenderBoy = null;
        target.txvGenderGirl = null;
        target.viewInviteCode = null;

        // Listeners are removed as well as references, so a click on a view that outlives the
        // binding no longer reaches the fragment.
        viewBabyBorn.setOnClickListener(null);
        viewBabyBorn = null;
        viewBabyCreate.setOnClickListener(null);
        viewBabyCreate = null;
        viewRelationshipOther.setOnClickListener(null);
        viewRelationshipOther = null;
        viewBabyInviteCode.setOnClickListener(null);
        viewBabyInviteCode = null;
        viewBabyBoy.setOnClickListener(null);
        viewBabyBoy = null;
        viewBabyGirl.setOnClickListener(null);
        viewBabyGirl = null;
    }
}
