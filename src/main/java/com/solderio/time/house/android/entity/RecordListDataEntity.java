/*
 * Bundles what one record list screen shows: the record queries, upload state, baby, invite
 * relationship, several permission and display flags, and face-detection progress (index, count,
 * current image and reminder images). It is filled through chainable with* methods, each of which
 * sets one field and returns this, and it is read through plain getters. equals and hashCode
 * compare most of these fields, so two snapshots with the same compared values are equal.
 */
package com.solderio.time.house.android.entity;

import com.solderio.time.house.android.ui.record.list.upload.UploadState;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.query.RecordQuery;
import com.solderio.time.house.facedetect.bean.FaceImage;

import java.util.List;

public class RecordListDataEntity {

    private List<RecordQuery> recordQueryList;
    private UploadState uploadStateInfo;
    /**
     * A fresh entity has no avatar animation, and inviting, adding records and browsing growth are
     * all allowed until the with* methods say otherwise.
     */
    private boolean isPlayAnim = false;
    private boolean canInvite = true;
    private boolean canAddRecord = true;
    private boolean canBrowserGrowup = true;
    private Baby baby;
    private String inviteRelationship;

    private List<String> aiRemindImages;
    /**
     * aiIndex and aiCount start at 0 and are set together, only by withAiProgress.
     */
    private int aiIndex = 0;
    private int aiCount = 0;
    private FaceImage aiImage;

    /**
     * The AI reminder starts shown, its progress starts hidden, face detection starts unpaused and
     * the footer starts hidden.
     */
    private boolean isShowAiRemind = true;
    private boolean aiShowProgress = false;

    private boolean isFaceDetectPaused = false;

    private boolean isShowFooter = false;

    public List<RecordQuery> getRecordQueryList() {
        return recordQueryList;
    }

    /**
     * Creates an empty UploadState on the first call and keeps it, so this getter never returns
     * null. equals and hashCode read the field directly, so before that first call they still see
     * null.
     */
    public UploadState getUploadStateInfo() {
        if (uploadStateInfo == null) {
            uploadStateInfo = new UploadState();
        }
        return uploadStateInfo;
    }

    public boolean isPlayAnim() {
        return isPlayAnim;
    }

    public boolean isAiShowProgress() {
        return aiShowProgress;
    }

    public boolean isShowAiRemind() {
        return isShowAiRemind;
    }

    public boolean isCanInvite() {
        return canInvite;
    }

    public boolean isCanAddRecord() {
        return canAddRecord;
    }

    public Baby getBaby() {
        return baby;
    }

    public String getInviteRelationship() {
        return inviteRelationship;
    }

    public List<String> getAiRemindImages() {
        return aiRemindImages;
    }

    public int getAiIndex() {
        return aiIndex;
    }

    public int getAiCount() {
        return aiCount;
    }

    public FaceImage getAiImage() {
        return aiImage;
    }

    public boolean isShowFooter() {
        return isShowFooter;
    }

    public boolean isFaceDetectPaused() {
        return isFaceDetectPaused;
    }

    public boolean isCanBrowserGrowup() {
        return canBrowserGrowup;
    }

    /**
     * Stores the list reference as given, without copying it, so later changes to that list also
     * change what equals and hashCode see.
     */
    public RecordListDataEntity withRecordQueryList(List<RecordQuery> recordQueryList) {

        this.recordQueryList = recordQueryList;

        return this;
    }

    /**
     * Passing null resets the state, and the next getUploadStateInfo call replaces it with a fresh
     * UploadState.
     */
    public RecordListDataEntity withUploadStateInfo(UploadState uploadStateInfo) {

        this.uploadStateInfo = uploadStateInfo;

        return this;
    }

    public RecordListDataEntity withBabyAvatarPlayAnim(boolean isPlayAnim) {

        this.isPlayAnim = isPlayAnim;

        return this;
    }

    public RecordListDataEntity withShowAiRemind(boolean isShowAiRemind) {

        this.isShowAiRemind = isShowAiRemind;

        return this;
    }

    public RecordListDataEntity withAiRemindImages(List<String> aiRemindImages) {

        this.aiRemindImages = aiRemindImages;

        return this;
    }

    public RecordListDataEntity withAiShowProgress(boolean aiShowProgress) {

        this.aiShowProgress = aiShowProgress;

        return this;
    }

