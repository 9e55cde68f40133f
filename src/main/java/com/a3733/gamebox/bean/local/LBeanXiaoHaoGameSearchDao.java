/*
 * Connects LBeanXiaoHaoGameSearch objects with rows of the LBEAN_XIAO_HAO_GAME_SEARCH table for
 * greenDAO's AbstractDao, which invokes these overrides during its inserts, updates, queries and
 * deletes. The schema methods create or drop the table. bindValues writes id, searchXiaoHaoGame
 * and updatedAt to bind positions 1 to 3, and readEntity reads them back from cursor offsets 0 to
 * 2 in the same order. updateKeyAfterInsert hands the generated row id back to the entity, which
 * is what later makes hasKey true.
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
 * DAO for table "LBEAN_XIAO_HAO_GAME_SEARCH".
 */
public class LBeanXiaoHaoGameSearchDao extends AbstractDao<LBeanXiaoHaoGameSearch, Long> {

    public static final String TABLENAME = "LBEAN_XIAO_HAO_GAME_SEARCH";

    /**
     * Properties of entity LBeanXiaoHaoGameSearch.
     */
    public static class Properties {
        /**
         * The ordinals double as zero-based cursor positions, so reordering these means reordering
         * the columns in createTable and every bind and read below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SearchXiaoHaoGame = new Property(1, String.class, "searchXiaoHaoGame", false, "SEARCH_XIAO_HAO_GAME");
        public final static Property UpdatedAt = new Property(2, long.class, "updatedAt", false, "UPDATED_AT");
    }


    public LBeanXiaoHaoGameSearchDao(DaoConfig config) {
        super(config);
    }

    public LBeanXiaoHaoGameSearchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because SEARCH_XIAO_HAO_GAME is UNIQUE, storing text that already has a row fails on a
        // plain insert; the ifNotExists flag decides whether an existing table is an error or is
        // left as it is.
        db.execSQL("CREATE TABLE " + constraint + "\"LBEAN_XIAO_HAO_GAME_SEARCH\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SEARCH_XIAO_HAO_GAME\" TEXT UNIQUE," + // 1: searchXiaoHaoGame
                "\"UPDATED_AT\" INTEGER NOT NULL);"); // 2: updatedAt
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LBEAN_XIAO_HAO_GAME_SEARCH\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LBeanXiaoHaoGameSearch entity) {
        // Every slot is reset before binding, because the compiled statement is reused across
        // entities and a null text would otherwise keep the last one's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String searchXiaoHaoGame = entity.getSearchXiaoHaoGame();
        if (searchXiaoHaoGame != null) {
            stmt.bindString(2, searchXiaoHaoGame);
        }
        stmt.bindLong(3, entity.getUpdatedAt());
    }

    /**
     * Same bindings as the SQLiteStatement overload, for greenDAO's DatabaseStatement wrapper; the
     * two must change together.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LBeanXiaoHaoGameSearch entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String searchXiaoHaoGame = entity.getSearchXiaoHaoGame();
        if (searchXiaoHaoGame != null) {
            stmt.bindString(2, searchXiaoHaoGame);
        }
        stmt.bindLong(3, entity.getUpdatedAt());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LBeanXiaoHaoGameSearch readEntity(Cursor cursor, int offset) {
        LBeanXiaoHaoGameSearch entity = new LBeanXiaoHaoGameSearch( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // searchXiaoHaoGame
                cursor.getLong(offset + 2) // updatedAt
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LBeanXiaoHaoGameSearch entity, int offset) {
        // Overwrites an existing entity in place from the row at offset; every field is replaced,
        // and a NULL text becomes null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSearchXiaoHaoGame(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUpdatedAt(cursor.getLong(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(LBeanXiaoHaoGameSearch entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LBeanXiaoHaoGameSearch entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LBeanXiaoHaoGameSearch entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
