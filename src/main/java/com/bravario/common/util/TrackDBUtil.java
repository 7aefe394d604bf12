/*
 * Keeps tracking records in the greenDAO-managed "track_db" database through a lazily created
 * single instance that owns one open helper. Each query or write builds a fresh DaoMaster and
 * session on a readable or writable database, so no session state carries over between calls.
 * Reads come back twenty per page, newest update first.
 */
package com.bravario.common.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.bravario.greendao.gen.DaoMaster;
import com.bravario.greendao.gen.DaoSession;
import com.bravario.greendao.gen.TrackInfoDao;
import com.bravario.model.TrackInfo;

import java.util.List;

/**
 * 追踪数据库
 */
public class TrackDBUtil {

    /**
     * greenDAO's DevOpenHelper drops and recreates all tables when the schema version rises, so
     * stored records do not survive an upgrade.
     */
    private static final String dbName = "track_db";


    private Context mContext;
    private DaoMaster.DevOpenHelper openHelper;

    private static volatile TrackDBUtil instance = null;
    /**
     * The context from the first call is kept for the process lifetime; later context arguments
     * are ignored.
     */
    public static TrackDBUtil getInstance(Context context) {
        if (instance == null) {
            synchronized(TrackDBUtil.class) {
                if (instance == null) {
                    instance = new TrackDBUtil(context);
                }
            }
        }
        return instance;
    }

    public TrackDBUtil(Context context){
        mContext = context;
        //这里开发模式
        openHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        // Write-ahead logging lets reads run alongside a write on this database.
        openHelper.setWriteAheadLoggingEnabled(true);
    }

    /**
     * 获取可读数据库
     * @return
     */
    private SQLiteDatabase getDaoSession() {

        //内部会判断是否存在db
        if (openHelper == null){
            openHelper = new DaoMaster.DevOpenHelper(mContext, dbName, null);
        }

        return openHelper.getReadableDatabase();
    }

    /**
     * 获取可写数据库
     * @return
     */
    private SQLiteDatabase getWritableDatabase(){

        //内部会判断是否存在db
        if (openHelper == null){
            openHelper = new DaoMaster.DevOpenHelper(mContext, dbName, null);
        }

        return openHelper.getWritableDatabase();
    }

    /**
     * 按更新时间倒序分页查询记录
     *
     * @return
     */
    public List<TrackInfo> queryInfoByPage(int pageNum) {

        DaoMaster daoMaster = new DaoMaster(getDaoSession());
        DaoSession daoSession = daoMaster.newSession();

        // Pages are zero-based, with twenty rows each: pageNum 2 skips 40 rows and returns rows 41
        // to 60 by descending UpdateTime. Past the last page, the list is empty.
        List<TrackInfo> infos = daoSession.getTrackInfoDao().queryBuilder()
                .offset(pageNum*10*2)//每页20条
                .orderDesc(TrackInfoDao.Properties.UpdateTime)
                .limit(10*2)//每页20条
                .list();


        return infos;
    }

    /**
     * 添加单个对象记录
     *
     * @param info
     */
    public void addOneInfo(TrackInfo info) {
        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();

        // A record whose key already exists replaces the stored row, so adding the same item again
        // refreshes it instead of failing.
        daoSession.getTrackInfoDao().insertOrReplace(info);

    }

    /**
     * 按主键批量删除记录
     *
     * @param goodIds
     */
    public void deleteByKeys(List<String> goodIds) {

        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        // All keys are deleted in a single transaction.
        daoSession.getTrackInfoDao().deleteByKeyInTx(goodIds);
    }

    /**
     * 删除所有记录
     */
    public void deletaAll() {

        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        daoSession.getTrackInfoDao().deleteAll();

    }

}
