/*
 * Maps LocalBeanNewsTime objects onto the LOCAL_BEAN_NEWS_TIME table for greenDAO's AbstractDao,
 * which calls these overrides to write, read and key each entity. Writes go through bindValues in
 * bind positions 1 to 3, and reads go through readEntity and readKey from cursor offsets 0 to 2,
 * both in the order id, beanNewsId, userClickTime. updateKeyAfterInsert feeds the generated id
 * back so that getKey and hasKey see it.
 */
package com.a3733.gamebox.bean.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.a3733.gamebox.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LOCAL_BEAN_NEWS_TIME".
 */
public class LocalBeanNewsTimeDao extends AbstractDao<LocalBeanNewsTime, Long> {

    public static final String TABLENAME = "LOCAL_BEAN_NEWS_TIME";

    /**
     * Properties of entity LocalBeanNewsTime.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 must stay in step with the column order in createTable and with the bind
         * and cursor positions below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BeanNewsId = new Property(1, String.class, "beanNewsId", false, "BEAN_NEWS_ID");
        public final static Property UserClickTime = new Property(2, long.class, "userClickTime", false, "USER_CLICK_TIME");
    }


    public LocalBeanNewsTimeDao(DaoConfig config) {
        super(config);
    }

    public LocalBeanNewsTimeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // BEAN_NEWS_ID is UNIQUE, so a plain insert for a news id already present throws a
        // constraint error; AUTOINCREMENT means ids of deleted rows are not handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_BEAN_NEWS_TIME\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BEAN_NEWS_ID\" TEXT UNIQUE," + // 1: beanNewsId
                "\"USER_CLICK_TIME\" INTEGER NOT NULL);"); // 2: userClickTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_BEAN_NEWS_TIME\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LocalBeanNewsTime entity) {
        // The reused statement keeps old bindings until cleared, so this step is what makes a null
        // beanNewsId land as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String beanNewsId = entity.getBeanNewsId();
        if (beanNewsId != null) {
            stmt.bindString(2, beanNewsId);
        }
        // userClickTime is primitive and always bound, matching the NOT NULL column.
        stmt.bindLong(3, entity.getUserClickTime());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LocalBeanNewsTime entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String beanNewsId = entity.getBeanNewsId();
        if (beanNewsId != null) {
            stmt.bindString(2, beanNewsId);
        }
        stmt.bindLong(3, entity.getUserClickTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LocalBeanNewsTime readEntity(Cursor cursor, int offset) {
        LocalBeanNewsTime entity = new LocalBeanNewsTime( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // beanNewsId
                cursor.getLong(offset + 2) // userClickTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LocalBeanNewsTime entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBeanNewsId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserClickTime(cursor.getLong(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(LocalBeanNewsTime entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LocalBeanNewsTime entity) {
        // Returns null both for a null entity and for one not yet inserted.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LocalBeanNewsTime entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class the entity can be changed in place;
        // updateKeyAfterInsert and the in-place readEntity do that through its setters.
        return true;
    }

}
