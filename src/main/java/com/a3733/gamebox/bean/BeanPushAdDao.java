/*
 * Maps BeanPushAd objects to rows of the BEAN_PUSH_AD SQLite table through greenDAO's AbstractDao,
 * keyed by the text ID column. The ordinals in the nested Properties class describe nineteen
 * columns in one order, and so do createTable's column list, the parameter indexes in both
 * bindValues overloads and the cursor offsets in both readEntity methods. A column that is added
 * or moved must therefore be changed in all five places together. Writes pass through bindValues,
 * reads through readKey and readEntity, and the key methods let the base class identify each
 * entity by its string id.
 */
package com.a3733.gamebox.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "BEAN_PUSH_AD".
 */
public class BeanPushAdDao extends AbstractDao<BeanPushAd, String> {

    /**
     * Same name as the one quoted in the CREATE and DROP statements below, so queries built from
     * this constant reach the table those statements manage.
     */
    public static final String TABLENAME = "BEAN_PUSH_AD";

    /**
     * Properties of entity BeanPushAd.
     */
    public static class Properties {
        /**
         * Each Property carries an ordinal, a Java type, a field name, a primary-key flag and a
         * column name. The ordinal equals the column's position, which readEntity also uses as the
         * offset into the cursor. Id is the only property marked as primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Desc = new Property(2, String.class, "desc", false, "DESC");
        public final static Property TuiType = new Property(3, String.class, "tuiType", false, "TUI_TYPE");
        public final static Property TuiTypeId = new Property(4, String.class, "tuiTypeId", false, "TUI_TYPE_ID");
        public final static Property CTime = new Property(5, String.class, "cTime", false, "C_TIME");
        public final static Property STime = new Property(6, String.class, "sTime", false, "S_TIME");
        public final static Property Device = new Property(7, String.class, "device", false, "DEVICE");
        public final static Property TuiStatus = new Property(8, String.class, "tuiStatus", false, "TUI_STATUS");
        public final static Property Image = new Property(9, String.class, "image", false, "IMAGE");
        public final static Property ImageLong = new Property(10, String.class, "imageLong", false, "IMAGE_LONG");
        public final static Property Url = new Property(11, String.class, "url", false, "URL");
        /**
         * Action, ExpirationTime, DisplayTime, IsFullScreen, IsTest and UpdatedAt have primitive
         * types, so their columns are NOT NULL and readEntity reads them without isNull checks;
         * every other column is a nullable string.
         */
        public final static Property Action = new Property(12, int.class, "action", false, "ACTION");
        public final static Property ExpirationTime = new Property(13, long.class, "expirationTime", false, "EXPIRATION_TIME");
        public final static Property DisplayTime = new Property(14, long.class, "displayTime", false, "DISPLAY_TIME");
        public final static Property TuiCate = new Property(15, String.class, "tuiCate", false, "TUI_CATE");
        public final static Property IsFullScreen = new Property(16, boolean.class, "isFullScreen", false, "IS_FULL_SCREEN");
        public final static Property IsTest = new Property(17, boolean.class, "isTest", false, "IS_TEST");
        public final static Property UpdatedAt = new Property(18, long.class, "updatedAt", false, "UPDATED_AT");
    }


    /**
     * Both constructors only pass their arguments on to AbstractDao; the second also hands over
     * the DaoSession this DAO belongs to.
     */
    public BeanPushAdDao(DaoConfig config) {
        super(config);
    }

    public BeanPushAdDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists; with
        // false, a second call fails with an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID is a TEXT PRIMARY KEY, so it is not an alias of SQLite's rowid; that is why
        // updateKeyAfterInsert ignores the rowId it receives.
        db.execSQL("CREATE TABLE " + constraint + "\"BEAN_PUSH_AD\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"DESC\" TEXT," + // 2: desc
                "\"TUI_TYPE\" TEXT," + // 3: tuiType
                "\"TUI_TYPE_ID\" TEXT," + // 4: tuiTypeId
                "\"C_TIME\" TEXT," + // 5: cTime
                "\"S_TIME\" TEXT," + // 6: sTime
                "\"DEVICE\" TEXT," + // 7: device
                "\"TUI_STATUS\" TEXT," + // 8: tuiStatus
                "\"IMAGE\" TEXT," + // 9: image
                "\"IMAGE_LONG\" TEXT," + // 10: imageLong
                "\"URL\" TEXT," + // 11: url
                "\"ACTION\" INTEGER NOT NULL ," + // 12: action
                "\"EXPIRATION_TIME\" INTEGER NOT NULL ," + // 13: expirationTime
                "\"DISPLAY_TIME\" INTEGER NOT NULL ," + // 14: displayTime
                "\"TUI_CATE\" TEXT," + // 15: tuiCate
                "\"IS_FULL_SCREEN\" INTEGER NOT NULL ," + // 16: isFullScreen
                "\"IS_TEST\" INTEGER NOT NULL ," + // 17: isTest
                "\"UPDATED_AT\" INTEGER NOT NULL );"); // 18: updatedAt
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite reports an error for a missing table instead of skipping the
        // drop.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BEAN_PUSH_AD\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, BeanPushAd entity) {
        // Clearing comes first because null string fields are skipped rather than bound. Without
        // this call, the value bound for the previous entity on the reused statement would stay at
        // that index instead of becoming NULL.
        stmt.clearBindings();

