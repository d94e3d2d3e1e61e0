package com.solderio.time.house.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.solderio.time.house.mob.AMApplication;
import com.solderio.time.house.ui.fragments.AFragment;

import java.util.List;
import java.util.Vector;

/**
 * Base activity: joins the application's activity stack while alive and takes the messages of
 * the application's bus in handleMessage, which hands them on to its fragments.
 */
public class AActivity<A extends AMApplication> extends AppCompatActivity {

    protected A application;
    protected FragmentManager fragmentManager;
    private Handler messageHandler;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = (A) getApplication();
        fragmentManager = getSupportFragmentManager();
        application.pushActivity(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs once the content view has been laid out, after onCreate has finished.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    onContentReady();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
        }
        application.popActivity(this);
        super.onDestroy();
    }

    /**
     * Called once the content is shown.
     */
    protected void onContentReady() { }

    /**
     * Hooks for screens that set up their own toolbar and view state in onCreate.
     */
    protected void initToolbar() { }

    protected void initViewState() { }

    /**
     * Queues a message for this activity's handleMessage on the main thread.
     */
    public void postMessage(Message msg) {
        if (messageHandler == null) {
            messageHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    AActivity.this.handleMessage(msg);
                }
            };
        }
        messageHandler.sendMessage(msg);
    }

    /**
     * Takes a message of the bus or of postMessage and hands it to every added AFragment.
     */
    public void handleMessage(Message msg) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof AFragment && fragment.isAdded()) {
                ((AFragment) fragment).onMessage(msg);
            }
        }
    }

    public Vector<Activity> getActivityStack() {
        return application.getActivityStack();
    }

    public void exitApp() {
        application.exitApp();
    }
}
