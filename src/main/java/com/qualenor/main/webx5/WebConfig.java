/*
 * Adapts the shared web configuration to this app's title bar. Page requests to set the right,
 * second-right and centre titles are drawn on mTitleBar, and every title call returns early while
 * mTitleBar is null. The centre title arrives as JSON parsed into a ContentEntity, whose fields
 * choose between an icon-font pair, a two-line title, an icon or plain text.
 */
package com.qualenor.main.webx5;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.quavanor.mobile.dialog.ChooseItemDialog;
import com.quavanor.mobile.entities.ShareConfigInfo;
import com.quavanor.mobile.upload.UploadVideoUtil;
import com.quavanor.mobile.upload.VideoUploadCallBack;
import com.quavanor.mobile.utils.StringUtils;
import com.quavanor.mobile.widget.TitleBar;
import com.prinonia.web.jsbridge.entity.ContentEntity;
import com.google.gson.Gson;

public class WebConfig extends BaseWebConfig implements VideoUploadCallBack {
    public TitleBar mTitleBar;
    UploadVideoUtil mUploadVideoUtil;

    public WebConfig(Activity activity) {
        super(activity);
    }

    @Override
    protected void titleBarRight(String title, float textSize) {
        if (mTitleBar == null) return;
        // A positive textSize renders the title as an icon at that size; zero or less sets it as
        // plain right text.
        if (textSize > 0) {
            mTitleBar.showTextViewIcon(mTitleBar.mTvRight, title, textSize);
        } else {
            mTitleBar.setRightText(title);
        }
    }

    @Override
    protected void titleBarSecondRight(String title, float textSize) {
        if (mTitleBar == null) return;
        // Same rule as titleBarRight, applied to the secondary right view.
        if (textSize > 0) {
            mTitleBar.showTextViewIcon(mTitleBar.mTvRightSecondary, title, textSize);
        } else {
            mTitleBar.mTvRightSecondary.setText(title);
        }
    }

    @Override
    protected void titleBarCenter(String title) {
        if (mTitleBar == null) return;
        // Parsing comes first, so a title that Gson rejects throws JsonSyntaxException out of this
        // method.
        ContentEntity contentEntity = new Gson().fromJson(title, ContentEntity.class);
        if (mTitleBar == null || mTitleBar.mTvTitle == null) return;

        // With two or more render entries, only the first two are used, as the left and right
        // parts.
        if (contentEntity.getRender() != null && contentEntity.getRender().size() > 1) {
            String titleLeft = contentEntity.getRender().get(0);
            String titleRight = contentEntity.getRender().get(1);
            // A left part containing "&" goes to showTextViewIcon with tbIconfont before mTvTitle;
            // otherwise the view order is swapped, unless the right part holds a newline.
            if (titleLeft.contains("&")) {
                mTitleBar.showTextViewIcon(mTitleBar.tbIconfont, mTitleBar.mTvTitle,
                        titleLeft, titleRight,
                        contentEntity.getIconColor(), contentEntity.getIconSize());
            } else {
                // A right part with a newline is shown as a title plus a secondary title instead
                // of an icon pair: ["Orders", "\nToday"] sets both texts.
                if (!TextUtils.isEmpty(titleRight) && titleRight.contains("\n")) {
                    mTitleBar.setTitleText(titleLeft);
                    mTitleBar.setSecondaryTitleText(titleRight);
                } else {
                    mTitleBar.showTextViewIcon(mTitleBar.mTvTitle, mTitleBar.tbIconfont, titleLeft, titleRight, contentEntity.getIconColor(), contentEntity.getIconSize());
                }

            }
        } else {
            // With fewer than two render entries, an icon takes priority over plain text.
            if (!StringUtils.isNull(contentEntity.getIcon())) {
                mTitleBar.showTextViewIcon(mTitleBar.mTvTitle, contentEntity.getIcon(),
                        contentEntity.getIconColor(), contentEntity.getIconSize());
            } else {
                mTitleBar.showTextViewIconFont(mTitleBar.mTvTitle, contentEntity.getText());
            }
        }
        // The title gets a click listener that does nothing, replacing any earlier listener.
        mTitleBar.mTvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


    private ChooseItemDialog mChooseImgVideoItemDialog = null;


    @Override
    protected void showImgVideoDialog(Object data) {
    }

    @Override
    protected void startCamera() {
    }

    @Override
    protected void onClickImageAdd(final int maximum) {
    }

    @Override
    protected void videoOrImgUpload(Object data) {
    }

    @Override
    protected void onClickMediaAdd(int maxCount, int minDuration, int maxDuration, String prompt) {

    }

    @Override
    public void onUploadVideoSuccess(boolean result, final String url) {

    }

    private void showVrShareDialog(final ShareConfigInfo shareConfigInfo) {



    }
}
