/*
 * Builds one DAO for each of the three entity types over a single Database. Each DAO gets its own
 * copy of the shared DaoConfig, with a cache of the requested IdentityScopeType, and is registered
 * so the session can route calls by entity class; clear() empties those caches.
 */
package com.fast.datingfriends.gddb;

import com.fast.datingfriends.df_db.DF_Comment;
import com.fast.datingfriends.df_db.DF_Dynamic;
import com.fast.datingfriends.df_db.DF_User;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig dF_UserDaoConfig;
    private final DaoConfig dF_CommentDaoConfig;
    private final DaoConfig dF_DynamicDaoConfig;

    private final DF_UserDao dF_UserDao;
    private final DF_CommentDao dF_CommentDao;
    private final DF_DynamicDao dF_DynamicDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold a config for each of the three DAO classes, or get returns null and
        // clone throws. Cloning keeps this session's cache apart from other sessions built from
        // the same map.
        dF_UserDaoConfig = daoConfigMap.get(DF_UserDao.class).clone();
        dF_UserDaoConfig.initIdentityScope(type);

        dF_CommentDaoConfig = daoConfigMap.get(DF_CommentDao.class).clone();
        dF_CommentDaoConfig.initIdentityScope(type);

        dF_DynamicDaoConfig = daoConfigMap.get(DF_DynamicDao.class).clone();
        dF_DynamicDaoConfig.initIdentityScope(type);

        // The configs are prepared before the DAOs are built, because each DAO takes its config
        // when it is constructed.
        dF_UserDao = new DF_UserDao(dF_UserDaoConfig, this);
        dF_CommentDao = new DF_CommentDao(dF_CommentDaoConfig, this);
        dF_DynamicDao = new DF_DynamicDao(dF_DynamicDaoConfig, this);

        // Registering links each entity class to its DAO for the session's class-based operations.
        registerDao(DF_User.class, dF_UserDao);
        registerDao(DF_Comment.class, dF_CommentDao);
        registerDao(DF_Dynamic.class, dF_DynamicDao);
    }
    
    /**
     * Drops the cached entities of all three DAOs, so later loads read from the database again.
     */
    public void clear() {
        dF_UserDaoConfig.clearIdentityScope();
        dF_CommentDaoConfig.clearIdentityScope();
        dF_DynamicDaoConfig.clearIdentityScope();
    }

    public DF_UserDao getDF_UserDao() {
        return dF_UserDao;
    }

    public DF_CommentDao getDF_CommentDao() {
        return dF_CommentDao;
    }

    public DF_DynamicDao getDF_DynamicDao() {
        return dF_DynamicDao;
    }

}
