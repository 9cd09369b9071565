/*
 * Maps FileDetailsEntity to FILE_DETAILS_ENTITY for greenDAO. The static methods create and drop
 * the table, bindValues fills statement parameters from an entity, and readEntity and readKey
 * rebuild it from a cursor row. Columns 0 to 4 run id, classCreateTime, name, path, selectedTime
 * in every one of these methods, so adding a field means editing Properties, createTable,
 * bindValues and both readEntity methods together.
 */
package com.prilania.vtbfiletransfer.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prilania.vtbfiletransfer.entitys.FileDetailsEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FILE_DETAILS_ENTITY".
 */
public class FileDetailsEntityDao extends AbstractDao<FileDetailsEntity, Long> {

    public static final String TABLENAME = "FILE_DETAILS_ENTITY";

    /**
     * Properties of entity FileDetailsEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinal 1 is cursor column offset + 1 and bind parameter 2. For example, SelectedTime,
         * ordinal 4, binds at parameter 5.
         */
        public final static Property ClassCreateTime = new Property(1, long.class, "classCreateTime", false, "CLASS_CREATE_TIME");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Path = new Property(3, String.class, "path", false, "PATH");
        public final static Property SelectedTime = new Property(4, long.class, "selectedTime", false, "SELECTED_TIME");
    }


    public FileDetailsEntityDao(DaoConfig config) {
        super(config);
    }

    public FileDetailsEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id INTEGER PRIMARY KEY aliases SQLite's row id, and only name and path may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"FILE_DETAILS_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CLASS_CREATE_TIME\" INTEGER NOT NULL ," + // 1: classCreateTime
                "\"NAME\" TEXT," + // 2: name
                "\"PATH\" TEXT," + // 3: path
                "\"SELECTED_TIME\" INTEGER NOT NULL );"); // 4: selectedTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FILE_DETAILS_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FileDetailsEntity entity) {
        // Clears leftover values so that a null name or path, which is skipped below, is written
        // as NULL on a reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Left unbound when null so that SQLite picks the key on insert.
            stmt.bindLong(1, id);
        }
        // Bound unconditionally, because the field is a primitive long and its column is NOT NULL.
        stmt.bindLong(2, entity.getClassCreateTime());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }
        stmt.bindLong(5, entity.getSelectedTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FileDetailsEntity entity) {
        // Delegates to the method above after wrapping the platform statement.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks where this entity's columns start, so rows whose entity columns are not
        // first can still be read; a NULL key becomes null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FileDetailsEntity readEntity(Cursor cursor, int offset) {
        // Fills the constructor in column order: the two text columns are NULL-checked, and the
        // two NOT NULL longs are read directly.
        FileDetailsEntity entity = new FileDetailsEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // classCreateTime
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // path
                cursor.getLong(offset + 4) // selectedTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FileDetailsEntity entity, int offset) {
        // Refreshes an existing instance field by field, id included, instead of creating a new
        // one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClassCreateTime(cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSelectedTime(cursor.getLong(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(FileDetailsEntity entity, long rowId) {
        // Example: an entity inserted with a null id that lands in row 12 gets id 12 here.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FileDetailsEntity entity) {
        // Gives null both for a null entity and for one whose id is unset.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FileDetailsEntity entity) {
        // Needs a non-null entity; false means no id has been assigned yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true allows the base class to modify loaded instances, such as storing the key after an
        // insert.
        return true;
    }

}
