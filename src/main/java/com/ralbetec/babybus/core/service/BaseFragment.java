/*
 * Fragment counterpart of BaseActivity's state views: loading, error and message states are drawn
 * into stateLayout through PlayerServiceManager, and completing the error view's action calls
 * loadData to reload. showError does nothing here, so interface errors go unhandled unless a
 * subclass overrides it.
 */
package com.ralbetec.babybus.core.service;

import com.ralbetec.babybus.core.mvp.IPresenter;
import com.ralbetec.babybus.core.mvp.MvpView;
import com.ralbetec.babybus.core.network.KeyValuePair;
import com.ralbetec.babybus.core.service.player.ActionCallback;
import com.ralbetec.babybus.core.service.player.PlayerServiceManager;

/**
 * 服务层的 Fragment 基类
 */
public abstract class BaseFragment<P extends IPresenter<V>, V extends MvpView> extends com.ralbetec.babybus.core.mvp.BaseFragment<P, V> {

    @Override
    public void showLoadingState() {
        PlayerServiceManager.getInstance().show(stateLayout);
    }

    @Override
    public void showErrorState() {
        PlayerServiceManager.getInstance().showWithCallback(stateLayout, new ActionCallback() {
            @Override
            public void onComplete() {
                loadData();
            }
        });
    }

    public void showMessageState(String msg, boolean netError) {
        PlayerServiceManager.getInstance().showWithMessage(stateLayout, msg, netError);
    }

    @Override
    public void showError(KeyValuePair keyValuePair) {

    }
}
