/*
 * Maps BeanConfigRankingTab objects to and from the BEAN_CONFIG_RANKING_TAB table through
 * greenDAO's AbstractDao. The table has two nullable TEXT columns, TITLE and ORDER, and no primary
 * key, so the key type is Void and the key methods report no key. bindValues writes each field at
 * its Properties ordinal plus one, and readEntity reads it back at cursor offset plus that
 * ordinal, so the column order in all four places must match.
 */
package com.a3733.gamebox.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.Property;

public class BeanConfigRankingTabDao extends AbstractDao<BeanConfigRankingTab, Void> {

    public static final String TABLENAME = "BEAN_CONFIG_RANKING_TAB";

    public BeanConfigRankingTabDao(DaoConfig config) {
        super(config);
    }
    
    public BeanConfigRankingTabDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static class Properties {
        public final static Property Title = new Property(0, String.class, "title", false, "TITLE");
        /**
         * ORDER is an SQL keyword, so the column name only works because createTable and dropTable
         * wrap names in double quotes.
         */
        public final static Property Order = new Property(1, String.class, "order", false, "ORDER");
    }


    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Both column names are quoted; an unquoted ORDER would make the CREATE statement a syntax
        // error.
        db.execSQL("CREATE TABLE " + constraint + "\"BEAN_CONFIG_RANKING_TAB\" (" +
                "\"TITLE\" TEXT," + // 0: title
                "\"ORDER\" TEXT);"); // 1: order
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BEAN_CONFIG_RANKING_TAB\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, BeanConfigRankingTab entity) {
        // Clearing first makes a null title or order end up as SQL NULL rather than a value left
        // over from an earlier binding.
        stmt.clearBindings();
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(1, title);
        }
 
        String order = entity.getOrder();
        if (order != null) {
            stmt.bindString(2, order);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, BeanConfigRankingTab entity) {
        stmt.clearBindings();
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(1, title);
        }
 
        String order = entity.getOrder();
        if (order != null) {
            stmt.bindString(2, order);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public BeanConfigRankingTab readEntity(Cursor cursor, int offset) {
        // With offset 0, title comes from column 0 and order from column 1; a NULL column becomes
        // a Java null.
        BeanConfigRankingTab entity = new BeanConfigRankingTab(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // title
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // order
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BeanConfigRankingTab entity, int offset) {
        entity.setTitle(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOrder(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    public final Void updateKeyAfterInsert(BeanConfigRankingTab entity, long rowId) {
        return null;
    }
    
    @Override
    public Void getKey(BeanConfigRankingTab entity) {
        return null;
    }

    @Override
    public boolean hasKey(BeanConfigRankingTab entity) {
        // No column is a primary key, so this is false for every entity.
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
