/*
 * Shows an alert whose single button is the only way to act on it: touches outside are ignored and
 * every key press is consumed. The Builder stores an optional confirm listener and create attaches
 * itself to the dialog, which the button reads when tapped.
 */
package com.qualenor.main.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.qualenor.main.R;

public class DownloadApkFinishDialog extends DialogFragment {

    Builder builder;

    public DownloadApkFinishDialog() {
        // The style is set in the constructor so it is in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_alert);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_download_finish_dialog, container, false);
        TextView dialog_alert_positive = v.findViewById(R.id.dialog_alert_positive);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes every key event, including back, so together with the
                // disabled outside touch only the button can respond.
                return true;
            }
        });
        dialog_alert_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When a listener is set, the confirm button does not dismiss the dialog; the
                // listener must do that if needed.
                if (builder != null && builder.listener != null) {
                    builder.listener.onClick(v);
                } else {
                    dismiss();
                }
            }
        });
        return v;
    }

    public static class Builder {
        Context context;
        DownloadApkFinishDialog dialog;
        View.OnClickListener listener;


        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnConfirmListener(View.OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public DownloadApkFinishDialog create() {

            // Repeated create calls on one Builder return the same dialog instance, with the
            // Builder attached again each time.
            if (dialog == null) {
                dialog = new DownloadApkFinishDialog();
            }
            dialog.builder = this;
            return dialog;

        }
    }
}
