/*
 * Maps JournalEntity to JOURNAL_ENTITY for greenDAO. createTable and dropTable manage the table,
 * and bindValues copies the six fields into statement parameters 1 to 6. The readEntity methods
 * and readKey read them back from cursor columns offset + 0 to offset + 5. Because every method
 * relies on this one order, a change to a column needs the same change in Properties, createTable,
 * bindValues and both readEntity methods.
 */
package com.prilania.vtbfiletransfer.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prilania.vtbfiletransfer.entitys.JournalEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "JOURNAL_ENTITY".
 */
public class JournalEntityDao extends AbstractDao<JournalEntity, Long> {

    public static final String TABLENAME = "JOURNAL_ENTITY";

    /**
     * Properties of entity JournalEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinal n is cursor column offset + n and bind index n + 1. For example, Date, ordinal
         * 4, binds at 5.
         */
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Text = new Property(2, String.class, "text", false, "TEXT");
        public final static Property CreateTime = new Property(3, long.class, "createTime", false, "CREATE_TIME");
        public final static Property Date = new Property(4, String.class, "date", false, "DATE");
        public final static Property Path = new Property(5, String.class, "path", false, "PATH");
    }


    public JournalEntityDao(DaoConfig config) {
        super(config);
    }

    public JournalEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Besides the key, only createTime is NOT NULL; title, text, date and path may all be
        // NULL. The column named TEXT is quoted like every other name.
        db.execSQL("CREATE TABLE " + constraint + "\"JOURNAL_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"TEXT\" TEXT," + // 2: text
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 3: createTime
                "\"DATE\" TEXT," + // 4: date
                "\"PATH\" TEXT);"); // 5: path
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"JOURNAL_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, JournalEntity entity) {
        // Unbound parameters read as NULL only after this clear; without it, a reused statement
        // could carry the previous journal's title, text, date or path.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id stays unbound so that SQLite assigns the key during insert.
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String text = entity.getText();
        if (text != null) {
            stmt.bindString(3, text);
        }
        // Always bound, because createTime is a primitive long stored in a NOT NULL column.
        stmt.bindLong(4, entity.getCreateTime());

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(5, date);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(6, path);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, JournalEntity entity) {
        // Routes the platform statement through the shared binding method above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the row; a NULL key yields null
        // rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public JournalEntity readEntity(Cursor cursor, int offset) {
        // Five of the six columns are NULL-checked; only createTime, at offset + 3, is read
        // directly.
        JournalEntity entity = new JournalEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // text
                cursor.getLong(offset + 3), // createTime
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // date
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // path
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, JournalEntity entity, int offset) {
        // Reuses an existing instance, overwriting all six fields including id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setText(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateTime(cursor.getLong(offset + 3));
        entity.setDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(JournalEntity entity, long rowId) {
        // Example: a journal inserted with a null id and stored as row 3 gets id 3, so a later
        // update writes to that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(JournalEntity entity) {
        // Returns null for a null entity or for one without an id.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(JournalEntity entity) {
        // Requires a non-null entity and is false until an id is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets the base class write into loaded journal instances, for example the key after
        // an insert.
        return true;
    }

}
