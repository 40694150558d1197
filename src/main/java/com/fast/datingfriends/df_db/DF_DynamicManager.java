/*
 * Lazy double-checked singleton; insert stores a dynamic through the comment-sharing DaoSession's
 * dynamic DAO in one call.
 */
package com.fast.datingfriends.df_db;

import com.fast.datingfriends.df_base.DF_BaseDBManager;

public class DF_DynamicManager {
  private static volatile DF_DynamicManager INSTANCE = null;

  public static DF_DynamicManager getINSTANCE(){
    if (INSTANCE == null){
      synchronized (DF_DynamicManager.class){
        if (INSTANCE == null){
          INSTANCE = new DF_DynamicManager();
        }
      }

    }
    return INSTANCE;
  }

  public void insert(DF_Dynamic dynamic){
    DF_BaseDBManager.getINSTANCE().getDaoSession().getDF_DynamicDao().insert(dynamic);
  }

}
