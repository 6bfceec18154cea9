/*
 * Binds the monthly deal-ranking card. setData takes the purchase ranking list and the action URL
 * from the record. The static binding adapter rebuilds a LinearLayout with one project row per
 * entry, or with one empty-state row when the list is empty. showAddView is changed only through
 * its setter, and dealCountRemark is not assigned anywhere here.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualenor.main.R;
import com.qualenor.main.home.entity.CommonRankingDto;
import com.qualenor.main.home.entity.RankingEntityResponse;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;
import com.quavanor.mobile.utils.CollectionUtils;
import com.prinonia.mobile.epc.MyContext;

import java.util.List;

public class HomeMonthTradeRankCardVM extends BaseAdapterViewModel<CommonRankingDto> {

    public ObservableBoolean showAddView = new ObservableBoolean(false);
    public ObservableField<String> dealCountRemark = new ObservableField<>();
    public ObservableField<String> jumpUrl = new ObservableField<>();
    public ObservableField<List<RankingEntityResponse>> rankList = new ObservableField<>();

    @Override
    public void setData(int position, CommonRankingDto entity) {
        // Only purchaseRank and actionUrl are read from the record, which must be non-null.
        this.rankList.set(entity.purchaseRank);
        this.jumpUrl.set(entity.actionUrl);
    }

    public void setShowAddView(boolean showAddView) {
        this.showAddView.set(showAddView);
    }

    @BindingAdapter(value = {"loadDealBandList"})
    public static void loadDealBandList(LinearLayout parent, List<RankingEntityResponse> rankList) {
        // Both branches clear the container first, so a rebind never stacks rows on top of old
        // ones.
        if (CollectionUtils.isEmpty(rankList)) {
            parent.removeAllViews();
            View emptyView = LayoutInflater.from(MyContext.get()).inflate(R.layout.item_home_module_empty, null);
            TextView empty_title = emptyView.findViewById(R.id.tv_empty_title);
            TextView tv_remark = emptyView.findViewById(R.id.tv_remark);
            empty_title.setText("暂无成交数据");
            tv_remark.setText("别着急,经纪人正在赶来的路上...");
            parent.addView(emptyView);
        } else {
            parent.removeAllViews();
            for (int i = 0; i < rankList.size(); i++) {
                RankingEntityResponse entity = rankList.get(i);
                View view = LayoutInflater.from(MyContext.get()).inflate(R.layout.item_home_month_project_item, null);
                ImageView iv_number = view.findViewById(R.id.iv_number);
                ImageView civ_head = view.findViewById(R.id.civ_head);
                TextView tv_project_name = view.findViewById(R.id.tv_project_name);
                TextView tv_count = view.findViewById(R.id.tv_count);
                int src = R.mipmap.home_icon_top_one;
                // Badges follow list position, not a ranking field: index 0, 1 and 2 get the
                // first, second and third icons. Any later index keeps the first-place icon set
                // above, and no number text is shown for it.
                switch (i) {
                    case 0:
                        src = R.mipmap.home_icon_top_one;
                        break;
                    case 1:
                        src = R.mipmap.home_icon_top_two;
                        break;
                    case 2:
                        src = R.mipmap.home_icon_top_three;
                        break;
                }
                iv_number.setImageResource(src);
                // The project placeholder covers both loading and load errors.
                Glide.with(MyContext.get()).load(entity.rosterPortrait)
                        .apply(new RequestOptions().placeholder(R.mipmap.common_icon_project_default)
                                .error(R.mipmap.common_icon_project_default))
                        .into(civ_head);

                // Only the name and score are shown; the score is turned into text by string
                // concatenation.
                tv_project_name.setText(entity.roster);
                tv_count.setText(entity.score+"");
                parent.addView(view);
            }
        }
    }

}
