/*
 * The chat's input view. The send button turns non-blank text into a text message for
 * mMessageHandler, and the more button toggles a panel whose camera and album buttons call
 * mInputMoreClick. Each input is first reported to the business callback by its kind. Both
 * handlers are optional fields set by other classes: without them the inputs are still reported,
 * and the field is still cleared.
 */
package com.prinonia.tim.modules.chat.layout.input;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.prinonia.tim.R;
import com.prinonia.tim.utils.InputMoreClick;
import com.quavanor.mobile.tim.ui.base.business.IBusinessBack;
import com.quavanor.mobile.tim.ui.module.chat.base.BaseInputFragment;
import com.quavanor.mobile.tim.ui.module.message.MessageInfo;
import com.quavanor.mobile.tim.ui.module.message.MessageInfoUtil;

/**
 * The chat input: the business shortcut bar, a text field with send, and a "more" panel with
 * camera and album. Input kinds are reported to IBusinessBack.onInputLayout (1 photo, 2 album,
 * 4 text).
 */
public class InputLayout extends LinearLayout {
    /**
     * Optional; when null, the camera and album buttons only report their kind.
     */
    public InputMoreClick mInputMoreClick;
    /**
     * Set by ChatLayout.initDefault to send through the chat kit.
     */
    public MessageHandler mMessageHandler;
    protected IBusinessBack mIBusinessBack;
    protected EditText mTextInput;
    protected TextView mSendButton;
    protected View mMorePanel;
    protected View mCameraButton;
    protected View mPictureButton;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.chat_input_layout, this);
        mTextInput = findViewById(R.id.chat_message_input);
        mSendButton = findViewById(R.id.send_btn);
        mMorePanel = findViewById(R.id.more_groups);
        mCameraButton = findViewById(R.id.camera_btn);
        mPictureButton = findViewById(R.id.picture_btn);
        // The more button toggles the panel between shown and removed from the layout.
        findViewById(R.id.more_btn).setOnClickListener(v ->
                mMorePanel.setVisibility(mMorePanel.getVisibility() == VISIBLE ? GONE : VISIBLE));
        mSendButton.setOnClickListener(v -> sendText());
        mCameraButton.setOnClickListener(v -> {
            // The kind is reported before the camera callback runs.
            reportInput(1);
            if (mInputMoreClick != null) {
                mInputMoreClick.onCameraCallBack();
            }
        });
        mPictureButton.setOnClickListener(v -> {
            reportInput(2);
            if (mInputMoreClick != null) {
                mInputMoreClick.onAlbumCallBack();
            }
        });
    }

    private void sendText() {
        String text = mTextInput.getText().toString();
        // Blank or whitespace-only text is ignored, but sent text keeps its spaces: "  hi " is
        // sent as it stands.
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        // Reported even when no handler is set.
        reportInput(4);
        if (mMessageHandler != null) {
            mMessageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text));
        }
        // The field is cleared after the message is built from the text, so the message keeps it.
        mTextInput.setText("");
    }

    private void reportInput(int type) {
        if (mIBusinessBack != null) {
            mIBusinessBack.onInputLayout(type);
        }
    }

    public void setIBusinessBack(IBusinessBack iBusinessBack) {
        mIBusinessBack = iBusinessBack;
    }

    public void setSendButton(int resId) {
        // Sets the send button's background from a drawable resource id.
        mSendButton.setBackgroundResource(resId);
    }

    /**
     * Shows the panel (e.g. the business shortcuts) above the text field.
     */
    public void replaceBusinessGroup(BaseInputFragment fragment) {
        ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction()
                .replace(R.id.business_group_container, fragment).commitAllowingStateLoss();
    }

    /**
     * Hides the keyboard for the text field, drops its focus and closes the more panel.
     */
    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mTextInput.getWindowToken(), 0);
        mTextInput.clearFocus();
        mMorePanel.setVisibility(GONE);
    }

    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }
}
