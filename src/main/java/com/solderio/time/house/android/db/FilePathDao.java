package com.solderio.time.house.android.db;

import android.arch.persistence.room.ah;
import android.arch.persistence.room.b_2;
import android.arch.persistence.room.l;
import android.arch.persistence.room.n;
import android.arch.persistence.room.s;

import com.solderio.time.house.android.vo.FilePath;
import com.solderio.time.house.android.vo.LocalPhotoInfo;

import io.a.ak;

import java.util.List;

@b_2
public abstract class FilePathDao {

    @s(a = "SELECT * FROM FilePath WHERE localId2 = :localId2 AND babyId = :babyId AND postStatus = 0")
    public abstract FilePath getPostedFilePath(long localId2, long babyId);

    @n(a = 1)
    public abstract void insertFilePath(FilePath filePath);

    @ah
    public abstract void updateFilePath(FilePath filePath);

    /**
     * No babyId filter is applied, so rows of all babies that share this localId2 change.
     */
    @s(a = "UPDATE FilePath SET postStatus = :postStatus WHERE localId2 = :localId2")
    public abstract void updateFilePathPostStatus(long localId2, int postStatus);

    @s(a = "select count(*) from FilePath where babyId = :babyId and hashValue = :md5")
    public abstract ak<Integer> queryIsExistByMd5Value(long babyId, String md5);

    @s(a = "select * from FilePath where babyId = :babyId and hashValue = :md5 limit 1")
    public abstract ak<FilePath> queryFilePathByMd5(long babyId, String md5);

    /**
     * Only rows with an empty-string hash match. Rows whose hashValue is NULL are not returned.
     */
    @s(a = "select * from FilePath where hashValue = '' ")
    public abstract List<FilePath> queryNoMd5Data();

    @s(a = "select COUNT(*) from FilePath where FilePath.babyID = :babyId")
    public abstract ak<Integer> queryFilePathCount(long babyId);

    @n(a = 1)
    public abstract void insertLocalPhotoInfo(LocalPhotoInfo localPhotoInfo);

    @s(a = "select * from LocalPhotoInfo ORDER BY LocalPhotoInfo.fileID DESC LIMIT 1")
    public abstract ak<LocalPhotoInfo> getLastLocalPhotoInfo();

    @s(a = "select * from LocalPhotoInfo")
    public abstract ak<List<LocalPhotoInfo>> findLocalPhotoInfo();

    @s(a = "select * from LocalPhotoInfo ")
    @l
    public abstract ak<List<LocalPhotoInfo>> getLocalPhotoInfoMap();

    /**
     * Only rows whose postStatus is not 0 are deleted, so a row with postStatus 0 (the state
     * getPostedFilePath looks for) survives this call.
     */
    @s(a = "DELETE FROM FilePath WHERE localId2 = :localId2 AND postStatus != 0")
    public abstract void deleteFilePathByLocalId2(long localId2);

    @s(a = "select fileMd5 from LocalPhotoInfo WHERE fileID = :localId ")
    public abstract ak<String> getLastLocalPhotoInfo(long localId);

    /**
     * The hash comes from the LocalPhotoInfo row with fileID = localId. If that row is missing,
     * the subquery gives NULL, no hashValue equals NULL, and the count is 0.
     */
    @s(a = "SELECT COUNT(*) FROM FilePath WHERE FilePath.fileType = :fileType AND FilePath.babyId = :babyId AND FilePath.hashValue = ( SELECT fileMd5 FROM LocalPhotoInfo WHERE fileID = :localId)")
    public abstract int queryPostedFilePathCount(long babyId, int fileType, long localId);

    /**
     * Same count as above, but it matches localId2 directly and needs no LocalPhotoInfo row.
     */
    @s(a = "SELECT COUNT(*) FROM FilePath WHERE FilePath.fileType = :fileType AND FilePath.babyId = :babyId AND FilePath.localId2 = :localId")
    public abstract int queryPostedFilePathCount2(long babyId, int fileType, long localId);

    @s(a = "select fileMd5 from LocalPhotoInfo where fileID = :fileId")
    public abstract String queryFileMd5ByFileId(long fileId);

    /**
     * This writes localId, not localId2, and changes every row of the baby that has this hash.
     */
    @s(a = "update FilePath set localId = :fileId where hashValue = :hashValue and babyId = :babyId")
    public abstract void updateFilePathFileId(String hashValue, long fileId, long babyId);

    @n(a = 1)
    public abstract void insertFilePathList(List<FilePath> filePathList);

    @s(a = "select * from FilePath WHERE FilePath.babyId = :babyId")
    public abstract ak<List<FilePath>> findFilaPathList(long babyId);

    @s(a = "select * from FilePath where localPath = :localPath")
    public abstract io.a.s<FilePath> getFilePath(String localPath);

    @s(a = "SELECT * FROM FilePath WHERE fileType = :fileType AND babyId = :babyId ")
    public abstract io.a.s<List<FilePath>> getFilePathList(int fileType, long babyId);

    /**
     * When the baby has no rows, MAX gives NULL.
     */
    @s(a = "select MAX(page) from FilePath where FilePath.babyID == :babyId")
    public abstract int getLastPageLocalPhotoInfo(long babyId);
}
