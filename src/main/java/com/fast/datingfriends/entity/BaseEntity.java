/*
 * Empty generic class with one type parameter and no fields or methods.
 */
package com.fast.datingfriends.entity;

public class BaseEntity<T> {
}
