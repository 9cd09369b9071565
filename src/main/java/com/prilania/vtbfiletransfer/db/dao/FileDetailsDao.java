/*
 * Manages per-file detail rows that belong to a transfer class, linked by the class's creation
 * time. Lookups run as greenDAO queries on the shared session, and deleteByClassCreateTime reuses
 * findByClassCreateTime to gather the rows before removing them.
 */
package com.prilania.vtbfiletransfer.db.dao;

import android.content.Context;

import com.prilania.vtbfiletransfer.entitys.FileDetailsEntity;
import com.prilania.vtbfiletransfer.greendao.gen.FileDetailsEntityDao;

import java.util.List;

/**
 * 文件转移详情记录dao
 */
public class FileDetailsDao {
    private DatabaseManager dbManager;

    public FileDetailsDao(Context context) {
        dbManager = DatabaseManager.getInstance();
        dbManager.setContext(context);
    }

    public List<FileDetailsEntity> getAll() {
        // Newest selection first, ordered by SelectedTime.
        return dbManager.getDaoSession().getFileDetailsEntityDao().queryBuilder().orderDesc(FileDetailsEntityDao.Properties.SelectedTime).list();
    }

    public boolean deleteByClassCreateTime(long classCreateTime) {
        boolean result = false;
        try {
            List<FileDetailsEntity> fileDetailsEntitys = findByClassCreateTime(classCreateTime);
            // An empty match skips the delete but still counts as success, so a class with no
            // details returns true.
            if (fileDetailsEntitys.size() > 0) {
                // deleteInTx removes the whole batch in one transaction.
                dbManager.getDaoSession().getFileDetailsEntityDao().deleteInTx(fileDetailsEntitys);
            }
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    public FileDetailsEntity findByPathAndClassCreateTime(String path, long classCreateTime) {
        // Both conditions must match; unique() returns null when no row matches and throws if more
        // than one does, so a duplicate path within one class surfaces as an exception to the
        // caller.
        return dbManager.getDaoSession().getFileDetailsEntityDao().queryBuilder().where(FileDetailsEntityDao.Properties.Path.eq(path), (FileDetailsEntityDao.Properties.ClassCreateTime.eq(classCreateTime))).unique();
    }


    public List<FileDetailsEntity> findByClassCreateTime(long classCreateTime) {
        return dbManager.getDaoSession().getFileDetailsEntityDao().queryBuilder().where(FileDetailsEntityDao.Properties.ClassCreateTime.eq(classCreateTime)).orderDesc(FileDetailsEntityDao.Properties.SelectedTime).list();
    }

    public boolean delete(FileDetailsEntity fileDetailsEntity) {
        boolean result = false;
        try {
            dbManager.getDaoSession().getFileDetailsEntityDao().delete(fileDetailsEntity);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    public boolean insert(FileDetailsEntity fileDetailsEntity) {
        boolean result = false;
        try {
            dbManager.getDaoSession().getFileDetailsEntityDao().insert(fileDetailsEntity);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }
}
