/*
 * Holds a single phone number string.
 */
package com.qualenor.main.entity;

public class UserPhoneEntity {

    public String phone;
}
