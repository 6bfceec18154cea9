/*
 * Carries the content text of a phone request; with no setter or constructor, only reflective JSON
 * parsing fills it.
 */
package com.prinonia.tim.template.bean;

import java.io.Serializable;

/**
 * attr payload of a phone request message (type 111). Field names match the JSON keys.
 */
public class ImGetPhoneInfo implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }
}
