/*
 * Shared base of the template views. The constructor stores its inputs and at once parses data
 * into info with the Type from classOfName. Subclasses override classOfName to get a typed attr.
 * The override runs before the subclass constructor body, so it must not use subclass fields.
 * Helpers cover HTML text, thumbnail loading and empty-string checks.
 */
package com.prinonia.tim.template.view;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prinonia.tim.R;
import com.prinonia.tim.base.business.IBusinessBack;
import com.prinonia.tim.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.prinonia.tim.template.CustomMessageData;
import com.google.gson.Gson;

import java.lang.reflect.Type;

public class BaseView {
    protected ICustomMessageViewGroup parent;
    protected Context mContext;
    protected IBusinessBack mIBusinessBack;
    protected String data;
    protected CustomMessageData info;

    public BaseView(Context context, ICustomMessageViewGroup parent, String data, IBusinessBack iBusinessBack) {
        mContext = context;
        this.data = data;
        mIBusinessBack = iBusinessBack;
        jsonToObjByType();
    }

    /**
     * A parse error is swallowed and leaves info null, so a subclass that dereferences info then
     * throws.
     */
    protected void jsonToObjByType() {
        try {
            Log.e("edsasxad: ", data+ " end ");
            info = new Gson().fromJson(data, classOfName());
        } catch (Exception e) {

        }
    }

    /**
     * Hides the view for null, empty or "null" text; otherwise renders the string as HTML.
     */
    protected void setTextHtml(TextView html, String htmlStr) {
        if (isNull(htmlStr) == true) {
            html.setVisibility(View.GONE);
        } else {
            html.setText(Html.fromHtml(htmlStr));
        }
    }

    /**
     * Rewrites the URL to a smaller image before loading it with a placeholder. "a-fdd2000.jpg"
     * becomes "a-fdd300.jpg", and "a.jpg" gets "?imageMogr2/thumbnail/240x/format/webp" appended.
     * A URL that already holds "?" is left as is.
     */
    protected void setImgShow(ImageView img, String url) {
        if (url != null) {
            if (url.indexOf("-fdd2000") != -1) {
                url = url.replace("-fdd2000", "-fdd300");
            } else if (url.indexOf("?") < 0) {
                url += "?imageMogr2/thumbnail/240x/format/webp";
            }
        }

        Glide.with(mContext).load(url).apply(
                new RequestOptions().placeholder(R.drawable.im_placeholder)
        ).into(img);
    }

    protected Type classOfName() {
        return CustomMessageData.class;
    }

    protected boolean hasText(String str) {
        if (str == null || str.length() <= 0) {
            return false;
        }
        return true;
    }

    /**
     * True for null, empty and any casing of "null", such as "NULL".
     */
    protected boolean isNull(String str) {
        if (hasText(str) == false) {
            return true;
        }
        if (str.equalsIgnoreCase("null")) {
            return true;
        }
        return false;
    }
}
