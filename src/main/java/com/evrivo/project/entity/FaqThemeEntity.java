/*
 * Pairs a tag id with the name shown for it.
 */
package com.evrivo.project.entity;

import java.io.Serializable;

/**
 * One FAQ category (question tag).
 */
public class FaqThemeEntity implements Serializable {
    public int tagId;
    public String tagName;
}
