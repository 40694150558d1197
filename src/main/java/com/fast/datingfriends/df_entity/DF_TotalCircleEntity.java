/*
 * One entry of the getCircleData feed, combining the poster's profile, the post's text and time
 * string in CircleVo, and the post's media list.
 */
package com.fast.datingfriends.df_entity;

import java.util.List;

public class DF_TotalCircleEntity {

    private DF_UserEntity userVo;
    private CircleVo circleVo;
    private List<DF_CircleResourceEntity> circleResourceVos;

    public DF_UserEntity getUserVo() {
        return userVo;
    }

    public CircleVo getCircleVo() {
        return circleVo;
    }

    public List<DF_CircleResourceEntity> getCircleResourceVos() {
        return circleResourceVos;
    }

    /**
     * Text and time as sent; timeStr is never parsed here, so any formatting comes from the
     * server.
     */
    public static class CircleVo {

        private String content;
        private String timeStr;

        public String getContent() {
            return content;
        }

        public String getTimeStr() {
            return timeStr;
        }
    }
}
