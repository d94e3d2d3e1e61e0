/*
 * Base fragment that keeps typed references to its host activity and application. It also offers a
 * Handler, created on first use, for posting messages back to itself. The handler holds the
 * fragment only weakly and passes each message to onMessage, which subclasses override.
 * dispatchToActivity forwards a message to the host activity's postMessage instead.
 */
package com.solderio.time.house.ui.fragments;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;

import com.solderio.time.house.mob.AMApplication;
import com.solderio.time.house.ui.AActivity;

import java.lang.ref.WeakReference;

public class AFragment<A extends AMApplication, H extends AActivity> extends Fragment {
    protected H activity;
    protected A app;
    private Handler handler;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Because of type erasure, these casts check only the bounds AActivity and AMApplication
        // at this point. A mismatch with a narrower H or A shows up later, where a subclass uses
        // the field.
        this.activity = (H) activity;
        this.app = (A) this.activity.getApplication();
    }

    /**
     * Each send method creates the handler on first use, so messages can be posted at any point
     * after construction.
     */
    protected void postMessage(Message msg) {
        if (handler == null) {
            handler = new WeakHandler(this);
        }
        handler.sendMessage(msg);
    }

    protected void sendEmptyMessage(int what) {
        if (handler == null) {
            handler = new WeakHandler(this);
        }
        handler.sendEmptyMessage(what);
    }

    protected void sendEmptyMessageDelayed(int what, long delayMillis) {
        // removeMessages runs first. It creates the handler if needed, so the next line never sees
        // null. It also drops any pending message with the same code, so only the latest delayed
        // message of that code stays queued.
        removeMessages(what);
        handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    protected void removeMessages(int what) {
        if (handler == null) {
            handler = new WeakHandler(this);
        }
        handler.removeMessages(what);

    }

    protected void dispatchToActivity(final Message msg) {
        activity.postMessage(msg);
    }

    public void onMessage(Message msg) {

    }

    public void onMessageCode(int code) {

    }

    private static class WeakHandler extends Handler {

        /**
         * A weak reference means queued messages do not keep a detached fragment in memory. If the
         * fragment has been collected, handleMessage simply drops the message.
         */
        private final WeakReference<AFragment> fragmentRef;

        public WeakHandler(AFragment fragment) {
            fragmentRef = new WeakReference<AFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            final AFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onMessage(msg);
            }
        }
    }
}
