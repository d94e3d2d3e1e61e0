/*
 * Tells DiffUtil how two lists of message query rows differ by reading each row's messageList. Two
 * rows count as the same message when their message IDs match. A matched row is rebound only when
 * the two MessageList objects are not equal.
 */
package com.solderio.time.house.android.ui.adapter.diff;

import android.support.v7.util.DiffUtil;

import com.solderio.time.house.android.vo.MessageList;
import com.solderio.time.house.android.vo.query.MessageQuery;

import java.util.List;

public class BabyMessageDiffCallback extends DiffUtil.Callback {
    private List<MessageQuery> oldList;
    private List<MessageQuery> newList;

    public BabyMessageDiffCallback(List<MessageQuery> oldList, List<MessageQuery> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        MessageList oldItem = oldList.get(oldItemPosition).messageList;
        MessageList newItem = newList.get(newItemPosition).messageList;
        return oldItem.getMessageID() == newItem.getMessageID();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        MessageList oldList = this.oldList.get(oldItemPosition).messageList;
        MessageList newList = this.newList.get(newItemPosition).messageList;
        // Depends on MessageList.equals; if it is not overridden this is an identity check, so a
        // freshly built object with identical fields still counts as changed.
        if (oldList.equals(newList)) {
            return true;
        } else {
            return false;
        }
    }
}
