/*
 * The shared reply wrapper of DF_NetWorkApi: a code, a message and a payload that is always a list
 * of T, even for one object.
 */
package com.fast.datingfriends.df_entity;

import java.util.List;

public class DF_BaseEntity<T> {

    private int code;
    private String message;
    private List<T> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<T> getData() {
        return data;
    }
}
