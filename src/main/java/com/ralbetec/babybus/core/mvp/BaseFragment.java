/*
 * Base fragment for an MVP screen: it inflates and caches one root view, creates a presenter that
 * follows the fragment lifecycle and holds this fragment as its view, wraps a content area in a
 * StateLayout, and routes dialogs through a DialogManager on the child fragment manager.
 * onCreateView runs initView only while no root view is cached and reuses it afterwards. With lazy
 * loading on, loadData waits until the view exists and the user-visible hint is true.
 */
package com.ralbetec.babybus.core.mvp;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralbetec.babybus.core.util.Logger;
import com.ralbetec.babybus.core.dialog.BaseDialogFragment;
import com.ralbetec.babybus.core.dialog.DialogManager;
import com.ralbetec.babybus.core.network.KeyValuePair;
import com.ralbetec.babybus.core.widget.state.StateLayout;

public abstract class BaseFragment<P extends IPresenter<V>, V extends MvpView> extends Fragment implements MvpView, DataLoadable {
    public static final String TAG = "BaseFragment";
    protected View rootView;
    protected P presenter;
    protected LayoutInflater inflater;
    /**
     * Set in onAttach by casting the host, so attaching to a host that is not a BaseMvpActivity
     * throws ClassCastException.
     */
    protected BaseMvpActivity activity;

    /**
     * lazyLoad loads only while userVisible and pendingLoad are both true, then clears
     * pendingLoad.
     */
    protected boolean userVisible;
    protected boolean pendingLoad;

    protected StateLayout stateLayout;
    protected Unbinder unbinder;
    protected DialogManager dialogManager;

    protected abstract void initViews(final View view, Bundle savedInstanceState);

    protected abstract P createPresenter();

    protected boolean isLazyLoad() {
        return true;
    }

    protected abstract int getLayoutRes();

    protected int getStateViewId() {
        return 0;
    }

    protected void initExtra() {
    }

    protected BaseMvpActivity getMvpActivity() {
        return activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (BaseMvpActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.d(TAG, "BaseFragment onCreateView rootView=" + rootView);
        // initView runs only on the first call; later calls reuse the cached view, presenter and
        // state layout without loading data again.
        if (rootView == null) {
            initView(inflater, container, savedInstanceState);
        } else {
            // The cached view was unbound in onDestroyView, so bind it again.
            unbinder = ButterKnife.bind(this, rootView);
        }
        if (getStateViewId() <= 0) {
            rootView = stateLayout.getStateView();
        }
        // The root view is cached, so detach it from any previous parent
        ViewGroup parent = (ViewGroup) rootView.getParent();
        // A view can have only one parent, so it must leave the old container before the framework
        // adds it to a new one.
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @SuppressWarnings("unchecked")
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.d(TAG, "BaseFragment initialize rootView");
        this.inflater = inflater;
        rootView = this.inflater.inflate(getLayoutRes(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        presenter = createPresenter();
        if (presenter != null) {
            // The presenter's annotated lifecycle callbacks now follow this fragment; the cast
            // assumes the subclass implements V.
            getLifecycle().addObserver(presenter);
            presenter.attachView((V) this);
        }
        initViews(rootView, savedInstanceState);
        initExtra();
        // The state layout is built after initViews and initExtra, so those hooks must not call
        // the show*State methods; an id not found in the layout falls back to the root view.
        if (getStateViewId() > 0) {
            View view = rootView.findViewById(getStateViewId());
            if (view != null) {
                stateLayout = new StateLayout(view);
            } else {
                stateLayout = new StateLayout(rootView);
            }
        } else {
            stateLayout = new StateLayout(rootView);
        }
        // Example: if the hint turned true before the view existed, userVisible is already set and
        // lazyLoad loads now; if it is false, pendingLoad stays true until
        // setUserVisibleHint(true) triggers the load.
        if (isLazyLoad()) {
            pendingLoad = true;
            lazyLoad();
        } else {
            loadData();
        }
    }

    protected void onVisible() {
        lazyLoad();
    }

    // Loads data once, when the view is initialized and visible to the user
    private void lazyLoad() {
        if (userVisible & pendingLoad) {
            pendingLoad = false;
            loadData();
        }
    }

    protected void onInvisible() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // An override of onVisible that skips super also skips the lazy load.
        if (getUserVisibleHint()) {
            userVisible = true;
            onVisible();
        } else {
            userVisible = false;
            onInvisible();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built from the saved state in onCreate, so a dialog callback saved in
        // onSaveInstanceState is restored on recreation.
        dialogManager = new DialogManager(getChildFragmentManager(), savedInstanceState);
        dialogManager.attach(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        dialogManager.callbackHolder.saveState(outState);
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
        Toast.makeText(activity, errorInfo.value, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        // Unbind failures are printed and swallowed so teardown still reaches super.
        if (unbinder != Unbinder.EMPTY) {
            try {
                unbinder.unbind();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroyView();
    }

    @Override
    public abstract void loadData();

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
}
