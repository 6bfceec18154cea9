/*
 * Builds the chat bubble of a report message from the shared card layout and adds it to the
 * message holder. info is read after the super call, and its attr must be the ImReportInfo named
 * in classOfName, or the cast in the constructor throws. Title and content appear as HTML text
 * with no picture, and a tap on the card hands info to the callback.
 */
package com.prinonia.tim.template.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.prinonia.tim.R;
import com.prinonia.tim.template.bean.ImReportInfo;
import com.quavanor.mobile.tim.ui.base.business.IBusinessBack;
import com.quavanor.mobile.tim.ui.module.chat.layout.message.holder.ICustomMessageViewGroup;
import com.quavanor.mobile.tim.ui.template.CustomMessageData;
import com.quavanor.mobile.tim.ui.template.view.BaseView;

import java.lang.reflect.Type;

/**
 * Report message (type 101): title and summary.
 * A tap hands the message data to IBusinessBack.onClickView.
 */
public class ReportView extends BaseView {

    public ReportView(Context context, ICustomMessageViewGroup parent, String data, IBusinessBack iBusinessBack) {
        super(context, parent, data, iBusinessBack);
        // No parent and not attached; the card enters the holder only via addMessageContentView,
        // after binding.
        View card = LayoutInflater.from(context).inflate(R.layout.im_layout_card, null, false);
        ImReportInfo attr = (ImReportInfo) info.getAttr();
        ImageView img = card.findViewById(R.id.card_img);
        TextView title = card.findViewById(R.id.card_title);
        TextView content = card.findViewById(R.id.card_content);
        // Always hidden, since a report carries no image field.
        img.setVisibility(View.GONE);
        setTextHtml(title, attr.getTitle());
        setTextHtml(content, attr.getContent());
        // The whole info goes to the callback; a null callback turns taps into no-ops.
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIBusinessBack != null) {
                    mIBusinessBack.onClickView(info);
                }
            }
        });
        parent.addMessageContentView(card);
    }

    /**
     * Keeps ImReportInfo as the generic argument through erasure, matching the cast above.
     */
    @Override
    protected Type classOfName() {
        return new TypeToken<CustomMessageData<ImReportInfo>>() {
        }.getType();
    }
}
