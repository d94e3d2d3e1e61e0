package com.solderio.time.house.android.ui.adapter.diff;

import android.support.v7.util.DiffUtil;

import com.solderio.time.house.android.vo.MessageList;

import java.util.List;

/**
 * Identifies system messages by message ID alone and compares their contents with equals.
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

        // Compare the whole item, so changes to its other fields trigger a rebind.
        return oldItem.equals(newItem);
    }
}
