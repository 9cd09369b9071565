/*
 * Holds one record of the FILE_CLASS_ENTITY table: its greenDAO DAO builds instances through the
 * full constructor when reading and reads the getters when writing. The id stays null until the
 * first insert, when the DAO copies the new row id into it. The primitive fields map to NOT NULL
 * columns and are 0 or false after the no-arg constructor.
 */
package com.prilania.vtbfiletransfer.entitys;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * 文件分类（文件夹）
 */
@Entity
public class FileClassEntity implements Serializable {
    @Id
    private Long id;
    private String name;
    private String nameTwo;
    private long createTime;
    private int bgId;
    private int corlorId;
    /**
     * Stored as 1 or 0; reading it back yields true for any nonzero value.
     */
    private boolean showDelete;

    /**
     * Argument order follows the column order, which is how the DAO's readEntity fills a new
     * instance.
     */
    public FileClassEntity(Long id, String name, String nameTwo, long createTime, int bgId, int corlorId,
            boolean showDelete) {
        this.id = id;
        this.name = name;
        this.nameTwo = nameTwo;
        this.createTime = createTime;
        this.bgId = bgId;
        this.corlorId = corlorId;
        this.showDelete = showDelete;
    }

    public FileClassEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameTwo() {
        return this.nameTwo;
    }

    public void setNameTwo(String nameTwo) {
        this.nameTwo = nameTwo;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getBgId() {
        return this.bgId;
    }

    public void setBgId(int bgId) {
        this.bgId = bgId;
    }

    public int getCorlorId() {
        return this.corlorId;
    }

    public void setCorlorId(int corlorId) {
        this.corlorId = corlorId;
    }

    public boolean isShowDelete() {
        return this.showDelete;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }
}
