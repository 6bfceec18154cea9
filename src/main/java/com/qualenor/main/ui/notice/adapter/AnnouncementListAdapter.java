/*
 * Binds each announcement message to a list row: its title, its creation time formatted as
 * yyyy.MM.dd HH:mm:ss, and its content in an expandable text view. The adapter keeps one
 * SparseBooleanArray for the whole list and hands it to each row's expandable view along with that
 * row's position. An extra bottom view is shown only on the last row.
 */
package com.qualenor.main.ui.notice.adapter;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.main.R;
import com.quavanor.mobile.utils.DateUtils;
import com.quavanor.mobile.widget.ExpandableTextView;
import com.quavanor.nh.ddxf.pojo.msg.CommonMessage;

import java.util.List;

public class AnnouncementListAdapter extends BaseQuickAdapter<CommonMessage, BaseViewHolder> {

    /**
     * Held by the adapter rather than by each row, so whatever per-position flags the expandable
     * views keep in it survive when view holders are recycled and rebound.
     */
    SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();

    public AnnouncementListAdapter(int layoutResId, List<CommonMessage> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonMessage commonMessage) {
        // The else branch is needed because holders are recycled: a holder that once showed the
        // last row would otherwise keep the bottom view visible when it is rebound to another row.
        if(helper.getAdapterPosition() == mData.size()-1) {
            helper.getView(R.id.vTemp_bottom).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.vTemp_bottom).setVisibility(View.GONE);
        }
        ((TextView) helper.getView(R.id.tv_title)).setText(commonMessage.getTitle());
        String createTime = DateUtils.getDateFromTimestamp(commonMessage.getCreateTime(),"yyyy.MM.dd HH:mm:ss");
        ((TextView) helper.getView(R.id.tv_time)).setText(createTime);
        ExpandableTextView expandableTextView = helper.getView(R.id.expand_text_view);
        expandableTextView.setText(commonMessage.getContent(), sparseBooleanArray, helper.getAdapterPosition());
    }

}
