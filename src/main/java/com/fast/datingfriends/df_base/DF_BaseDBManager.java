/*
 * Lazily builds one GreenDao session over the "106-db" database, opened writable with the app
 * context, and hands it to every manager and adapter.
 */
package com.fast.datingfriends.df_base;

import com.fast.datingfriends.DF_MyApplication;
import com.fast.datingfriends.gddb.DaoMaster;
import com.fast.datingfriends.gddb.DaoSession;

/**
 * Description : {GreenDao管理类}
 */
public class DF_BaseDBManager {
  //管理类实例
  private static DF_BaseDBManager INSTANCE = null;
  //数据库操作对象
  private DaoSession daoSession;

  /**
   * 构造方法
   */
  private DF_BaseDBManager(){
    // GreenDao's DevOpenHelper drops and recreates all tables when the schema version rises, so
    // stored rows are lost on upgrade.
    DaoMaster.DevOpenHelper openHelper = new DaoMaster.DevOpenHelper(
            DF_MyApplication.getAppContext(), "106-db", null);
    DaoMaster daoMaster = new DaoMaster(openHelper.getWritableDatabase());
    daoSession = daoMaster.newSession();
  }

  public static DF_BaseDBManager getINSTANCE(){
    if(INSTANCE == null){
      INSTANCE = new DF_BaseDBManager();
    }
    return INSTANCE;
  }


  public DaoSession getDaoSession() {
    return daoSession;
  }
}
