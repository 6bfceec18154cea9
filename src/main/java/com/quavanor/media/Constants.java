/*
 * Shared constants of the media module, here the image MIME types allowed in the picker.
 */
package com.quavanor.media;

public class Constants {

    /** Image types the picker lists. */
    public static final String[] SELECTION_IMAGE_MIME_TYPE_ARGS = {"image/png", "image/jpeg", "image/jpg"};
}
