/*
 * Carries one row of FILE_DETAILS_ENTITY between the app and its greenDAO DAO, which builds
 * instances with the full constructor when reading and calls the getters when writing. A null id
 * means the row has not been inserted yet; the DAO fills it in afterwards. Unlike the other two
 * entities, it is not Serializable.
 */
package com.prilania.vtbfiletransfer.entitys;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 文件分类中的一个文件
 */
@Entity
public class FileDetailsEntity {
    @Id
    private Long id;
    /**
     * A plain long column with no foreign key in the schema, so any link to another table rests
     * only on the values written here.
     */
    private long classCreateTime;
    private String name;
    private String path;
    private long selectedTime;

    public FileDetailsEntity(Long id, long classCreateTime, String name, String path, long selectedTime) {
        this.id = id;
        this.classCreateTime = classCreateTime;
        this.name = name;
        this.path = path;
        this.selectedTime = selectedTime;
    }

    public FileDetailsEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getClassCreateTime() {
        return this.classCreateTime;
    }

    public void setClassCreateTime(long classCreateTime) {
        this.classCreateTime = classCreateTime;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSelectedTime() {
        return this.selectedTime;
    }

    public void setSelectedTime(long selectedTime) {
        this.selectedTime = selectedTime;
    }
}
