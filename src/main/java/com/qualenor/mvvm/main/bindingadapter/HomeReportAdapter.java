/*
 * Banner adapter that shows referral cards, one data-bound page per ReferralCardItemDto. Each
 * holder is inflated with its own view model and event. The binding is stored in the root view's
 * tag so the holder can recover it. Binding a position then pushes that card's entity into the
 * holder's view model.
 */
package com.qualenor.mvvm.main.bindingadapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qualenor.main.R;
import com.qualenor.main.databinding.ItemHomeReportBinding;
import com.qualenor.main.home.entity.ReferralCardItemDto;
import com.qualenor.mvvm.main.clickevent.HomeReportItemEvent;
import com.qualenor.mvvm.main.model.ItemHomeReportVM;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeReportAdapter extends BannerAdapter<ReferralCardItemDto, HomeReportAdapter.BannerImageViewHolder> {
    public HomeReportAdapter(List<ReferralCardItemDto> itemEntryNodeList) {
        super(itemEntryNodeList);
    }

    /**
     * The binding is stored in the root's tag before the holder is built, because the holder's
     * constructor reads it back from there.
     */
    @Override
    public BannerImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemHomeReportBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_home_report, parent, false);
        binding.setViewModel(new ItemHomeReportVM());
        binding.setEvent(new HomeReportItemEvent());
        binding.getRoot().setTag(binding);
        Log.e("HomeReportAdapter", "onCreateHolder");
        return new BannerImageViewHolder(binding.getRoot());
    }

    @Override
    public void onBindView(BannerImageViewHolder holder, ReferralCardItemDto data, int position, int size) {
        Log.e("HomeReportAdapter", "onBindView" + position);
        if (holder.mBinding != null) {
            holder.mBinding.getViewModel().entity.set(data);
        }
    }

    /**
     * Inner holder that keeps the binding taken from the view's tag. mBinding stays null when the
     * tag is missing or holds another type.
     */
    class BannerImageViewHolder extends RecyclerView.ViewHolder {
        ItemHomeReportBinding mBinding;

        public BannerImageViewHolder(@NonNull View view) {
            super(view);
            if (view.getTag() != null && view.getTag() instanceof ItemHomeReportBinding) {
                mBinding = (ItemHomeReportBinding) view.getTag();
            }
        }
    }


}
