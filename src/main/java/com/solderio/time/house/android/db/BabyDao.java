/*
 * Room data access for baby profiles, their growth entries and face groups. Reads come back in
 * three forms: LiveData that re-emits whenever the queried tables change, RxJava Single for
 * one-shot async loads, and plain values, which Room by default refuses to run on the main thread.
 * Babies with negative IDs are treated as local. The relationship joins take every negative-ID
 * baby whatever the account, and deleteBabyList removes only positive-ID babies. Face groups are
 * read as FaceGroupQuery under @Transaction, so each of those reads runs inside a single database
 * transaction.
 */
package com.solderio.time.house.android.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Transaction;
import android.arch.persistence.room.Update;

import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.BabyFaceGroup;
import com.solderio.time.house.android.vo.BabyGrowth;
import com.solderio.time.house.android.vo.FaceGroup;
import com.solderio.time.house.android.vo.FaceItem;
import com.solderio.time.house.android.vo.query.BabyRecordCountQuery;
import com.solderio.time.house.android.vo.query.BabyRelationshipQuery;
import com.solderio.time.house.android.vo.query.FaceGroupQuery;

import io.reactivex.Single;

import java.util.List;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

@Dao
public abstract class BabyDao {
    @Query("SELECT * FROM Baby WHERE babyID = :babyID ")
    public abstract LiveData<Baby> load(long babyID);

    @Query("SELECT * FROM Baby WHERE babyID = :babyID ")
    public abstract Baby loadBabyWithoutLiveData(long babyID);

    /**
     * There is no ORDER BY, so when several negative-ID babies exist, which one is returned is not
     * defined.
     */
    @Query("SELECT * FROM Baby WHERE babyID < 0 LIMIT 1")
    public abstract Baby loadLocalBaby();

    @Query("SELECT * FROM Baby WHERE babyID = :babyID ")
    public abstract Single<Baby> loadBabyByRxjava(long babyID);

    /**
     * Takes the first negative-ID baby under the same ordering as loadOrderedBabies. It returns null when
     * no such baby has a Relationship row.
     */
    @Query("SELECT Baby.*, Relationship.babyOrder, Relationship.visitNum, Relationship.isCreator, Relationship.rsPower, Relationship.relationship, Relationship.isNotify AS isBabyNotify, Relationship.relationID FROM Baby JOIN Relationship ON Baby.babyID = Relationship.babyID AND Baby.babyID < 0 ORDER BY babyOrder DESC, isCreator DESC, createDate ASC LIMIT 1")
    public abstract BabyRelationshipQuery loadLocalBabyWithRelationship();

    /**
     * Counts Record rows live. This is separate from the stored Baby.recordCount column, which
     * changes only through updateRecordCount.
     */
    @Query("SELECT count(*) FROM Record WHERE babyID = :babyID")
    public abstract int loadLocalRecordCount(long babyID);

    /**
     * The join keeps a row for each of the account's Relationship rows, plus every Relationship
     * row of a negative-ID baby whatever its account. For example, a local baby with Relationship
     * rows for accounts 5 and 9 appears twice when accountID is 5.
     */
    @Query("SELECT Baby.babyID, Baby.recordCount FROM Baby JOIN Relationship ON (Baby.babyID = Relationship.babyID AND Relationship.accountID = :accountID) OR (Baby.babyID = Relationship.babyID AND Baby.babyID < 0) ")
    public abstract List<BabyRecordCountQuery> loadBabyRecordCountQuery(long accountID);

    @Query("SELECT * FROM Baby")
    public abstract LiveData<List<Baby>> load();

    /**
     * Emits the newest baby by createDate, or null while the table is empty.
     */
    @Query("SELECT * FROM Baby ORDER BY createDate DESC LIMIT 1")
    public abstract LiveData<Baby> loadLatest();

    /**
     * A baby matches while its avatarStatus is negative. updateAvatarUnpost sets the status to -1.
     * updateAvatar and updateAvatarThumbUrl set it to 1, which drops the baby from this result.
     */
    @Query("SELECT * FROM Baby WHERE avatarStatus < 0 ORDER BY createDate DESC LIMIT 1")
    public abstract LiveData<Baby> loadAvatarNonUploadBaby();

    @Query("UPDATE Baby SET recordCount = :recordCount WHERE babyID = :babyID")
    public abstract void updateRecordCount(long babyID, long recordCount);

    /**
     * Puts the same URL in both avatarUrl and avatarThumbUrl, so the thumbnail shows the full
     * image until updateAvatarThumbUrl replaces it.
     */
    @Query("UPDATE Baby SET avatarStatus = -1, avatarUrl = :avatarUrl,avatarThumbUrl = :avatarUrl  WHERE babyID = :babyID")
    public abstract void updateAvatarUnpost(long babyID, String avatarUrl);

    @Query("UPDATE Baby SET avatarStatus = 1, avatarUrl = :avatarUrl WHERE babyID = :babyID")
    public abstract void updateAvatar(long babyID, String avatarUrl);

    @Query("UPDATE Baby SET avatarStatus = 1, avatarThumbUrl = :avatarThumbUrl WHERE babyID = :babyID")
    public abstract void updateAvatarThumbUrl(long babyID, String avatarThumbUrl);

    @Query("UPDATE Baby SET coverUrl = :coverUrl WHERE babyID = :babyID")
    public abstract void updateCover(long babyID, String coverUrl);

    @Query("UPDATE Baby SET birthday = :birthday WHERE babyID = :babyID")
    public abstract void updateBirthday(long babyID, long birthday);

