/*
 * Plain JUnit checks, with no Android runtime, of which relative RelationshipPermission lets
 * another change, remove or treat as having any power. Each case builds Relationship records that
 * differ only in account id, creator flag and power code.
 */
package com.solderio.time.house.android.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solderio.time.house.android.vo.Relationship;

import org.junit.Test;

/** The relatives rules: who may change or remove whom, with the power codes 0 browse, 1 add, 10 admin. */
public class RelationshipPermissionTest {

    /**
     * Sets only the three fields these rules are tested on; creator is passed as 1 or 0 for the
     * isCreator flag.
     */
    private static Relationship relation(long accountId, int creator, int power) {
        Relationship r = new Relationship();
        r.setAccountID(accountId);
        r.setIsCreator(creator);
        r.setRsPower(power);
        return r;
    }

    @Test
    public void adminRemovesAndChangesOthersButNeverTheCreator() {
        Relationship creator = relation(1, 1, RelationshipPermission.POWER_HIGH);
        Relationship admin = relation(2, 0, RelationshipPermission.POWER_HIGH);
        Relationship grandma = relation(3, 0, RelationshipPermission.POWER_LOW);

        assertTrue(RelationshipPermission.canRemoveOther(creator, grandma));
        assertTrue(RelationshipPermission.canModifyRelation(admin, grandma));
        // Equal power is not enough here: account 2 has POWER_HIGH like account 1 but may neither
        // remove nor change it, because account 1 carries the creator flag.
        assertFalse(RelationshipPermission.canRemoveOther(admin, creator));
        assertFalse(RelationshipPermission.canModifyRelation(admin, creator));
        // The creator may change its own relation but may not remove itself.
        assertFalse(RelationshipPermission.canRemoveOther(creator, creator));
        assertTrue(RelationshipPermission.canModifyRelation(creator, creator));
    }

    @Test
    public void addPowerChangesOnlyItsOwnRelation() {
        Relationship grandma = relation(3, 0, RelationshipPermission.POWER_LOW);
        Relationship aunt = relation(4, 0, RelationshipPermission.POWER_LOW);

        // With POWER_LOW, account 3 may change its own relation but may neither change nor remove
        // account 4 at the same level.
        assertTrue(RelationshipPermission.canModifyRelation(grandma, grandma));
        assertFalse(RelationshipPermission.canModifyRelation(grandma, aunt));
        assertFalse(RelationshipPermission.canRemoveOther(grandma, aunt));
        // hasAnyPower is expected to be true for POWER_LOW and false for POWER_NONE.
        assertTrue(RelationshipPermission.hasAnyPower(grandma));
        assertFalse(RelationshipPermission.hasAnyPower(relation(5, 0, RelationshipPermission.POWER_NONE)));
    }
}
