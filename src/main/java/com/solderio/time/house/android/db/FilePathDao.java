/*
 * Room data-access class over two tables: FilePath rows, scoped by baby id and carrying a
 * postStatus and a hashValue, and LocalPhotoInfo rows keyed by fileID with a fileMd5. The tables
 * are linked by matching FilePath.hashValue against LocalPhotoInfo.fileMd5, directly or through a
 * subquery. Most reads return RxJava Single or Maybe, while some run synchronously and return
 * plain values.
 */
package com.solderio.time.house.android.db;

import android.arch.persistence.room.Update;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.solderio.time.house.android.vo.FilePath;
import com.solderio.time.house.android.vo.LocalPhotoInfo;

import io.reactivex.Single;

import java.util.List;

@Dao
public abstract class FilePathDao {

    /**
     * Only rows whose postStatus is 0 are matched, and these are the rows that
     * deleteFilePathByLocalId2 leaves in place.
     */
    @Query("SELECT * FROM FilePath WHERE localId2 = :localId2 AND babyId = :babyId AND postStatus = 0")
    public abstract FilePath getPostedFilePath(long localId2, long babyId);

    /**
     * With REPLACE, a row that conflicts on a key is deleted and the new row is inserted in its
     * place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertFilePath(FilePath filePath);

    @Update
    public abstract void updateFilePath(FilePath filePath);

    /**
     * Every row with this localId2 is updated, across all babies.
     */
    @Query("UPDATE FilePath SET postStatus = :postStatus WHERE localId2 = :localId2")
    public abstract void updateFilePathPostStatus(long localId2, int postStatus);

    @Query("select count(*) from FilePath where babyId = :babyId and hashValue = :md5")
    public abstract Single<Integer> queryIsExistByMd5Value(long babyId, String md5);

    /**
     * With no matching row, Room's Single signals an error instead of emitting null.
     */
    @Query("select * from FilePath where babyId = :babyId and hashValue = :md5 limit 1")
    public abstract Single<FilePath> queryFilePathByMd5(long babyId, String md5);

    /**
     * Only empty strings match here, so rows whose hashValue is NULL are not returned.
     */
    @Query("select * from FilePath where hashValue = '' ")
    public abstract List<FilePath> queryNoMd5Data();

    @Query("select COUNT(*) from FilePath where FilePath.babyID = :babyId")
    public abstract Single<Integer> queryFilePathCount(long babyId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertLocalPhotoInfo(LocalPhotoInfo localPhotoInfo);

    /**
     * Picks the row with the highest fileID.
     */
    @Query("select * from LocalPhotoInfo ORDER BY LocalPhotoInfo.fileID DESC LIMIT 1")
    public abstract Single<LocalPhotoInfo> getLastLocalPhotoInfo();

    @Query("select * from LocalPhotoInfo")
    public abstract Single<List<LocalPhotoInfo>> findLocalPhotoInfo();

    @Query("select * from LocalPhotoInfo ")
    @Ignore
    public abstract Single<List<LocalPhotoInfo>> getLocalPhotoInfoMap();

    /**
     * Rows with postStatus 0 are kept, so only rows in other states are removed.
     */
    @Query("DELETE FROM FilePath WHERE localId2 = :localId2 AND postStatus != 0")
    public abstract void deleteFilePathByLocalId2(long localId2);

    @Query("select fileMd5 from LocalPhotoInfo WHERE fileID = :localId ")
    public abstract Single<String> getLocalPhotoMd5(long localId);

    /**
     * If LocalPhotoInfo has no row for localId, the subquery yields NULL, the equality never
     * holds, and the count is 0.
     */
    @Query("SELECT COUNT(*) FROM FilePath WHERE FilePath.fileType = :fileType AND FilePath.babyId = :babyId AND FilePath.hashValue = ( SELECT fileMd5 FROM LocalPhotoInfo WHERE fileID = :localId)")
    public abstract int queryPostedFilePathCount(long localId, int fileType, long babyId);

    @Query("SELECT COUNT(*) FROM FilePath WHERE FilePath.fileType = :fileType AND FilePath.babyId = :babyId AND FilePath.localId2 = :localId")
    public abstract int queryPostedFilePathCountByLocalId2(long localId, int fileType, long babyId);

    @Query("select fileMd5 from LocalPhotoInfo where fileID = :fileId")
    public abstract String queryFileMd5ByFileId(long fileId);

    /**
     * Every row with this hash for the baby gets the same localId.
     */
    @Query("update FilePath set localId = :fileId where hashValue = :hashValue and babyId = :babyId")
    public abstract void updateFilePathFileId(String hashValue, long fileId, long babyId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertFilePathList(List<FilePath> filePathList);

    @Query("select * from FilePath WHERE FilePath.babyId = :babyId")
    public abstract Single<List<FilePath>> findFilePathList(long babyId);

    /**
     * Completes empty, without error, when no row has this localPath.
     */
    @Query("select * from FilePath where localPath = :localPath")
    public abstract io.reactivex.Maybe<FilePath> getFilePath(String localPath);

    @Query("SELECT * FROM FilePath WHERE fileType = :fileType AND babyId = :babyId ")
    public abstract io.reactivex.Maybe<List<FilePath>> getFilePathList(int fileType, long babyId);

    /**
     * MAX is NULL in SQL when the baby has no FilePath rows.
     */
    @Query("select MAX(page) from FilePath where FilePath.babyID == :babyId")
    public abstract int getLastFilePathPage(long babyId);
}
