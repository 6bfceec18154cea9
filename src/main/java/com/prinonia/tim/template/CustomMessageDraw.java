/*
 * Draws the custom element of an IM message by choosing a template view from its type code. onDraw
 * parses the element's JSON once into a raw CustomMessageData just to read type. It then passes
 * the same string to the matching view, which parses it again with its own typed attr and adds its
 * layout to parent. Unparseable payloads, unknown codes and exceptions thrown while a view builds
 * itself all end in a placeholder view.
 */
package com.prinonia.tim.template;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.prinonia.tim.R;
import com.quavanor.mobile.tim.ui.base.business.IBusinessBack;
import com.quavanor.mobile.tim.ui.module.chat.layout.message.holder.ICustomMessageViewGroup;
import com.quavanor.mobile.tim.ui.module.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.quavanor.mobile.tim.ui.template.CustomMessageData;
import com.quavanor.mobile.tim.ui.module.message.MessageInfo;
import com.prinonia.tim.template.view.CouponView;
import com.prinonia.tim.template.view.DiscountView;
import com.prinonia.tim.template.view.HouseCardView;
import com.quavanor.mobile.tim.ui.template.view.HouseView;
import com.quavanor.mobile.tim.ui.template.view.ImAttachementView;
import com.prinonia.tim.template.view.ImgTextView;
import com.prinonia.tim.template.view.ImgView;
import com.prinonia.tim.template.view.PersonCardView;
import com.prinonia.tim.template.view.PhoneBackView;
import com.prinonia.tim.template.view.ReportView;
import com.prinonia.tim.template.view.RequestPhoneView;
import com.prinonia.tim.template.view.TicketView;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMCustomElem;

public class CustomMessageDraw implements IOnCustomMessageDrawListener {
    /**
     * Passed unchanged to every template view; only HouseView also gets appType.
     */
    private IBusinessBack mIBusinessBack;
    private Context mContext;
    private int appType = 0;

    public CustomMessageDraw(Context context, int appType, IBusinessBack iBusinessBack) {
        mContext = context;
        mIBusinessBack = iBusinessBack;
        this.appType = appType;

    }

    /**
     * Expects the message's first element to be a TIMCustomElem; this cast sits outside both try
     * blocks. The bytes become a String with the platform default charset.
     */
    @Override
    public void onDraw(ICustomMessageViewGroup parent, MessageInfo info) {
        TIMCustomElem elem = (TIMCustomElem) info.getTIMMessage().getElement(0);
        CustomMessageData messageData = null;
        try {
            // With the raw class, Gson leaves attr untyped, which is enough because only type is
            // read here. A parse error is swallowed and leaves messageData null.
            messageData = new Gson().fromJson(new String(elem.getData()), CustomMessageData.class);
        } catch (Exception E) {
        }
        if (messageData == null) {
            unDefinedView(parent);
            return;
        }
        Log.e("msgtyper: ", messageData.getType() + " end ");
        try {
            // Each view constructor adds its own content to parent, so the created objects are not
            // kept. For example, "type":106 builds a HouseCardView. A missing type keeps the
            // default 0, which matches no branch.
            if (messageData.getType() == 100) {

                TicketView ticket = new TicketView(mContext, parent, new String(elem.getData()), mIBusinessBack);
            } else if (messageData.getType() == 101) {
                ReportView reportView = new ReportView(mContext, parent, new String(elem.getData()), mIBusinessBack);
            } else if (messageData.getType() == 102) {
                ImgTextView imgTextView = new ImgTextView(mContext, parent, new String(elem.getData()), mIBusinessBack);
            } else if (messageData.getType() == 103) {
                HouseView houseView = new HouseView(mContext, parent, new String(elem.getData()), appType, mIBusinessBack);
            } else if (messageData.getType() == 104) {
                ImAttachementView imAttachementView = new ImAttachementView(mContext, parent, new String(elem.getData()), mIBusinessBack);
            } else if (messageData.getType() == 105) {
                ImgView imgView = new ImgView(mContext, parent, new String(elem.getData()), mIBusinessBack);
            } else if (messageData.getType() == 118) {
                DiscountView discountView = new DiscountView(mContext, parent, new String(elem.getData()), mIBusinessBack);
            } else if (messageData.getType() == 119) {
                CouponView couponView = new CouponView(mContext, parent, new String(elem.getData()), mIBusinessBack);
            } else if (messageData.getType() == 111) {
                RequestPhoneView requestPhoneView = new RequestPhoneView(mContext, parent, new String(elem.getData()), mIBusinessBack);
            } else if (messageData.getType() == 108) {
                PhoneBackView phoneBackView = new PhoneBackView(mContext, parent, new String(elem.getData()), mIBusinessBack);
            } else if (messageData.getType() == 106) {
                Log.e("xasdasx:  ", new String(elem.getData()) + " end ");
                HouseCardView houseCardView = new HouseCardView(mContext, parent, new String(elem.getData()), mIBusinessBack);
            } else if (messageData.getType() == 122) {
                PersonCardView personCardView = new PersonCardView(mContext, parent, new String(elem.getData()), mIBusinessBack);
            } else {
                unDefinedView(parent);
            }
        } catch (Exception e) {
            // Catches failures inside a view constructor, such as an empty resource list or a null
            // attr.
            Log.e("asdasx: ", e.toString() + " end ");
            unDefinedView(parent);
        }
    }

    /**
     * Inflates the fallback layout, attaches it to parent and writes a fixed notice into it; used
     * for every case onDraw cannot render.
     */
    private void unDefinedView(ICustomMessageViewGroup parent) {
        View unView = LayoutInflater.from(mContext).inflate(R.layout.custom_message_undefined, null, false);
        parent.addMessageContentView(unView);
        TextView textView = unView.findViewById(R.id.tv_undefined);
        textView.setText("不支持的自定义消息");
    }

}
