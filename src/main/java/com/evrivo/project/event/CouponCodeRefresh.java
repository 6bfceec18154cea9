/*
 * A single public content field, null until a search term is set.
 */
package com.evrivo.project.event;

/**
 * Asks the coupon code lists to reload; content is the search term of the search list.
 */
public class CouponCodeRefresh {
    public String content;
}
