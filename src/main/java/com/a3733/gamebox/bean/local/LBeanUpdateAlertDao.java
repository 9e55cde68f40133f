/*
 * Stores LBeanUpdateAlert objects in the LBEAN_UPDATE_ALERT SQLite table through greenDAO's
 * AbstractDao, which calls these methods whenever it writes or reads such an entity. Writing goes
 * through bindValues, which puts id, packageName, versionCode and updatedAt into bind positions 1
 * to 4. Reading goes through readEntity and readKey, which take the same four columns from cursor
 * offsets 0 to 3. After an insert, updateKeyAfterInsert copies the new row id into the entity, so
 * hasKey and getKey then report it and later updates target that row.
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
 * DAO for table "LBEAN_UPDATE_ALERT".
 */
public class LBeanUpdateAlertDao extends AbstractDao<LBeanUpdateAlert, Long> {

    public static final String TABLENAME = "LBEAN_UPDATE_ALERT";

    /**
     * Properties of entity LBeanUpdateAlert.
     */
    public static class Properties {
        /**
         * Four properties with ordinals 0 to 3; adding a column means shifting createTable, both
         * bindValues overloads and both readEntity methods the same way.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PackageName = new Property(1, String.class, "packageName", false, "PACKAGE_NAME");
        public final static Property VersionCode = new Property(2, int.class, "versionCode", false, "VERSION_CODE");
        public final static Property UpdatedAt = new Property(3, long.class, "updatedAt", false, "UPDATED_AT");
    }


    public LBeanUpdateAlertDao(DaoConfig config) {
        super(config);
    }

    public LBeanUpdateAlertDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // PACKAGE_NAME is UNIQUE, so each package can have at most one non-null row; a plain
        // insert for a package already present fails, while NULL package names may repeat.
        db.execSQL("CREATE TABLE " + constraint + "\"LBEAN_UPDATE_ALERT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PACKAGE_NAME\" TEXT UNIQUE," + // 1: packageName
                "\"VERSION_CODE\" INTEGER NOT NULL," + // 2: versionCode
                "\"UPDATED_AT\" INTEGER NOT NULL);"); // 3: updatedAt
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LBEAN_UPDATE_ALERT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LBeanUpdateAlert entity) {
        // Clears the previous entity's values first, so a null packageName is written as NULL
        // rather than whatever the reused statement held.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(2, packageName);
        }
        // The int version code is widened to long for binding and read back with getInt; for
        // example, 120 goes in as 120L and comes back as 120.
        stmt.bindLong(3, entity.getVersionCode());
        stmt.bindLong(4, entity.getUpdatedAt());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LBeanUpdateAlert entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(2, packageName);
        }
        stmt.bindLong(3, entity.getVersionCode());
        stmt.bindLong(4, entity.getUpdatedAt());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LBeanUpdateAlert readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow column order, so offset + 2 feeds versionCode and
        // offset + 3 feeds updatedAt.
        LBeanUpdateAlert entity = new LBeanUpdateAlert( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // packageName
                cursor.getInt(offset + 2), // versionCode
                cursor.getLong(offset + 3) // updatedAt
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LBeanUpdateAlert entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPackageName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVersionCode(cursor.getInt(offset + 2));
        entity.setUpdatedAt(cursor.getLong(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(LBeanUpdateAlert entity, long rowId) {
        // Without this, the entity would keep a null id after insert and hasKey would stay false.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LBeanUpdateAlert entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LBeanUpdateAlert entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
