/*
 * Shows the parenting tab: three text entries that each log a stats event and then open a screen,
 * under a toolbar whose title is set on start. Views are bound with ButterKnife in onCreateView
 * and released in onDestroyView, and clicks on the three entries arrive through the bound onClick.
 */
package com.solderio.time.house.android.ui.parenting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.util.StatsReporter;
import com.velravan.android.widget.TitleCenterToolbar;
import com.ralbetec.babybus.android.babytime.R;

public class ParentingFragment extends BaseFragment {

    @BindView(R.id.txv_parenting_erge)
    TextView txvParentingErge;
    @BindView(R.id.txv_parenting_shiwu)
    TextView txvParentingShiwu;
    @BindView(R.id.txv_parenting_yuer)
    TextView txvParentingYuer;
    @BindView(R.id.common_toolbar)
    TitleCenterToolbar toolbar;

    /**
     * Keeps the binding made in onCreateView; onDestroyView needs it to clear the view fields and
     * click listeners.
     */
    Unbinder unbinder;

    public static ParentingFragment newInstance() {
        return new ParentingFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parenting, container, false);
        // Binding fills the annotated view fields and wires onClick, so those fields are null
        // before this call and again after onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void setToolbarTitle() {
        toolbar.setTitle(R.string.title_yuer);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The title is applied on every start, not once, so it is set again each time the fragment
        // starts.
        setToolbarTitle();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding drops the references to the destroyed view hierarchy; a second unbind on the
        // same binding throws.
        unbinder.unbind();
    }

    @OnClick({R.id.txv_parenting_erge, R.id.txv_parenting_shiwu, R.id.txv_parenting_yuer})
    public void onClick(View view) {
        // Dispatches on the clicked view's id; each branch logs its event first and then launches,
        // and only these three ids are wired to this method.
        switch (view.getId()) {
            case R.id.txv_parenting_erge:

                // 添加事件打点
                StatsReporter.reportActionEvent(R.string.event_type_parenting,
                        R.string.event_name_parenting_babybus_song);

                ActivityLauncher.launchSongMain(activity);
                break;
            case R.id.txv_parenting_shiwu:

                // 添加事件打点
                StatsReporter.reportActionEvent(R.string.event_type_parenting,
                        R.string.event_name_parenting_eat);

                // Opens a web page through ActivityLauncher with a localized title and a fixed
                // address, using the activity field from BaseFragment.
                ActivityLauncher.launchWebBrowser(activity,
                        getString(R.string.title_food),
                        "https://learn.example/CanEat/CategoryList");
                break;
            case R.id.txv_parenting_yuer:

                // 添加事件打点
                StatsReporter.reportActionEvent(R.string.event_type_parenting,
                        R.string.event_name_parenting_konwleage);

                ActivityLauncher.launchWebBrowser(activity,
                        getString(R.string.title_parenting),
                        "https://learn.example/Learn/CategoryList?parentID=702");
                break;
        }
    }
}
