/*
 * Maps BeanServer objects to rows of the BEAN_SERVER table through greenDAO's AbstractDao, keyed
 * by a long stored in the _id column. The Properties ordinals, createTable's column list, the
 * parameter indexes in both bindValues overloads and the offsets in both readEntity methods
 * describe the same eleven columns in one order, and must change together. BeanServer's status,
 * isToday and game fields are never written or read here. After an insert, updateKeyAfterInsert
 * copies the row id back into the entity.
 */
package com.a3733.gamebox.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "BEAN_SERVER".
 */
public class BeanServerDao extends AbstractDao<BeanServer, Long> {

    public static final String TABLENAME = "BEAN_SERVER";

    /**
     * Properties of entity BeanServer.
     */
    public static class Properties {
        /**
         * Because _id is declared INTEGER PRIMARY KEY, it aliases SQLite's rowid, which is why
         * updateKeyAfterInsert can treat the insert's rowId as the entity id.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Newstime = new Property(1, long.class, "newstime", false, "NEWSTIME");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property DownA = new Property(3, String.class, "downA", false, "DOWN_A");
        public final static Property State = new Property(4, String.class, "state", false, "STATE");
        public final static Property CountdownSecond = new Property(5, long.class, "countdownSecond", false, "COUNTDOWN_SECOND");
        public final static Property InitTimeMillis = new Property(6, long.class, "initTimeMillis", false, "INIT_TIME_MILLIS");
        public final static Property Content = new Property(7, String.class, "content", false, "CONTENT");
        public final static Property RemindTime = new Property(8, long.class, "remindTime", false, "REMIND_TIME");
        public final static Property CreatedAt = new Property(9, long.class, "createdAt", false, "CREATED_AT");
        public final static Property Reminded = new Property(10, boolean.class, "reminded", false, "REMINDED");
    }


    public BeanServerDao(DaoConfig config) {
        super(config);
    }

    public BeanServerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS turns a repeated create into a no-op instead of an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BEAN_SERVER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"NEWSTIME\" INTEGER NOT NULL ," + // 1: newstime
                "\"TITLE\" TEXT," + // 2: title
                "\"DOWN_A\" TEXT," + // 3: downA
                "\"STATE\" TEXT," + // 4: state
                "\"COUNTDOWN_SECOND\" INTEGER NOT NULL ," + // 5: countdownSecond
                "\"INIT_TIME_MILLIS\" INTEGER NOT NULL ," + // 6: initTimeMillis
                "\"CONTENT\" TEXT," + // 7: content
                "\"REMIND_TIME\" INTEGER NOT NULL ," + // 8: remindTime
                "\"CREATED_AT\" INTEGER NOT NULL ," + // 9: createdAt
                "\"REMINDED\" INTEGER NOT NULL );"); // 10: reminded
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BEAN_SERVER\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, BeanServer entity) {
        // Clearing first makes a skipped null string field become NULL, instead of keeping the
        // previous entity's binding on the reused statement.
        stmt.clearBindings();
        // The id is a primitive long and is always bound, so an id of 0 is written as key 0.
        // SQLite picks a fresh rowid only for a NULL key, which this binding never produces.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getNewstime());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String downA = entity.getDownA();
        if (downA != null) {
            stmt.bindString(4, downA);
        }

        String state = entity.getState();
        if (state != null) {
            stmt.bindString(5, state);
        }
        // Both countdown values are stored as they are, so after a reload getRealCountdownSecond
        // still measures elapsed time from the original initTimeMillis.
        stmt.bindLong(6, entity.getCountdownSecond());
        stmt.bindLong(7, entity.getInitTimeMillis());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }
        stmt.bindLong(9, entity.getRemindTime());
        stmt.bindLong(10, entity.getCreatedAt());
        // Written as 1 or 0; readEntity treats any nonzero value as true.
        stmt.bindLong(11, entity.getReminded() ? 1L : 0L);
    }

    /**
     * Makes the same bindings against greenDAO's Database abstraction; both overloads must keep
     * the same indexes and order.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, BeanServer entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getNewstime());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String downA = entity.getDownA();
        if (downA != null) {
            stmt.bindString(4, downA);
        }

        String state = entity.getState();
        if (state != null) {
            stmt.bindString(5, state);
        }
        stmt.bindLong(6, entity.getCountdownSecond());
        stmt.bindLong(7, entity.getInitTimeMillis());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }
        stmt.bindLong(9, entity.getRemindTime());
        stmt.bindLong(10, entity.getCreatedAt());
        stmt.bindLong(11, entity.getReminded() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // There is no null check because _id is NOT NULL; the primitive value is boxed into the
        // Long key.
        return cursor.getLong(offset + 0);
    }

    @Override
    public BeanServer readEntity(Cursor cursor, int offset) {
        // Values go by position to the eleven-argument BeanServer constructor, so its parameter
        // order must match the column order. The offset shifts every index: with offset 3,
        // reminded is read from column 13.
        BeanServer entity = new BeanServer( //
                cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // newstime
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // downA
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // state
                cursor.getLong(offset + 5), // countdownSecond
                cursor.getLong(offset + 6), // initTimeMillis
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // content
                cursor.getLong(offset + 8), // remindTime
                cursor.getLong(offset + 9), // createdAt
                cursor.getShort(offset + 10) != 0 // reminded
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BeanServer entity, int offset) {
        // Overwrites only the stored fields of an existing instance; status, isToday and game keep
        // whatever values the instance already had.
        entity.setId(cursor.getLong(offset + 0));
        entity.setNewstime(cursor.getLong(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDownA(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setState(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCountdownSecond(cursor.getLong(offset + 5));
        entity.setInitTimeMillis(cursor.getLong(offset + 6));
        entity.setContent(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRemindTime(cursor.getLong(offset + 8));
        entity.setCreatedAt(cursor.getLong(offset + 9));
        entity.setReminded(cursor.getShort(offset + 10) != 0);
    }

    @Override
    public final Long updateKeyAfterInsert(BeanServer entity, long rowId) {
        // The rowId returned by the insert is the key itself, and it is written back so the entity
        // matches its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BeanServer entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BeanServer entity) {
        // Always throws, so any caller asking whether a BeanServer has a key gets an
        // UnsupportedOperationException instead of an answer.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true allows loaded entities to be refilled in place through the setter-based
        // readEntity.
        return true;
    }

}
