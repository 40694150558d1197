/*
 * A body type with no fields for the verify-code replies, so Gson drops any data fields sent.
 */
package com.fast.datingfriends.df_entity;

public class DF_CodeEntity {
}
