/*
 * Base activity for an MVP screen: onCreate builds a shared frame with an optional toolbar,
 * inflates the subclass layout into it, binds ButterKnife, attaches a lifecycle-aware presenter,
 * creates the dialog manager, runs the subclass hooks, wraps the content in a StateLayout and then
 * calls loadData. Subclasses shape this sequence through overridable hooks such as hasToolbar,
 * getToolbarLayoutRes, useStateLayout and getStateViewId. onDestroy detaches the presenter and
 * releases bindings, and the dialog callback is saved with the instance state.
 */
package com.ralbetec.babybus.core.mvp;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.core.dialog.BaseDialogFragment;
import com.ralbetec.babybus.core.dialog.DialogManager;
import com.ralbetec.babybus.core.network.KeyValuePair;
import com.ralbetec.babybus.core.widget.state.StateLayout;

public abstract class BaseMvpActivity<P extends IPresenter, V extends MvpView> extends AppCompatActivity implements MvpView, DataLoadable {
    protected Context context;
    protected Toolbar toolbar;
    protected P presenter;

    protected LayoutInflater inflater;
    protected StateLayout stateLayout;
    private Unbinder unbinder;

    private View leftTextView;
    private View titleView;
    private View rightView;
    private View tabLayout;
    protected DialogManager dialogManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Runs before setContentView, so it is the one hook that acts before the frame is
        // inflated.
        initBeforeContent();
        setContentView(R.layout.common_base_view);
        inflater = LayoutInflater.from(this);
        // The default toolbar layout is inflated only when getToolbarLayoutRes returns 0 or less;
        // otherwise the custom layout goes into the toolbar and the four toolbar views stay null.
        if (hasToolbar()) {
            findViewById(R.id.common_view_toolbar).setVisibility(View.VISIBLE);
            findViewById(R.id.common_view_container).setVisibility(View.VISIBLE);
            toolbar = (Toolbar) findViewById(R.id.common_toolbar);
            if (getToolbarLayoutRes() <= 0) {
                inflater.inflate(R.layout.common_include_toolbar, toolbar);
                leftTextView = toolbar.findViewById(R.id.common_toolbar_tv_left);
                titleView = toolbar.findViewById(R.id.common_toolbar_tv_title);
                rightView = toolbar.findViewById(R.id.common_toolbar_tv_right);
                tabLayout = toolbar.findViewById(R.id.common_toolbar_tabLayout);
            } else {
                inflater.inflate(getToolbarLayoutRes(), toolbar);
            }
        }
        // Content goes into the container beside the toolbar, or straight into the root when
        // hasToolbar is false; the same container is the state layout's fallback target.
        ViewGroup container;
        if (hasToolbar()) {
            container = (ViewGroup) findViewById(R.id.common_container);
        } else {
            container = (ViewGroup) findViewById(R.id.common_root);
        }
        View contentView = inflater.inflate(getLayoutRes(), container, false);
        container.addView(contentView);

        // Binding after the content view is added lets ButterKnife reach views from the subclass
        // layout.
        unbinder = ButterKnife.bind(this);
        presenter = createPresenter();
        if (presenter != null) {
            getLifecycle().addObserver(presenter);
            presenter.attachView(this);
        }
        // initToolbar runs only with the default toolbar layout, after the presenter exists.
        if (toolbar != null) {
            if (getToolbarLayoutRes() <= 0) {
                initToolbar(savedInstanceState);
            }
        }
        // Created before initViews so setup code can show dialogs; onSaveInstanceState and the
        // dialog methods read dialogManager, so an override of initDialogManager must still set
        // it.
        initDialogManager(savedInstanceState);
        initViews(savedInstanceState);
        initExtra();
        // The state layout is built only when useStateLayout() returns true. Otherwise it stays
        // null, and the show*State methods need it set.
        if (useStateLayout()) {
            if (getStateViewId() > 0) {
                View view = findViewById(getStateViewId());
                if (view != null) {
                    stateLayout = new StateLayout(view);
                } else {
                    stateLayout = new StateLayout(container);
                }
            } else {
                stateLayout = new StateLayout(container);
            }
        }
        // loadData runs last, once the presenter, views and state layout exist; unlike the
        // fragment, loading is never deferred here.
        loadData();
    }

    public Toolbar getToolbar() {
        return toolbar;
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    protected void initBeforeContent() {

    }

    protected boolean hasToolbar() {
        return true;
    }

    protected void initToolbar(Bundle savedInstanceState) {

    }

    protected int getToolbarLayoutRes() {
        return 0;
    }

    protected void initDialogManager(Bundle savedInstanceState) {
        dialogManager = new DialogManager(getSupportFragmentManager(), savedInstanceState);
        dialogManager.attach(this);
    }

    public BaseDialogFragment.DialogListener getDialogCallback() {
        return dialogManager.callbackHolder.getCallback();
    }

    public void clearDialogCallback() {
        dialogManager.callbackHolder.setCallback(null);
    }

    @Override
    public void showDialog(String message) {
        dialogManager.showDialog(message, true);
    }

    @Override
    public void dismissDialog() {
        dialogManager.dismissDialog();
    }

    @Override
    public void showError(KeyValuePair errorInfo) {
        Toast.makeText(this, errorInfo.value, Toast.LENGTH_SHORT).show();
    }

    protected abstract P createPresenter();

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract int getLayoutRes();

    protected void initExtra() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        dialogManager.callbackHolder.saveState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 with exactly one back stack entry finishes the activity and consumes the key;
        // any other key or stack size goes to the default handling.
        if (4 == keyCode && getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The presenter is null when createPresenter returned null; bindings are released unless
        // the binder is EMPTY.
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    protected boolean useStateLayout() {
        return true;
    }

    protected int getStateViewId() {
        return 0;
    }

    @Override
    public void showState(int state) {
        stateLayout.showState(this, state);
    }

    @Override
    public void showErrorState() {
        stateLayout.showError(this);
    }

    @Override
    public void showLoadingState() {
        stateLayout.showLoading();
    }

    @Override
    public void showContentState() {
        stateLayout.showContent();
    }

    @Override
    public abstract void loadData();

    /**
     * These four getters return views found in the default toolbar layout, and null with a custom
     * toolbar layout or no toolbar.
     */
    public View getLeftTextView() {
        return leftTextView;
    }

    public View getTitleView() {
        return titleView;
    }

    public View getRightView() {
        return rightView;
    }

    public View getTabLayout() {
        return tabLayout;
    }
}
