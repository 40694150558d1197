package com.fast.datingfriends.df_entity;

/**
 * The start-up ad: advertState 0 shows none, type 0 is an image (backFace) shown for countdown
 * seconds; a tap downloads face.
 */
public class StartUpAdVo {

    private int advertState;
    private int type;
    private String backFace;
    private long countdown;
    private String face;

    public int getAdvertState() {
        return advertState;
    }

    public int getType() {
        return type;
    }

    public String getBackFace() {
        return backFace;
    }

    public long getCountdown() {
        return countdown;
    }

    public String getFace() {
        return face;
    }
}
