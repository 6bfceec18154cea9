/*
 * Builds a bottom sheet in code from the options gathered by its Builder, which is the only way to
 * create the dialog. Each row is a centred text line, and rows with empty text are skipped, so an
 * unset subtitle takes no space. The two WeChat rows pass a scene number and the Builder's share
 * fields to ShareUtil.shareToWX. The copy row passes the URL to ShareUtil.shareCopy. Each action
 * then dismisses the sheet.
 */
package com.quavanor.mobile.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavanor.mobile.utils.ShareUtil;

/**
 * Bottom share sheet for a web page opened from Flutter or H5: WeChat friend, Moments and, when
 * shown, copy link.
 */
public class FlutterShareH5Dialog extends Dialog {
    private final Activity activity;
    /**
     * Read only when onCreate runs, so Builder changes made after create() but before the first
     * show still appear.
     */
    private final Builder builder;

    private FlutterShareH5Dialog(Activity activity, Builder builder) {
        super(activity);
        this.activity = activity;
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        addText(root, builder.title, 16, 0xFF212121, null);
        addText(root, builder.subTitle, 12, 0xFF999999, null);
        addText(root, "微信好友", 15, 0xFF212121, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The friend row passes 0 and the Moments row 1; the number is only handed on to
                // ShareUtil.shareToWX.
                share(0);
            }
        });
        addText(root, "朋友圈", 15, 0xFF212121, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(1);
            }
        });
        if (builder.showCopy) {
            addText(root, "复制链接", 15, 0xFF212121, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareUtil.shareCopy(activity, builder.shareUrl);
                    dismiss();
                }
            });
        }
        addText(root, "取消", 15, 0xFF999999, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full width and content height, pinned to the bottom of the screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void share(int scene) {
        ShareUtil.shareToWX(activity, scene, builder.shareUrl, builder.shareTitle, builder.shareContent, builder.imageUrl, null);
        dismiss();
    }

    private void addText(LinearLayout root, String text, int sp, int color, View.OnClickListener listener) {
        // Null or empty text leaves the row out, together with any listener passed for it.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        // 12dp in pixels, used as padding on every side so each row has a comfortable tap area.
        int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, activity.getResources().getDisplayMetrics()));
        tv.setPadding(pad, pad, pad, pad);
        tv.setOnClickListener(listener);
        root.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public static class Builder {
        private final Activity activity;
        private String imageUrl;
        private String shareUrl;
        private String shareTitle;
        private String shareContent;
        /**
         * Default heading, kept whenever setTitle gets an empty value.
         */
        private String title = "分享";
        private String subTitle;
        /**
         * Copy link is shown unless showCopy(false) turns it off.
         */
        private boolean showCopy = true;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
            return this;
        }

        public Builder setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
            return this;
        }

        public Builder setShareContent(String shareContent) {
            this.shareContent = shareContent;
            return this;
        }

        /**
         * An empty title keeps "分享".
         */
        public Builder setTitle(String title) {
            if (!TextUtils.isEmpty(title)) {
                this.title = title;
            }
            return this;
        }

        /**
         * Unlike setTitle, any value is stored; an empty one leaves out the subtitle row.
         */
        public Builder setSubTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Builder showCopy(boolean showCopy) {
            this.showCopy = showCopy;
            return this;
        }

        public FlutterShareH5Dialog create() {
            // The dialog keeps this Builder object itself rather than copying its fields.
            return new FlutterShareH5Dialog(activity, this);
        }
    }
}
