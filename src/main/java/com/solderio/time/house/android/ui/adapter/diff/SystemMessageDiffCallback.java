package com.solderio.time.house.android.ui.adapter.diff;

import android.support.v7.util.DiffUtil;

import com.solderio.time.house.android.vo.MessageList;

import java.util.List;

/**
 * Diffs system messages by message ID alone.
 */
public class SystemMessageDiffCallback extends DiffUtil.Callback {

    private List<MessageList> oldList;
    private List<MessageList> newList;

    public SystemMessageDiffCallback(List<MessageList> oldList, List<MessageList> newList) {
        this.oldList =oldList;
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
        MessageList oldItem = oldList.get(oldItemPosition);
        MessageList newItem = newList.get(newItemPosition);

        return oldItem.getMessageID() == newItem.getMessageID();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        MessageList oldItem = oldList.get(oldItemPosition);
        MessageList newItem = newList.get(newItemPosition);

        // This repeats the identity check, so a row whose ID matches is always treated as
        // unchanged. Changes to its other fields do not trigger a rebind.
        return oldItem.getMessageID() == newItem.getMessageID();
    }
}
