/*
 * Keeps the signed-in user in two stores, a greenDAO "user_db" table and a JSON copy under
 * "userInfo" in the "user_sp" preferences, together with the last service QQ and login phone.
 * Writes go to the table first and then the JSON copy; reads prefer the table row and fall back to
 * the JSON. logout runs clear, which empties the table and the whole preferences file. Each
 * database call builds its own DaoMaster and session.
 */
package com.bravario.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.fastjson.JSON;
import com.bravario.greendao.gen.DaoMaster;
import com.bravario.greendao.gen.DaoSession;
import com.bravario.greendao.gen.UserInfoDao;
import com.bravario.model.UserInfo;

import java.util.List;

/**
 * 用户数据 数据库
 */
public class UserDataUtil {

    private static final String dbName = "user_db";
    private static final String spName = "user_sp";
    private Context mContext;
    private DaoMaster.DevOpenHelper openHelper;

    private SharedPreferences sp;

    private static volatile UserDataUtil instance = null;
    /**
     * The context from the first call is kept; later context arguments are ignored.
     */
    public static UserDataUtil getInstance(Context context) {
        if (instance == null) {
            synchronized(UserDataUtil.class) {
                if (instance == null) {
                    instance = new UserDataUtil(context);
                }
            }
        }
        return instance;
    }

    public UserDataUtil(Context context){
        mContext = context;
        //这里开发模式
        openHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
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
     * 用户信息存在 即已经登陆
     */
    public boolean isLogin() {

        List<UserInfo> userInfos = queryAll();

        // True if the table has any row or the preferences still hold parseable user JSON; the
        // user ID is not checked here.
        return !CollectionUtil.isEmpty(userInfos) || getUserInfoSp() != null;
    }

    public void logout() {

        clear();
    }

    /**
     * 最新用户信息
     */
    public UserInfo getUserInfo() {

        List<UserInfo> infos = queryAll();
        // The query has no ordering, so this relies on save keeping at most one row.
        UserInfo info = !CollectionUtil.isEmpty(infos) ? infos.get(0) : null;

        // A missing row or one with a blank user ID falls back to the JSON copy.
        if (info == null || StringUtil.isEmpty(info.getUserID())){
            info = getUserInfoSp();
        }

        // Never returns null: with nothing stored, callers get an empty UserInfo and must test its
        // fields instead.
        return info != null ? info : new UserInfo();
    }

    /**
     * 添加单个对象记录
     *
     * @param info
     */
    public void save(UserInfo info) {

        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        UserInfoDao userInfoDao = daoSession.getUserInfoDao();

        // Removing old rows first keeps the table at a single user, so the plain insert does not
        // collide with an earlier key.
        if (userInfoDao.count() > 0){
            userInfoDao.deleteAll();
        }
        userInfoDao.insert(info);

        saveUserInfoSp(info);
    }

    private void saveUserInfoSp(UserInfo info) {

        // A null user leaves the earlier JSON copy untouched.
        if (info != null) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("userInfo", JSON.toJSONString(info));
            editor.apply();
        }
    }

    private UserInfo getUserInfoSp() {

        String userInfo = sp.getString("userInfo", "");
        if (!StringUtil.isEmpty(userInfo)) {

            return JSON.parseObject(userInfo, UserInfo.class);
        }
        return null;
    }


    /**
     * 更新一条记录信息
     *
     * @param entity
     */
    public void update(UserInfo entity) {

        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();

        // The preferences copy is overwritten after the table update.
        daoSession.getUserInfoDao().update(entity);

        saveUserInfoSp(entity);
    }

    /**
     * 删除单条记录
     *
     * @param entity
     */
    public void delete(UserInfo entity) {

        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        // Only the table row is removed; the JSON copy stays, so isLogin and getUserInfo can still
        // see this user.
        daoSession.getUserInfoDao().delete(entity);
    }

    /**
     * 查询所有记录信息
     *
     * @return
     */
    public List<UserInfo> queryAll() {

        DaoMaster daoMaster = new DaoMaster(getDaoSession());
        DaoSession daoSession = daoMaster.newSession();
        List<UserInfo> list = daoSession.getUserInfoDao().queryBuilder().list();

        return list;
    }


    /**
     * 删除所有用户记录并清空缓存
     */
    public void clear() {

        DaoMaster daoMaster = new DaoMaster(getDaoSession());
        DaoSession daoSession = daoMaster.newSession();
        daoSession.getUserInfoDao().deleteAll();

        SharedPreferences.Editor editor = sp.edit();
        // Clears every key in user_sp, so the saved service QQ and login phone are lost on logout
        // as well.
        editor.clear();
        editor.apply();
    }

    /**
     * 保存应用上次请求的客服QQ
     */
    public void saveServiceQQ(String serviceQQ){

        SharedPreferences.Editor editor = sp.edit();
        editor.putString("serviceQQ",serviceQQ);
        editor.apply();

    }

    /**
     * 获取上次请求的客服QQ
     */
    public String getServiceQQ(){

        // Returns an empty string if nothing was saved or after clear.
        return sp.getString("serviceQQ","");

    }

    /**
     * 保存登录手机号码
     */
    public void saveLoginPhone(String phoneNum){

        SharedPreferences.Editor editor = sp.edit();
        editor.putString("loginPhone",phoneNum);
        editor.apply();

    }

    /**
     * 获取登录手机号码
     */
    public String getLoginPhone(){

        return sp.getString("loginPhone","");

    }
}
