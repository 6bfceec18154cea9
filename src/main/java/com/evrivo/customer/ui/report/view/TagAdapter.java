/*
 * Turns a list of TagInfo into clickable tag labels. Each tap flips that item's chosen flag inside
 * the shared list, then calls notifyDataSetChanged, which rebuilds every row so its selected state
 * matches the flag. The list is kept by reference and not copied, so the caller's list reflects
 * every toggle.
 */
package com.evrivo.customer.ui.report.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrivo.customer.R;
import com.evrivo.customer.entity.TagInfo;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils;

import java.util.List;

public class TagAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<TagInfo> mList;

    public TagAdapter(Context context, List<TagInfo> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position index, not the TagInfo at that index.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is never reused, so each rebuild
        // after a toggle creates fresh views.
        View view = inflater.inflate(R.layout.item_tag, null);
        TagInfo plan = mList.get(position);

        TextView textView = view.findViewById(R.id.tig);
        textView.setText(plan.getValue());
        textView.setTextColor(context.getResources().getColor(R.color.plan_box_text_color));
        textView.setBackgroundResource(R.drawable.blue_box_chiose);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is read from and written back to the list entry, and
                // notifyDataSetChanged is called afterwards. Only that redraw makes the
                // setSelected call below pick up the new value, so it must not be dropped.
                mList.get(position).setChiose(!mList.get(position).isChiose());
                notifyDataSetChanged();
            }
        });
        textView.setSelected(plan.isChiose());
        // The extra border is drawn only when the tag is chosen and
        // CommonConstant.isDevelopSetting is true. Otherwise the selected state and the blue box
        // background alone show the choice.
        if (plan.isChiose() && CommonConstant.isDevelopSetting) {
            CustomizeStyleUtils.settingStyleTansalteBorder(textView, 2.0F);
        }
        return view;
    }
}
