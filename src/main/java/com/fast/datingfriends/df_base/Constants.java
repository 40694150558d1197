package com.fast.datingfriends.df_base;

/**
 * 联盟相关常量类
 *
 */
public class Constants {
    /**
     * 联盟 AppId
     */
    public static final String APPID = "YOUR_APP_ID";

    /**
     * 开屏 广告id
     */
    public static final String SPLASH_POS_ID = "YOUR_SPLASH_POS_ID";
    /**
     * 横幅 广告位id
     */
    public static final String BANNER_POS_ID = "YOUR_BANNER_POS_ID";
    /**
     * 大广告id
     */
    public static final String UNIFIED_VIDEO_PICTURE_ID_LARGE = "YOUR_UNIFIED_VIDEO_PICTURE_ID_LARGE";
    /**
     * 插屏广告位id
     */
    public static final String CONTENT_AD_POS_ID = "YOUR_CONTENT_AD_POS_ID";
}
