/*
 * Shows the top-level old_version_notice of a person card payload in the phone-back layout. The
 * view is added to parent only when the notice is non-empty.
 */
package com.prinonia.tim.template.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.prinonia.tim.R;
import com.quavanor.mobile.tim.ui.base.business.IBusinessBack;
import com.quavanor.mobile.tim.ui.module.chat.layout.message.holder.ICustomMessageViewGroup;
import com.quavanor.mobile.tim.ui.template.CustomMessageData;
import com.quavanor.mobile.tim.ui.template.view.BaseView;
import com.prinonia.tim.template.bean.PersonCardInfo;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class PersonCardView extends BaseView {

    public PersonCardView(Context context, ICustomMessageViewGroup parent, String data, IBusinessBack iBusinessBack) {
        super(context, parent, data, iBusinessBack);
        View card = LayoutInflater.from(context).inflate(R.layout.im_layout_phone_back, null, false);
        // Reads the envelope field, not attr, so no PersonCardInfo field is shown here.
        String notice = info.getOld_version_notice();
        TextView contentTv = card.findViewById(R.id.tv_phone_back);
        contentTv.setText(notice);
        // With a null or empty notice the inflated card is dropped, and this view adds no content
        // to the bubble.
        if (!TextUtils.isEmpty(notice)){
            parent.addMessageContentView(card);
        }
    }

    @Override
    protected Type classOfName() {
        return new TypeToken<CustomMessageData<PersonCardInfo>>() {
        }.getType();
    }
}
