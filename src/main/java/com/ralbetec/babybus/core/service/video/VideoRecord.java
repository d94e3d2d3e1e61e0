/*
 * Represents one cached video as a LitePal row. It stores the id, title, source name, format,
 * progress, definition, file path, size, duration, extra information and a finished flag.
 * VideoCacheManager keys rows on videoId, and its cleanup deletes any row whose file is missing or
 * whose fileSize is not above zero.
 */
package com.ralbetec.babybus.core.service.video;

import org.litepal.annotation.Column;
import org.litepal.crud.DataSupport;

public class VideoRecord extends DataSupport {
    /**
     * 视频ID
     */
    private int videoId;
    /**
     * 视频信息
     */
    private String title;
    /**
     * Neither constructor sets sourceName, so it is null on a freshly built record until
     * setSourceName is called.
     */
    private String sourceName;
    private String format;
    /**
     * 进度
     */
    private int progress;
    /**
     * The column default is "360", the same string getConfig uses as its fallback download
     * definition.
     */
    @Column(defaultValue = "360")
    private String definition;
    /**
     * 文件路径
     */
    private String filePath;
    /**
     * 文件大小
     */
    private long fileSize;
    /**
     * 视频时长
     */
    private long duration;
    /**
     * 附加信息
     */
    private String extraInfo;
    /**
     * 下载是否完成
     */
    private boolean finished;


    /**
     * This shorter constructor leaves extraInfo null and finished false; the longer one sets both.
     */
    public VideoRecord(int videoId, String title, String format, int progress, String definition, String filePath, long fileSize, long duration) {
        this.videoId = videoId;
        this.title = title;
        this.format = format;
        this.progress = progress;
        this.definition = definition;
        // filePath must not be null, since VideoCacheManager's cleanup passes it to new File.
        // fileSize must be above zero, or the next getAll drops the record and its file.
        this.filePath = filePath;
        this.fileSize = fileSize;
        this.duration = duration;
    }

    public VideoRecord(int videoId, String extraInfo, boolean finished, String title, String format, int progress, String definition, String filePath, long fileSize, long duration) {
        this.videoId = videoId;
        this.extraInfo = extraInfo;
        this.finished = finished;
        this.title = title;
        this.format = format;
        this.progress = progress;
        this.definition = definition;
        this.filePath = filePath;
        this.fileSize = fileSize;
        this.duration = duration;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getDefinition() {
        return this.definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

}
