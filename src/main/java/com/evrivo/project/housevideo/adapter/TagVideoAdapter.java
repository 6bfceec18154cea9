/*
 * Binds a list of HouseVideoTag entries to item_video_tag rows, showing each tag's name and
 * marking chosen tags as selected. When CommonConstant.isDevelopSetting is on, chosen tags also
 * get an extra border style.
 */
package com.evrivo.project.housevideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrivo.project.R;
import com.quavanor.mobile.entities.HouseVideoTag;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils;

import java.util.List;

public class TagVideoAdapter extends BaseAdapter {


    private Context context;
    private LayoutInflater inflater;
    private List<HouseVideoTag> mList;


    public TagVideoAdapter(final Context context, List<HouseVideoTag> mList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.mList = mList;

    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the HouseVideoTag, so callers must read mList
        // with it.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is never reused, so no selection or
        // border state carries over from a recycled row.
        convertView = inflater.inflate(R.layout.item_video_tag,null);
        final HouseVideoTag tag = mList.get(position);
        final TextView tagView = convertView.findViewById(R.id.tig);
        tagView.setText(tag.getVideoTagName());
        tagView.setSelected(tag.isChiose());
        // The border is applied only when a tag is chosen and the develop flag is also set.
        if(tag.isChiose() && CommonConstant.isDevelopSetting){
            CustomizeStyleUtils.settingStyleTansalteBorder(tagView,2);
        }
        return convertView;
    }


}
