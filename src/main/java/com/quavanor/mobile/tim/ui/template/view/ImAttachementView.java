/*
 * Builds an attachment message view. It parses the payload as CustomMessageData of
 * ImAttachmentInfo, shows the files in a vertical list through ImAttachmentAdapter, and adds the
 * layout to the parent's content area.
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
import com.quavanor.mobile.tim.ui.template.bean.ImAttachmentInfo;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class ImAttachementView extends BaseView {

    private ImAttachmentAdapter mAdapter;

    public ImAttachementView(Context context, ICustomMessageViewGroup parent, String data, IBusinessBack callback) {
        // The TypeToken from classOfName makes Gson build attr as an ImAttachmentInfo, which the
        // cast below relies on; with the plain CustomMessageData class, attr would come back as a
        // generic map.
        super(context, parent, data, callback);
        View rootView = LayoutInflater.from(context).inflate(R.layout.im_layout_attachement, null, false);
        ImAttachmentInfo imAttachementInfo = (ImAttachmentInfo) info.getAttr();
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // A null file list is accepted, and the adapter reports zero items for it.
        mAdapter = new ImAttachmentAdapter(context, imAttachementInfo.getFile_list(), callback);
        recyclerView.setAdapter(mAdapter);
        parent.addMessageContentView(rootView);
    }

    @Override
    protected Type classOfName() {
        return new TypeToken<CustomMessageData<ImAttachmentInfo>>() {
        }.getType();
    }


}
