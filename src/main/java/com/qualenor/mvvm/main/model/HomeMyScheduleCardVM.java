/*
 * Binds the schedule card for a list of people. setData shows the first person's three counts, and
 * the static binding adapter builds one selectable name chip per person. Tapping a chip copies
 * that person into scheduleEntity and the count fields. It also restyles every chip so that only
 * the tapped one appears selected. The click loop walks the list and the layout's children
 * together, so the layout must hold exactly those chips, in list order.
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
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;
import com.quavanor.mobile.utils.CollectionUtils;
import com.quavanor.mobile.widget.TimeChooseLayout;
import com.prinonia.mobile.epc.MyContext;
import com.prinonia.mobile.epc.bindingadapter.DrawableBindingAdapter;

import java.util.List;

/**
 * 我的日程
 */
public class HomeMyScheduleCardVM extends BaseAdapterViewModel<List<PersonDataResponse>> {

    public ObservableField<List<PersonDataResponse>> scheduleList = new ObservableField<>();
    public ObservableField<TimeChooseLayout.IDayChooseEvent> dayChooseEvent = new ObservableField<>();
    public ObservableField<PersonDataResponse> scheduleEntity = new ObservableField<>();
    public ObservableField<String> storeVisitNum = new ObservableField<>();
    public ObservableField<String> activatedAgentNum = new ObservableField<>();
    public ObservableField<String> guideNum = new ObservableField<>();
    /**
     * Starts at 2 and is not changed here.
     */
    public ObservableInt dayType = new ObservableInt(2);

    @Override
    public void setData(int position, List<PersonDataResponse> entity) {
        // A null or empty list changes nothing, so the fields keep the values from the previous
        // binding.
        if (CollectionUtils.isNotEmpty(entity)) {
            this.scheduleList.set(entity);
            scheduleEntity.set(entity.get(0));
            // Each count falls back to the string "0" when its object is missing; otherwise its
            // value is turned into text.
            guideNum.set(entity.get(0).guideNum != null ? entity.get(0).guideNum.value + "" : "0");
            activatedAgentNum.set(entity.get(0).activatedAgentNum != null ? entity.get(0).activatedAgentNum.value + "" : "0");
            storeVisitNum.set(entity.get(0).storeVisitNum != null ? entity.get(0).storeVisitNum.value + "" : "0");
        }
    }

    /**
     * 加载日程人员列表
     */
    @BindingAdapter(value = {"loadAllTeamMember", "loadAllTeamMemberIndex"})
    public static void loadAllTeamMember(LinearLayout layout, HomeMyScheduleCardVM vm, List<PersonDataResponse> entity) {
        // The layout is cleared only when there are people, so an empty list leaves any earlier
        // chips in place.
        if (CollectionUtils.isNotEmpty(entity)) {
            layout.removeAllViews();
            for (int i = 0; i < entity.size(); i++) {
                PersonDataResponse response = entity.get(i);
                View view = LayoutInflater.from(MyContext.get()).inflate(R.layout.item_horizontal_tag_view, null);
                TextView tv_tag = view.findViewById(R.id.tv_tag);
                tv_tag.setText(response.memberName);
                if (i == 0) {
                    //默认选中第一个
                    tv_tag.setSelected(true);
                    // The default selection sets the selected state and the gradient, but not the
                    // background resource that the click handler sets.
                    DrawableBindingAdapter.setGradientRadiusByCheck(tv_tag, true, "1a", 12, 12, 12, 12);
                }
                // A copy is needed because the loop counter keeps changing, and the anonymous
                // listener may capture only effectively final locals.
                int finalI = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        filterTag(response);
                        // Child i matches list entry i because chips are added in list order with
                        // nothing in between. getChildAt returns null if the layout holds fewer
                        // children than the list has entries.
                        for (int i = 0; i < entity.size(); i++) {
                            if (finalI == i) {
                                vm.scheduleEntity.set(response);
                                layout.getChildAt(i).findViewById(R.id.tv_tag).setSelected(true);
                                // The tapped chip gets the light background first, then the same
                                // gradient call that the default selection uses.
                                layout.getChildAt(i).findViewById(R.id.tv_tag).setBackgroundResource(R.drawable.bg_rect_e8f4ff_radius_13);
                                DrawableBindingAdapter.setGradientRadiusByCheck(layout.getChildAt(i).findViewById(R.id.tv_tag), true, "1a", 12, 12, 12, 12);
                            } else {
                                // Every other chip gets the grey background, loses its selected
                                // state and has its text colour set explicitly.
                                layout.getChildAt(i).findViewById(R.id.tv_tag).setBackgroundResource(R.drawable.bg_rect_f5f5f5_radius_13);
                                layout.getChildAt(i).findViewById(R.id.tv_tag).setSelected(false);
                                ((TextView) layout.getChildAt(i).findViewById(R.id.tv_tag)).setTextColor(MyContext.get().getResources().getColor(R.color.color_212121));
                            }
                        }
                    }

                    //切换不同人员--》展示不同的数据
                    private void filterTag(PersonDataResponse response) {
                        // Uses the same fallback as setData: a missing count shows "0".
                        vm.guideNum.set(response.guideNum != null ? response.guideNum.value + "" : "0");
                        vm.activatedAgentNum.set(response.activatedAgentNum != null ? response.activatedAgentNum.value + "" : "0");
                        vm.storeVisitNum.set(response.storeVisitNum != null ? response.storeVisitNum.value + "" : "0");
                    }
                });
                layout.addView(view);
            }

        }
    }

}
