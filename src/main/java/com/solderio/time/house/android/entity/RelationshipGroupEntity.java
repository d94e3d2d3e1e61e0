/*
 * Wraps either a Relationship or a RelationshipEntity together with an item type, so that a
 * multi-type list adapter can pick a row layout through getItemType. Each constructor fills one
 * payload and leaves the other null, so callers must check which one is set.
 */
package com.solderio.time.house.android.entity;

import com.solderio.time.house.android.vo.Relationship;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RelationshipGroupEntity implements MultiItemEntity{

    /**
     * Item type codes returned by getItemType. Both constructors accept any int, so nothing limits
     * itemType to these three values.
     */
    public static final int ITEM_TYPE_RELATIONSHIP_INVITED = 1;
    public static final int ITEM_TYPE_RELATIONSHIP_NON_INVITED = 2;
    public static final int ITEM_TYPE_TITLE = 3;

    private int itemType;
    private Relationship relationship;
    private RelationshipEntity relationshipEntity;

    public RelationshipGroupEntity(int itemType, Relationship relationship) {
        this.itemType = itemType;
        this.relationship = relationship;
    }

    public RelationshipGroupEntity(int itemType, RelationshipEntity relationshipEntity) {
        this.itemType = itemType;
        this.relationshipEntity = relationshipEntity;
    }

    public Relationship getRelationship() {
        return relationship;
    }

    public void setRelationship(Relationship relationship) {
        this.relationship = relationship;
    }

    public RelationshipEntity getRelationshipEntity() {
        return relationshipEntity;
    }

    public void setRelationshipEntity(RelationshipEntity relationshipEntity) {
        this.relationshipEntity = relationshipEntity;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
