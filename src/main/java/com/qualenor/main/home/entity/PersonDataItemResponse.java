/*
 * A single int value paired with its action url; the value defaults to zero.
 */
package com.qualenor.main.home.entity;

import java.io.Serializable;

public class PersonDataItemResponse implements Serializable {

    /**
     * value : 1
     * actionUrl : 1
     */

    public int value;
    public String actionUrl;

}
