/*
 * Empty class with no fields or methods.
 */
package com.fast.datingfriends.entity;

public class UserEntity {
}
