/*
 * Bottom-up dialog that lists sellers with a checkbox each and returns the list, with its
 * selection flags, to a caller. The constructor builds an adapter that draws each SelectSellerInfo
 * from its isSelect flag and writes checkbox changes back into sellerData by row position.
 * initView binds that list, shrinks the list view for short lists and wires the two buttons.
 * Callers pass data with setSellerData and a result callback with setBackSelectData.
 */
package com.evrivo.project.dialog;

import android.graphics.Color;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evrivo.project.R;
import com.evrivo.project.entity.SelectSellerInfo;
import com.quavanor.mobile.dialog.BaseDialog;
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils;
import com.prinonia.tim.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择置业顾问的弹出框
 */
public class SellerDialog extends BaseDialog {
    /**
     * Handed to the adapter through setNewData in initView; both confirm and quit clear it.
     */
    List<SelectSellerInfo> sellerData;
    private BackSelectData mBackSelectData;
    QuickAdapter<SelectSellerInfo> mQuickAdapter;

    public SellerDialog() {
        setLayoutId(R.layout.dialog_select_seller);
        setBottomUp(true);
        sellerData = new ArrayList<>();
        mQuickAdapter = new QuickAdapter<SelectSellerInfo>(R.layout.item_select_seller) {
            @Override
            protected void convert(BaseViewHolder helper, SelectSellerInfo item) {
                TextView tvName = helper.getView(R.id.tvName);
                tvName.setTextColor(CustomizeStyleUtils.getDevelopSettingMainColor());

                helper.setText(R.id.tvName, item.getUsername());
                CheckBox checkBox = helper.getView(R.id.seller_check_box);
                checkBox.setBackground(CustomizeStyleUtils.getFitCheckBoxBgDrawable(mContext));
                Log.e("mainc: ", CustomizeStyleUtils.getDevelopSettingMainColor() + "  pl");

                checkBox.setChecked(item.isSelect);

                // The name color follows the stored flag, so a recycled row shows the right color
                // for the item it now holds.
                if (item.isSelect) {
                    tvName.setTextColor(CustomizeStyleUtils.getDevelopSettingMainColor());
                } else {
                    tvName.setTextColor(Color.BLACK);
                }


                // Writes each toggle into sellerData at the row's layout position and recolors the
                // name to match.
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        sellerData.get(helper.getLayoutPosition()).isSelect = isChecked;

                        if (isChecked) {
                            tvName.setTextColor(CustomizeStyleUtils.getDevelopSettingMainColor());
                        } else {
                            tvName.setTextColor(Color.BLACK);
                        }
                    }
                });
            }
        };
    }

    @Override
    protected void initView() {
        super.initView();
        final RecyclerView rvSelectSeller = mViewHolder.getView(R.id.rvSelectSeller);
        rvSelectSeller.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSelectSeller.setAdapter(mQuickAdapter);
        mQuickAdapter.setNewData(sellerData);
        //1-3个顾问时将recyclerview控件宽高适应
        if (sellerData.size() < 4) {
            ViewGroup.LayoutParams layoutParams = rvSelectSeller.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Each row gets 50 dp. For example, 3 sellers give 150 dp converted to pixels, and an
            // empty list gives height 0.
            layoutParams.height = (ScreenUtil.getPxByDp(50)) * sellerData.size();
            rvSelectSeller.setLayoutParams(layoutParams);
        }
        TextView tvConfirm = mViewHolder.getView(R.id.tv_confirm);
        TextView tvQuit = mViewHolder.getView(R.id.tv_quit);
        tvConfirm.setTextColor(CustomizeStyleUtils.getDevelopSettingMainColor());
        // Hands the adapter's current list, flags included, to the callback, then clears it and
        // closes; when no callback is set, the tap does nothing.
        tvConfirm.setOnClickListener(view -> {
            List<SelectSellerInfo> data = mQuickAdapter.getData();
            if (mBackSelectData != null) {
                mBackSelectData.backData(data);
                sellerData.clear();
                dismiss();
            }
        });
        // Quit drops the list without calling back.
        tvQuit.setOnClickListener(view -> {
            sellerData.clear();
            dismiss();
        });
    }

    /**
     * Replaces the list reference and then calls updateView from the base dialog; initView binds
     * whatever list this field holds when it runs.
     */
    public void setSellerData(List<SelectSellerInfo> sellerData) {
        this.sellerData = sellerData;
        updateView();
    }

    public void setBackSelectData(BackSelectData backSelectData) {
        this.mBackSelectData = backSelectData;
    }

    /**
     * Receives the confirmed list; each entry keeps isSelect as it was toggled in the dialog.
     */
    public interface BackSelectData {
        void backData(List<SelectSellerInfo> dataList);
    }
}
