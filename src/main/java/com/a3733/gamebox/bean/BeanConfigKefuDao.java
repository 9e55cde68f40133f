/*
 * Maps BeanConfigKefu objects to and from the BEAN_CONFIG_KEFU table through greenDAO's
 * AbstractDao. The table has six nullable TEXT columns and no primary key, so the key type is Void
 * and each key method reports that there is no key. Writes go through bindValues, which puts each
 * non-null getter value at the statement index one above its Properties ordinal. Reads go through
 * readEntity, which reads the cursor column at offset plus that same ordinal. The column order in
 * createTable, Properties, bindValues and readEntity must stay identical.
 */
package com.a3733.gamebox.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.Property;

public class BeanConfigKefuDao extends AbstractDao<BeanConfigKefu, Void> {

    /**
     * Must match the quoted table name in createTable and dropTable, which repeat it as a literal
     * rather than using this constant.
     */
    public static final String TABLENAME = "BEAN_CONFIG_KEFU";

    public BeanConfigKefuDao(DaoConfig config) {
        super(config);
    }
    
    public BeanConfigKefuDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Each Property holds ordinal, Java type, field name, primary-key flag and column name;
     * readEntity reads at cursor offset plus the ordinal, and bindValues binds at ordinal plus
     * one.
     */
    public static class Properties {
        public final static Property Qq = new Property(0, String.class, "qq", false, "QQ");
        public final static Property QqUrl = new Property(1, String.class, "qqUrl", false, "QQ_URL");
        public final static Property QqQun = new Property(2, String.class, "qqQun", false, "QQ_QUN");
        public final static Property BtQun = new Property(3, String.class, "btQun", false, "BT_QUN");
        public final static Property VipQun = new Property(4, String.class, "vipQun", false, "VIP_QUN");
        public final static Property GmQun = new Property(5, String.class, "gmQun", false, "GM_QUN");
    }


    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true this builds CREATE TABLE IF NOT EXISTS, so running it against a database that
        // already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BEAN_CONFIG_KEFU\" (" +
                "\"QQ\" TEXT," + // 0: qq
                "\"QQ_URL\" TEXT," + // 1: qqUrl
                "\"QQ_QUN\" TEXT," + // 2: qqQun
                "\"BT_QUN\" TEXT," + // 3: btQun
                "\"VIP_QUN\" TEXT," + // 4: vipQun
                "\"GM_QUN\" TEXT);"); // 5: gmQun
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BEAN_CONFIG_KEFU\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, BeanConfigKefu entity) {
        // Null fields are skipped below, so clearing first is what turns them into SQL NULL
        // instead of leaving a value bound by an earlier use of this statement.
        stmt.clearBindings();
 
        String qq = entity.getQq();
        if (qq != null) {
            // Statement indexes are 1-based, so qq, ordinal 0, binds at index 1 and gmQun, ordinal
            // 5, at index 6.
            stmt.bindString(1, qq);
        }
 
        String qqUrl = entity.getQqUrl();
        if (qqUrl != null) {
            stmt.bindString(2, qqUrl);
        }
 
        String qqQun = entity.getQqQun();
        if (qqQun != null) {
            stmt.bindString(3, qqQun);
        }
 
        String btQun = entity.getBtQun();
        if (btQun != null) {
            stmt.bindString(4, btQun);
        }
 
        String vipQun = entity.getVipQun();
        if (vipQun != null) {
            stmt.bindString(5, vipQun);
        }
 
        String gmQun = entity.getGmQun();
        if (gmQun != null) {
            stmt.bindString(6, gmQun);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, BeanConfigKefu entity) {
        // Same binding as the DatabaseStatement overload but on the raw Android statement; a
        // column change has to be made in both.
        stmt.clearBindings();
 
        String qq = entity.getQq();
        if (qq != null) {
            stmt.bindString(1, qq);
        }
 
        String qqUrl = entity.getQqUrl();
        if (qqUrl != null) {
            stmt.bindString(2, qqUrl);
        }
 
        String qqQun = entity.getQqQun();
        if (qqQun != null) {
            stmt.bindString(3, qqQun);
        }
 
        String btQun = entity.getBtQun();
        if (btQun != null) {
            stmt.bindString(4, btQun);
        }
 
        String vipQun = entity.getVipQun();
        if (vipQun != null) {
            stmt.bindString(5, vipQun);
        }
 
        String gmQun = entity.getGmQun();
        if (gmQun != null) {
            stmt.bindString(6, gmQun);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so nothing is read and null is returned for every row.
        return null;
    }    

    @Override
    public BeanConfigKefu readEntity(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor row; with offset 3, gmQun
        // is read from column 3 + 5 = 8. Each SQL NULL stays a Java null.
        BeanConfigKefu entity = new BeanConfigKefu(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // qq
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // qqUrl
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // qqQun
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // btQun
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // vipQun
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // gmQun
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BeanConfigKefu entity, int offset) {
        // Refills an existing entity in place, using the same ordinal-to-column mapping as the
        // constructor-based readEntity.
        entity.setQq(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setQqUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setQqQun(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBtQun(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVipQun(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGmQun(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    public final Void updateKeyAfterInsert(BeanConfigKefu entity, long rowId) {
        // The row id assigned on insert is dropped because the entity has no field to hold it.
        return null;
    }
    
    @Override
    public Void getKey(BeanConfigKefu entity) {
        return null;
    }

    @Override
    public boolean hasKey(BeanConfigKefu entity) {
        // No Property is flagged as primary key, so no entity ever counts as having one.
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
