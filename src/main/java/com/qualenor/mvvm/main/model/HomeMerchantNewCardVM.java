/*
 * Binds one merchant card in a list. setData copies a merchant record into observable fields and
 * builds the recommended-agent label. While the recommendation is still active, setData also runs
 * a one-second countdown whose text goes into countDownTime. When that countdown finishes it posts
 * a refresh event on the default EventBus, and onCleared stops any timer still running. The two
 * static binding adapters rebuild a LinearLayout from the record's agent-dynamic list or its
 * team-dynamic list; either one shows a single empty row when its list is empty.
 */
package com.qualenor.mvvm.main.model;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.qualenor.main.R;
import com.qualenor.main.home.entity.AgentDynamicResponse;
import com.qualenor.main.home.entity.AgentRecommendResponse;
import com.qualenor.main.home.entity.MerchantInfoDto;
import com.qualenor.main.home.entity.MerchantNewInfoDto;
import com.qualenor.main.home.entity.ProjectUserDynamicDto;
import com.qualenor.mvvm.main.busevent.RefreshMerchantEvent;
import com.qualenor.mvvm.main.busevent.ReportImEvent;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;
import com.quavanor.mobile.utils.CollectionUtils;
import com.quavanor.mobile.utils.DateUtils;
import com.prinonia.mobile.epc.MyContext;

import org.greenrobot.eventbus.EventBus;

public class HomeMerchantNewCardVM extends BaseAdapterViewModel<MerchantNewInfoDto> {

    public ObservableField<MerchantNewInfoDto> entity = new ObservableField<>();
    public ObservableField<MerchantInfoDto> merchantInfo = new ObservableField<>();
    public ObservableField<String> merchantCountStr = new ObservableField<>();
    public ObservableField<String> recommendAgent = new ObservableField<>();
    //经纪人对象
    public ObservableField<AgentRecommendResponse> agent = new ObservableField<>();

    /**
     * At most one countdown exists per view model, because setData cancels the previous timer
     * before it may start another.
     */
    private CountDownTimer timer;
    public ObservableField<String> countDownTime = new ObservableField<>();

