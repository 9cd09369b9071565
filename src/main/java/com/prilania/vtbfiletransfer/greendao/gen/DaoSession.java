/*
 * Gives one unit of work over the three tables. For each table it clones the DAO configuration
 * handed over by DaoMaster, gives the clone its own identity scope of the requested type, builds a
 * DAO on it and registers that DAO under its entity class. Since each session holds its own
 * clones, cached objects are not shared between sessions, and clear() empties only this session's
 * caches.
 */
package com.prilania.vtbfiletransfer.greendao.gen;

import com.prilania.vtbfiletransfer.entitys.FileClassEntity;
import com.prilania.vtbfiletransfer.entitys.FileDetailsEntity;
import com.prilania.vtbfiletransfer.entitys.JournalEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig fileClassEntityDaoConfig;
    private final DaoConfig fileDetailsEntityDaoConfig;
    private final DaoConfig journalEntityDaoConfig;

    private final FileClassEntityDao fileClassEntityDao;
    private final FileDetailsEntityDao fileDetailsEntityDao;
    private final JournalEntityDao journalEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold all three DAO classes, as DaoMaster registers them; a missing entry
        // makes get return null and the clone call throw.
        fileClassEntityDaoConfig = daoConfigMap.get(FileClassEntityDao.class).clone();
        fileClassEntityDaoConfig.initIdentityScope(type);

        fileDetailsEntityDaoConfig = daoConfigMap.get(FileDetailsEntityDao.class).clone();
        fileDetailsEntityDaoConfig.initIdentityScope(type);

        journalEntityDaoConfig = daoConfigMap.get(JournalEntityDao.class).clone();
        journalEntityDaoConfig.initIdentityScope(type);

        fileClassEntityDao = new FileClassEntityDao(fileClassEntityDaoConfig, this);
        fileDetailsEntityDao = new FileDetailsEntityDao(fileDetailsEntityDaoConfig, this);
        journalEntityDao = new JournalEntityDao(journalEntityDaoConfig, this);

        // Lets the session's generic entity methods find the matching DAO from an object's class.
        registerDao(FileClassEntity.class, fileClassEntityDao);
        registerDao(FileDetailsEntity.class, fileDetailsEntityDao);
        registerDao(JournalEntity.class, journalEntityDao);
    }

    public void clear() {
        // Only discards cached objects; database rows are untouched, and later loads build fresh
        // instances.
        fileClassEntityDaoConfig.clearIdentityScope();
        fileDetailsEntityDaoConfig.clearIdentityScope();
        journalEntityDaoConfig.clearIdentityScope();
    }

    public FileClassEntityDao getFileClassEntityDao() {
        return fileClassEntityDao;
    }

    public FileDetailsEntityDao getFileDetailsEntityDao() {
        return fileDetailsEntityDao;
    }

    public JournalEntityDao getJournalEntityDao() {
        return journalEntityDao;
    }

}
