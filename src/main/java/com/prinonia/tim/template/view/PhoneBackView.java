/*
 * Fills the phone-back layout with the content_html of an ImPhoneBackInfo attr and adds it to
 * parent. classOfName gives Gson the typed token that makes the attr cast work.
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
import com.prinonia.tim.template.bean.ImPhoneBackInfo;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class PhoneBackView extends BaseView {
    public PhoneBackView(Context context, ICustomMessageViewGroup parent, String data, IBusinessBack iBusinessBack) {
        super(context, parent, data, iBusinessBack);
        View card = LayoutInflater.from(context).inflate(R.layout.im_layout_phone_back, null, false);
        // Throws if parsing failed or attr is absent; CustomMessageDraw catches that and shows its
        // placeholder.
        ImPhoneBackInfo attr = (ImPhoneBackInfo) info.getAttr();
        TextView contentTv = card.findViewById(R.id.tv_phone_back);
        // Set directly with setText rather than through setTextHtml.
        contentTv.setText((attr.getContent_html()));
        parent.addMessageContentView(card);
    }

    @Override
    protected Type classOfName() {
        return new TypeToken<CustomMessageData<ImPhoneBackInfo>>() {
        }.getType();
    }
}
