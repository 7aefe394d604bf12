/*
 * Maps UserInfo entities to and from the SQLite table USER_INFO through greenDAO's AbstractDao,
 * with the row id as a Long key. Properties numbers the eleven columns 0 to 10, and the same order
 * is repeated in the CREATE TABLE text, in both bindValues methods (as parameters 1 to 11) and in
 * both readEntity methods (as cursor columns offset+0 to offset+10). Adding, removing or
 * reordering a column therefore means changing all of these together, or values land in the wrong
 * column. After an insert, the base class calls updateKeyAfterInsert to write the new row id back
 * into the entity.
 */
package com.bravario.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.bravario.model.UserInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_INFO".
*/
public class UserInfoDao extends AbstractDao<UserInfo, Long> {

    public static final String TABLENAME = "USER_INFO";

    /**
     * Properties of entity UserInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only primary-key property (the boolean is true), mapped to column "_id". It is a
         * primitive long, so every entity carries an id, 0 if never set.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        /**
         * String properties map to nullable TEXT columns, while int properties map to INTEGER NOT
         * NULL, matching Java primitives that can't be null.
         */
        public final static Property UserID = new Property(1, String.class, "UserID", false, "USER_ID");
        public final static Property UserName = new Property(2, String.class, "UserName", false, "USER_NAME");
        public final static Property RealName = new Property(3, String.class, "RealName", false, "REAL_NAME");
        public final static Property Erp_AllName = new Property(4, String.class, "Erp_AllName", false, "ERP__ALL_NAME");
        public final static Property IsAllowOnlinePay = new Property(5, int.class, "IsAllowOnlinePay", false, "IS_ALLOW_ONLINE_PAY");
        public final static Property LastLoginDate = new Property(6, String.class, "LastLoginDate", false, "LAST_LOGIN_DATE");
        public final static Property Status = new Property(7, int.class, "Status", false, "STATUS");
        public final static Property UserRank = new Property(8, String.class, "UserRank", false, "USER_RANK");
        public final static Property TeamaxVip = new Property(9, int.class, "TeamaxVip", false, "TEAMAX_VIP");
        public final static Property ClientType = new Property(10, int.class, "ClientType", false, "CLIENT_TYPE");
    }


    /**
     * Builds the DAO without a DaoSession, using only the table and column setup held in the
     * config.
     */
    public UserInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the other constructor but also passes the owning DaoSession to the base class.
     */
    public UserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts "CREATE TABLE IF NOT EXISTS "USER_INFO" (",
        // so running it against a database that already has the table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: UserID
                "\"USER_NAME\" TEXT," + // 2: UserName
                "\"REAL_NAME\" TEXT," + // 3: RealName
                "\"ERP__ALL_NAME\" TEXT," + // 4: Erp_AllName
                "\"IS_ALLOW_ONLINE_PAY\" INTEGER NOT NULL ," + // 5: IsAllowOnlinePay
                "\"LAST_LOGIN_DATE\" TEXT," + // 6: LastLoginDate
                "\"STATUS\" INTEGER NOT NULL ," + // 7: Status
                "\"USER_RANK\" TEXT," + // 8: UserRank
                "\"TEAMAX_VIP\" INTEGER NOT NULL ," + // 9: TeamaxVip
                "\"CLIENT_TYPE\" INTEGER NOT NULL );"); // 10: ClientType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists true gives DROP TABLE IF EXISTS "USER_INFO", which succeeds even
        // when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfo entity) {
        // The statement can be reused for many entities, and a null String field is skipped rather
        // than bound. Clearing first resets every parameter to NULL, so a skipped slot can't keep
        // the previous entity's value.
        stmt.clearBindings();
        // SQLite parameters are 1-based, so each slot is the property ordinal plus one: Id (0)
        // goes to 1 and ClientType (10) goes to 11.
        stmt.bindLong(1, entity.getId());
 
        String UserID = entity.getUserID();
        // A null UserID leaves parameter 2 unbound, which after clearBindings means it is stored
        // as NULL in USER_ID.
        if (UserID != null) {
            stmt.bindString(2, UserID);
        }
 
        String UserName = entity.getUserName();
        if (UserName != null) {
            stmt.bindString(3, UserName);
        }
 
        String RealName = entity.getRealName();
        if (RealName != null) {
            stmt.bindString(4, RealName);
        }
 
        String Erp_AllName = entity.getErp_AllName();
        if (Erp_AllName != null) {
            stmt.bindString(5, Erp_AllName);
        }
        // int fields are always bound, because their columns are NOT NULL and the primitives have
        // no null case.
        stmt.bindLong(6, entity.getIsAllowOnlinePay());
 
        String LastLoginDate = entity.getLastLoginDate();
        if (LastLoginDate != null) {
            stmt.bindString(7, LastLoginDate);
        }
        stmt.bindLong(8, entity.getStatus());
 
        String UserRank = entity.getUserRank();
        if (UserRank != null) {
            stmt.bindString(9, UserRank);
        }
        stmt.bindLong(10, entity.getTeamaxVip());
        stmt.bindLong(11, entity.getClientType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfo entity) {
        // Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement.
        // Any change to one overload must be copied to the other.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String UserID = entity.getUserID();
        if (UserID != null) {
            stmt.bindString(2, UserID);
        }
 
        String UserName = entity.getUserName();
        if (UserName != null) {
            stmt.bindString(3, UserName);
        }
 
        String RealName = entity.getRealName();
        if (RealName != null) {
            stmt.bindString(4, RealName);
        }
 
        String Erp_AllName = entity.getErp_AllName();
        if (Erp_AllName != null) {
            stmt.bindString(5, Erp_AllName);
        }
        stmt.bindLong(6, entity.getIsAllowOnlinePay());
 
        String LastLoginDate = entity.getLastLoginDate();
        if (LastLoginDate != null) {
            stmt.bindString(7, LastLoginDate);
        }
        stmt.bindLong(8, entity.getStatus());
 
        String UserRank = entity.getUserRank();
        if (UserRank != null) {
            stmt.bindString(9, UserRank);
        }
        stmt.bindLong(10, entity.getTeamaxVip());
        stmt.bindLong(11, entity.getClientType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns. The offset lets the entity's columns
        // start at a later index in the cursor.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserInfo readEntity(Cursor cursor, int offset) {
        // String columns go through isNull so SQL NULL becomes Java null; getString would not make
        // that distinction. int columns are read directly because the schema makes them NOT NULL.
        UserInfo entity = new UserInfo( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // UserID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // UserName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // RealName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Erp_AllName
            cursor.getInt(offset + 5), // IsAllowOnlinePay
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // LastLoginDate
            cursor.getInt(offset + 7), // Status
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // UserRank
            cursor.getInt(offset + 9), // TeamaxVip
            cursor.getInt(offset + 10) // ClientType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserInfo entity, int offset) {
        // Overwrites every field of an existing instance from the row, using the same column order
        // as the constructor-based readEntity.
        entity.setId(cursor.getLong(offset + 0));
        entity.setUserID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRealName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setErp_AllName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsAllowOnlinePay(cursor.getInt(offset + 5));
        entity.setLastLoginDate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStatus(cursor.getInt(offset + 7));
        entity.setUserRank(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTeamaxVip(cursor.getInt(offset + 9));
        entity.setClientType(cursor.getInt(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(UserInfo entity, long rowId) {
        // USER_INFO's "_id" is declared INTEGER PRIMARY KEY, so the SQLite row id returned by the
        // insert is the entity's id. Storing it here keeps the in-memory object in step with its
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UserInfo entity) {
        // A null entity yields null; otherwise the primitive id is boxed to a Long, including 0
        // for an id that was never set.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(UserInfo entity) {
        // Every call throws UnsupportedOperationException, so no caller can use hasKey to test
        // whether a UserInfo has a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base DAO that UserInfo entities may be updated.
        return true;
    }
    
}
