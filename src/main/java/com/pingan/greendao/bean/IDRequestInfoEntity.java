/*
 * Plain holder for three boxed, nullable values that IDRequestInfoEntityDao writes to and reads
 * from the _id, TIME_TAG and IS_UPLOAD columns.
 */
package com.pingan.greendao.bean;

/**
 * One network request record: only the key, the time and the upload flag are kept.
 */
public class IDRequestInfoEntity {
    private Long iid;
    private Long timeTag;
    private Boolean isUpload;

    /**
     * Argument order matches column order 0 to 2, which readEntity relies on; passing a null iid
     * leaves the key for SQLite to assign on insert.
     */
    public IDRequestInfoEntity(Long iid, Long timeTag, Boolean isUpload) {
        this.iid = iid;
        this.timeTag = timeTag;
        this.isUpload = isUpload;
    }

    public Long getIid() {
        return this.iid;
    }
    public void setIid(Long iid) {
        this.iid = iid;
    }
    public Long getTimeTag() {
        return this.timeTag;
    }
    public void setTimeTag(Long timeTag) {
        this.timeTag = timeTag;
    }
    public Boolean getIsUpload() {
        return this.isUpload;
    }
    public void setIsUpload(Boolean isUpload) {
        this.isUpload = isUpload;
    }
}
