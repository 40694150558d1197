package com.fast.datingfriends.df_entity;

/**
 * The chat (IM) service's app id.
 */
public class TxImVo {

    private long sdkappid;

    public long getSdkappid() {
        return sdkappid;
    }
}
