/*
 * Maps FileClassEntity to the FILE_CLASS_ENTITY table for greenDAO. The static methods create and
 * drop the table, bindValues copies an entity into a prepared statement, and the readEntity and
 * readKey methods rebuild fields from a cursor row. All these paths share one column order, id
 * through showDelete at positions 0 to 6, so a new column needs matching edits in Properties,
 * createTable, bindValues and both readEntity methods.
 */
package com.prilania.vtbfiletransfer.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prilania.vtbfiletransfer.entitys.FileClassEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FILE_CLASS_ENTITY".
 */
public class FileClassEntityDao extends AbstractDao<FileClassEntity, Long> {

    public static final String TABLENAME = "FILE_CLASS_ENTITY";

    /**
     * Properties of entity FileClassEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal: it equals the cursor column read by readEntity and is
         * one less than the bind index. For example, CreateTime is ordinal 3, cursor column offset
         * + 3 and bind parameter 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property NameTwo = new Property(2, String.class, "nameTwo", false, "NAME_TWO");
        public final static Property CreateTime = new Property(3, long.class, "createTime", false, "CREATE_TIME");
        public final static Property BgId = new Property(4, int.class, "bgId", false, "BG_ID");
        public final static Property CorlorId = new Property(5, int.class, "corlorId", false, "CORLOR_ID");
        public final static Property ShowDelete = new Property(6, boolean.class, "showDelete", false, "SHOW_DELETE");
    }


    public FileClassEntityDao(DaoConfig config) {
        super(config);
    }

    public FileClassEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id INTEGER PRIMARY KEY makes the column SQLite's row id, so inserting with a null id
        // lets SQLite choose the key; only name and nameTwo may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"FILE_CLASS_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"NAME_TWO\" TEXT," + // 2: nameTwo
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 3: createTime
                "\"BG_ID\" INTEGER NOT NULL ," + // 4: bgId
                "\"CORLOR_ID\" INTEGER NOT NULL ," + // 5: corlorId
                "\"SHOW_DELETE\" INTEGER NOT NULL );"); // 6: showDelete
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FILE_CLASS_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FileClassEntity entity) {
        // Clearing first matters because the statement may be reused: a null name that is left
        // unbound below must be written as NULL, not as the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id is left unbound so that SQLite assigns a fresh key on insert.
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String nameTwo = entity.getNameTwo();
        if (nameTwo != null) {
            stmt.bindString(3, nameTwo);
        }
        stmt.bindLong(4, entity.getCreateTime());
        stmt.bindLong(5, entity.getBgId());
        stmt.bindLong(6, entity.getCorlorId());
        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        stmt.bindLong(7, entity.isShowDelete() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FileClassEntity entity) {
        // Wraps the platform statement so that both statement kinds share the binding logic above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, so the same code can read rows
        // in which other columns come first; a NULL id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FileClassEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's order. NULL text columns become null, while the NOT
        // NULL integer columns are read directly.
        FileClassEntity entity = new FileClassEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nameTwo
                cursor.getLong(offset + 3), // createTime
                cursor.getInt(offset + 4), // bgId
                cursor.getInt(offset + 5), // corlorId
                cursor.getShort(offset + 6) != 0 // showDelete
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FileClassEntity entity, int offset) {
        // Overwrites every field of an existing instance, id included, so that the instance can be
        // refreshed in place.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNameTwo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateTime(cursor.getLong(offset + 3));
        entity.setBgId(cursor.getInt(offset + 4));
        entity.setCorlorId(cursor.getInt(offset + 5));
        entity.setShowDelete(cursor.getShort(offset + 6) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(FileClassEntity entity, long rowId) {
        // Example: an entity inserted with a null id that SQLite stores as row 5 gets id 5, so
        // later updates and deletes address that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FileClassEntity entity) {
        // Returns null both for a null entity and for one not yet inserted.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FileClassEntity entity) {
        // False for an entity whose id is still null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets the base class write into existing instances, such as setting the key after an
        // insert.
        return true;
    }

}
