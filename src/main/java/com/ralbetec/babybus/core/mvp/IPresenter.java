package com.ralbetec.babybus.core.mvp;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;

/**
 * A presenter that is also a lifecycle observer. The base classes register it on their lifecycle
 * and then call attachView. Each annotated method runs on its matching event, and
 * onLifecycleChanged runs on every event.
 */
public interface IPresenter<V extends MvpView> extends LifecycleObserver {
    /**
     * Set or attach the view to this presenter
     */
    void attachView(V view);

    /**
     * Called when the view is destroyed, e.g. from the activity's
     * <code>onDestroy()</code>
     */
    void detachView();

    /**
     * Create
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate(LifecycleOwner owner);

    /**
     * Start
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    /**
     * Resume
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    /**
     * Pause
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    /**
     * Stop
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();

    /**
     * Destroy
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy(LifecycleOwner owner);

    /**
     * Any lifecycle event
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onLifecycleChanged(LifecycleOwner owner, Lifecycle.Event event);
}
