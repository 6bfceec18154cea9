/*
 * Binds a list of task records to cards in a RecyclerView that all use one card layout.
 * onBindViewHolder first resets every view that a task style can hide. It then applies the style
 * code from getTaskStyleType (1 to 5), which sets the action button's label and background and
 * decides which parts of the card are shown. Finally it fills in the name, the progress row and
 * the name-value rows. A tap on the action button either passes the task id to the OnTaskUrge
 * callback given to the constructor or follows a forward URL through ARouterUtils, and a tap on
 * the card opens the task's detail URL.
 */
package com.qualenor.main.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualenor.main.R;
import com.qualenor.main.home.entity.TaskResponseEntity;
import com.quavanor.mobile.utils.ARouterUtils;
import com.quavanor.mobile.widget.NameValueLayout;
import com.quavanor.mobile.widget.VariableProgressView;
import com.quavanor.mobile.widget.VariableTextView;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils;
import com.prinonia.mobile.epc.utils.StringUtils;
import com.prinonia.mobile.epc.widget.FontIconView;

import java.util.List;

public class HomeTaskListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callback given to the constructor; it may be null, and then the style 1 action button does
     * nothing when tapped.
     */
    OnTaskUrge onTaskUrge;
    /**
     * Backing data that onBindViewHolder reads by position and getItemCount sizes; it is kept by
     * reference, so code that changes it must notify the adapter itself.
     */
    public List<TaskResponseEntity> list;

    public HomeTaskListAdapter(List<TaskResponseEntity> list, OnTaskUrge onTaskUrge) {
        this.list = list;
        this.onTaskUrge = onTaskUrge;
    }

    /**
     * Receives the id of a task whose style code is 1 when its action button is tapped.
     */
    public interface OnTaskUrge{
        void taskUrge(int taskId);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one view type, so every holder is a TaskItemViewHolder and the cast in
        // onBindViewHolder always holds.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_task_card_item, parent, false);
        return new TaskItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TaskResponseEntity item = list.get(position);
        TaskItemViewHolder taskHolder = ((TaskItemViewHolder) holder);
        final int taskType = item.getTaskStyleType();
        // Holders are recycled, so the visibilities and the button background that an earlier item
        // may have changed are reset here, before this item's style code is applied.
        taskHolder.tv_event.setVisibility(View.VISIBLE);
        if (CommonConstant.isDevelopSetting){
            setViewStyle(taskHolder.tv_event,"ff");
        }else{
            taskHolder.tv_event.setBackgroundResource(R.drawable.rect_gradient_00b2ff_007aff_15);
        }
        taskHolder.fiv_arrow.setVisibility(View.VISIBLE);
        taskHolder.ll_progress.setVisibility(View.VISIBLE);
        taskHolder.nv_visit_type.setVisibility(View.VISIBLE);
        taskHolder.nv_remark.setVisibility(View.VISIBLE);
        // Styles 1 and 3 keep the full card with a clickable button; style 2 uses the alpha 50
        // background; style 4 hides only the button; style 5 hides the button, the arrow and the
        // progress row.
        if (taskType == 1){
            taskHolder.tv_event.setText("一键催办");
        }else if (taskType == 2){
            taskHolder.tv_event.setText("已催办");
            if (CommonConstant.isDevelopSetting){
                setViewStyle(taskHolder.tv_event,"80");
            }else{
                taskHolder.tv_event.setBackgroundResource(R.drawable.rect_gradient_00b2ff_007aff_alpha_50_15);
            }
        }else if (taskType == 3){
            taskHolder.tv_event.setText("去拜访");
        }else if (taskType == 4){
            taskHolder.tv_event.setVisibility(View.GONE);
        }else if (taskType == 5){
            taskHolder.fiv_arrow.setVisibility(View.GONE);
            taskHolder.ll_progress.setVisibility(View.GONE);
            taskHolder.tv_event.setVisibility(View.GONE);
        }

        taskHolder.tv_task_name.setText(item.getName());

        // Progress is shown only when the target is above zero, so a zero target hides the row
        // instead of dividing by zero. Integer division truncates: 3 finished out of 8 gives 300 /
        // 8 = 37, shown as "3/8(37%)" with the bar at 37.
        if (taskType != 5){
            if (item.getTargetNum() > 0){
                String rate = item.getFinishNum() +"/"+ item.getTargetNum()+"("+ (item.getTargetNum()==0? 0 :(item.getFinishNum()*100/item.getTargetNum()))  +"%)";
                taskHolder.tv_rate.setText(rate);
                int progress = (item.getTargetNum()==0 ? 0 : (item.getFinishNum()*100/item.getTargetNum()));
                taskHolder.variableProgressView.setProgress(progress);
            }else{
                taskHolder.ll_progress.setVisibility(View.GONE);
            }
        }

        // When StringUtils.isNull reports a value as null, an empty string is set instead, so a
        // recycled row does not keep the previous item's text.
        taskHolder.nv_date.setValue(StringUtils.isNull(item.getDateRange())? "":item.getDateRange());
        taskHolder.nv_persons.setValue(StringUtils.isNull(item.getExecutors())? "":item.getExecutors());

        // Optional rows are hidden when they have no value; they were made visible at the top, so
        // a recycled card can show them again.
        if (StringUtils.isNull(item.getVisitTypes())){
            taskHolder.nv_visit_type.setVisibility(View.GONE);
        }else{
            taskHolder.nv_visit_type.setValue(item.getVisitTypes());
        }

        if (StringUtils.isNull(item.getRemark())){
            taskHolder.nv_remark.setVisibility(View.GONE);
        }else{
            taskHolder.nv_remark.setValue(item.getRemark());
        }

        // Listeners are set again on each bind and capture this item and its style, so for styles
        // 2, 4 and 5 tapping the button does nothing.
        taskHolder.tv_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(taskType == 1){
                    if (null != onTaskUrge){
                        onTaskUrge.taskUrge(item.getTaskId());
                    }
                }else if (taskType == 3){
                    ARouterUtils.INSTANCE.filterRouter(item.getAddVisitForwardUrl());
                }
            }
        });

        // Style 5 cards do not open a detail page; every other style routes to the task's detail
        // URL.
        taskHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (taskType != 5){
                    ARouterUtils.INSTANCE.filterRouter(item.getTaskDetailForwardUrl());
                }
            }
        });
    }

    /**
     * Builds the button background in code when CommonConstant.isDevelopSetting is on: all four
     * corners have radius 15, the fill is transparent and there is no stroke. The alpha string is
     * "ff" for the normal button and "80" for the style 2 button.
     */
    private void setViewStyle(VariableTextView tv, String alpha){
        float leftTopRadius = 15;
        float rightTopRadius = 15;
        float leftBottomRadius = 15;
        float rightBottomRadius = 15;
        int solidColor = 0x00000000;
        float strokeWidth = 0;
        int strokeColor = 0x00000000;
        float dashWidth = 0;
        boolean useLevel = false;
        int level = 0;
        CustomizeStyleUtils.settingStyleTansalte(
                tv,
                alpha,
                leftTopRadius,
                rightTopRadius,
                leftBottomRadius,
                rightBottomRadius,
                solidColor,
                strokeWidth,
                strokeColor,
                dashWidth,
                useLevel,
                level);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Looks up the card's subviews once for each inflated view, so binding does not repeat the
     * findViewById calls.
     */
    class TaskItemViewHolder extends RecyclerView.ViewHolder {
        TextView tv_task_name;
        TextView tv_rate;
        VariableTextView tv_event;
        NameValueLayout nv_date;
        NameValueLayout nv_persons;
        NameValueLayout nv_visit_type;
        NameValueLayout nv_remark;
        LinearLayout ll_progress;
        FontIconView fiv_arrow;
        VariableProgressView variableProgressView;

        public TaskItemViewHolder(View itemView) {
            super(itemView);
            tv_task_name = itemView.findViewById(R.id.tv_task_name);
            tv_rate = itemView.findViewById(R.id.tv_rate);
            tv_event = itemView.findViewById(R.id.tv_event);
            nv_date = itemView.findViewById(R.id.nv_date);
            nv_persons = itemView.findViewById(R.id.nv_persons);
            nv_visit_type = itemView.findViewById(R.id.nv_visit_type);
            nv_remark = itemView.findViewById(R.id.nv_remark);
            fiv_arrow = itemView.findViewById(R.id.fiv_arrow);
            ll_progress = itemView.findViewById(R.id.ll_progress);
            variableProgressView = itemView.findViewById(R.id.vpv_progress);
        }
    }

}
