/*
 * Binds one monthly team-ranking card. setData stores the ranking record, and the static binding
 * adapter turns one of four lists in it, chosen by type, into rows in a LinearLayout. Rows reuse
 * the store ranking item layout, with an agent placeholder image and the rank shown as a badge or
 * a number. The visibility flags start true and are not changed here. showModuleChange is static
 * and shared by all instances.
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
 * 月排行团队数据
 */
public class HomeMonthTeamBandCardVM extends BaseAdapterViewModel<CommonRankingDto> {

    /**
     * This static field holds a single value shared by every card of this type.
     */
    public static ObservableInt showModuleChange = new ObservableInt(1);
    public ObservableBoolean showGuide = new ObservableBoolean(true);
    public ObservableBoolean showRefer = new ObservableBoolean(true);
    public ObservableBoolean showPur = new ObservableBoolean(true);
    public ObservableBoolean showVisit = new ObservableBoolean(true);
    public ObservableField<CommonRankingDto> entity = new ObservableField<>();

    @Override
    public void setData(int position, CommonRankingDto entity) {
        this.entity.set(entity);
    }

    /**
     * Data binding calls this adapter only when both attributes are present. entity must already
     * hold a record, or get() returns null and the field read throws.
     */
    @BindingAdapter(value = {"loadTeamBandListByType", "loadTeamBandList"})
    public static void loadStoreBandList(LinearLayout parent, int type, HomeMonthTeamBandCardVM monthStoreVM) {
        parent.removeAllViews();
        List<RankingEntityResponse> storeVisitRank = null;
        //1,storeVisitRank，2.referralRank，3.guideRank，4.purchaseRank
        switch (type) {
            case 1:
                storeVisitRank = monthStoreVM.entity.get().storeVisitRank;
                break;
            case 2:
                storeVisitRank = monthStoreVM.entity.get().referralRank;
                break;
            case 3:storeVisitRank = monthStoreVM.entity.get().guideRank;
                break;
            case 4:storeVisitRank = monthStoreVM.entity.get().purchaseRank;
                break;

        }
        if (CollectionUtils.isEmpty(storeVisitRank)) {
            // The empty layout is added with its own default texts; nothing is overwritten here.
            View emptyView = LayoutInflater.from(MyContext.get()).inflate(R.layout.item_home_module_empty, null);
            parent.addView(emptyView);
        } else {
            for (int i = 0; i < storeVisitRank.size(); i++) {
                RankingEntityResponse entity = storeVisitRank.get(i);
                // A null entry returns from the whole method. That entry and every entry after it
                // get no row, while rows added before it stay in the layout.
                if(entity==null){
                    return;
                }
                View view = LayoutInflater.from(MyContext.get()).inflate(R.layout.item_home_month_store_item, null);
                ImageView iv_number = view.findViewById(R.id.iv_number);
                ImageView civ_head = view.findViewById(R.id.civ_head);
                TextView tv_store_name = view.findViewById(R.id.tv_store_name);
                TextView tv_count = view.findViewById(R.id.tv_count);
                TextView tv_owner_number = view.findViewById(R.id.tv_owner_number);
                TextView tv_unit = view.findViewById(R.id.tv_unit);
                TextView tv_zrt = view.findViewById(R.id.tv_zrt);
                int src = R.mipmap.home_icon_top_one;
                if(entity!=null){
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
                        default:
                            // 前三名以外显示数字名次
                            tv_owner_number.setText(entity.ranking+"");
                            tv_owner_number.setVisibility(View.VISIBLE);
                            // The number text takes the badge's place; for example, ranking 4
                            // shows "4" with the image hidden.
                            iv_number.setVisibility(View.GONE);
                            break;

                    }
                }
                // The agent placeholder is used both while the portrait loads and when loading
                // fails.
                Glide.with(MyContext.get()).load(entity.rosterPortrait)
                        .apply(new RequestOptions().placeholder(R.mipmap.common_icon_agent_default)
                                .error(R.mipmap.common_icon_agent_default))
                        .into(civ_head);
                tv_unit.setText(StringUtils.hasText(entity.scoreUnit)?entity.scoreUnit:"");
                tv_store_name.setText(entity.roster);
                tv_count.setText(entity.score + "");
                // The badge image is set after the texts. For ranks above 3 it is set on a view
                // that is already hidden.
                iv_number.setImageResource(src);
                parent.addView(view);
            }
        }
    }

}
