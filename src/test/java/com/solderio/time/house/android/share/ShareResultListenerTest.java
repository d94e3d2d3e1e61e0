/*
 * Checks what ShareResultListener tells the screen it was built with, using a fake screen that
 * records each loading and message call as a string, in order. One test runs a WeChat share from
 * start to result, the other a QQ share from start to cancel. Each test then compares the recorded
 * list entry by entry and checks its length, so an extra or missing call fails.
 */
package com.solderio.time.house.android.share;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.ralbetec.babybus.android.babytime.R;
import com.solderio.time.house.android.ui.base.BaseView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The share result seen by the screen that shared: the spinner shows while the share runs and
 * hides when it ends, with the outcome as a message.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareResultListenerTest {

    /** A screen that writes down what it is told. */
    static class RecordingView implements BaseView {
        /**
         * Holds entries in call order, such as "show", "hide" or "error " plus the text; the tests
         * read them by index.
         */
        final List<String> calls = new ArrayList<>();

        @Override public void showMessage(String message, int length) { calls.add("message " + message); }
        @Override public void showError(String message) { calls.add("error " + message); }
        /**
         * Returns the Robolectric application, so anything the listener resolves through the
         * context comes from the app's resources.
         */
        @Override public Context getContext() { return RuntimeEnvironment.application; }
        @Override public void hideLoading() { calls.add("hide"); }
        @Override public void showLoading() { calls.add("show"); }
        /**
         * The remaining view methods do nothing or return null; only loading and message calls are
         * recorded.
         */
        @Override public void setTitle2(String title) { }
        @Override public View getFooterView() { return null; }
        @Override public Toolbar getToolbar() { return null; }
        @Override public TextView getTitleView() { return null; }
    }

    @Test
    public void spinnerShowsWhileSharingAndHidesWithTheOutcome() {
        RecordingView view = new RecordingView();
        ShareResultListener listener = new ShareResultListener(view);

        listener.onStart(SHARE_MEDIA.WEIXIN);
        listener.onResult(SHARE_MEDIA.WEIXIN);

        // The expected text is read from the app's string resource rather than written out.
        String success = RuntimeEnvironment.application.getString(R.string.share_success);
        assertEquals(3, view.calls.size());
        assertEquals("show", view.calls.get(0));
        assertEquals("hide", view.calls.get(1));
        // The outcome arrives through showError, so its entry starts with "error ", and it comes
        // after the spinner is hidden.
        assertEquals("error " + success, view.calls.get(2));
    }

    @Test
    public void aCancelledQqShareOnlyHidesTheSpinner() {
        RecordingView view = new RecordingView();
        ShareResultListener listener = new ShareResultListener(view);

        listener.onStart(SHARE_MEDIA.QQ);
        listener.onCancel(SHARE_MEDIA.QQ);

        // Only two entries: a cancel hides the spinner and shows no message.
        assertEquals(2, view.calls.size());
        assertEquals("show", view.calls.get(0));
        assertEquals("hide", view.calls.get(1));
    }
}
