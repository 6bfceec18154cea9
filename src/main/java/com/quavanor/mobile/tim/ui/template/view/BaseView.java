/*
 * Base for views built from a custom message's JSON. The constructor stores the context, the raw
 * string and the callback, then parses the string into info with Gson. It uses the type from
 * classOfName, which subclasses override to fix the class of attr. Helpers hide empty or "null"
 * text and load images through Glide, applying a thumbnail URL rule.
 */
package com.quavanor.mobile.tim.ui.template.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavanor.mobile.tim.R;
import com.quavanor.mobile.tim.ui.base.business.IBusinessBack;
import com.quavanor.mobile.tim.ui.module.chat.layout.message.holder.ICustomMessageViewGroup;
import com.quavanor.mobile.tim.ui.template.CustomMessageData;
import com.google.gson.Gson;

import java.lang.reflect.Type;

public class BaseView {

    protected Context mContext;

    protected String data;

    protected CustomMessageData info;

    protected IBusinessBack mIBusinessBack;

    protected ICustomMessageViewGroup parent;

    public BaseView(Context context, ICustomMessageViewGroup parent, String data, IBusinessBack callback) {
        mContext = context;
        this.data = data;
        mIBusinessBack = callback;
        // Runs inside super(), so a subclass's classOfName override executes before that
        // subclass's own fields are set; the overrides shown use no fields.
        jsonToObjByType();
    }


    protected void jsonToObjByType() {
        try {
            Gson gson = new Gson();
            // On a parse error, info stays null.
            this.info = gson.fromJson(data, classOfName());
        }catch (Exception ex){
        }
    }

    @SuppressLint("WrongConstant")
    protected void setTextHtml(TextView textView,String text){
        // Only the empty case touches visibility; a non-empty text leaves visibility as it was.
        if (isNull(text)) {
            textView.setVisibility(View.GONE);
        }else{
            textView.setText(Html.fromHtml(text));
        }
    }
    @SuppressLint("CheckResult")
    protected void setImgShow(ImageView imageView,String url){
        if (url != null){
            // A URL with the -fdd2000 marker gets -fdd300 instead; otherwise a URL with no query
            // gets a thumbnail query appended, so a.jpg becomes
            // a.jpg?imageMogr2/thumbnail/240x/format/webp, and a URL that already has a query is
            // left alone.
            if (url.indexOf("-fdd2000") != -1) {
                url = url.replace("-fdd2000", "-fdd300");
            } else if (url.indexOf("?") < 0) {
                url += "?imageMogr2/thumbnail/240x/format/webp";
            }
        }

        Glide.with(mContext).load(url)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.im_placeholder)).into(imageView);
    }

    protected Type classOfName() {
        return CustomMessageData.class;
    }

    protected boolean hasText(String string) {
        return string != null && string.length() > 0;
    }

    /**
     * True for null, for empty text, or for the literal word null in any letter case, such as
     * NULL.
     */
    protected boolean isNull(String string) {
        if (!hasText(string))
            return true;
        if (string.equalsIgnoreCase("null"))
            return true;
        return false;
    }

}
