/*
 * Single-method callback that a preview page implements so a rotate command can be sent to it.
 */
package com.quavanor.mobile.widget.imagepicker;

/**
 * A preview page that can turn its image by 90 degrees.
 */
public interface RotateCallback {
    void doRotate();
}
