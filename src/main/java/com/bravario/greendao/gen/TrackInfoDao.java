/*
 * Maps TrackInfo objects to the TRACK_INFO table, keyed by the goodsId string. Properties gives
 * each column's index, Java type, field name and column name. createTable and dropTable build or
 * remove the table, and the two bindValues methods write an entity into a statement in column
 * order. readKey and readEntity read a cursor row back, starting at a given column offset. The
 * Properties index, the SQL column order, the bind position (index plus one) and the cursor offset
 * must all stay in step.
 */
package com.bravario.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.bravario.model.TrackInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Date;

/**
 * DAO for table "TRACK_INFO".
*/
public class TrackInfoDao extends AbstractDao<TrackInfo, String> {

    public static final String TABLENAME = "TRACK_INFO";

    /**
     * Properties of entity TrackInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Index 0 has the primary-key flag set. The same index is the cursor offset in readKey and
         * readEntity, and plus one it is the bind position.
         */
        public final static Property GoodsId = new Property(0, String.class, "goodsId", true, "GOODS_ID");
        public final static Property GoodsName = new Property(1, String.class, "goodsName", false, "GOODS_NAME");
        public final static Property GoodsImage = new Property(2, String.class, "goodsImage", false, "GOODS_IMAGE");
        public final static Property MaxPrice = new Property(3, double.class, "maxPrice", false, "MAX_PRICE");
        public final static Property MinPrice = new Property(4, double.class, "minPrice", false, "MIN_PRICE");
        public final static Property Price = new Property(5, String.class, "price", false, "PRICE");
        public final static Property Quantity = new Property(6, int.class, "quantity", false, "QUANTITY");
        public final static Property UpdateTime = new Property(7, Date.class, "updateTime", false, "UPDATE_TIME");
    }


    public TrackInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TRACK_INFO\" (" + //
                "\"GOODS_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: goodsId
                "\"GOODS_NAME\" TEXT," + // 1: goodsName
                "\"GOODS_IMAGE\" TEXT," + // 2: goodsImage
                "\"MAX_PRICE\" REAL NOT NULL ," + // 3: maxPrice
                "\"MIN_PRICE\" REAL NOT NULL ," + // 4: minPrice
                "\"PRICE\" TEXT," + // 5: price
                "\"QUANTITY\" INTEGER NOT NULL ," + // 6: quantity
                "\"UPDATE_TIME\" INTEGER);"); // 7: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists true gives DROP TABLE IF EXISTS "TRACK_INFO"; with false, dropping
        // a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TRACK_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TrackInfo entity) {
        // Clearing first matters because null fields are skipped rather than bound. Without it, a
        // reused statement would keep the previous entity's value at that position; after
        // clearing, that position binds as SQL NULL.
        stmt.clearBindings();
 
        String goodsId = entity.getGoodsId();
        if (goodsId != null) {
            stmt.bindString(1, goodsId);
        }
 
        String goodsName = entity.getGoodsName();
        if (goodsName != null) {
            stmt.bindString(2, goodsName);
        }
 
        String goodsImage = entity.getGoodsImage();
        if (goodsImage != null) {
            stmt.bindString(3, goodsImage);
        }
        // maxPrice, minPrice and quantity are primitives, so they are bound every time, which
        // matches the NOT NULL on their columns.
        stmt.bindDouble(4, entity.getMaxPrice());
        stmt.bindDouble(5, entity.getMinPrice());
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(6, price);
        }
        stmt.bindLong(7, entity.getQuantity());
 
        Date updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            // The date is stored as its epoch milliseconds, and readEntity turns the same long
            // back into a Date.
            stmt.bindLong(8, updateTime.getTime());
        }
    }

    /**
     * Same binding as the method above, but for the Android SQLiteStatement type; a change to one
     * must be made to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TrackInfo entity) {
        stmt.clearBindings();
 
        String goodsId = entity.getGoodsId();
        if (goodsId != null) {
            stmt.bindString(1, goodsId);
        }
 
        String goodsName = entity.getGoodsName();
        if (goodsName != null) {
            stmt.bindString(2, goodsName);
        }
 
        String goodsImage = entity.getGoodsImage();
        if (goodsImage != null) {
            stmt.bindString(3, goodsImage);
        }
        stmt.bindDouble(4, entity.getMaxPrice());
        stmt.bindDouble(5, entity.getMinPrice());
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(6, price);
        }
        stmt.bindLong(7, entity.getQuantity());
 
        Date updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(8, updateTime.getTime());
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Returns null when the key column is NULL. The offset lets the row start anywhere in the
        // cursor, so offset 3 reads the key from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public TrackInfo readEntity(Cursor cursor, int offset) {
        TrackInfo entity = new TrackInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TrackInfo entity, int offset) {
        // Fills an existing entity in place. Nullable columns are checked with isNull first, while
        // the NOT NULL columns at offsets 3, 4 and 6 are read without a check.
        entity.setGoodsId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGoodsName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGoodsImage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMaxPrice(cursor.getDouble(offset + 3));
        entity.setMinPrice(cursor.getDouble(offset + 4));
        entity.setPrice(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setQuantity(cursor.getInt(offset + 6));
        entity.setUpdateTime(cursor.isNull(offset + 7) ? null : new Date(cursor.getLong(offset + 7)));
     }
    
    @Override
    protected final String updateKeyAfterInsert(TrackInfo entity, long rowId) {
        // The key is the goodsId the entity already carries, so the SQLite rowId is not used for
        // it.
        return entity.getGoodsId();
    }
    
    @Override
    public String getKey(TrackInfo entity) {
        if(entity != null) {
            return entity.getGoodsId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TrackInfo entity) {
        // Unlike getKey, this dereferences the entity, so it needs a non-null argument.
        return entity.getGoodsId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
