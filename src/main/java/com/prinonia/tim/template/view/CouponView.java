/*
 * Builds the chat bubble of a coupon message from the shared card layout and adds it to the
 * message holder. The constructor reads info only after the super call, and its attr must be the
 * ImCustomType100Entity that classOfName names, or the cast throws a ClassCastException. Title and
 * coupon_discount are shown as HTML text and bg_img as the picture, and the whole card is the tap
 * target.
 */
package com.prinonia.tim.template.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.prinonia.tim.R;
import com.prinonia.tim.entity.ImCustomType100Entity;
import com.quavanor.mobile.tim.ui.base.business.IBusinessBack;
import com.quavanor.mobile.tim.ui.module.chat.layout.message.holder.ICustomMessageViewGroup;
import com.quavanor.mobile.tim.ui.template.CustomMessageData;
import com.quavanor.mobile.tim.ui.template.view.BaseView;

import java.lang.reflect.Type;

/**
 * Coupon message (type 119): title, discount and picture.
 * A tap hands the message data to IBusinessBack.onClickView.
 */
public class CouponView extends BaseView {

    public CouponView(Context context, ICustomMessageViewGroup parent, String data, IBusinessBack iBusinessBack) {
        super(context, parent, data, iBusinessBack);
        // Inflated with no parent and not attached, so the card enters the holder only through
        // addMessageContentView at the end, after its views are bound.
        View card = LayoutInflater.from(context).inflate(R.layout.im_layout_card, null, false);
        ImCustomType100Entity attr = (ImCustomType100Entity) info.getAttr();
        ImageView img = card.findViewById(R.id.card_img);
        TextView title = card.findViewById(R.id.card_title);
        TextView content = card.findViewById(R.id.card_content);
        setTextHtml(title, attr.getTitle());
        setTextHtml(content, attr.getCoupon_discount());
        // With no bg_img the picture is GONE rather than INVISIBLE, so the card collapses to its
        // two text rows.
        if (isNull(attr.getBg_img())) {
            img.setVisibility(View.GONE);
        } else {
            setImgShow(img, attr.getBg_img());
        }
        // The whole info goes to the callback, not just attr; with no callback set a tap does
        // nothing.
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
     * The anonymous TypeToken subclass keeps the generic argument that erasure would drop, and it
     * must agree with the cast in the constructor.
     */
    @Override
    protected Type classOfName() {
        return new TypeToken<CustomMessageData<ImCustomType100Entity>>() {
        }.getType();
    }
}
