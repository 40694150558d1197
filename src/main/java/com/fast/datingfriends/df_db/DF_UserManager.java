/*
 * Lazily created, double-checked singleton whose insert adds a user row through the shared
 * DaoSession's user DAO.
 */
package com.fast.datingfriends.df_db;

import com.fast.datingfriends.df_base.DF_BaseDBManager;

public class DF_UserManager {
  private static volatile DF_UserManager INSTANCE = null;

  public static DF_UserManager getINSTANCE(){
    if (INSTANCE == null){
      synchronized (DF_UserManager.class){
        if (INSTANCE == null){
          INSTANCE = new DF_UserManager();
        }
      }

    }
    return INSTANCE;
  }

  public void insert(DF_User user){
    DF_BaseDBManager.getINSTANCE().getDaoSession().getDF_UserDao().insert(user);
  }

}
