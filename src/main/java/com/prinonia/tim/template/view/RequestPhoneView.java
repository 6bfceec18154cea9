/*
 * Shows the content of an ImGetPhoneInfo attr in the title of the request-phone layout and adds
 * the card to parent. The overridden classOfName gives Gson the typed token that makes the attr
 * cast work.
 */
package com.prinonia.tim.template.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.prinonia.tim.R;
import com.quavanor.mobile.tim.ui.base.business.IBusinessBack;
import com.quavanor.mobile.tim.ui.module.chat.layout.message.holder.ICustomMessageViewGroup;
import com.quavanor.mobile.tim.ui.template.CustomMessageData;
import com.quavanor.mobile.tim.ui.template.view.BaseView;
import com.prinonia.tim.template.bean.ImGetPhoneInfo;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class RequestPhoneView extends BaseView {

    public RequestPhoneView(Context context, ICustomMessageViewGroup parent, String data, IBusinessBack iBusinessBack) {
        super(context, parent, data, iBusinessBack);
        View card = LayoutInflater.from(context).inflate(R.layout.im_layout_request_phone, null, false);
        // A failed parse or missing attr throws here, and CustomMessageDraw then shows its
        // placeholder instead of this card.
        ImGetPhoneInfo attr = (ImGetPhoneInfo) info.getAttr();
        TextView contentTv = card.findViewById(R.id.tv_title);
        contentTv.setText(attr.getContent());
        parent.addMessageContentView(card);
    }

    @Override
    protected Type classOfName() {
        return new TypeToken<CustomMessageData<ImGetPhoneInfo>>() {
        }.getType();
    }
}
