/*
 * Stores BeanMakeGold objects in the SQLite table BEAN_MAKE_GOLD through greenDAO's AbstractDao.
 * The static createTable and dropTable calls manage the schema. bindValues turns an entity into
 * statement parameters, readKey and readEntity turn a cursor row back into one, and
 * updateKeyAfterInsert hands the generated row id to the entity. The three columns, _id,
 * PACKAGE_NAME and INSTALLED_AT, keep one order across the Properties ordinals, the CREATE TABLE
 * text, the bind indexes (1 to 3) and the cursor offsets (0 to 2), so adding a column means
 * changing all of them together.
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
 * DAO for table "BEAN_MAKE_GOLD".
 */
public class BeanMakeGoldDao extends AbstractDao<BeanMakeGold, Long> {

    public static final String TABLENAME = "BEAN_MAKE_GOLD";

    /**
     * Properties of entity BeanMakeGold.
     */
    public static class Properties {
        /**
         * Ordinal 0 ties Id to the first cursor column, and true marks it as the primary key
         * stored in _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PackageName = new Property(1, String.class, "packageName", false, "PACKAGE_NAME");
        public final static Property InstalledAt = new Property(2, long.class, "installedAt", false, "INSTALLED_AT");
    }


    public BeanMakeGoldDao(DaoConfig config) {
        super(config);
    }

    public BeanMakeGoldDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // PACKAGE_NAME is UNIQUE, so inserting a package already recorded fails on the constraint,
        // which keeps at most one row per package. INSTALLED_AT is NOT NULL, matching the
        // primitive long.
        db.execSQL("CREATE TABLE " + constraint + "\"BEAN_MAKE_GOLD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PACKAGE_NAME\" TEXT UNIQUE," + // 1: packageName
                "\"INSTALLED_AT\" INTEGER NOT NULL);"); // 2: installedAt
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BEAN_MAKE_GOLD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BeanMakeGold entity) {
        // Clearing is needed because null values are not bound below; otherwise a reused statement
        // could keep the last entity's value there instead of NULL.
        stmt.clearBindings();

        // With no id, NULL stays bound and AUTOINCREMENT assigns the row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(2, packageName);
        }
        stmt.bindLong(3, entity.getInstalledAt());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BeanMakeGold entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(2, packageName);
        }
        stmt.bindLong(3, entity.getInstalledAt());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BeanMakeGold readEntity(Cursor cursor, int offset) {
        // Reads at offset, offset+1 and offset+2; only id and packageName may be null, since
        // installedAt has a NOT NULL column.
        BeanMakeGold entity = new BeanMakeGold( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // packageName
                cursor.getLong(offset + 2) // installedAt
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BeanMakeGold entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPackageName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setInstalledAt(cursor.getLong(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(BeanMakeGold entity, long rowId) {
        // Copying the row id in lets hasKey and getKey report this row from now on.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BeanMakeGold entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BeanMakeGold entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
