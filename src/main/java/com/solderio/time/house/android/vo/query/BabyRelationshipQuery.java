package com.solderio.time.house.android.vo.query;

import android.arch.persistence.room.Embedded;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solderio.time.house.android.vo.Baby;

/**
 * A baby joined with the current account's relationship row (order, visits, power, notify flag).
 */
public class BabyRelationshipQuery implements MultiItemEntity {

    @Embedded
    public Baby baby;

    public int babyOrder;

    public int visitNum;

    public int isCreator;

    public int rsPower;

    public int relationship;

    public int isBabyNotify;

    public long relationID;

    /**
     * Row type in the baby list: 1001 for a baby, 1002 for the trailing entry that has no baby.
     */
    @Override
    public int getItemType() {
        return baby == null ? 1002 : 1001;
    }
}
