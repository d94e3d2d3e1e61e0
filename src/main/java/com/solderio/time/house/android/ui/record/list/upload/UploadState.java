/*
 * Holds one snapshot of an upload and how a row shows it: progress and ids of the record being
 * uploaded or transcoded, network and Wi-Fi waits, queue position, a lock flag, plus the text,
 * icon and failed flag for display. Setters return this so calls chain, and RecordUploadGroupModel
 * copies an incoming state before filling in text and icon, leaving the caller's object as it was.
 * equals and hashCode cover the same twelve fields, so two states match only when every one of
 * those fields does.
 */
package com.solderio.time.house.android.ui.record.list.upload;

import java.util.Objects;

public class UploadState {

    /**
     * Starts at -1 rather than 0, so an untouched value is distinct from a real zero.
     */
    private double progress = -1;
    private int uploadedFileCount;
    /**
     * Compared with a row's record id to tell whether that record is the one currently uploading;
     * 0 until set.
     */
    private long uploadingRecordId;

    /**
     * Same -1 start as progress; shown as a truncated percentage only when transcodingRecordId
     * matches the row's record.
     */
    private double transcodeProgress = -1;
    private long transcodingRecordId;

    private String text;
    private int icon;
    private boolean failed;

    private boolean waitingNetwork;
    private boolean waitingWifi;
    private boolean waitingUpload;

    private int queuePosition;

    private boolean locked;

    public UploadState() {
    }

    /**
     * Copies field by field; all copied values are primitives or a String, so later changes to the
     * copy never reach the source. A null argument throws on the first field read.
     */
    public UploadState(UploadState uploadState) {
        this.progress = uploadState.progress;
        this.transcodeProgress = uploadState.transcodeProgress;
        this.uploadedFileCount = uploadState.uploadedFileCount;
        this.uploadingRecordId = uploadState.uploadingRecordId;
        this.transcodingRecordId = uploadState.transcodingRecordId;
        this.icon = uploadState.icon;
        this.failed = uploadState.failed;
        this.queuePosition = uploadState.queuePosition;
        this.waitingNetwork = uploadState.waitingNetwork;
        this.waitingWifi = uploadState.waitingWifi;
        this.locked = uploadState.locked;
        this.text = uploadState.text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final UploadState that = (UploadState) o;
        // text is compared with Objects.equals, so two null texts count as equal; every other
        // field is a primitive compared directly.
        return !(progress != that.progress || transcodeProgress != that.transcodeProgress || uploadedFileCount != that.uploadedFileCount || uploadingRecordId != that.uploadingRecordId || transcodingRecordId != that.transcodingRecordId || icon != that.icon || failed != that.failed || queuePosition != that.queuePosition || waitingNetwork != that.waitingNetwork || waitingWifi != that.waitingWifi || locked != that.locked || !Objects.equals(text, that.text));
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, which keeps equal states at equal hash codes.
        return Objects.hash(text, progress, transcodeProgress, uploadedFileCount, uploadingRecordId, transcodingRecordId, icon, failed, queuePosition, waitingNetwork, waitingWifi, locked);
    }

    public double getProgress() {
        return progress;
    }

    /**
     * Each setter stores its value and returns this, which is what lets buildUploadStatus chain
     * setIcon, setText and setFailed on one state.
     */
    public UploadState setProgress(double progress) {
        this.progress = progress;
        return this;
    }

    public double getTranscodeProgress() {
        return transcodeProgress;
    }

    public UploadState setTranscodeProgress(double transcodeProgress) {
        this.transcodeProgress = transcodeProgress;
        return this;
    }

    public int getUploadedFileCount() {
        return uploadedFileCount;
    }

    public UploadState setUploadedFileCount(int uploadedFileCount) {
        this.uploadedFileCount = uploadedFileCount;
        return this;
    }

    public long getUploadingRecordId() {
        return uploadingRecordId;
    }

    public UploadState setUploadingRecordId(long uploadingRecordId) {
        this.uploadingRecordId = uploadingRecordId;
        return this;
    }

    public long getTranscodingRecordId() {
        return transcodingRecordId;
    }

    public UploadState setTranscodingRecordId(long transcodingRecordId) {
        this.transcodingRecordId = transcodingRecordId;
        return this;
    }

    public String getText() {
        return text;
    }

    public UploadState setText(String text) {
        this.text = text;
        return this;
    }

    public int getIcon() {
        return icon;
    }

    public UploadState setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public boolean isFailed() {
        return failed;
    }

    public UploadState setFailed(boolean failed) {
        this.failed = failed;
        return this;
    }

    public boolean isWaitingNetwork() {
        return waitingNetwork;
    }

    public UploadState setWaitingNetwork(boolean waitingNetwork) {
        this.waitingNetwork = waitingNetwork;
        return this;
    }

    public boolean isWaitingWifi() {
        return waitingWifi;
    }

    public UploadState setWaitingWifi(boolean waitingWifi) {
        this.waitingWifi = waitingWifi;
        return this;
    }

    public UploadState setWaitingUpload(boolean waitingUpload) {
        this.waitingUpload = waitingUpload;
        return this;
    }

    public int getQueuePosition() {
        return queuePosition;
    }

    public UploadState setQueuePosition(int queuePosition) {
        this.queuePosition = queuePosition;
        return this;
    }

    public boolean isLocked() {
        return locked;
    }

    public UploadState setLocked(boolean locked) {
        this.locked = locked;
        return this;
    }
}
