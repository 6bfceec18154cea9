/*
 * A bottom-up dialog that copies a title and a text into two views when its view is built, and
 * closes from its close button. The setters return the dialog for chaining and must run before it
 * is shown, because initView reads the fields only once.
 */
package com.evrivo.project.dialog;

import android.widget.TextView;

import com.evrivo.project.R;
import com.quavanor.mobile.dialog.BaseDialog;

/**
 * Shows a live room's title and introduction.
 */
public class LiveAboutDialog extends BaseDialog {

    private String mTitle;
    private String mContent;

    public LiveAboutDialog() {
        setLayoutId(R.layout.pro_dialog_live_about);
        setBottomUp(true);
    }

    public LiveAboutDialog setContentTitle(String title) {
        mTitle = title;
        return this;
    }

    public LiveAboutDialog setContent(String content) {
        mContent = content;
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        ((TextView) mViewHolder.getView(R.id.tvLiveAboutTitle)).setText(mTitle);
        ((TextView) mViewHolder.getView(R.id.tvLiveAboutContent)).setText(mContent);
        // dismissAllowingStateLoss lets the close button work even after the host's state has been
        // saved.
        mViewHolder.getView(R.id.tvLiveAboutClose).setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
