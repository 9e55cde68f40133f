/*
 * Maps BeanConfigCardTab to the BEAN_CONFIG_CARD_TAB SQLite table through greenDAO. createTable
 * and dropTable manage the schema, bindValues writes an entity's fields into a statement, and
 * readEntity builds or refills an entity from a cursor row. Properties, the CREATE statement, the
 * bind positions and the cursor offsets all use one order, title then classId, so a new column
 * must go in the same place in all four. The table has no primary key, so the key type is Void and
 * every key method returns null or false.
 */
package com.a3733.gamebox.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "BEAN_CONFIG_CARD_TAB".
 */
public class BeanConfigCardTabDao extends AbstractDao<BeanConfigCardTab, Void> {

    public static final String TABLENAME = "BEAN_CONFIG_CARD_TAB";

    /**
     * Properties of entity BeanConfigCardTab.
     */
    public static class Properties {
        public final static Property Title = new Property(0, String.class, "title", false, "TITLE");
        public final static Property ClassId = new Property(1, String.class, "classId", false, "CLASS_ID");
    }


    public BeanConfigCardTabDao(DaoConfig config) {
        super(config);
    }
    
    public BeanConfigCardTabDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing. With false, SQLite reports an error if the table already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BEAN_CONFIG_CARD_TAB\" (" +
                "\"TITLE\" TEXT," + // 0: title
                "\"CLASS_ID\" TEXT);"); // 1: classId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BEAN_CONFIG_CARD_TAB\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, BeanConfigCardTab entity) {
        // Clears earlier bindings first because a prepared statement can be reused. A null field
        // is then skipped and binds as SQL NULL, not as a value left over from the previous
        // entity.
        stmt.clearBindings();
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(1, title);
        }
 
        String classId = entity.getClassId();
        if (classId != null) {
            stmt.bindString(2, classId);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, BeanConfigCardTab entity) {
        // Same binding for the Android SQLiteStatement path; keep both overloads in step.
        stmt.clearBindings();
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(1, title);
        }
 
        String classId = entity.getClassId();
        if (classId != null) {
            stmt.bindString(2, classId);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public BeanConfigCardTab readEntity(Cursor cursor, int offset) {
        // Reads offset + 0 as title and offset + 1 as classId; the offset lets the row start later
        // in the cursor, so offset 2 reads columns 2 and 3.
        BeanConfigCardTab entity = new BeanConfigCardTab(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // title
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // classId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BeanConfigCardTab entity, int offset) {
        entity.setTitle(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setClassId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    public final Void updateKeyAfterInsert(BeanConfigCardTab entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(BeanConfigCardTab entity) {
        return null;
    }

    @Override
    public boolean hasKey(BeanConfigCardTab entity) {
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
