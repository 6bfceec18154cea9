/*
 * Backs a combined card that holds a schedule list and the currently selected member, and provides
 * a binding adapter that renders the members as tappable tags in a LinearLayout. setScheduleList
 * selects the first member, and the binding adapter highlights tag 0 to match. A tap writes the
 * member into scheduleEntity and restyles every tag. The selection is therefore kept both in
 * scheduleEntity and in the tags' selected state.
 */
package com.qualenor.mvvm.main.model;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.qualenor.main.R;
import com.qualenor.main.home.entity.PersonDataResponse;
import com.qualenor.main.home.entity.ProjectSopDto;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;
import com.quavanor.mobile.utils.CollectionUtils;
import com.quavanor.mobile.widget.TimeChooseLayout;
import com.prinonia.mobile.epc.MyContext;
import com.prinonia.mobile.epc.bindingadapter.DrawableBindingAdapter;
import com.prinonia.mobile.epc.manager.ConfigData;

import java.util.ArrayList;
import java.util.List;

public class HomeCombineDataVM extends BaseAdapterViewModel<Boolean>{
    public ObservableInt dataType =  new ObservableInt(1);
    public ObservableField<PersonDataResponse> scheduleEntity = new ObservableField<>();
    public ObservableField<ProjectSopDto> entity = new ObservableField<>();
    public ObservableField<TimeChooseLayout.IDayChooseEvent> dayChooseEvent = new ObservableField<>();
    public ObservableInt dayType =  new ObservableInt(2);
    public ObservableField<List<PersonDataResponse>> scheduleList =  new ObservableField<>();

    public ObservableInt channelType =  new ObservableInt(1);

    @Override
    public void setData(int position, Boolean data) {
        // The data argument is ignored. channelType becomes 2 only when role 505 is held;
        // otherwise it keeps its current value, initially 1.
        if (ConfigData.getInstance().containRole(505)) {
            channelType.set(2);
        }

    }

    public void setScheduleList(List<PersonDataResponse> list) {
        // A null or empty list yields an empty list and a blank PersonDataResponse, so bindings
        // still read a non-null entity.
        if(CollectionUtils.isNotEmpty(list)){
            scheduleList.set(list);
            scheduleEntity.set(list.get(0));
        }else {
            scheduleList.set(new ArrayList<>());
            scheduleEntity.set(new PersonDataResponse());
        }
    }

    /**
     * The view model comes from the loadCombineTeamMember attribute and the member list from
     * loadCombineTeamMemberIndex.
     */
    @BindingAdapter(value = {"loadCombineTeamMember", "loadCombineTeamMemberIndex"})
    public static void loadAllTeamMember(LinearLayout v, HomeCombineDataVM vm, List<PersonDataResponse> teamMembers) {
        // On an empty list it returns before removeAllViews, so tags from an earlier list stay on
        // screen.
        if (CollectionUtils.isEmpty(teamMembers)) {
            return;
        }
        v.removeAllViews();
        for (int i = 0; i < teamMembers.size(); i++) {
            PersonDataResponse entity = teamMembers.get(i);
            // Each tag is appended in list order, so child index i in v matches member i, which
            // the click loop relies on through getChildAt(i).
            View view = LayoutInflater.from(MyContext.get()).inflate(R.layout.item_horizontal_tag_view, null);
            TextView textView = view.findViewById(R.id.tv_tag);
            textView.setText(entity.memberName);

            // The first tag starts selected, matching setScheduleList's choice of list.get(0).
            if (i == 0 ) {
                textView.setSelected(true);
                //渐变色、选中色
                DrawableBindingAdapter.setGradientRadiusByCheck(textView,true, "1a",12, 12, 12, 12);
            }

            int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                   filterTag(entity);

                   // Walks every member index. The tapped tag gets the selected flag, the light
                   // background and the gradient. Every other tag gets the grey background, is
                   // cleared and gets the default text colour.
                   for (int i = 0 ; i < teamMembers.size(); i++) {
                       if (finalI == i) {
                           vm.scheduleEntity.set(entity);
                           v.getChildAt(i).findViewById(R.id.tv_tag).setSelected(true);
                           //渐变色、选中色
                           v.getChildAt(i).findViewById(R.id.tv_tag).setBackgroundResource(R.drawable.bg_rect_e8f4ff_radius_13);

                           DrawableBindingAdapter.setGradientRadiusByCheck(v.getChildAt(i).findViewById(R.id.tv_tag),true, "1a",12, 12, 12, 12);
                       } else {
                           // 未选中
                           v.getChildAt(i).findViewById(R.id.tv_tag).setBackgroundResource(R.drawable.bg_rect_f5f5f5_radius_13);
                           v.getChildAt(i).findViewById(R.id.tv_tag).setSelected(false);
                           ((TextView)v.getChildAt(i).findViewById(R.id.tv_tag)).setTextColor(MyContext.get().getResources().getColor(R.color.color_212121));
                       }
                   }

                }

                private void filterTag(PersonDataResponse entity) {
                    vm.scheduleEntity.set(entity);
                }
            });
            v.addView(view);
        }
    }
}