    @Query("UPDATE Baby SET sex = :sex WHERE babyID = :babyID")
    public abstract void updateSex(long babyID, int sex);

    @Query("UPDATE Baby SET blood = :blood WHERE babyID = :babyID")
    public abstract void updateBlood(long babyID, int blood);

    @Query("UPDATE Baby SET secret = :secret WHERE babyID = :babyID")
    public abstract void updateSecret(long babyID, String secret);

    @Query("UPDATE Baby SET nickName = :nickName WHERE babyID = :babyID")
    public abstract void updateNickName(long babyID, String nickName);

    /**
     * Sorts by higher babyOrder first, then creators before other members, then oldest createDate.
     * For example, rows (order 2, creator 0) and (order 2, creator 1) come out with the creator
     * row first. The join follows the same rule as loadBabyRecordCountQuery.
     */
    @Query("SELECT Baby.*, Relationship.babyOrder, Relationship.visitNum, Relationship.isCreator, Relationship.rsPower, Relationship.relationship, Relationship.isNotify AS isBabyNotify, Relationship.relationID FROM Baby JOIN Relationship ON (Baby.babyID = Relationship.babyID AND Relationship.accountID = :accountID) OR (Baby.babyID = Relationship.babyID AND Baby.babyID < 0) ORDER BY babyOrder DESC, isCreator DESC, createDate ASC")
    public abstract LiveData<List<BabyRelationshipQuery>> loadOrderedBabies(long accountID);

    /**
     * With REPLACE, a row whose primary key already exists is replaced in full, not merged.
     */
    @Insert(onConflict = REPLACE)
    public abstract void insert(Baby... babys);

    @Update()
    public abstract void update(Baby... babys);

    /**
     * Growth entries share REPLACE semantics, so re-inserting an entry with the same key
     * overwrites it.
     */
    @Insert(onConflict = REPLACE)
    public abstract void insertBabyGrowth(BabyGrowth... babyGrowth);

    /**
     * Returns the number of rows removed, which is 0 when no baby has that ID.
     */
    @Query("DELETE FROM Baby WHERE babyID = :babyID")
    public abstract int delete(long babyID);

    @Query("DELETE FROM Baby")
    public abstract void deleteAll();

    /**
     * Negative-ID local babies survive, so a server list can be cleared and reloaded without
     * losing them.
     */
    @Query("DELETE FROM Baby where babyID > 0")
    public abstract void deleteBabyList();

    @Query("SELECT * FROM FaceItem")
    public abstract LiveData<List<FaceItem>> loadFaceItemList();

    /**
     * createDate is an inclusive lower bound. Items created exactly at that time are included.
     */
    @Query("SELECT * FROM FaceItem WHERE groupId = :groupId AND createDate >= :createDate")
    public abstract List<FaceItem> loadFaceItemList(int groupId, long createDate);


    @Query("SELECT * FROM FaceItem")
    public abstract List<FaceItem> loadFaceItemListFromDB();

    @Query("SELECT * FROM FaceItem WHERE faceId = :faceId")
    public abstract FaceItem loadFaceItem(int faceId);

    @Insert(onConflict = REPLACE)
    public abstract void insert(FaceItem... faceItems);

    @Update()
    public abstract void update(FaceItem... faceItems);

    @Delete
    public abstract void deleteFaceItems(List<FaceItem> item);

    @Query("DELETE FROM FaceItem WHERE faceId = :faceId")
    public abstract void deleteFaceItem(int faceId);

    @Query("DELETE FROM FaceItem")
    public abstract void deleteAllFaceItems();

    @Insert(onConflict = REPLACE)
    public abstract void insertFaceGroup(FaceGroup faceGroup);

    @Delete
    public abstract void deleteFaceGroups(List<FaceGroup> faceGroups);

    @Update()
    public abstract void updateFaceItem(FaceItem item);

    @Update()
    public abstract void updateFaceGroup(FaceGroup grup);


    /**
     * Returns the groups whose bindedBabyId matches. The Single emits an empty list, not an error,
     * when none match.
     */
    @Transaction
    @Query("select * from FaceGroup where bindedBabyId = :babyId ")
    public abstract Single<List<FaceGroupQuery>> queryFaceGroupByBabyId(long babyId);

    @Transaction
    @Query("SELECT * FROM FACEGROUP")
    public abstract List<FaceGroupQuery> loadFaceGroupList();

    @Transaction
    @Query("SELECT * FROM FACEGROUP")
    public abstract Single<List<FaceGroupQuery>> loadFaceGroupListSingle();

    /**
     * A group counts as unbound when bindedBabyId is either NULL or 0. Both states must be
     * checked.
     */
    @Transaction
    @Query("SELECT * FROM FACEGROUP WHERE bindedBabyId IS NULL OR bindedBabyId = 0")
    public abstract Single<List<FaceGroupQuery>> loadUnBindFaceGroupList();

    @Query("SELECT * FROM BabyFaceGroup WHERE babyID = :babyId")
    public abstract LiveData<List<BabyFaceGroup>> loadBabyFaceGroupList(long babyId);

    @Query("SELECT * FROM BabyFaceGroup WHERE babyID = :babyId")
    public abstract List<BabyFaceGroup> loadBabyFaceGroupListWithoutLiveData(long babyId);

    @Query("DELETE FROM FaceGroup")
    public abstract void deleteAllFaceGroups();

    /**
     * Sets showOnAdapter to 2 on every group bound to the baby. When none are bound, the update
     * touches no rows.
     */
    @Transaction
    @Query("update FaceGroup set showOnAdapter = 2 where bindedBabyId = :babyId ")
    public abstract void updateFaceGroupByBabyId(long babyId);

}
