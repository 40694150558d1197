package com.fast.datingfriends.df_entity;

/**
 * The address of static files, this install's id (0 = none yet) and the name a downloaded ad file
 * is saved under.
 */
public class InitDataVo {

    private String staticUrl;
    private long uniqueId;
    private String fileKey;

    public String getStaticUrl() {
        return staticUrl;
    }

    public long getUniqueId() {
        return uniqueId;
    }

    public String getFileKey() {
        return fileKey;
    }
}
