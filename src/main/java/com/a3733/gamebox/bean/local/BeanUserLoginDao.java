/*
 * Maps BeanUserLogin to the SQLite table BEAN_USER_LOGIN through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema, and bindValues writes an entity's fields into a
 * statement by position. readEntity and readKey turn cursor columns back into objects, and
 * updateKeyAfterInsert stores the generated row id. The Properties order 0 to 3, the CREATE TABLE
 * columns, the bind indexes 1 to 4 and the cursor offsets must all agree.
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
 * DAO for table "BEAN_USER_LOGIN".
 */
public class BeanUserLoginDao extends AbstractDao<BeanUserLogin, Long> {

    public static final String TABLENAME = "BEAN_USER_LOGIN";

    /**
     * Properties of entity BeanUserLogin.
     */
    public static class Properties {
        /**
         * Each Property gives the column index, Java type, property name, primary key flag and
         * column name. The index must match the position used in bindValues and readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Username = new Property(1, String.class, "username", false, "USERNAME");
        public final static Property Password = new Property(2, String.class, "password", false, "PASSWORD");
        public final static Property IvAvatar = new Property(3, String.class, "ivAvatar", false, "IV_AVATAR");
    }


    public BeanUserLoginDao(DaoConfig config) {
        super(config);
    }

    public BeanUserLoginDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left alone instead of making execSQL fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // USERNAME is UNIQUE, so inserting a second row with a name already stored fails with a
        // constraint error, though SQLite lets several rows have a null name.
        db.execSQL("CREATE TABLE " + constraint + "\"BEAN_USER_LOGIN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USERNAME\" TEXT UNIQUE," + // 1: username
                "\"PASSWORD\" TEXT," + // 2: password
                "\"IV_AVATAR\" TEXT);"); // 3: ivAvatar
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BEAN_USER_LOGIN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BeanUserLogin entity) {
        // Clears earlier bindings first, so a null field leaves its parameter unbound (which
        // SQLite treats as NULL) instead of keeping the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind indexes start at 1, one above the Properties index.
            stmt.bindLong(1, id);
        }

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(2, username);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }

        String ivAvatar = entity.getIvAvatar();
        if (ivAvatar != null) {
            stmt.bindString(4, ivAvatar);
        }
    }

    /**
     * Does the same binding as the SQLiteStatement overload, for greenDAO's Database wrapper; the
     * two must change together.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BeanUserLogin entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(2, username);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }

        String ivAvatar = entity.getIvAvatar();
        if (ivAvatar != null) {
            stmt.bindString(4, ivAvatar);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, for example 0 for a plain query,
        // so the id sits at offset plus 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BeanUserLogin readEntity(Cursor cursor, int offset) {
        BeanUserLogin entity = new BeanUserLogin( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // username
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // password
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // ivAvatar
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BeanUserLogin entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUsername(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPassword(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIvAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(BeanUserLogin entity, long rowId) {
        // Writes SQLite's row id into the entity so later update or delete calls find this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BeanUserLogin entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BeanUserLogin entity) {
        // A null id means the entity hasn't been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