    public RecordListDataEntity withCanInvite(boolean canInvite) {

        this.canInvite = canInvite;

        return this;
    }

    public RecordListDataEntity withCanAddRecord(boolean canAddRecord) {

        this.canAddRecord = canAddRecord;

        return this;
    }

    public RecordListDataEntity withCanBrowserGrowup(boolean canBrowserGrowup) {

        this.canBrowserGrowup = canBrowserGrowup;

        return this;
    }

    public RecordListDataEntity withBaby(Baby baby) {

        this.baby = baby;

        return this;
    }

    public RecordListDataEntity withInviteRelationship(String inviteRelationship) {

        this.inviteRelationship = inviteRelationship;

        return this;
    }

    /**
     * Index and count are always overwritten, but a null image leaves the previous aiImage in
     * place. For example, withAiProgress(3, 10, null) after an earlier image gives index 3, count
     * 10 and the old image.
     */
    public RecordListDataEntity withAiProgress(int index, int count, FaceImage image) {

        this.aiIndex = index;
        this.aiCount = count;

        if (image != null) {
            this.aiImage = image;
        }

        return this;
    }

    public RecordListDataEntity withFaceDetectPaused(boolean faceDetectPaused) {

        this.isFaceDetectPaused = faceDetectPaused;

        return this;
    }

    public RecordListDataEntity withShowFooter(boolean showFooter) {

        this.isShowFooter = showFooter;

        return this;
    }

    /**
     * Compares the booleans and ints first, then each object field with a null-safe equals.
     * canBrowserGrowup, isFaceDetectPaused and isShowFooter are not compared, so entities that
     * differ only in those are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass rather than instanceof means a subclass instance never equals a plain
        // RecordListDataEntity.
        if (o == null || getClass() != o.getClass()) return false;

        RecordListDataEntity that = (RecordListDataEntity) o;

        if (isPlayAnim != that.isPlayAnim) return false;
        if (canInvite != that.canInvite) return false;
        if (canAddRecord != that.canAddRecord) return false;
        if (aiIndex != that.aiIndex) return false;
        if (aiCount != that.aiCount) return false;
        if (isShowAiRemind != that.isShowAiRemind) return false;
        if (aiShowProgress != that.aiShowProgress) return false;
        if (recordQueryList != null ? !recordQueryList.equals(that.recordQueryList) : that.recordQueryList != null)
            return false;
        if (uploadStateInfo != null ? !uploadStateInfo.equals(that.uploadStateInfo) : that.uploadStateInfo != null)
            return false;
        if (baby != null ? !baby.equals(that.baby) : that.baby != null) return false;
        if (inviteRelationship != null ? !inviteRelationship.equals(that.inviteRelationship) : that.inviteRelationship != null)
            return false;
        if (aiImage != null ? !aiImage.equals(that.aiImage) : that.aiImage != null) return false;
        return aiRemindImages != null ? aiRemindImages.equals(that.aiRemindImages) : that.aiRemindImages == null;
    }

    /**
     * Combines the same fields that equals uses. Each step multiplies by 31 and adds the next
     * field's hash, with null counted as 0, booleans as 1 or 0, and int overflow simply wrapping.
     * A field added to equals must also be added here, so that equal entities keep equal hashes.
     */
    @Override
    public int hashCode() {
        int result = recordQueryList != null ? recordQueryList.hashCode() : 0;
        result = 31 * result + (uploadStateInfo != null ? uploadStateInfo.hashCode() : 0);
        result = 31 * result + (isPlayAnim ? 1 : 0);
        result = 31 * result + (canInvite ? 1 : 0);
        result = 31 * result + (canAddRecord ? 1 : 0);
        result = 31 * result + (baby != null ? baby.hashCode() : 0);
        result = 31 * result + (inviteRelationship != null ? inviteRelationship.hashCode() : 0);
        result = 31 * result + aiIndex;
        result = 31 * result + aiCount;
        result = 31 * result + (aiImage != null ? aiImage.hashCode() : 0);
        result = 31 * result + (aiRemindImages != null ? aiRemindImages.hashCode() : 0);
        result = 31 * result + (isShowAiRemind ? 1 : 0);
        result = 31 * result + (aiShowProgress ? 1 : 0);
        return result;
    }

}
