/*
 * Assigns each bindable variable name a fixed integer index, from 0 for _all up to 14. Binding
 * classes compare these in setVariable, and DataBinderMapperImpl.InnerBrLookup maps the same
 * numbers back to names.
 */
package com.fast.datingfriends;

public class BR {
  public static final int _all = 0;

  public static final int feedBackHandler = 1;

  public static final int upHandler = 2;

  public static final int clickLogin = 3;

  public static final int meetHandler = 4;

  public static final int nearbyHandler = 5;

  public static final int editHandler = 6;

  public static final int myHandler = 7;

  public static final int releaseHandler = 8;

  public static final int phoneLoginHandler = 9;

  public static final int friendHandler = 10;

  public static final int peopleHandler = 11;

  public static final int dynamicHandler = 12;

  public static final int improveHandler = 13;

  public static final int verifyCodeHandler = 14;
}
