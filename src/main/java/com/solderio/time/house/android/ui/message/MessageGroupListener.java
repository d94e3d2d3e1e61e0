/*
 * Callbacks from message-group views: an action that takes the view, the group and an int and
 * returns a boolean, and a selection notice.
 */
package com.solderio.time.house.android.ui.message;

import android.view.View;

import com.solderio.time.house.android.vo.MessageGroup;

public interface MessageGroupListener
{
    public abstract boolean onGroupAction(View view, MessageGroup messagegroup, int i);

    public abstract void onGroupSelected(MessageGroup messagegroup);
}
