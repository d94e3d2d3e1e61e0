/*
 * Process-wide forwarder to one PlayerService implementation supplied at runtime. Until
 * setDelegate receives a non-null value, the show methods do nothing and the type getters return
 * null.
 */
package com.ralbetec.babybus.core.service.player;

import com.ralbetec.babybus.core.widget.state.StateLayout;

public class PlayerServiceManager implements PlayerService {

    /**
     * Replaced by each setDelegate call; passing null switches forwarding off again.
     */
    private PlayerService delegate;

    private PlayerServiceManager() {

    }

    public static PlayerServiceManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The holder is initialized on the first getInstance call, giving one lazily built instance.
     */
    private static class SingletonHolder {
        private static final PlayerServiceManager instance = new PlayerServiceManager();
    }

    public void setDelegate(PlayerService delegate) {
        this.delegate = delegate;
    }

    @Override
    public void showWithCallback(StateLayout stateLayout, ActionCallback callback) {
        if (!hasDelegate()) return;
        delegate.showWithCallback(stateLayout,callback);
    }

    @Override
    public void showWithMessage(StateLayout stateLayout, String msg, boolean isHideBackBtn) {
        if (!hasDelegate()) return;
        delegate.showWithMessage(stateLayout,msg,isHideBackBtn);
    }

    @Override
    public void show(StateLayout stateLayout) {
        if (!hasDelegate()) return;
        delegate.show(stateLayout);
    }

    @Override
    public ContentType getContentType() {
        // Returning null here makes every PlayerStates check return false.
        if (!hasDelegate()) return null;
        return delegate.getContentType();
    }

    @Override
    public CipherType getCipherType() {
        if (!hasDelegate()) return null;
        return delegate.getCipherType();
    }

    public boolean hasDelegate() {
        return delegate != null;
    }
}
