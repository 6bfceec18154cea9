/*
 * A bottom-up dialog with one text field and a send button. The hint and the keyboard choice can
 * be set before the view exists: initView applies them, and setHint also updates a field that is
 * already built. On send, an OnSubmitClickListener takes priority and receives the dialog itself;
 * only when none is set does the text callback get the current text. Every dismissal reaches the
 * optional OnDismissListener after the base handling.
 */
package com.evrivo.project.dialog;

import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.evrivo.project.R;
import com.quavanor.mobile.dialog.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Bottom input box for a comment or reply, with a send button.
 */
public class InputMsgDialog extends BaseDialog {

    private String mHint;
    /**
     * True by default, so the keyboard opens unless showKeyBoard(false) is called before initView.
     */
    private boolean mShowKeyBoard = true;
    private OnSubmitClickListener mOnSubmitClickListener;
    private Function1<? super String, Unit> mOnSubmitContent;
    private OnDismissListener mOnDismissListener;
    private EditText etContent;

    public InputMsgDialog() {
        setLayoutId(R.layout.pro_dialog_input_msg);
        setBottomUp(true);
    }

    @Override
    protected void initView() {
        super.initView();
        etContent = mViewHolder.getView(R.id.etInputMsg);
        etContent.setHint(mHint);
        mViewHolder.getView(R.id.tvInputMsgSubmit).setOnClickListener(v -> {
            // When both kinds of listener are set, only this one runs.
            if (mOnSubmitClickListener != null) {
                mOnSubmitClickListener.onSubmitClick(this);
            } else if (mOnSubmitContent != null) {
                mOnSubmitContent.invoke(getContent());
            }
        });
        // getDialog() and its window can be null, for example when the fragment is not shown as a
        // dialog; the focus and keyboard request are then skipped.
        if (mShowKeyBoard && getDialog() != null && getDialog().getWindow() != null) {
            etContent.requestFocus();
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    public void setHint(String hint) {
        mHint = hint;
        // Before initView the field is null, and initView applies the stored hint instead.
        if (etContent != null) etContent.setHint(hint);
    }

    public void showKeyBoard(boolean show) {
        // Read only in initView, so a change after that has no effect on an open dialog.
        mShowKeyBoard = show;
    }

    /**
     * The listener gets this dialog and decides itself whether to close it.
     */
    public void setOnSubmitClickListener(OnSubmitClickListener listener) {
        mOnSubmitClickListener = listener;
    }

    /**
     * The listener gets the text entered.
     */
    public void setOnSubmitClickListener(Function1<? super String, Unit> listener) {
        mOnSubmitContent = listener;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    /**
     * The text entered, "" before the view exists.
     */
    public String getContent() {
        return etContent == null ? "" : etContent.getText().toString();
    }

    public void hideDialog() {
        // Closes even after the host has saved its state; the dismissal is then not kept in that
        // saved state.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the base handling for every way the dialog closes.
        if (mOnDismissListener != null) mOnDismissListener.onDismiss();
    }

    public interface OnSubmitClickListener {
        void onSubmitClick(InputMsgDialog view);
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
