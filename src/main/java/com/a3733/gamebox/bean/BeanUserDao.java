/*
 * Maps BeanUser objects to rows of the BEAN_USER SQLite table and back for greenDAO's AbstractDao.
 * createTable and dropTable manage the schema. On writes the base class fills an insert or update
 * statement through one of the two bindValues methods, then calls updateKeyAfterInsert to store
 * the row id SQLite chose. On reads it calls readKey and one of the readEntity methods for each
 * cursor row. The schema, the bind indexes, the cursor reads and the Properties list all share one
 * fixed column order, from id at position 0 to cwkRemainDays at position 45, so a column change
 * must be made in every one of them at the same position.
 */
package com.a3733.gamebox.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Key type Long matches the nullable _id column; a null id marks an entity that has not been
 * stored yet, which hasKey and updateKeyAfterInsert depend on.
 */
public class BeanUserDao extends AbstractDao<BeanUser, Long> {

    /**
     * Table name exposed to the base class; it must match the quoted name in the CREATE and DROP
     * statements below, which repeat it as a literal instead of using this constant.
     */
    public static final String TABLENAME = "BEAN_USER";

    /**
     * Passes no DaoSession to the base class, so this instance works from the config alone.
     */
    public BeanUserDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session is handed to the base class along with the config, which carries the table's
     * column metadata and statements.
     */
    public BeanUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the table with 46 columns. String and Long fields map to nullable TEXT or INTEGER
     * columns, while every primitive field (boolean, int, long) maps to an INTEGER NOT NULL
     * column, which is why readEntity reads those without an isNull check. With ifNotExists true,
     * calling this on a database that already has the table does nothing; with false, a second
     * call raises an SQLite error.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space separates the clause from the quoted table name; with false the
        // string is empty and a plain CREATE TABLE results.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, which SQLite treats as an alias of the rowid: inserting NULL
        // there makes SQLite pick the next row id, which updateKeyAfterInsert then copies into the
        // entity.
        db.execSQL("CREATE TABLE " + constraint + "\"BEAN_USER\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"USERNAME\" TEXT," + // 2: username
                "\"NICKNAME\" TEXT," + // 3: nickname
                "\"EMAIL\" TEXT," + // 4: email
                "\"MOBILE\" TEXT," + // 5: mobile
                "\"AVATAR\" TEXT," + // 6: avatar
                "\"AVATAR_REVIEW\" INTEGER NOT NULL ," + // 7: avatarReview
                "\"TOKEN\" TEXT," + // 8: token
                "\"REG_TIME\" TEXT," + // 9: regTime
                "\"IS_OFFICIAL\" INTEGER NOT NULL ," + // 10: isOfficial
                "\"IS_SVIP\" INTEGER NOT NULL ," + // 11: isSvip
                "\"CLOCKED_IN\" INTEGER NOT NULL ," + // 12: clockedIn
                "\"GOLD\" INTEGER NOT NULL ," + // 13: gold
                "\"PTB\" TEXT," + // 14: ptb
                "\"LIJIN\" INTEGER NOT NULL ," + // 15: lijin
                "\"COUPON\" INTEGER NOT NULL ," + // 16: coupon
                "\"EXP_SUM\" INTEGER NOT NULL ," + // 17: expSum
                "\"EXP_NEXT\" INTEGER NOT NULL ," + // 18: expNext
                "\"EXP_LEVEL\" INTEGER NOT NULL ," + // 19: expLevel
                "\"EXP_LEVEL_NAME\" TEXT," + // 20: expLevelName
                "\"EXP_LEVEL_COLOR\" TEXT," + // 21: expLevelColor
                "\"EXP_LEVEL_IMG\" TEXT," + // 22: expLevelImg
                "\"PAY_SUM\" INTEGER NOT NULL ," + // 23: paySum
                "\"PAY_NEXT\" INTEGER NOT NULL ," + // 24: payNext
                "\"PAY_LEVEL\" INTEGER NOT NULL ," + // 25: payLevel
                "\"PAY_LEVEL_NAME\" TEXT," + // 26: payLevelName
                "\"PAY_LEVEL_COLOR\" TEXT," + // 27: payLevelColor
                "\"PAY_LEVEL_IMG\" TEXT," + // 28: payLevelImg
                "\"PLAY_TIME\" TEXT," + // 29: playTime
                "\"USER_FROM\" INTEGER NOT NULL ," + // 30: userFrom
                "\"COUNTRY_CODE\" INTEGER NOT NULL ," + // 31: countryCode
                "\"SVIP_TIME\" INTEGER NOT NULL ," + // 32: svipTime
                "\"IS_VISITOR\" INTEGER NOT NULL ," + // 33: isVisitor
                "\"IS_SIGN\" INTEGER NOT NULL ," + // 34: isSign
                "\"TOTAL_CLOCK_DAYS\" INTEGER NOT NULL ," + // 35: totalClockDays
                "\"EXTRA_GET_GOLD\" INTEGER NOT NULL ," + // 36: extraGetGold
                "\"AUTH_STATUS\" INTEGER NOT NULL ," + // 37: authStatus
                "\"WX_NICKNAME\" TEXT," + // 38: wxNickname
                "\"PRICE_INFO\" TEXT," + // 39: priceInfo
                "\"AGENT_ID\" TEXT," + // 40: agentId
                "\"AGENT_NAME\" TEXT," + // 41: agentName
                "\"WX_INFO_ID\" TEXT," + // 42: wxInfoId
                "\"MSG\" TEXT," + // 43: msg
                "\"IS_CWK_MEMBER\" INTEGER NOT NULL ," + // 44: isCwkMember
                "\"CWK_REMAIN_DAYS\" INTEGER NOT NULL );"); // 45: cwkRemainDays
    }

    /**
     * Removes the table along with every stored user. With ifExists false, dropping a missing
     * table raises an SQLite error; with true the statement is skipped silently.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BEAN_USER\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared insert or update statement from an entity through greenDAO's
     * DatabaseStatement wrapper. Parameter indexes are one-based, so the column at schema position
     * n is bound at n + 1: id goes to 1 and cwkRemainDays, at position 45, to 46. This overload
     * and the SQLiteStatement one below must stay identical, since the base class may use either.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, BeanUser entity) {
        // Clearing first matters because statements are reused across entities: a null nullable
        // field is simply not bound, and without this call it would keep the previous entity's
        // value instead of becoming NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so on insert SQLite assigns a fresh row id; a
        // non-null id targets that exact row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Every nullable String below follows the same pattern: bound only when present, otherwise
        // left NULL by the clearBindings call above.
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(3, username);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(4, nickname);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(6, mobile);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(7, avatar);
        }
        // Booleans are stored as 1 or 0 in INTEGER NOT NULL columns; readEntity decodes them with
        // a != 0 test, so any nonzero stored value reads back as true.
        stmt.bindLong(8, entity.getAvatarReview() ? 1L: 0L);
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(9, token);
        }
 
        String regTime = entity.getRegTime();
        if (regTime != null) {
            stmt.bindString(10, regTime);
        }
        stmt.bindLong(11, entity.getIsOfficial() ? 1L: 0L);
        stmt.bindLong(12, entity.getIsSvip() ? 1L: 0L);
        stmt.bindLong(13, entity.getClockedIn() ? 1L: 0L);
        // An int widens to long here without loss; readEntity narrows it again with getInt.
        stmt.bindLong(14, entity.getGold());
 
        String ptb = entity.getPtb();
        if (ptb != null) {
            stmt.bindString(15, ptb);
        }
        stmt.bindLong(16, entity.getLijin());
        stmt.bindLong(17, entity.getCoupon());
        stmt.bindLong(18, entity.getExpSum());
        stmt.bindLong(19, entity.getExpNext());
        stmt.bindLong(20, entity.getExpLevel());
 
        String expLevelName = entity.getExpLevelName();
        if (expLevelName != null) {
            stmt.bindString(21, expLevelName);
        }
 
        String expLevelColor = entity.getExpLevelColor();
        if (expLevelColor != null) {
            stmt.bindString(22, expLevelColor);
        }
 
        String expLevelImg = entity.getExpLevelImg();
        if (expLevelImg != null) {
            stmt.bindString(23, expLevelImg);
        }
        stmt.bindLong(24, entity.getPaySum());
        stmt.bindLong(25, entity.getPayNext());
        stmt.bindLong(26, entity.getPayLevel());
 
        String payLevelName = entity.getPayLevelName();
        if (payLevelName != null) {
            stmt.bindString(27, payLevelName);
        }
 
        String payLevelColor = entity.getPayLevelColor();
        if (payLevelColor != null) {
            stmt.bindString(28, payLevelColor);
        }
 
        String payLevelImg = entity.getPayLevelImg();
        if (payLevelImg != null) {
            stmt.bindString(29, payLevelImg);
        }
 
        String playTime = entity.getPlayTime();
        if (playTime != null) {
            stmt.bindString(30, playTime);
        }
        stmt.bindLong(31, entity.getUserFrom());
        stmt.bindLong(32, entity.getCountryCode());
        // svipTime is the only long field besides id, and readEntity reads it with getLong rather
        // than getInt, so values beyond the int range survive the round trip.
        stmt.bindLong(33, entity.getSvipTime());
        stmt.bindLong(34, entity.getIsVisitor() ? 1L: 0L);
        stmt.bindLong(35, entity.getIsSign() ? 1L: 0L);
        stmt.bindLong(36, entity.getTotalClockDays());
        stmt.bindLong(37, entity.getExtraGetGold());
        stmt.bindLong(38, entity.getAuthStatus());
 
        String wxNickname = entity.getWxNickname();
        if (wxNickname != null) {
            stmt.bindString(39, wxNickname);
        }
 
        String priceInfo = entity.getPriceInfo();
        if (priceInfo != null) {
            stmt.bindString(40, priceInfo);
        }
 
        String agentId = entity.getAgentId();
        if (agentId != null) {
            stmt.bindString(41, agentId);
        }
 
        String agentName = entity.getAgentName();
        if (agentName != null) {
            stmt.bindString(42, agentName);
        }
 
        String wxInfoId = entity.getWxInfoId();
        if (wxInfoId != null) {
            stmt.bindString(43, wxInfoId);
        }
 
        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(44, msg);
        }
        // isCwkMember is an int, not a boolean, so the number itself is stored rather than being
        // reduced to 1 or 0.
        stmt.bindLong(45, entity.getIsCwkMember());
        // Final parameter, index 46, for the last column CWK_REMAIN_DAYS; a new column would be
        // bound at 47 in both overloads, with a matching column in createTable, cursor reads at
        // offset + 46 and a Property at position 46.
        stmt.bindLong(46, entity.getCwkRemainDays());
    }

    /**
     * Same binding as the DatabaseStatement overload, written directly against Android's
     * SQLiteStatement; every index and null check here must match the one above.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, BeanUser entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(3, username);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(4, nickname);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(6, mobile);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(7, avatar);
        }
        stmt.bindLong(8, entity.getAvatarReview() ? 1L: 0L);
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(9, token);
        }
 
        String regTime = entity.getRegTime();
        if (regTime != null) {
            stmt.bindString(10, regTime);
        }
        stmt.bindLong(11, entity.getIsOfficial() ? 1L: 0L);
        stmt.bindLong(12, entity.getIsSvip() ? 1L: 0L);
        stmt.bindLong(13, entity.getClockedIn() ? 1L: 0L);
        stmt.bindLong(14, entity.getGold());
 
        String ptb = entity.getPtb();
        if (ptb != null) {
            stmt.bindString(15, ptb);
        }
        stmt.bindLong(16, entity.getLijin());
        stmt.bindLong(17, entity.getCoupon());
        stmt.bindLong(18, entity.getExpSum());
        stmt.bindLong(19, entity.getExpNext());
        stmt.bindLong(20, entity.getExpLevel());
 
        String expLevelName = entity.getExpLevelName();
        if (expLevelName != null) {
            stmt.bindString(21, expLevelName);
        }
 
        String expLevelColor = entity.getExpLevelColor();
        if (expLevelColor != null) {
            stmt.bindString(22, expLevelColor);
        }
 
        String expLevelImg = entity.getExpLevelImg();
        if (expLevelImg != null) {
            stmt.bindString(23, expLevelImg);
        }
        stmt.bindLong(24, entity.getPaySum());
        stmt.bindLong(25, entity.getPayNext());
        stmt.bindLong(26, entity.getPayLevel());
 
        String payLevelName = entity.getPayLevelName();
        if (payLevelName != null) {
            stmt.bindString(27, payLevelName);
        }
 
        String payLevelColor = entity.getPayLevelColor();
        if (payLevelColor != null) {
            stmt.bindString(28, payLevelColor);
        }
 
        String payLevelImg = entity.getPayLevelImg();
        if (payLevelImg != null) {
            stmt.bindString(29, payLevelImg);
        }
 
        String playTime = entity.getPlayTime();
        if (playTime != null) {
            stmt.bindString(30, playTime);
        }
        stmt.bindLong(31, entity.getUserFrom());
        stmt.bindLong(32, entity.getCountryCode());
        stmt.bindLong(33, entity.getSvipTime());
        stmt.bindLong(34, entity.getIsVisitor() ? 1L: 0L);
        stmt.bindLong(35, entity.getIsSign() ? 1L: 0L);
        stmt.bindLong(36, entity.getTotalClockDays());
        stmt.bindLong(37, entity.getExtraGetGold());
        stmt.bindLong(38, entity.getAuthStatus());
 
        String wxNickname = entity.getWxNickname();
        if (wxNickname != null) {
            stmt.bindString(39, wxNickname);
        }
 
        String priceInfo = entity.getPriceInfo();
        if (priceInfo != null) {
            stmt.bindString(40, priceInfo);
        }
 
        String agentId = entity.getAgentId();
        if (agentId != null) {
            stmt.bindString(41, agentId);
        }
 
        String agentName = entity.getAgentName();
        if (agentName != null) {
            stmt.bindString(42, agentName);
        }
 
        String wxInfoId = entity.getWxInfoId();
        if (wxInfoId != null) {
            stmt.bindString(43, wxInfoId);
        }
 
        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(44, msg);
        }
        stmt.bindLong(45, entity.getIsCwkMember());
        stmt.bindLong(46, entity.getCwkRemainDays());
    }

    /**
     * Reads only the primary key from a cursor row, where offset is the index of the _id column
     * within that cursor, so a query that puts other columns first passes a nonzero offset.
     * Returns null when the column holds NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The + 0 keeps the same offset plus position form used for every column in readEntity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new BeanUser from the 46 columns starting at offset, passing them positionally to
     * BeanUser's constructor, so the argument order must follow both that constructor's parameters
     * and the column order. Nullable columns are checked with isNull and become null; NOT NULL
     * columns are read directly. For example, with offset 3 the username is read from cursor
     * column 5.
     */
    @Override
    public BeanUser readEntity(Cursor cursor, int offset) {
        // Booleans are decoded with getShort(...) != 0, mirroring the 1 or 0 written by
        // bindValues.
        BeanUser entity = new BeanUser(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // username
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nickname
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // email
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mobile
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // avatar
            cursor.getShort(offset + 7) != 0, // avatarReview
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // token
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // regTime
            cursor.getShort(offset + 10) != 0, // isOfficial
            cursor.getShort(offset + 11) != 0, // isSvip
            cursor.getShort(offset + 12) != 0, // clockedIn
            cursor.getInt(offset + 13), // gold
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // ptb
            cursor.getInt(offset + 15), // lijin
            cursor.getInt(offset + 16), // coupon
            cursor.getInt(offset + 17), // expSum
            cursor.getInt(offset + 18), // expNext
            cursor.getInt(offset + 19), // expLevel
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // expLevelName
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // expLevelColor
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // expLevelImg
            cursor.getInt(offset + 23), // paySum
            cursor.getInt(offset + 24), // payNext
            cursor.getInt(offset + 25), // payLevel
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // payLevelName
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // payLevelColor
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // payLevelImg
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // playTime
            cursor.getInt(offset + 30), // userFrom
            cursor.getInt(offset + 31), // countryCode
            cursor.getLong(offset + 32), // svipTime
            cursor.getShort(offset + 33) != 0, // isVisitor
            cursor.getShort(offset + 34) != 0, // isSign
            cursor.getInt(offset + 35), // totalClockDays
            cursor.getInt(offset + 36), // extraGetGold
            cursor.getInt(offset + 37), // authStatus
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // wxNickname
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // priceInfo
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // agentId
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // agentName
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // wxInfoId
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // msg
            cursor.getInt(offset + 44), // isCwkMember
            cursor.getInt(offset + 45) // cwkRemainDays
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing BeanUser from the row at offset, for cases such as
     * refresh where the base class updates an instance it already holds instead of creating one.
     * Each setter reads the same position as the matching constructor argument in the other
     * readEntity, so the two must change together.
     */
    @Override
    public void readEntity(Cursor cursor, BeanUser entity, int offset) {
        // The id is rewritten too, so after this call the entity's key always follows the row that
        // was read.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUsername(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNickname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEmail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMobile(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAvatar(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAvatarReview(cursor.getShort(offset + 7) != 0);
        entity.setToken(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRegTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsOfficial(cursor.getShort(offset + 10) != 0);
        entity.setIsSvip(cursor.getShort(offset + 11) != 0);
        entity.setClockedIn(cursor.getShort(offset + 12) != 0);
        entity.setGold(cursor.getInt(offset + 13));
        entity.setPtb(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setLijin(cursor.getInt(offset + 15));
        entity.setCoupon(cursor.getInt(offset + 16));
        entity.setExpSum(cursor.getInt(offset + 17));
        entity.setExpNext(cursor.getInt(offset + 18));
        entity.setExpLevel(cursor.getInt(offset + 19));
        entity.setExpLevelName(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setExpLevelColor(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setExpLevelImg(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setPaySum(cursor.getInt(offset + 23));
        entity.setPayNext(cursor.getInt(offset + 24));
        entity.setPayLevel(cursor.getInt(offset + 25));
        entity.setPayLevelName(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setPayLevelColor(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setPayLevelImg(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setPlayTime(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setUserFrom(cursor.getInt(offset + 30));
        entity.setCountryCode(cursor.getInt(offset + 31));
        // getLong here matches the long field and the bindLong used on write.
        entity.setSvipTime(cursor.getLong(offset + 32));
        entity.setIsVisitor(cursor.getShort(offset + 33) != 0);
        entity.setIsSign(cursor.getShort(offset + 34) != 0);
        entity.setTotalClockDays(cursor.getInt(offset + 35));
        entity.setExtraGetGold(cursor.getInt(offset + 36));
        entity.setAuthStatus(cursor.getInt(offset + 37));
        entity.setWxNickname(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setPriceInfo(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setAgentId(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setAgentName(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setWxInfoId(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setMsg(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        // As on write, isCwkMember stays a plain int, so any stored number is copied through
        // unchanged.
        entity.setIsCwkMember(cursor.getInt(offset + 44));
        entity.setCwkRemainDays(cursor.getInt(offset + 45));
     }
    
    /**
     * Called after an insert with the row id SQLite returned; because _id aliases the rowid, this
     * is also the primary key. Example: a BeanUser with id null is inserted, SQLite assigns row
     * 12, and this sets the entity's id to 12 and returns 12 as its key.
     */
    @Override
    public final Long updateKeyAfterInsert(BeanUser entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity yields a null key instead of throwing; a stored entity returns its id and an
     * unsaved one returns null.
     */
    @Override
    public Long getKey(BeanUser entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Precondition: entity must not be null, since getId is called on it directly. Returns false
     * for an entity whose id was never set, marking it as not yet inserted.
     */
    @Override
    public boolean hasKey(BeanUser entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells the base class it may write to the entity, so it applies
     * updateKeyAfterInsert to set ids after inserts.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Properties of entity BeanUser, with their column names. */
    public static class Properties {
        /**
         * Each Property records the position, Java type, field name, whether it is the primary
         * key, and the column name. The position must equal the column's index in createTable and
         * in the cursor reads; Id is the only entry flagged as primary key. Queries refer to these
         * constants when filtering or sorting on a field.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Username = new Property(2, String.class, "username", false, "USERNAME");
        public final static Property Nickname = new Property(3, String.class, "nickname", false, "NICKNAME");
        public final static Property Email = new Property(4, String.class, "email", false, "EMAIL");
        public final static Property Mobile = new Property(5, String.class, "mobile", false, "MOBILE");
        public final static Property Avatar = new Property(6, String.class, "avatar", false, "AVATAR");
        /**
         * boolean.class matches the primitive field, while the column itself is INTEGER holding 1
         * or 0.
         */
        public final static Property AvatarReview = new Property(7, boolean.class, "avatarReview", false, "AVATAR_REVIEW");
        public final static Property Token = new Property(8, String.class, "token", false, "TOKEN");
        public final static Property RegTime = new Property(9, String.class, "regTime", false, "REG_TIME");
        public final static Property IsOfficial = new Property(10, boolean.class, "isOfficial", false, "IS_OFFICIAL");
        public final static Property IsSvip = new Property(11, boolean.class, "isSvip", false, "IS_SVIP");
        public final static Property ClockedIn = new Property(12, boolean.class, "clockedIn", false, "CLOCKED_IN");
        public final static Property Gold = new Property(13, int.class, "gold", false, "GOLD");
        public final static Property Ptb = new Property(14, String.class, "ptb", false, "PTB");
        public final static Property Lijin = new Property(15, int.class, "lijin", false, "LIJIN");
        public final static Property Coupon = new Property(16, int.class, "coupon", false, "COUPON");
        public final static Property ExpSum = new Property(17, int.class, "expSum", false, "EXP_SUM");
        public final static Property ExpNext = new Property(18, int.class, "expNext", false, "EXP_NEXT");
        public final static Property ExpLevel = new Property(19, int.class, "expLevel", false, "EXP_LEVEL");
        public final static Property ExpLevelName = new Property(20, String.class, "expLevelName", false, "EXP_LEVEL_NAME");
        public final static Property ExpLevelColor = new Property(21, String.class, "expLevelColor", false, "EXP_LEVEL_COLOR");
        public final static Property ExpLevelImg = new Property(22, String.class, "expLevelImg", false, "EXP_LEVEL_IMG");
        public final static Property PaySum = new Property(23, int.class, "paySum", false, "PAY_SUM");
        public final static Property PayNext = new Property(24, int.class, "payNext", false, "PAY_NEXT");
        public final static Property PayLevel = new Property(25, int.class, "payLevel", false, "PAY_LEVEL");
        public final static Property PayLevelName = new Property(26, String.class, "payLevelName", false, "PAY_LEVEL_NAME");
        public final static Property PayLevelColor = new Property(27, String.class, "payLevelColor", false, "PAY_LEVEL_COLOR");
        public final static Property PayLevelImg = new Property(28, String.class, "payLevelImg", false, "PAY_LEVEL_IMG");
        public final static Property PlayTime = new Property(29, String.class, "playTime", false, "PLAY_TIME");
        public final static Property UserFrom = new Property(30, int.class, "userFrom", false, "USER_FROM");
        public final static Property CountryCode = new Property(31, int.class, "countryCode", false, "COUNTRY_CODE");
        /**
         * Declared long.class, matching the getLong read and the long field.
         */
        public final static Property SvipTime = new Property(32, long.class, "svipTime", false, "SVIP_TIME");
        public final static Property IsVisitor = new Property(33, boolean.class, "isVisitor", false, "IS_VISITOR");
        public final static Property IsSign = new Property(34, boolean.class, "isSign", false, "IS_SIGN");
        public final static Property TotalClockDays = new Property(35, int.class, "totalClockDays", false, "TOTAL_CLOCK_DAYS");
        public final static Property ExtraGetGold = new Property(36, int.class, "extraGetGold", false, "EXTRA_GET_GOLD");
        public final static Property AuthStatus = new Property(37, int.class, "authStatus", false, "AUTH_STATUS");
        public final static Property WxNickname = new Property(38, String.class, "wxNickname", false, "WX_NICKNAME");
        public final static Property PriceInfo = new Property(39, String.class, "priceInfo", false, "PRICE_INFO");
        public final static Property AgentId = new Property(40, String.class, "agentId", false, "AGENT_ID");
        public final static Property AgentName = new Property(41, String.class, "agentName", false, "AGENT_NAME");
        public final static Property WxInfoId = new Property(42, String.class, "wxInfoId", false, "WX_INFO_ID");
        public final static Property Msg = new Property(43, String.class, "msg", false, "MSG");
        /**
         * Typed int.class rather than boolean.class, so query values for it are numbers.
         */
        public final static Property IsCwkMember = new Property(44, int.class, "isCwkMember", false, "IS_CWK_MEMBER");
        /**
         * Last entry, position 45; Properties holds one entry per column, 46 in all, in the same
         * order as createTable.
         */
        public final static Property CwkRemainDays = new Property(45, int.class, "cwkRemainDays", false, "CWK_REMAIN_DAYS");
    }

}
