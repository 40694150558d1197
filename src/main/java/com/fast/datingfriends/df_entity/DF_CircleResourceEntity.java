/*
 * One media item of a circle post, giving the circle's id and its URL, as listed in
 * DF_TotalCircleEntity.
 */
package com.fast.datingfriends.df_entity;

public class DF_CircleResourceEntity {

    private long circleId;
    private String url;

    public long getCircleId() {
        return circleId;
    }

    public String getUrl() {
        return url;
    }
}
