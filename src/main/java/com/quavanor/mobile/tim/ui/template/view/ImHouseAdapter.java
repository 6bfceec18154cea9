/*
 * Shows estates in a RecyclerView: each row inflates im_layout_house_item, shows the estate name
 * and loads the cover through Glide with a placeholder. The adapter keeps the caller's list by
 * reference, so changes to that list appear only after a notify call on the adapter. A tap reaches
 * the callback only when one was passed in.
 */
package com.quavanor.mobile.tim.ui.template.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavanor.mobile.tim.R;
import com.quavanor.mobile.tim.ui.base.business.IBusinessBack;
import com.quavanor.mobile.tim.ui.template.bean.ImEstateInfo;

import java.util.List;

/**
 * Estates of a house message. A tap passes the estate to IBusinessBack.onClickItem(103, ...).
 */
public class ImHouseAdapter extends RecyclerView.Adapter<ImHouseAdapter.Holder> {
    private final Context mContext;
    private final List<ImEstateInfo> list;
    private final IBusinessBack mIBusinessBack;

    public ImHouseAdapter(Context context, List<ImEstateInfo> list, IBusinessBack callback) {
        this.mContext = context;
        this.list = list;
        this.mIBusinessBack = callback;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.im_layout_house_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The entity is captured at bind time, and every bind replaces the listener, so a recycled
        // row always reports the estate it currently shows.
        final ImEstateInfo entity = list.get(position);
        holder.name.setText(entity.getName());
        // Glide is tied to the adapter's context, and the placeholder stays visible until the
        // cover has loaded.
        Glide.with(mContext).load(entity.getCover_img())
                .apply(new RequestOptions().placeholder(R.drawable.im_placeholder)).into(holder.cover);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIBusinessBack != null) {
                    mIBusinessBack.onClickItem(103, entity);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no rows rather than failing.
        return list != null ? list.size() : 0;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView name;

        Holder(View view) {
            super(view);
            cover = view.findViewById(R.id.house_xf_cover);
            name = view.findViewById(R.id.house_name);
        }
    }
}
