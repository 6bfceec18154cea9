/*
 * Builds the house card bubble from the first resource of a HouseCardInfo payload. It writes cover
 * image, title, name, first property and price into the inflated layout, then adds the layout to
 * parent. classOfName supplies the typed token so the attr cast succeeds.
 */
package com.prinonia.tim.template.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinonia.tim.R;
import com.quavanor.mobile.tim.ui.base.business.IBusinessBack;
import com.quavanor.mobile.tim.ui.module.chat.layout.message.holder.ICustomMessageViewGroup;
import com.quavanor.mobile.tim.ui.template.CustomMessageData;
import com.quavanor.mobile.tim.ui.template.view.BaseView;
import com.prinonia.tim.template.bean.HouseCardInfo;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HouseCardView extends BaseView {
    public HouseCardView(Context context, ICustomMessageViewGroup parent, String data, IBusinessBack iBusinessBack) {
        super(context, parent, data, iBusinessBack);
        View houseCard = LayoutInflater.from(context).inflate(R.layout.im_layout_house_card, null, false);
        // Throws if parsing failed or the list is empty; CustomMessageDraw catches that and shows
        // its placeholder.
        HouseCardInfo attr = (HouseCardInfo) info.getAttr();
        HouseCardInfo.Resource_list item = attr.getResource_list().get(0);
        ImageView houXfCover = houseCard.findViewById(R.id.house_xf_cover);
        setImgShow(houXfCover, item.getCover_img());
        TextView houseName = houseCard.findViewById(R.id.house_name);
        TextView titleTv = houseCard.findViewById(R.id.tv_title);
        TextView districtName = houseCard.findViewById(R.id.district_name);
        TextView awardInfo = houseCard.findViewById(R.id.tv_project_award_info);
        titleTv.setText(attr.getTitle_html());
        houseName.setText(item.getName());
        // properties must not be null; with no entries the district text keeps its layout default.
        if (item.getProperties().size() > 0) {
            districtName.setText(item.getProperties().get(0));
        }
        // Price and unit are joined without a space: price "300" and unit "k" give "300k". A null
        // or empty unit shows the price alone.
        if (TextUtils.isEmpty(item.price_unit)) {
            awardInfo.setText(item.getPrice());
        } else {
            awardInfo.setText(item.getPrice() + item.price_unit);
        }

        // Added last, so a failure above attaches nothing.
        parent.addMessageContentView(houseCard);
    }

    @Override
    protected Type classOfName() {
        return new TypeToken<CustomMessageData<HouseCardInfo>>() {
        }.getType();
    }
}
