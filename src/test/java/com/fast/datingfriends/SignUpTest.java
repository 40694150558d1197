package com.fast.datingfriends;

import com.fast.datingfriends.df_activity.DF_MainActivity;
import com.fast.datingfriends.df_base.DF_BaseDBManager;
import com.fast.datingfriends.df_db.DF_User;
import com.fast.datingfriends.gddb.DF_UserDao;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SignUpTest extends AppTestBase {

    @Test
    public void signUpFromTheLoginButtonStoresTheUserAndSignsIn() {
        DF_MainActivity main = signUp();
        DF_User me = DF_BaseDBManager.getINSTANCE().getDaoSession().getDF_UserDao().queryBuilder()
                .where(DF_UserDao.Properties.UserId.eq(13000000000L)).list().get(0);
        assertEquals("小雨", me.getNick());
        assertEquals(2, me.getSex());
        assertEquals("content://media/external/images/media/7", me.getHeadPhoto());
        assertTrue(DF_MyApplication.getLoginState());
        assertEquals(13000000000L, (long) DF_MyApplication.getUserId_2());
    }
}
