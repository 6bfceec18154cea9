/*
 * A tag id and name exposed as public fields, without accessors.
 */
package com.evrivo.project.entity;

import java.io.Serializable;

public class SellPointTagInfo implements Serializable {
    public int tagId;
    public String tagName;
}
