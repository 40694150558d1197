package com.fast.datingfriends.df_utils;

/**
 * The platform sent to the server with the start-up request.
 */
public enum PlatformType {
    ANDROID(1);

    private final int type;

    PlatformType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
