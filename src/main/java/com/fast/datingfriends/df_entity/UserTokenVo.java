package com.fast.datingfriends.df_entity;

/**
 * The chat (IM) identity of a login.
 */
public class UserTokenVo {

    private String imId;
    private String imSign;

    public String getImId() {
        return imId;
    }

    public String getImSign() {
        return imSign;
    }
}
