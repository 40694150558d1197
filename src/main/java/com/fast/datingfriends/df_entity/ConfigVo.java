package com.fast.datingfriends.df_entity;

/**
 * App settings sent by the server: the WeChat app keys and the complaint dialog's title and text.
 */
public class ConfigVo {

    private String wechatAppId;
    private String wechatAppSecret;
    private String complaintTitle;
    private String complaintContent;

    public String getWechatAppId() {
        return wechatAppId;
    }

    public String getWechatAppSecret() {
        return wechatAppSecret;
    }

    public String getComplaintTitle() {
        return complaintTitle;
    }

    public String getComplaintContent() {
        return complaintContent;
    }
}