        // A null id is left unbound, so the parameter is NULL, and SQLite rejects the write
        // because the column is NOT NULL.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(3, desc);
        }

        String tuiType = entity.getTuiType();
        if (tuiType != null) {
            stmt.bindString(4, tuiType);
        }

        String tuiTypeId = entity.getTuiTypeId();
        if (tuiTypeId != null) {
            stmt.bindString(5, tuiTypeId);
        }

        String cTime = entity.getCTime();
        if (cTime != null) {
            stmt.bindString(6, cTime);
        }

        String sTime = entity.getSTime();
        if (sTime != null) {
            stmt.bindString(7, sTime);
        }

        String device = entity.getDevice();
        if (device != null) {
            stmt.bindString(8, device);
        }

        String tuiStatus = entity.getTuiStatus();
        if (tuiStatus != null) {
            stmt.bindString(9, tuiStatus);
        }

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(10, image);
        }

        String imageLong = entity.getImageLong();
        if (imageLong != null) {
            stmt.bindString(11, imageLong);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(12, url);
        }
        // Parameter indexes are 1-based while Properties ordinals are 0-based, so Property n binds
        // at index n + 1; ACTION, ordinal 12, goes to index 13.
        stmt.bindLong(13, entity.getAction());
        stmt.bindLong(14, entity.getExpirationTime());
        stmt.bindLong(15, entity.getDisplayTime());

        String tuiCate = entity.getTuiCate();
        if (tuiCate != null) {
            stmt.bindString(16, tuiCate);
        }
        // Booleans are written as 1 or 0 to fit the INTEGER NOT NULL column, and readEntity turns
        // any nonzero value back into true.
        stmt.bindLong(17, entity.getIsFullScreen() ? 1L : 0L);
        stmt.bindLong(18, entity.getIsTest() ? 1L : 0L);
        // UPDATED_AT is parameter 19, the last of the nineteen, matching ordinal 18.
        stmt.bindLong(19, entity.getUpdatedAt());
    }

    /**
     * Makes the same bindings as the SQLiteStatement overload, written against greenDAO's Database
     * abstraction. The two overloads must keep identical indexes and order, or rows written
     * through one path would not read back correctly through readEntity.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, BeanPushAd entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(3, desc);
        }

        String tuiType = entity.getTuiType();
        if (tuiType != null) {
            stmt.bindString(4, tuiType);
        }

        String tuiTypeId = entity.getTuiTypeId();
        if (tuiTypeId != null) {
            stmt.bindString(5, tuiTypeId);
        }

        String cTime = entity.getCTime();
        if (cTime != null) {
            stmt.bindString(6, cTime);
        }

        String sTime = entity.getSTime();
        if (sTime != null) {
            stmt.bindString(7, sTime);
        }

        String device = entity.getDevice();
        if (device != null) {
            stmt.bindString(8, device);
        }

        String tuiStatus = entity.getTuiStatus();
        if (tuiStatus != null) {
            stmt.bindString(9, tuiStatus);
        }

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(10, image);
        }

        String imageLong = entity.getImageLong();
        if (imageLong != null) {
            stmt.bindString(11, imageLong);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(12, url);
        }
        stmt.bindLong(13, entity.getAction());
        stmt.bindLong(14, entity.getExpirationTime());
        stmt.bindLong(15, entity.getDisplayTime());

        String tuiCate = entity.getTuiCate();
        if (tuiCate != null) {
            stmt.bindString(16, tuiCate);
        }
        stmt.bindLong(17, entity.getIsFullScreen() ? 1L : 0L);
        stmt.bindLong(18, entity.getIsTest() ? 1L : 0L);
        stmt.bindLong(19, entity.getUpdatedAt());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key comes from column offset + 0, the ID column; a NULL there gives a null key
        // without calling getString.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public BeanPushAd readEntity(Cursor cursor, int offset) {
        // Arguments follow the BeanPushAd constructor's parameter order, which matches the column
        // order. The offset is added to every index so a row whose entity columns start later in
        // the cursor can be read: with offset 5, id comes from column 5 and updatedAt from column
        // 23.
        BeanPushAd entity = new BeanPushAd( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // desc
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // tuiType
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // tuiTypeId
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // cTime
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // sTime
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // device
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // tuiStatus
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // image
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // imageLong
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // url
                cursor.getInt(offset + 12), // action
                cursor.getLong(offset + 13), // expirationTime
                cursor.getLong(offset + 14), // displayTime
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // tuiCate
                cursor.getShort(offset + 16) != 0, // isFullScreen
                cursor.getShort(offset + 17) != 0, // isTest
                cursor.getLong(offset + 18) // updatedAt
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BeanPushAd entity, int offset) {
        // Refills an existing instance column by column instead of creating a new one. Every field
        // is overwritten, so a NULL column sets the matching string field to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDesc(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTuiType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTuiTypeId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDevice(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTuiStatus(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setImage(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setImageLong(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUrl(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAction(cursor.getInt(offset + 12));
        entity.setExpirationTime(cursor.getLong(offset + 13));
        entity.setDisplayTime(cursor.getLong(offset + 14));
        entity.setTuiCate(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // getShort != 0 turns the 1 or 0 written by bindValues back into a boolean.
        entity.setIsFullScreen(cursor.getShort(offset + 16) != 0);
        entity.setIsTest(cursor.getShort(offset + 17) != 0);
        entity.setUpdatedAt(cursor.getLong(offset + 18));
    }

    @Override
    public final String updateKeyAfterInsert(BeanPushAd entity, long rowId) {
        // The rowId from the insert is ignored because the text ID is not SQLite's rowid, so the
        // key the entity already carries is returned unchanged.
        return entity.getId();
    }

    @Override
    public String getKey(BeanPushAd entity) {
        // A null entity yields a null key instead of a NullPointerException.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BeanPushAd entity) {
        // Unlike getKey, this dereferences the entity, so a null argument throws a
        // NullPointerException; an entity whose id is null reports that it has no key.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true declares that loaded entities may be refilled in place, which the
        // setter-based readEntity overload supports.
        return true;
    }

}
