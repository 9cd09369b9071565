/*
 * Carries one row of JOURNAL_ENTITY through its greenDAO DAO, with a null id until the first
 * insert assigns one. It is Serializable, so an instance can be passed in Java-serialized form,
 * such as an Intent extra.
 */
package com.prilania.vtbfiletransfer.entitys;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * 日记
 */
@Entity
public class JournalEntity implements Serializable {
    @Id
    private Long id;
    private String title;
    private String text;
    private long createTime;
    /**
     * Free text kept beside the numeric createTime; the two are stored independently, and nothing
     * here keeps them in step.
     */
    private String date;
    /**
     * A nullable TEXT column, like title, text and date; only createTime is NOT NULL.
     */
    private String path;

    public JournalEntity(Long id, String title, String text, long createTime, String date, String path) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.createTime = createTime;
        this.date = date;
        this.path = path;
    }

    public JournalEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
