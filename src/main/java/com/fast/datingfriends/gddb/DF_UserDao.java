/*
 * Maps DF_User objects to rows of the DF__USER SQLite table through greenDAO's AbstractDao. One
 * column order runs through all of it: the schema in createTable, the Properties ordinals, the
 * bind positions in both bindValues overloads and the cursor offsets in readKey and readEntity.
 * Property ordinal n is bind index n+1 and cursor column offset+n. An insert binds the values,
 * greenDAO hands the new row id back through updateKeyAfterInsert, and reads either build a new
 * entity or refill an existing one from a cursor row.
 */
package com.fast.datingfriends.gddb;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fast.datingfriends.df_db.DF_User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DF__USER".
*/
public class DF_UserDao extends AbstractDao<DF_User, Long> {

    /**
     * The SQL in createTable and dropTable spells this name out again, so renaming the table means
     * changing all three places.
     */
    public static final String TABLENAME = "DF__USER";

    /**
     * Properties of entity DF_User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property flagged as primary key (the true argument) and maps to
         * column _id. Every ordinal must equal its column's position in createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property Nick = new Property(2, String.class, "nick", false, "NICK");
        public final static Property HeadPhoto = new Property(3, String.class, "headPhoto", false, "HEAD_PHOTO");
        /**
         * The entity holds sex as a byte but the column is INTEGER, so readEntity narrows it back
         * with a (byte) cast.
         */
        public final static Property Sex = new Property(4, byte.class, "sex", false, "SEX");
        public final static Property Birth = new Property(5, Long.class, "birth", false, "BIRTH");
        public final static Property Age = new Property(6, int.class, "age", false, "AGE");
        public final static Property WantSeeType = new Property(7, int.class, "wantSeeType", false, "WANT_SEE_TYPE");
        public final static Property Height = new Property(8, String.class, "height", false, "HEIGHT");
        public final static Property Location = new Property(9, String.class, "location", false, "LOCATION");
        public final static Property HomeTown = new Property(10, String.class, "homeTown", false, "HOME_TOWN");
        /**
         * The three dating-purpose flags and isILike are booleans kept in INTEGER columns as 1 or
         * 0.
         */
        public final static Property DatingPurposeOne = new Property(11, boolean.class, "DatingPurposeOne", false, "DATING_PURPOSE_ONE");
        public final static Property DatingPurposeTwo = new Property(12, boolean.class, "DatingPurposeTwo", false, "DATING_PURPOSE_TWO");
        public final static Property DatingPurposeThree = new Property(13, boolean.class, "DatingPurposeThree", false, "DATING_PURPOSE_THREE");
        public final static Property IsMeOne = new Property(14, String.class, "isMeOne", false, "IS_ME_ONE");
        public final static Property IsMeTwo = new Property(15, String.class, "isMeTwo", false, "IS_ME_TWO");
        public final static Property IsMeThree = new Property(16, String.class, "isMeThree", false, "IS_ME_THREE");
        public final static Property LookForwardToOne = new Property(17, String.class, "lookForwardToOne", false, "LOOK_FORWARD_TO_ONE");
        public final static Property LookForwardToTwo = new Property(18, String.class, "lookForwardToTwo", false, "LOOK_FORWARD_TO_TWO");
        public final static Property LookForwardToThree = new Property(19, String.class, "lookForwardToThree", false, "LOOK_FORWARD_TO_THREE");
        public final static Property FriendQuestion = new Property(20, String.class, "friendQuestion", false, "FRIEND_QUESTION");
        public final static Property Percentage = new Property(21, String.class, "percentage", false, "PERCENTAGE");
        public final static Property IsILike = new Property(22, boolean.class, "isILike", false, "IS_ILIKE");
    }


    /**
     * Builds the DAO without a session.
     */
    public DF_UserDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * DaoSession uses this form so the DAO is tied to the session that owns it.
     */
    public DF_UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false the constraint is empty, so CREATE fails if the table already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except _id is NOT NULL, so these fields cannot be stored as NULL. _id is
        // INTEGER PRIMARY KEY AUTOINCREMENT and gets a new value when it is left NULL on insert.
        db.execSQL("CREATE TABLE " + constraint + "\"DF__USER\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"NICK\" TEXT NOT NULL ," + // 2: nick
                "\"HEAD_PHOTO\" TEXT NOT NULL ," + // 3: headPhoto
                "\"SEX\" INTEGER NOT NULL ," + // 4: sex
                "\"BIRTH\" INTEGER NOT NULL ," + // 5: birth
                "\"AGE\" INTEGER NOT NULL ," + // 6: age
                "\"WANT_SEE_TYPE\" INTEGER NOT NULL ," + // 7: wantSeeType
                "\"HEIGHT\" TEXT NOT NULL ," + // 8: height
                "\"LOCATION\" TEXT NOT NULL ," + // 9: location
                "\"HOME_TOWN\" TEXT NOT NULL ," + // 10: homeTown
                "\"DATING_PURPOSE_ONE\" INTEGER NOT NULL ," + // 11: DatingPurposeOne
                "\"DATING_PURPOSE_TWO\" INTEGER NOT NULL ," + // 12: DatingPurposeTwo
                "\"DATING_PURPOSE_THREE\" INTEGER NOT NULL ," + // 13: DatingPurposeThree
                "\"IS_ME_ONE\" TEXT NOT NULL ," + // 14: isMeOne
                "\"IS_ME_TWO\" TEXT NOT NULL ," + // 15: isMeTwo
                "\"IS_ME_THREE\" TEXT NOT NULL ," + // 16: isMeThree
                "\"LOOK_FORWARD_TO_ONE\" TEXT NOT NULL ," + // 17: lookForwardToOne
                "\"LOOK_FORWARD_TO_TWO\" TEXT NOT NULL ," + // 18: lookForwardToTwo
                "\"LOOK_FORWARD_TO_THREE\" TEXT NOT NULL ," + // 19: lookForwardToThree
                "\"FRIEND_QUESTION\" TEXT NOT NULL ," + // 20: friendQuestion
                "\"PERCENTAGE\" TEXT NOT NULL ," + // 21: percentage
                "\"IS_ILIKE\" INTEGER NOT NULL );"); // 22: isILike
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DF__USER\"";
        db.execSQL(sql);
    }

    /**
     * Fills a statement through greenDAO's Database wrapper. The SQLiteStatement overload below
     * writes the same values in the same places and must be changed together with this one.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DF_User entity) {
        // The statement is reused across entities. Clearing first stops a previous entity's id
        // from staying at index 1 when this entity's id is null.
        stmt.clearBindings();
 
        // A null id is left unbound, so the column gets NULL and AUTOINCREMENT picks the key. For
        // example, a new user with id null gets row id 5, and updateKeyAfterInsert then sets its
        // id to 5.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind indexes start at 1, so ordinal n goes to index n+1. For example, Nick (ordinal 2)
        // is bound at index 3.
        stmt.bindLong(2, entity.getUserId());
        // The string fields go straight to bindString without the null check that id gets, which
        // matches the NOT NULL columns.
        stmt.bindString(3, entity.getNick());
        stmt.bindString(4, entity.getHeadPhoto());
        stmt.bindLong(5, entity.getSex());
        stmt.bindLong(6, entity.getBirth());
        stmt.bindLong(7, entity.getAge());
        stmt.bindLong(8, entity.getWantSeeType());
        stmt.bindString(9, entity.getHeight());
        stmt.bindString(10, entity.getLocation());
        stmt.bindString(11, entity.getHomeTown());
        // True binds as 1L and false as 0L. readEntity treats any non-zero value as true.
        stmt.bindLong(12, entity.getDatingPurposeOne() ? 1L: 0L);
        stmt.bindLong(13, entity.getDatingPurposeTwo() ? 1L: 0L);
        stmt.bindLong(14, entity.getDatingPurposeThree() ? 1L: 0L);
        stmt.bindString(15, entity.getIsMeOne());
        stmt.bindString(16, entity.getIsMeTwo());
        stmt.bindString(17, entity.getIsMeThree());
        stmt.bindString(18, entity.getLookForwardToOne());
        stmt.bindString(19, entity.getLookForwardToTwo());
        stmt.bindString(20, entity.getLookForwardToThree());
        stmt.bindString(21, entity.getFriendQuestion());
        stmt.bindString(22, entity.getPercentage());
        stmt.bindLong(23, entity.getIsILike() ? 1L: 0L);
    }

    /**
     * Same binding for a raw Android SQLiteStatement. Keep its order identical to the Database
     * overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DF_User entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindString(3, entity.getNick());
        stmt.bindString(4, entity.getHeadPhoto());
        stmt.bindLong(5, entity.getSex());
        stmt.bindLong(6, entity.getBirth());
        stmt.bindLong(7, entity.getAge());
        stmt.bindLong(8, entity.getWantSeeType());
        stmt.bindString(9, entity.getHeight());
        stmt.bindString(10, entity.getLocation());
        stmt.bindString(11, entity.getHomeTown());
        stmt.bindLong(12, entity.getDatingPurposeOne() ? 1L: 0L);
        stmt.bindLong(13, entity.getDatingPurposeTwo() ? 1L: 0L);
        stmt.bindLong(14, entity.getDatingPurposeThree() ? 1L: 0L);
        stmt.bindString(15, entity.getIsMeOne());
        stmt.bindString(16, entity.getIsMeTwo());
        stmt.bindString(17, entity.getIsMeThree());
        stmt.bindString(18, entity.getLookForwardToOne());
        stmt.bindString(19, entity.getLookForwardToTwo());
        stmt.bindString(20, entity.getLookForwardToThree());
        stmt.bindString(21, entity.getFriendQuestion());
        stmt.bindString(22, entity.getPercentage());
        stmt.bindLong(23, entity.getIsILike() ? 1L: 0L);
    }

    /**
     * Reads only the key column. offset is where this entity's columns begin in the cursor row.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The NULL check makes a missing _id come back as null instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new DF_User from columns offset through offset+22. The argument order must match
     * both the entity constructor and the column order.
     */
    @Override
    public DF_User readEntity(Cursor cursor, int offset) {
        DF_User entity = new DF_User(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // userId
            cursor.getString(offset + 2), // nick
            cursor.getString(offset + 3), // headPhoto
            (byte) cursor.getShort(offset + 4), // sex
            cursor.getLong(offset + 5), // birth
            cursor.getInt(offset + 6), // age
            cursor.getInt(offset + 7), // wantSeeType
            cursor.getString(offset + 8), // height
            cursor.getString(offset + 9), // location
            cursor.getString(offset + 10), // homeTown
            cursor.getShort(offset + 11) != 0, // DatingPurposeOne
            cursor.getShort(offset + 12) != 0, // DatingPurposeTwo
            cursor.getShort(offset + 13) != 0, // DatingPurposeThree
            cursor.getString(offset + 14), // isMeOne
            cursor.getString(offset + 15), // isMeTwo
            cursor.getString(offset + 16), // isMeThree
            cursor.getString(offset + 17), // lookForwardToOne
            cursor.getString(offset + 18), // lookForwardToTwo
            cursor.getString(offset + 19), // lookForwardToThree
            cursor.getString(offset + 20), // friendQuestion
            cursor.getString(offset + 21), // percentage
            cursor.getShort(offset + 22) != 0 // isILike
        );
        // The column reads match the ones in the refill form of readEntity below.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity in place, using the same column mapping as the
     * constructor form.
     */
    @Override
    public void readEntity(Cursor cursor, DF_User entity, int offset) {
        // id keeps the same NULL check as readKey, so a NULL _id becomes null on the entity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setNick(cursor.getString(offset + 2));
        entity.setHeadPhoto(cursor.getString(offset + 3));
        entity.setSex((byte) cursor.getShort(offset + 4));
        entity.setBirth(cursor.getLong(offset + 5));
        entity.setAge(cursor.getInt(offset + 6));
        entity.setWantSeeType(cursor.getInt(offset + 7));
        entity.setHeight(cursor.getString(offset + 8));
        entity.setLocation(cursor.getString(offset + 9));
        entity.setHomeTown(cursor.getString(offset + 10));
        entity.setDatingPurposeOne(cursor.getShort(offset + 11) != 0);
        entity.setDatingPurposeTwo(cursor.getShort(offset + 12) != 0);
        entity.setDatingPurposeThree(cursor.getShort(offset + 13) != 0);
        entity.setIsMeOne(cursor.getString(offset + 14));
        entity.setIsMeTwo(cursor.getString(offset + 15));
        entity.setIsMeThree(cursor.getString(offset + 16));
        entity.setLookForwardToOne(cursor.getString(offset + 17));
        entity.setLookForwardToTwo(cursor.getString(offset + 18));
        entity.setLookForwardToThree(cursor.getString(offset + 19));
        entity.setFriendQuestion(cursor.getString(offset + 20));
        entity.setPercentage(cursor.getString(offset + 21));
        entity.setIsILike(cursor.getShort(offset + 22) != 0);
     }
    
    /**
     * Receives the row id SQLite assigned on insert. Storing it on the entity makes hasKey true
     * afterwards and lets later updates and deletes find the row.
     */
    @Override
    protected final Long updateKeyAfterInsert(DF_User entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for an entity that has not been inserted yet.
     */
    @Override
    public Long getKey(DF_User entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity directly, so entity must not be null. A false result
     * means no row id has been set yet.
     */
    @Override
    public boolean hasKey(DF_User entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true allows update operations on this table's entities.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
