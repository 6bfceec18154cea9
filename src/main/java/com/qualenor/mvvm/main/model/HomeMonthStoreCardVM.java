/*
 * Binds one monthly store-ranking card. setData stores the ranking record and resets the chosen
 * background drawable. The static binding adapter rebuilds a LinearLayout with one row per store,
 * taken from the list that the given type selects. The adapter reads that list through the view
 * model's entity field, so setData must already have run with a non-null record. An empty or
 * unselected list renders one empty-state row with a fixed title and remark.
 */
package com.qualenor.mvvm.main.model;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualenor.main.R;
import com.qualenor.main.home.entity.CommonRankingDto;
import com.qualenor.main.home.entity.RankingEntityResponse;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;
import com.quavanor.mobile.utils.CollectionUtils;
import com.quavanor.mobile.utils.StringUtils;
import com.prinonia.mobile.epc.MyContext;

import java.util.List;

/**
 * 月排行-门店
 */
public class HomeMonthStoreCardVM extends BaseAdapterViewModel<CommonRankingDto> {

    /**
     * This field is static, so all instances and bindings share one value; changing it from one
     * card changes it for every card.
     */
    public static ObservableInt showModuleChange = new ObservableInt(1);
    public ObservableBoolean showGuide = new ObservableBoolean(true);
    public ObservableBoolean showRefer = new ObservableBoolean(true);
    public ObservableBoolean showPur = new ObservableBoolean(true);
    public ObservableField<CommonRankingDto> entity = new ObservableField<>();
    /**
     * Holds a drawable resource id, not a colour, and setData puts it back to the same initial
     * drawable on each rebind.
     */
    public ObservableField<Integer> chooseBgColor = new ObservableField<>(R.drawable.bg_rect_e8f4ff_radius_13);

    @Override
    public void setData(int position, CommonRankingDto entity) {
        this.entity.set(entity);
        chooseBgColor.set(R.drawable.bg_rect_e8f4ff_radius_13);
    }

    /**
     * Data binding calls this adapter only when both attributes are set on the view, since
     * requireAll defaults to true.
     */
    @BindingAdapter(value = {"loadStoreBandListByType","loadStoreBandList"})
    public static void loadStoreBandList(LinearLayout parent,int type,HomeMonthStoreCardVM monthStoreVM) {
        parent.removeAllViews();
        List<RankingEntityResponse> storeVisitRank = null;
        //type=1,referralRank，2.guideRank，3.purchaseRank
        switch (type){
            case 1:
                storeVisitRank = monthStoreVM.entity.get().referralRank;
                break;
            case 2:
                storeVisitRank = monthStoreVM.entity.get().guideRank;
                break;
            case 3:
                storeVisitRank = monthStoreVM.entity.get().purchaseRank;
                break;
        }
        if (CollectionUtils.isEmpty(storeVisitRank)) {
            View emptyView = LayoutInflater.from(MyContext.get()).inflate(R.layout.item_home_module_empty, null);
            TextView empty_title = emptyView.findViewById(R.id.tv_empty_title);
            TextView tv_remark = emptyView.findViewById(R.id.tv_remark);
            empty_title.setText("暂无门店数据");
            tv_remark.setText("别着急，经纪人正在赶来的路上...");
            parent.addView(emptyView);
        } else {
            // Rows keep the list's order. The rank shown comes from each entry's ranking field,
            // not from its position in the list.
            for (int i = 0; i < storeVisitRank.size(); i++) {
                RankingEntityResponse entity = storeVisitRank.get(i);
                View view = LayoutInflater.from(MyContext.get()).inflate(R.layout.item_home_month_store_item, null);
                ImageView iv_number = view.findViewById(R.id.iv_number);
                ImageView civ_head = view.findViewById(R.id.civ_head);
                TextView tv_store_name = view.findViewById(R.id.tv_store_name);
                TextView tv_count = view.findViewById(R.id.tv_count);
                TextView tv_zrt = view.findViewById(R.id.tv_zrt);
                TextView tv_unit = view.findViewById(R.id.tv_unit);
                TextView tv_owner_number = view.findViewById(R.id.tv_owner_number);
                // Only rankings 1 to 3 pick their own badge. Any other value hides the badge and
                // shows its rank number as text.
                int src = R.mipmap.home_icon_top_one;
                switch (entity.ranking) {
                    case 1:
                        src = R.mipmap.home_icon_top_one;
                        break;
                    case 2:
                        src = R.mipmap.home_icon_top_two;
                        break;
                    case 3:
                        src = R.mipmap.home_icon_top_three;
                        break;
                    // For example, ranking 7 sets the number text to "7". For ranks 1 to 3 the
                    // number view keeps the visibility its layout declares.
                    default:
                        tv_owner_number.setText(entity.ranking+"");
                        tv_owner_number.setVisibility(View.VISIBLE);
                        iv_number.setVisibility(View.GONE);
                        break;
                }
                iv_number.setImageResource(src);
                // Glide shows the store placeholder while loading, and the same image again if the
                // portrait fails to load.
                Glide.with(MyContext.get()).load(entity.rosterPortrait)
                        .apply(new RequestOptions().placeholder(R.mipmap.common_icon_store_default)
                                .error(R.mipmap.common_icon_store_default))
                        .into(civ_head);
                // When the unit has no text, an empty string is shown in its place.
                tv_unit.setText(StringUtils.hasText(entity.scoreUnit)?entity.scoreUnit:"");
                tv_store_name.setText(entity.roster);
                tv_count.setText(entity.score+ "");
                // The tag text and its visibility use the same null check, so a missing tag
                // collapses the view instead of leaving a blank gap.
                tv_zrt.setText(StringUtils.isNull(entity.rosterTag) ? "" : entity.rosterTag);
                tv_zrt.setVisibility(StringUtils.isNull(entity.rosterTag) ? View.GONE : View.VISIBLE);
                parent.addView(view);
            }
        }
    }

}
