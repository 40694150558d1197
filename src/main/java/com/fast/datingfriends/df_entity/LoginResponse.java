package com.fast.datingfriends.df_entity;

/**
 * A server login: the user (null when signed out), the chat identity and the app settings.
 */
public class LoginResponse {

    private UserVo userVo;
    private UserTokenVo userTokenVo;
    private ConfigVo configVo = new ConfigVo();

    public UserVo getUserVo() {
        return userVo;
    }

    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }

    public UserTokenVo getUserTokenVo() {
        return userTokenVo;
    }

    public ConfigVo getConfigVo() {
        return configVo;
    }
}
