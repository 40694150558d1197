/*
 * A user profile as the server sends it in getUserData and in each circle entry; it has only
 * getters, so values stay as parsed.
 */
package com.fast.datingfriends.df_entity;

public class DF_UserEntity {

    private long userId;
    private String nick;
    private String face;
    /**
     * A byte; its values are not defined in this class.
     */
    private byte sex;
    /**
     * Birth and age arrive as separate values and nothing here derives one from the other, so they
     * can disagree.
     */
    private long birth;
    private int age;
    private int height;
    private String city;

    public long getUserId() {
        return userId;
    }

    public String getNick() {
        return nick;
    }

    public String getFace() {
        return face;
    }

    public byte getSex() {
        return sex;
    }

    public long getBirth() {
        return birth;
    }

    public int getAge() {
        return age;
    }

    public int getHeight() {
        return height;
    }

    public String getCity() {
        return city;
    }
}
