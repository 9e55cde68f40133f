/*
 * Maps BeanIP objects to rows of the SQLite table BEAN_IP through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema, bindValues writes an entity into a prepared
 * statement, readKey and readEntity rebuild one from a cursor, and updateKeyAfterInsert copies the
 * new row id back into the entity. Every step relies on one column order, _id then IP then
 * UPDATED_AT. The Properties ordinals, the CREATE TABLE text, the bind indexes and the cursor
 * offsets must all keep that order.
 */
package com.a3733.gamebox.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BEAN_IP".
 */
public class BeanIPDao extends AbstractDao<BeanIP, Long> {

    public static final String TABLENAME = "BEAN_IP";

    /**
     * Properties of entity BeanIP.
     */
    public static class Properties {
        /**
         * The first argument is the column's position, which matches the cursor offset; true marks
         * _id as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Ip = new Property(1, String.class, "ip", false, "IP");
        public final static Property UpdatedAt = new Property(2, long.class, "updatedAt", false, "UPDATED_AT");
    }


    public BeanIPDao(DaoConfig config) {
        super(config);
    }

    public BeanIPDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // IP is UNIQUE, so a plain insert of an IP already stored fails on the constraint, though
        // SQLite still allows several rows whose IP is null.
        db.execSQL("CREATE TABLE " + constraint + "\"BEAN_IP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IP\" TEXT UNIQUE," + // 1: ip
                "\"UPDATED_AT\" INTEGER NOT NULL);"); // 2: updatedAt
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BEAN_IP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BeanIP entity) {
        // Clearing is needed because null fields are skipped below; without it, a reused statement
        // would keep the previous entity's value at that index instead of NULL.
        stmt.clearBindings();

        // A null id leaves NULL bound, so SQLite's AUTOINCREMENT picks the next row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String ip = entity.getIp();
        if (ip != null) {
            stmt.bindString(2, ip);
        }
        stmt.bindLong(3, entity.getUpdatedAt());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BeanIP entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String ip = entity.getIp();
        if (ip != null) {
            stmt.bindString(2, ip);
        }
        stmt.bindLong(3, entity.getUpdatedAt());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BeanIP readEntity(Cursor cursor, int offset) {
        // Offset is where _id sits in the cursor, so with offset 0 the columns read are 0, 1 and
        // 2.
        BeanIP entity = new BeanIP( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ip
                cursor.getLong(offset + 2) // updatedAt
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BeanIP entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIp(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUpdatedAt(cursor.getLong(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(BeanIP entity, long rowId) {
        // Writing the row id back makes hasKey true, so later updates and deletes address this
        // row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BeanIP entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BeanIP entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
