/*
 * Public fields carry a tag id, the tag name and the selling-point text.
 */
package com.evrivo.project.entity;

import java.io.Serializable;

/**
 * One selling point of a project, under one tag.
 */
public class SellPointInfo implements Serializable {
    public int tagId;
    public String tagName;
    public String content;
}
