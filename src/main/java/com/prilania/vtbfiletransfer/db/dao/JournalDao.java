/*
 * Queries and edits journal entries through the shared DaoSession, returning lists sorted newest
 * first by CreateTime; insert and delete swallow exceptions and report success as a boolean.
 */
package com.prilania.vtbfiletransfer.db.dao;

import android.content.Context;

import com.prilania.vtbfiletransfer.entitys.JournalEntity;
import com.prilania.vtbfiletransfer.greendao.gen.JournalEntityDao;

import java.util.List;

public class JournalDao  {
    private DatabaseManager dbManager;

    public JournalDao(Context context) {
        dbManager = DatabaseManager.getInstance();
        dbManager.setContext(context);
    }

    public List<JournalEntity> searchJournals(String key) {
        // Matches when the key appears anywhere in the date, title or text, since whereOr joins
        // the three LIKE conditions; for key "ab" each pattern is "%ab%". A % or _ inside the key
        // also acts as a LIKE wildcard, and a null key becomes the literal pattern "%null%".
        return dbManager.getDaoSession().getJournalEntityDao().queryBuilder().whereOr(
                JournalEntityDao.Properties.Date.like("%" + key + "%"),
                JournalEntityDao.Properties.Title.like("%" + key + "%"),
                JournalEntityDao.Properties.Text.like("%" + key + "%")
        ).orderDesc(JournalEntityDao.Properties.CreateTime).list();
    }

    public List<JournalEntity> getAll() {
        return dbManager.getDaoSession().getJournalEntityDao().queryBuilder().orderDesc(JournalEntityDao.Properties.CreateTime).list();
    }

    public List<JournalEntity> findByDate(String date) {
        // Exact match on the stored date string, unlike the substring search above.
        return dbManager.getDaoSession().getJournalEntityDao().queryBuilder().where(JournalEntityDao.Properties.Date.eq(date)).orderDesc(JournalEntityDao.Properties.CreateTime).list();
    }

    public boolean delete (JournalEntity journalEntity) {
        boolean result = false;
        try {
            dbManager.getDaoSession().getJournalEntityDao().delete(journalEntity);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
       return result;
    }

    public boolean insert(JournalEntity journalEntity) {
        boolean result = false;
        try {
            dbManager.getDaoSession().getJournalEntityDao().insert(journalEntity);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
       return result;
    }
}
