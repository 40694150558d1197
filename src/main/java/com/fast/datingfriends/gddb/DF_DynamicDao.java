/*
 * greenDAO mapping between DF_Dynamic objects and the ten-column DF__DYNAMIC table. createTable
 * and dropTable manage the schema, the two bindValues methods write an entity into a statement by
 * one-based slot in column order, and the readEntity methods build or refill an entity from a
 * cursor starting at a column offset. The id, userId and text fields may be SQL NULL, while
 * circleId, commentId and isLike are primitives kept in NOT NULL columns. The row id is the key
 * and is copied into the entity after an insert.
 */
package com.fast.datingfriends.gddb;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fast.datingfriends.df_db.DF_Dynamic;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DF__DYNAMIC".
*/
public class DF_DynamicDao extends AbstractDao<DF_Dynamic, Long> {

    public static final String TABLENAME = "DF__DYNAMIC";

    /**
     * Properties of entity DF_Dynamic.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's ordinal is the column's place in the table, and its bind slot is that
         * ordinal plus one; e.g. Time has ordinal 8 and binds to slot 9.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property Nick = new Property(2, String.class, "nick", false, "NICK");
        public final static Property HeadPhoto = new Property(3, String.class, "headPhoto", false, "HEAD_PHOTO");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
        public final static Property Photo = new Property(5, String.class, "photo", false, "PHOTO");
        /**
         * long.class here, unlike Long for UserId, marks a primitive field: it can never be null,
         * and its column is declared NOT NULL to match.
         */
        public final static Property CircleId = new Property(6, long.class, "circleId", false, "CIRCLE_ID");
        public final static Property CommentId = new Property(7, long.class, "commentId", false, "COMMENT_ID");
        public final static Property Time = new Property(8, String.class, "time", false, "TIME");
        /**
         * A boolean field kept in an INTEGER column, 1 for true and 0 for false.
         */
        public final static Property IsLike = new Property(9, boolean.class, "isLike", false, "IS_LIKE");
    }


    public DF_DynamicDao(DaoConfig config) {
        super(config);
    }
    
    public DF_DynamicDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when asked for; without it, a second create on the same
        // database throws.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DF__DYNAMIC\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER," + // 1: userId
                "\"NICK\" TEXT," + // 2: nick
                "\"HEAD_PHOTO\" TEXT," + // 3: headPhoto
                "\"CONTENT\" TEXT," + // 4: content
                "\"PHOTO\" TEXT," + // 5: photo
                "\"CIRCLE_ID\" INTEGER NOT NULL ," + // 6: circleId
                "\"COMMENT_ID\" INTEGER NOT NULL ," + // 7: commentId
                "\"TIME\" TEXT," + // 8: time
                "\"IS_LIKE\" INTEGER NOT NULL );"); // 9: isLike
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DF__DYNAMIC\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DF_Dynamic entity) {
        // Clears old bindings so a field that is null now leaves its slot NULL rather than
        // carrying an earlier entity's value into this row.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id stays unbound, so SQLite picks the next AUTOINCREMENT id on insert.
            stmt.bindLong(1, id);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(3, nick);
        }
 
        String headPhoto = entity.getHeadPhoto();
        if (headPhoto != null) {
            stmt.bindString(4, headPhoto);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(6, photo);
        }
        // The primitive fields are bound with no null check because they cannot be null, which
        // matches their NOT NULL columns.
        stmt.bindLong(7, entity.getCircleId());
        stmt.bindLong(8, entity.getCommentId());
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(9, time);
        }
        // Booleans are written as 1 or 0; the readers turn any non-zero value back into true.
        stmt.bindLong(10, entity.getIsLike() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DF_Dynamic entity) {
        // Same binding as the DatabaseStatement form above, for the platform's SQLiteStatement;
        // both must keep the same slot order whenever a column changes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(3, nick);
        }
 
        String headPhoto = entity.getHeadPhoto();
        if (headPhoto != null) {
            stmt.bindString(4, headPhoto);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(6, photo);
        }
        stmt.bindLong(7, entity.getCircleId());
        stmt.bindLong(8, entity.getCommentId());
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(9, time);
        }
        stmt.bindLong(10, entity.getIsLike() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The id is the first of this entity's columns, at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DF_Dynamic readEntity(Cursor cursor, int offset) {
        // Arguments follow column order; the NOT NULL columns at offsets 6, 7 and 9 are read with
        // no isNull check, while the others map SQL NULL to null.
        DF_Dynamic entity = new DF_Dynamic(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nick
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // headPhoto
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // content
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // photo
            cursor.getLong(offset + 6), // circleId
            cursor.getLong(offset + 7), // commentId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // time
            cursor.getShort(offset + 9) != 0 // isLike
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DF_Dynamic entity, int offset) {
        // Refills an existing entity field by field, with the same column order and null handling
        // as the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setNick(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHeadPhoto(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPhoto(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCircleId(cursor.getLong(offset + 6));
        entity.setCommentId(cursor.getLong(offset + 7));
        entity.setTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Reads the stored 1 or 0 as a short and maps any non-zero value to true.
        entity.setIsLike(cursor.getShort(offset + 9) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DF_Dynamic entity, long rowId) {
        // Copies the generated row id back so the entity can later be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DF_Dynamic entity) {
        if(entity != null) {
            // A null entity gives a null key.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DF_Dynamic entity) {
        // An entity with no id counts as not yet inserted.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Allows update calls on rows that already exist.
        return true;
    }
    
}