    @Override
    public void setData(int position, MerchantNewInfoDto merchantNewInfoDto) {
        // A missing merchant info object is replaced with an empty one, so bindings that read its
        // fields get an object instead of null.
        if (merchantNewInfoDto.merchantInfoDto != null) {
            merchantInfo.set(merchantNewInfoDto.merchantInfoDto);
        } else {
            merchantInfo.set(new MerchantInfoDto());
        }

        merchantCountStr.set(merchantNewInfoDto.dynamicCount + "条新动态");

        // setData runs again whenever the card is rebound to another position. The old timer must
        // stop first, or its ticks and its finish event would still belong to the previous record.
        if (timer != null) {
            timer.cancel();
        }
        AgentRecommendResponse agentRecommendResponse = merchantNewInfoDto.agentRecommendResponse;
        // A null recommendation gives 0, which never exceeds the current time. So the active
        // branch below can dereference agentRecommendResponse without its own null check.
        long endTime = agentRecommendResponse != null ? DateUtils.getCalendarToDay(agentRecommendResponse.activeDate, 1) : 0;
        if (endTime > System.currentTimeMillis()) {//未过期
            StringBuilder stringBuilder = new StringBuilder();
            if (agentRecommendResponse.agentName != null) {
                stringBuilder.append(agentRecommendResponse.agentName);
            } else {
                stringBuilder.append("--");
            }
            stringBuilder.append(" ");
            if (!TextUtils.isEmpty(agentRecommendResponse.distance)) {
                stringBuilder.append("(距");
                stringBuilder.append(agentRecommendResponse.distance);
                stringBuilder.append(")");
            }
            recommendAgent.set(stringBuilder.toString());

            // The remaining time is read from the clock again, and integer division drops the
            // sub-second part. For example, 90500 ms is formatted from 90 seconds until the first
            // tick arrives.
            long remainingMillis = endTime - System.currentTimeMillis();
            String result = DateUtils.formatCountDownTime(remainingMillis / 1000);
            countDownTime.set(result);
            // Ticks come every 1000 ms until remainingMillis runs out; onFinish then posts
            // RefreshMerchantEvent to the default bus for any subscriber.
            timer = new CountDownTimer(remainingMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String result = DateUtils.formatCountDownTime(millisUntilFinished / 1000);
                    countDownTime.set(result);
                }

                @Override
                public void onFinish() {
                    EventBus.getDefault().post(new RefreshMerchantEvent());
                }
            };
            timer.start();

            agent.set(agentRecommendResponse);
        } else {
            // For an expired or missing recommendation, agentCount is zeroed on the record itself
            // and an empty agent object is bound.
            merchantNewInfoDto.agentCount = 0;
            agent.set(new AgentRecommendResponse());
        }
        // The record is set last, after agentCount may have been changed above, so bindings on
        // entity see the adjusted value.
        entity.set(merchantNewInfoDto);

    }

    /**
     * 经纪人动态
     *
     * @param parent          父容器
     */
    @BindingAdapter(value = {"loadAgentDynamic"})
    public static void loadAgentDynamic(LinearLayout parent, MerchantNewInfoDto merchantNewInfo) {
        // Clearing first keeps rows from an earlier binding from piling up when the adapter runs
        // again.
        parent.removeAllViews();

        if (CollectionUtils.isEmpty(merchantNewInfo.agentDynamicResponseList)) {
            // Rows are inflated with no parent, so the root's layout_ attributes from XML are not
            // applied, and addView uses the LinearLayout's default params instead.
            View emptyView = LayoutInflater.from(MyContext.get()).inflate(R.layout.item_home_module_simple_empty, null);
            TextView empty_title = emptyView.findViewById(R.id.tv_empty_title);
            empty_title.setText("今日暂无动态");
            parent.addView(emptyView);
        } else {
            for (AgentDynamicResponse positionEntity : merchantNewInfo.agentDynamicResponseList) {
                View view = LayoutInflater.from(MyContext.get()).inflate(R.layout.item_agent_dynamic, null);
                TextView info = view.findViewById(R.id.tvInfo);
                TextView tvRemark = view.findViewById(R.id.tvRemark);
                TextView tvTime = view.findViewById(R.id.tvTime);
                final TextView tvTagOpenSea = view.findViewById(R.id.tvTagOpenSea);

                // The agent name and the message are joined with no separator; the time shown is
                // the deal timestamp formatted as hours and minutes.
                info.setText(positionEntity.agentName + positionEntity.dynamicMessage);
                tvRemark.setText(positionEntity.followMessage);
                tvTime.setText(DateUtils.getDateFromTimestamp(positionEntity.dealDate, "HH:mm"));
                // A tap posts ReportImEvent with this row's agent id. The for-each variable is
                // effectively final, so the anonymous listener can capture it directly.
                view.findViewById(R.id.tvContact).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new ReportImEvent(positionEntity.agentId));
                    }
                });

                // The contact view is only switched to visible here and never hidden, so rows
                // without a route URL keep whatever visibility the item layout declares.
                if (!TextUtils.isEmpty(positionEntity.contractRoutUrl)) {
                    view.findViewById(R.id.tvContact).setVisibility(View.VISIBLE);
                }

                // The tag is hidden when there is no tag object or its text is empty; otherwise it
                // shows that text.
                if (positionEntity.tagDto == null || TextUtils.isEmpty(positionEntity.tagDto.text)) {
                    view.findViewById(R.id.tvTagOpenSea).setVisibility(View.GONE);
                } else {
                    tvTagOpenSea.setText(positionEntity.tagDto.text);
                    view.findViewById(R.id.tvTagOpenSea).setVisibility(View.VISIBLE);
                }

                parent.addView(view);
            }
        }
    }


    /**
     * 团队动态
     *
     * @param parent          父容器
     */
    @BindingAdapter(value = {"loadTeamDynamic"})
    public static void loadTeamDynamic(LinearLayout parent, MerchantNewInfoDto merchantNewInfo) {
        parent.removeAllViews();
        if (CollectionUtils.isEmpty(merchantNewInfo.dynamics)) {
            View emptyView = LayoutInflater.from(MyContext.get()).inflate(R.layout.item_home_module_simple_empty, null);
            TextView empty_title = emptyView.findViewById(R.id.tv_empty_title);
            empty_title.setText("今日暂无动态");
            parent.addView(emptyView);
        } else {
            // Team rows show content and createTime as given, with no formatting or click
            // handling.
            for (ProjectUserDynamicDto positionEntity : merchantNewInfo.dynamics) {
                View view = LayoutInflater.from(MyContext.get()).inflate(R.layout.item_agent_team_dynamic, null);
                TextView info = view.findViewById(R.id.tvInfo);
                TextView tvTime = view.findViewById(R.id.tvTime);
                info.setText(positionEntity.content);
                tvTime.setText(positionEntity.createTime);
                parent.addView(view);
            }
        }
    }

    @Override
    protected void onCleared() {
        // Stopping the timer here keeps it from writing countDownTime or posting a refresh after
        // the view model is cleared.
        super.onCleared();
        if (timer != null) {
            timer.cancel();
        }
    }
}
