/*
 * Renders each receiver-group entry as one line of text: a fixed label chosen by the entry's
 * dateRange code, followed by its realtorsCount in parentheses. The adapter base class calls
 * convert with each row's holder and item.
 */
package com.qualenor.mvvm.im.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualenor.main.R;
import com.qualenor.main.entity.GroupReceiverListEntity;

import java.util.List;

public class ReceiverGroupListAdapter extends BaseQuickAdapter<GroupReceiverListEntity, BaseViewHolder> {


    public ReceiverGroupListAdapter(int layoutResId, List<GroupReceiverListEntity> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, GroupReceiverListEntity item) {

        TextView textView = holder.getView(R.id.tv_content);

        StringBuilder builder = new StringBuilder();


        // Codes 1 to 6 pick windows from today up to three months; any other code matches no case,
        // so the builder stays empty and only the count shows, e.g. dateRange 9 with 4 realtors
        // gives "(4人)".
        switch (item.dateRange) {
            case 1:
                builder.append("今天有意向的商户");
                break;
            case 2:
                builder.append("3天内有意向的商户");
                break;
            case 3:
                builder.append("7天内有意向的商户");
                break;
            case 4:
                builder.append("1个月内有意向的商户");
                break;
            case 5:
                builder.append("2个月内有意向的商户");
                break;
            case 6:
                builder.append("3个月内有意向的商户");
                break;
        }
        // The count is always appended, even when no label matched.
        builder.append("(" + item.realtorsCount + "人)");
        textView.setText(builder.toString());


    }
}
