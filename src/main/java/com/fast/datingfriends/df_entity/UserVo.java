/*
 * The logged-in user inside a LoginResponse: a user id and an int mode whose values are not
 * defined here.
 */
package com.fast.datingfriends.df_entity;

public class UserVo {

    private long userId;
    private int userMode;

    public long getUserId() {
        return userId;
    }

    public int getUserMode() {
        return userMode;
    }
}
