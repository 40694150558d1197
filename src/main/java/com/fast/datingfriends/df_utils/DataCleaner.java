package com.fast.datingfriends.df_utils;

/**
 * The chat (IM) state of the app: the IM app id and the signed-in IM identity. The app has no chat
 * screens and no IM SDK, so this only keeps what it is given.
 */
public class DataCleaner {

    private static final DataCleaner INSTANCE = new DataCleaner();

    private int sdkAppId;
    private String imId;
    private String imSign;

    public static DataCleaner getInstance() {
        return INSTANCE;
    }

    public void initSdk(int sdkAppId) {
        this.sdkAppId = sdkAppId;
    }

    public void loginIm(String imId, String imSign) {
        this.imId = imId;
        this.imSign = imSign;
    }

    /**
     * Drops the signed-in IM identity.
     */
    public void clear() {
        imId = null;
        imSign = null;
    }
}
