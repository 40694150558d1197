/*
 * Singleton, created lazily with a double check on a volatile field, whose insert writes a comment
 * through the shared session's comment DAO.
 */
package com.fast.datingfriends.df_db;

import com.fast.datingfriends.df_base.DF_BaseDBManager;

public class DF_CommentManager {
  private static volatile DF_CommentManager INSTANCE = null;


  public static DF_CommentManager getINSTANCE(){
    if(INSTANCE == null){
      synchronized (DF_CommentManager.class){
        if(INSTANCE == null){
          INSTANCE = new DF_CommentManager();
        }
      }
    }
    return INSTANCE;
  }

  public void insert(DF_Comment comment){
    DF_BaseDBManager.getINSTANCE().getDaoSession().getDF_CommentDao().insert(comment);
  }

}
