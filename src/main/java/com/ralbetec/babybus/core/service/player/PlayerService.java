/*
 * Contract for showing player state in a StateLayout and for reporting the content and cipher
 * types. PlayerServiceManager forwards each call to an implementation.
 */
package com.ralbetec.babybus.core.service.player;

import com.ralbetec.babybus.core.widget.state.StateLayout;

public interface PlayerService {

    void showWithCallback(StateLayout stateLayout, ActionCallback callback);

    void showWithMessage(StateLayout stateLayout, String msg, boolean isHideBackBtn);

    void show(StateLayout stateLayout);

    ContentType getContentType();

    CipherType getCipherType();

}
