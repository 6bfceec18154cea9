/*
 * A player pushes video size, sample aspect, rotation and aspect mode into the render view, and
 * can add or remove IRenderCallback objects; getView returns the Android view to place in a
 * layout.
 */
package com.quavanor.mobile.basecore.ijk.view;

import android.view.View;

/**
 * A view that renders video and sizes itself to the video's size, aspect and rotation.
 */
public interface IRenderView {

    void setVideoSize(int videoWidth, int videoHeight);

    void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen);

    void setVideoRotation(int videoRotationDegree);

    void setAspectRatio(int aspectRatio);

    void addRenderCallback(IRenderCallback callback);

    void removeRenderCallback(IRenderCallback callback);

    View getView();

    boolean shouldWaitForResize();

    interface IRenderCallback {
    }
}
