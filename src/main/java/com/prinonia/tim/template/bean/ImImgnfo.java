/*
 * Holds the one picture url of an image message, which ImgView hands straight to setImgShow.
 */
package com.prinonia.tim.template.bean;

import java.io.Serializable;

/**
 * attr payload of an image message (type 105). Field names match the JSON keys.
 */
public class ImImgnfo implements Serializable {
    private String img_url;

    public String getImg_url() {
        return img_url;
    }
}
