/*
 * Shows BusinessInfo entries as rows inflated from item_business, each displaying its name. A tap
 * on a row passes that row's entry to the IBusinessBack given at construction. The adapter keeps
 * the caller's list reference rather than a copy, so later changes to that list affect what it
 * shows.
 */
package com.quavanor.mobile.tim.ui.base.business;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavanor.mobile.tim.R;

import java.util.List;

public class BusinessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<BusinessInfo> list;
    private Context mContext;
    IBusinessBack mIBusinessBack;

    public BusinessAdapter(Context mContext, List<BusinessInfo> list, IBusinessBack iBusinessBack) {
        this.list = list;
        this.mContext = mContext;
        mIBusinessBack = iBusinessBack;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_business, parent, false);

        // Every position uses this one holder type, which is why onBindViewHolder can cast to
        // BigViewHolder without checking.
        return new BigViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final BusinessInfo entity = list.get(position);
        BigViewHolder bigHolder = ((BigViewHolder) holder);
        bigHolder.tvName.setText(entity.getName());
        // A fresh listener is set on each bind and captures this position's entity, so a recycled
        // row reports the item it currently shows.
        bigHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback supplied, a tap is silently ignored.
                if (mIBusinessBack != null)
                    mIBusinessBack.onClickRecyclerView(entity);
            }
        });

    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a crash.
        if (list != null)
            return list.size();
        return 0;
    }

    class BigViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;

        public BigViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
        }
    }
}
