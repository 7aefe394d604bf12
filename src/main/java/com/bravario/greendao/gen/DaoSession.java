/*
 * Builds one greenDAO session over a database. For each of the two DAOs it copies the shared
 * config, sets that copy's identity scope, and creates the DAO bound to this session. It then
 * registers each DAO under its entity class, so session-level calls on UserInfo or TrackInfo
 * objects reach the right DAO.
 */
package com.bravario.greendao.gen;

import com.bravario.model.TrackInfo;
import com.bravario.model.UserInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig userInfoDaoConfig;
    private final DaoConfig trackInfoDaoConfig;

    private final UserInfoDao userInfoDao;
    private final TrackInfoDao trackInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning puts the identity scope set next on this session's own copy, so the config in
        // the shared map is left untouched.
        userInfoDaoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoDaoConfig.initIdentityScope(type);

        trackInfoDaoConfig = daoConfigMap.get(TrackInfoDao.class).clone();
        trackInfoDaoConfig.initIdentityScope(type);

        userInfoDao = new UserInfoDao(userInfoDaoConfig, this);
        trackInfoDao = new TrackInfoDao(trackInfoDaoConfig, this);

        registerDao(UserInfo.class, userInfoDao);
        registerDao(TrackInfo.class, trackInfoDao);
    }

    public UserInfoDao getUserInfoDao() {
        return userInfoDao;
    }

    public TrackInfoDao getTrackInfoDao() {
        return trackInfoDao;
    }

}
