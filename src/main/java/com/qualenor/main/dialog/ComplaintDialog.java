/*
 * Shows a dialog with a title, a text field and left and right buttons, all set up from a Builder.
 * Builder.showBuild dismisses any ComplaintDialog already under the same tag, creates a new one,
 * hands it the Builder and shows it. onCreateView reads the Builder's labels, hint and callbacks;
 * the right button checks for empty input before passing the text to ComplaintReady. A dialog with
 * no Builder closes itself right after its view is created.
 */
package com.qualenor.main.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.qualenor.main.R;
import com.quavanor.mobile.basecore.utils.view.FToastUtils;

public class ComplaintDialog extends FDDDialogFragment {

    /**
     * Held only in memory and not saved in the fragment arguments, so a dialog recreated by the
     * system through the empty constructor has a null builder.
     */
    Builder builder;

    public ComplaintDialog() {
    }

    public void setBuilder(Builder builder) {
        this.builder = builder;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style must be set before super.onCreateDialog builds the dialog for the no-title
        // theme to take effect.
        super.setStyle(STYLE_NO_TITLE, R.style.default_dialog_theme);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.dialog_complaint, container, false);
        View contentLayout = root.findViewById(R.id.dialog_content_layout);
        ViewGroup.LayoutParams params = contentLayout.getLayoutParams();
        // The content is sized to 82% of screen width; for example, a 1080-pixel-wide screen gives
        // (int) 885.6 = 885 pixels.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * .82f);
        // A view with no layout params gets new FrameLayout params with wrap-content height;
        // otherwise only the width is replaced.
        if (null == params) {
            params = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            params.width = width;
        }
        contentLayout.setLayoutParams(params);
        contentLayout.requestLayout();
        if (builder != null) {
            final EditText editText = contentLayout.findViewById(R.id.dialog_content_edit);
            editText.setHint(builder.hint);
            editText.setText(builder.content);
            ((TextView) contentLayout.findViewById(R.id.dialog_title)).setText(builder.title);
            ((TextView) contentLayout.findViewById(R.id.dialog_left)).setText(builder.leftLabel);
            ((TextView) contentLayout.findViewById(R.id.dialog_right)).setText(builder.rightLabel);
            contentLayout.findViewById(R.id.dialog_left).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (builder != null && builder.leftBtnClickListener != null) {
                        builder.leftBtnClickListener.onClick(v);
                    }
                    // The left button always closes the dialog, whether or not a listener is set.
                    dismissAllowingStateLoss();
                }
            });
            contentLayout.findViewById(R.id.dialog_right).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (builder != null && builder.rightBtnClickListener != null) {
                        // This listener runs before the empty-input check, so it fires even when
                        // the dialog then stays open.
                        builder.rightBtnClickListener.onClick(v);
                    }
                    // The check applies only when emptyError is set; input of only spaces trims to
                    // empty, shows the toast and keeps the dialog open.
                    if (builder != null && !TextUtils.isEmpty(builder.emptyError) && TextUtils.isEmpty(editText.getText().toString().trim())) {
                        FToastUtils.showMsg(builder.emptyError);
                        return;
                    }

                    if (builder != null && builder.complaintReady != null) {
                        // Receives the untrimmed text, even though the empty check used the
                        // trimmed text.
                        builder.complaintReady.onReady(editText.getText().toString());
                    }
                    dismissAllowingStateLoss();
                }
            });
        } else {
            // Posting the dismiss delays it until after onCreateView returns, so a dialog
            // recreated without its Builder closes instead of showing empty fields.
            root.post(new Runnable() {
                @Override
                public void run() {
                    dismissAllowingStateLoss();
                }
            });
        }
        return root;
    }

    /**
     * Fields are package-private and read directly by the dialog; setters return nothing, so calls
     * cannot be chained.
     */
    public static class Builder {
        String title;
        String content;
        String hint;
        String emptyError;
        String leftLabel;
        String rightLabel;
        View.OnClickListener leftBtnClickListener;
        View.OnClickListener rightBtnClickListener;
        ComplaintReady complaintReady;

        public Builder() {

        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public void setEmptyError(String emptyError) {
            this.emptyError = emptyError;
        }

        public void setLeftLabel(String leftLabel) {
            this.leftLabel = leftLabel;
        }

        public void setRightLabel(String rightLabel) {
            this.rightLabel = rightLabel;
        }

        public void setLeftBtnClickListener(View.OnClickListener leftBtnClickListener) {
            this.leftBtnClickListener = leftBtnClickListener;
        }

        public void setRightBtnClickListener(View.OnClickListener rightBtnClickListener) {
            this.rightBtnClickListener = rightBtnClickListener;
        }

        public void setComplaintReady(ComplaintReady complaintReady) {
            this.complaintReady = complaintReady;
        }

        public void showBuild(FragmentManager fragmentManager, String tag) {
            try {
                Fragment fragment = fragmentManager.findFragmentByTag(tag);
                // Closing the old dialog under the same tag keeps a repeated showBuild from
                // stacking a second dialog on top.
                if (null != fragment && fragment instanceof ComplaintDialog) {
                    ((ComplaintDialog) fragment).dismissAllowingStateLoss();
                }
                ComplaintDialog complaintDialog = new ComplaintDialog();
                complaintDialog.setBuilder(this);
                // Any exception during lookup or showing is caught and ignored, so the caller gets
                // no dialog and no error.
                complaintDialog.show(fragmentManager, tag, true);
            } catch (Exception e) {

            }
        }
    }

    public interface ComplaintReady {
        void onReady(String content);
    }
}
