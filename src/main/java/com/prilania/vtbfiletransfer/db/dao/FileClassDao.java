/*
 * Reads and writes transfer-class records through the shared DaoSession, registering the caller's
 * Context with the singleton manager on construction so the first query can open the database.
 */
package com.prilania.vtbfiletransfer.db.dao;

import android.content.Context;

import com.prilania.vtbfiletransfer.entitys.FileClassEntity;
import com.prilania.vtbfiletransfer.greendao.gen.FileClassEntityDao;

import java.util.List;

/**
 * 文件转移记录dao
 */
public class FileClassDao {
    private DatabaseManager dbManager;

    public FileClassDao(Context context) {
        dbManager = DatabaseManager.getInstance();
        dbManager.setContext(context);
    }

    public List<FileClassEntity> getAll() {
        // Oldest first by CreateTime; an empty table yields an empty list.
        return dbManager.getDaoSession().getFileClassEntityDao().queryBuilder().orderAsc(FileClassEntityDao.Properties.CreateTime).list();
    }

    /**
     * Any exception from the DAO is printed and reported as false instead of propagating; insert
     * follows the same pattern.
     */
    public boolean delete(FileClassEntity fileClassEntity) {
        boolean result = false;
        try {
            dbManager.getDaoSession().getFileClassEntityDao().delete(fileClassEntity);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
       return result;
    }

    public boolean insert(FileClassEntity fileClassEntity) {
        boolean result = false;
        try {
            dbManager.getDaoSession().getFileClassEntityDao().insert(fileClassEntity);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
       return result;
    }
}
