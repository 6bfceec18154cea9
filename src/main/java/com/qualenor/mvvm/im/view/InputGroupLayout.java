/*
 * Extends the shared chat InputLayout for group chats by hiding the camera and picture buttons
 * when it is built. Callers turn each one back on with showCamera and showPicture.
 */
package com.qualenor.mvvm.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.prinonia.tim.modules.chat.layout.input.InputLayout;

/**
 * Chat input of a group chat, whose "more" panel shows only the actions turned on here.
 */
public class InputGroupLayout extends InputLayout {
    private boolean mAudioInputDisabled;

    public InputGroupLayout(Context context) {
        // Passes null attrs so both constructors go through the hiding done in the two-argument
        // one.
        this(context, null);
    }

    public InputGroupLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCameraButton.setVisibility(View.GONE);
        mPictureButton.setVisibility(View.GONE);
    }

    /**
     * This input has no voice button; the flag only records the choice.
     */
    public void disableAudioInput(boolean disable) {
        mAudioInputDisabled = disable;
    }

    public void showCamera() {
        mCameraButton.setVisibility(View.VISIBLE);
    }

    public void showPicture() {
        mPictureButton.setVisibility(View.VISIBLE);
    }
}
