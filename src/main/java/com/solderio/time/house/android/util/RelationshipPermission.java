/*
 * Permission checks on a Relationship's power level (0 none, 1 basic, 10 high), its creator flag
 * and account ID, and on the current user's ownership of records and comments. Every check returns
 * false when a required argument is null. High power lets a member change other members'
 * relations, remove others, and edit any record or comment. A creator's relation cannot be changed
 * or removed by another account.
 */
package com.solderio.time.house.android.util;

import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordComment;
import com.solderio.time.house.android.vo.Relationship;
import com.velravan.android.helper.UserHelper;

/**
 * 权限工具类
 */
public class RelationshipPermission {
    public static final int POWER_NONE = 0;  // 无权限
    public static final int POWER_LOW = 1;   // 基础权限
    public static final int POWER_HIGH = 10; // 高级权限

    public static boolean hasBasicPower(Relationship relation) {
        // The test is greater than or equal to POWER_LOW, so a power of 1 passes.
        return relation != null && relation.getRsPower() >= POWER_LOW;
    }

    public static boolean hasHighPower(Relationship relation) {
        return relation != null && relation.getRsPower() >= POWER_HIGH;
    }

    /**
     * Example: with current account 5 at power 10, a creator target on account 6 is refused, and a
     * non-creator on account 6 is allowed. At power 1, only the member's own relation (target
     * account 5) can be changed.
     */
    public static boolean canModifyRelation(Relationship current, Relationship target) {
        if (current == null || target == null ||
                (current.getAccountID() != target.getAccountID() && target.getIsCreator() == 1)) {
            return false;
        }
        return (current.getAccountID() == target.getAccountID()) || hasHighPower(current);
    }

    /**
     * Uses the same threshold as hasHighPower.
     */
    public static boolean canManage(Relationship relation) {
        return relation != null && relation.getRsPower() >= POWER_HIGH;
    }

    public static boolean isCreator(Relationship relation) {
        return relation != null && relation.getIsCreator() == 1;
    }

    public static boolean canRemoveOther(Relationship operator, Relationship target) {
        // The operator can never remove their own relation, even with high power.
        if (operator == null || target == null ||
                target.getIsCreator() == 1 ||
                operator.getAccountID() == target.getAccountID()) {
            return false;
        }
        return hasHighPower(operator);
    }

    public static boolean canEditComment(Relationship relation, RecordComment comment) {
        // Ownership compares the comment's createID with the current user ID, not with the
        // relation's account ID.
        return relation != null && comment != null &&
                (hasHighPower(relation) || comment.getCreateID() == UserHelper.getUserId().longValue());
    }

    public static boolean canEditRecord(Relationship relation, Record record) {
        return relation != null && record != null &&
                (hasHighPower(relation) || record.getCreateID() == UserHelper.getUserId().longValue());
    }

    public static boolean hasAnyPower(Relationship relation) {
        return relation != null && relation.getRsPower() > POWER_NONE;
    }

    public static boolean hasNonNegativePower(Relationship relation) {
        // Power 0 passes here but fails hasAnyPower. Only a negative power or a null relation
        // fails.
        return relation != null && relation.getRsPower() >= POWER_NONE;
    }
}
