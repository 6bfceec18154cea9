/*
 * Builds a house-list message view. It parses the payload as CustomMessageData of ImHouseInfo,
 * lists the estates vertically with ImHouseAdapter, and adds the layout to the parent's content
 * area. The button area is hidden for a single-estate list or for the user's own message. The add
 * and batch-report actions pass the estate list to the business callback.
 */
package com.quavanor.mobile.tim.ui.template.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavanor.mobile.tim.R;
import com.quavanor.mobile.tim.ui.base.business.IBusinessBack;
import com.quavanor.mobile.tim.ui.module.chat.layout.message.holder.ICustomMessageViewGroup;
import com.quavanor.mobile.tim.ui.template.CustomMessageData;
import com.quavanor.mobile.tim.ui.template.bean.ImHouseInfo;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HouseView extends BaseView {

    private ImHouseAdapter mAdapter;

    public HouseView(Context context, ICustomMessageViewGroup parent, String data, int isMyMessage, IBusinessBack callback) {
        // After super returns, info holds the parsed payload, and the cast below expects its attr
        // to be an ImHouseInfo.
        super(context, parent, data, callback);
        View rootView = LayoutInflater.from(context).inflate(R.layout.im_layout_house, null, false);
        ImHouseInfo houseInfo = (ImHouseInfo) info.getAttr();
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_hosue);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        mAdapter = new ImHouseAdapter(context, houseInfo.getEstate_list(), callback);
        recyclerView.setAdapter(mAdapter);

        // isMyMessage is an int flag where 1 marks the user's own message; either condition hides
        // both the button bar and its divider.
        if (houseInfo.getEstate_list().size() == 1 || isMyMessage == 1) {
            rootView.findViewById(R.id.im_house_button).setVisibility(View.GONE);
            rootView.findViewById(R.id.im_house_line).setVisibility(View.GONE);
        }
        parent.addMessageContentView(rootView);
        // The add button is hidden right here, so its click handler runs only if something shows
        // the button again.
        rootView.findViewById(R.id.add_house).setVisibility(View.GONE);
        rootView.findViewById(R.id.add_house).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mIBusinessBack!=null) {
                    mIBusinessBack.onAddHouse(houseInfo.getEstate_list());
                }
            }
        });

        rootView.findViewById(R.id.house_batch_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mIBusinessBack!=null){
                    mIBusinessBack.onBatchReport(houseInfo.getEstate_list());
                }
            }
        });
    }

    @Override
    protected Type classOfName() {
        return new TypeToken<CustomMessageData<ImHouseInfo>>() {
        }.getType();
    }

}
