/*
 * Holds two sets of integer IDs, new and old, in a Serializable object.
 */
package com.solderio.time.house.android.entity;

import java.io.Serializable;
import java.util.Set;

public class PreviewCheckInfo implements Serializable{

    public Set<Integer> newItemList;
    public Set<Integer> oldItemList;

}
