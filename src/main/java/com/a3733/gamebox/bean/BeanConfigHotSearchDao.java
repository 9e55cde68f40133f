/*
 * Maps BeanConfigHotSearch to the BEAN_CONFIG_HOT_SEARCH SQLite table through greenDAO.
 * createTable and dropTable manage the schema, bindValues copies the three string fields into a
 * statement, and the two readEntity methods turn a cursor row into a new entity or refill an
 * existing one. Properties ordinals, CREATE columns, bind positions 1 to 3 and cursor offsets 0 to
 * 2 all follow keyword, gameId, textColor, so a new column must be added at the same place in
 * each. With no primary key, the key type is Void and readKey, getKey, hasKey and
 * updateKeyAfterInsert return null or false.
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
 * DAO for table "BEAN_CONFIG_HOT_SEARCH".
 */
public class BeanConfigHotSearchDao extends AbstractDao<BeanConfigHotSearch, Void> {

    public static final String TABLENAME = "BEAN_CONFIG_HOT_SEARCH";

    /**
     * Properties of entity BeanConfigHotSearch.
     */
    public static class Properties {
        public final static Property Keyword = new Property(0, String.class, "keyword", false, "KEYWORD");
        public final static Property GameId = new Property(1, String.class, "gameId", false, "GAME_ID");
        public final static Property TextColor = new Property(2, String.class, "textColor", false, "TEXT_COLOR");
    }


    public BeanConfigHotSearchDao(DaoConfig config) {
        super(config);
    }
    
    public BeanConfigHotSearchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so repeated calls
        // are harmless. With false, SQLite reports an error when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BEAN_CONFIG_HOT_SEARCH\" (" +
                "\"KEYWORD\" TEXT," + // 0: keyword
                "\"GAME_ID\" TEXT," + // 1: gameId
                "\"TEXT_COLOR\" TEXT);"); // 2: textColor
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BEAN_CONFIG_HOT_SEARCH\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, BeanConfigHotSearch entity) {
        // Clearing first matters because a prepared statement can be reused. A null keyword,
        // gameId or textColor is skipped and binds as SQL NULL, not as the previous entity's
        // value.
        stmt.clearBindings();
 
        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(1, keyword);
        }
 
        String gameId = entity.getGameId();
        if (gameId != null) {
            stmt.bindString(2, gameId);
        }
 
        String textColor = entity.getTextColor();
        if (textColor != null) {
            stmt.bindString(3, textColor);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, BeanConfigHotSearch entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; the positions in
        // both must match.
        stmt.clearBindings();
 
        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(1, keyword);
        }
 
        String gameId = entity.getGameId();
        if (gameId != null) {
            stmt.bindString(2, gameId);
        }
 
        String textColor = entity.getTextColor();
        if (textColor != null) {
            stmt.bindString(3, textColor);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public BeanConfigHotSearch readEntity(Cursor cursor, int offset) {
        // Column reads are relative to offset, so with offset 0 keyword, gameId and textColor come
        // from columns 0, 1 and 2, and with offset 3 from columns 3, 4 and 5.
        BeanConfigHotSearch entity = new BeanConfigHotSearch(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // keyword
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // gameId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // textColor
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BeanConfigHotSearch entity, int offset) {
        // Refills an existing entity in place; a NULL column sets its field to null instead of
        // leaving an older value.
        entity.setKeyword(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGameId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTextColor(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    public final Void updateKeyAfterInsert(BeanConfigHotSearch entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(BeanConfigHotSearch entity) {
        return null;
    }

    @Override
    public boolean hasKey(BeanConfigHotSearch entity) {
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
