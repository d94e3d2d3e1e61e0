package com.solderio.time.house.android.vo.query;

import android.arch.persistence.room.Embedded;

import com.solderio.time.house.android.vo.Baby;

/**
 * A baby joined with the current account's relationship row (order, visits, power, notify flag).
 */
public class BabyRelationshipQuery {

    @Embedded
    public Baby baby;

    public int babyOrder;

    public int visitNum;

    public int isCreator;

    public int rsPower;

    public int relationship;

    public int isBabyNotify;

    public long relationID;
}
