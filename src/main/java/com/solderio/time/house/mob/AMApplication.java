package com.solderio.time.house.mob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.solderio.time.house.ui.AActivity;
import com.velravan.android.app.NineteenApplication;

import java.util.Vector;

/**
 * Base application: the app-wide message bus and the stack of live activities.
 * <p>
 * handleMobMessage hands a message, on the main thread, first to handleBusinessMessage and
 * subHandleMessage, then to handleMessage of every live AActivity (oldest first), which passes it
 * on to its fragments.
 */
public abstract class AMApplication<T extends BaseComponent> extends NineteenApplication {

    private static AMApplication instance;

    /**
     * The application's beans, made by createBeanManager() in initMApplication().
     */
    protected T mBeanManager;

    private final Vector<Activity> activityStack = new Vector<Activity>();

    private Handler mobHandler;

    @SuppressWarnings("unchecked")
    public static <A extends AMApplication> A getInstance() {
        return (A) instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        initMApplication();
    }

    /**
     * Sets up the bus and the bean manager. Subclasses add their own start-up after super.
     */
    protected void initMApplication() {
        mobHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                dispatchMobMessage(msg);
            }
        };
        mBeanManager = createBeanManager();
    }

    protected abstract T createBeanManager();

    /**
     * App-level handling of a bus message (e.g. opening the login screen).
     */
    protected abstract void handleBusinessMessage(Message message);

    protected abstract void subHandleMessage(Message message);

    /**
     * Posts a message to the bus; it is handled on the main thread.
     */
    public void handleMobMessage(Message msg) {
        mobHandler.sendMessage(msg);
    }

    public void handleMobEmptyMessage(int what) {
        mobHandler.sendEmptyMessage(what);
    }

    private void dispatchMobMessage(Message msg) {
        handleBusinessMessage(msg);
        subHandleMessage(msg);
        // A copy, so activities that finish (and leave the stack) while handling do not disturb
        // the loop.
        Object[] activities = activityStack.toArray();
        for (Object activity : activities) {
            if (activity instanceof AActivity) {
                ((AActivity) activity).handleMessage(msg);
            }
        }
    }

    public Vector<Activity> getActivityStack() {
        return activityStack;
    }

    public void pushActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void popActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * The activity on top of the stack, a window to show dialogs in; null when none is alive.
     */
    public Activity getTopActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        return activityStack.lastElement();
    }

    /**
     * Name of the app's own folder under the storage roots.
     */
    public String getContextRootPathName() {
        return getPackageName();
    }

    /**
     * Finishes every live activity.
     */
    public void exitApp() {
        Object[] activities = activityStack.toArray();
        for (Object activity : activities) {
            ((Activity) activity).finish();
        }
        activityStack.clear();
    }
}
