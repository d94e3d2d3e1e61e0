package com.solderio.time.house.android.ui.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.solderio.time.house.android.util.StatsReporter;
import com.solderio.time.house.mob.AMApplication;
import com.solderio.time.house.ui.fragments.AFragment;

/**
 * Base of the app's fragments. The host is a BaseActivity (field activity), the application an
 * AMApplication (field app). Messages of the application's bus, of the host and of the fragment's
 * own handler arrive in handleMessage. The toolbar is the host's when it is a ToolbarHost.
 */
public class BaseFragment extends AFragment<AMApplication, BaseActivity> implements BaseView {

    protected Context context;
    protected final Point touchPoint = new Point();
    private ProgressDialog loadingDialog;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
        // The screens' fragments build their own toolbar menus (save, delete, ...).
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroyView() {
        hideLoading();
        super.onDestroyView();
    }

    @Override
    public void onMessage(Message msg) {
        handleMessage(msg);
    }

    public void handleMessage(Message msg) { }

    /**
     * A child fragment's message goes to the host, which hands it to the fragment holding the child (the baby
     * list's "show the records" to the time tab, as the record list's messages go); a fragment of the host's own
     * keeps its messages.
     */
    @Override
    protected void postMessage(Message msg) {
        if (getParentFragment() != null) {
            dispatchToActivity(msg);
        } else {
            super.postMessage(msg);
        }
    }

    /**
     * Takes a message the host hands to this fragment directly.
     */
    public void onMessageReceived(Message message) { }

    /**
     * Back press, first offered to the current fragment; true when it was consumed here.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Sees each touch the host hands on before dispatching it; keeps where the last touch went
     * down (screen coordinates) in touchPoint, e.g. to open a menu there. True when consumed.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchPoint.set((int) ev.getRawX(), (int) ev.getRawY());
        }
        return false;
    }

    public boolean isSwipeBackEnabled() {
        return true;
    }

    /**
     * Whether the page is only for a logged-in user.
     */
    public boolean isLoginNeeded() {
        return false;
    }

    /**
     * The status bar colour this page wants while it is resumed; 0 leaves the host's colour.
     */
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        int color = getStatusBarColor();
        if (color != 0 && getActivity() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(color);
        }
    }

    /** Asked to load again after a failed load; fragments with something to retry override it. */
    public void onRetry() {
    }

    /**
     * The view with the id in this fragment's view, else in the host's (e.g. the host's toolbar).
     */
    public View findView(int id) {
        View view = getView() == null ? null : getView().findViewById(id);
        if (view == null && getActivity() != null) {
            view = getActivity().findViewById(id);
        }
        return view;
    }

    /**
     * Reloads what the page shows.
     */
    public void refreshPage() { }

    /**
     * A page shown in its own activity calls this from onResume: reports the page to the statistics.
     */
    public void onPageResume() {
        StatsReporter.onFragmentStart(this);
    }

    /**
     * Called from both onResume and onPause: reports the page as shown while the fragment is
     * resumed and as left otherwise.
     */
    public void refreshState() {
        if (isResumed()) {
            StatsReporter.onFragmentStart(this);
        } else {
            StatsReporter.onFragmentEnd(this);
        }
    }

    @Override
    public void showLoading() {
        showLoading(null);
    }

    /**
     * Shows a modal loading dialog with the message (none when null) until hideLoading().
     */
    public void showLoading(String message) {
        if (getActivity() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(getActivity());
            loadingDialog.setIndeterminate(true);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(message);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message, int length) {
        if (getContext() != null) {
            Toast.makeText(getContext(), message, length).show();
        }
    }

    @Override
    public void showError(String message) {
        showMessage(message, Toast.LENGTH_SHORT);
    }

    @Override
    public Toolbar getToolbar() {
        return activity instanceof ToolbarHost ? ((ToolbarHost) activity).getToolbar() : null;
    }

    @Override
    public TextView getTitleView() {
        return activity instanceof ToolbarHost ? ((ToolbarHost) activity).getTitleView() : null;
    }

    @Override
    public View getFooterView() {
        return activity instanceof ToolbarHost ? ((ToolbarHost) activity).getFooterView() : null;
    }

    @Override
    public void setTitle2(String title) {
        if (activity instanceof ToolbarHost) {
            ((ToolbarHost) activity).setTitle2(title);
        }
    }

    public void setTitle(String title) {
        setTitle2(title);
    }
}
