/*
 * Shows one work order from the fragment arguments and reacts to the view model's invite results.
 * After the view is created, the arguments are read, the order is handed to the view model, and
 * three LiveData streams are observed for the view's lifetime. The loading stream drives the host
 * activity's loading dialog. On success the fragment posts a ReceiveOrderSuccessEvent on EventBus
 * and opens the group chat. When the order was taken or the call failed, it shows a dialog or a
 * toast.
 */
package com.qualenor.mvvm.im.frament;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualenor.main.R;
import com.qualenor.main.databinding.ItemWorkOrderFragmentBinding;
import com.qualenor.mvvm.im.clickevent.WorkOrderFragmentEvent;
import com.qualenor.mvvm.im.entity.GroupInviteEntity;
import com.qualenor.mvvm.im.viewmodel.WorkOrderFragmentVM;
import com.quavanor.mobile.basecore.activity.BaseActivity;
import com.quavanor.mobile.basecore.utils.view.FToastUtils;
import com.quavanor.mobile.dialog.TipDialog;
import com.quavanor.mobile.event.ReceiveOrderSuccessEvent;
import com.quavanor.mobile.mvvmcomponent.fragment.BaseMvvmFragment;
import com.quavanor.mobile.mvvmcomponent.network.ApiExceptrion;

import org.greenrobot.eventbus.EventBus;

public class WorkOrderFragment extends BaseMvvmFragment<WorkOrderFragmentVM> {

    /**
     * Assigned in onCreateView, so it is null until the view has been inflated.
     */
    protected ItemWorkOrderFragmentBinding dataBinding;
    /**
     * Read from the "param" argument; it stays null when there are no arguments, yet the success
     * observer reads its cloud group id and invite title.
     */
    private GroupInviteEntity mOrderInfo;
    /**
     * Taken from the "position" argument, 0 by default; only showDialog uses it, putting it on the
     * event it posts.
     */
    private int mPosition = 0;
    @Override
    public Class<WorkOrderFragmentVM> getViewModelType() {
        return  WorkOrderFragmentVM.class;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the root to the fragment manager, which adds it to the
        // container after onCreateView returns.
        dataBinding = DataBindingUtil.inflate( inflater, R.layout.item_work_order_fragment, container, false);
        dataBinding.setViewModel(getViewModel());
        dataBinding.setEvent( new WorkOrderFragmentEvent());
        return dataBinding.getRoot();
    }

    @Override
    public String getFragmentTag() {
        return null;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated( view, savedInstanceState);
        initExtras();

        // initExtras must run first so mOrderInfo is set; the view model receives a fixed index of
        // 0 here, not mPosition.
        getViewModel().setData(0, mOrderInfo);

        initLiveData();
    }
    public void initExtras() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mOrderInfo = bundle.getParcelable("param");
            mPosition = bundle.getInt("position", 0);
        }
    }

    protected void initLiveData() {
        // The cast requires the host activity to be a BaseActivity; any other host throws
        // ClassCastException on the first loading change.
        getViewModel().getShowLoading().observe(getViewLifecycleOwner(), showLoading -> {
            if (showLoading) {
                ((BaseActivity)getActivity()).showLoadingDialog(true);
            } else {
                ((BaseActivity)getActivity()).dismissLoadingDialog();
            }
        });
        // On true it posts an event without setting its position, then routes to the group chat
        // with the order's group id and title. On false it shows a dialog saying the order was
        // already taken.
        getViewModel().handleGroupInviteSuccessEvent.observe(getViewLifecycleOwner(), (success) -> {
            if (success) {
                ReceiveOrderSuccessEvent event = new ReceiveOrderSuccessEvent();
                EventBus.getDefault().post( event);
                ARouter.getInstance().build( "/common/page/im_tx_chat").withString( "id", mOrderInfo.getCloudGroupId())
                .withString( "title", mOrderInfo.getInviteTitle())
                .withBoolean( "isGroup", true).navigation();
            } else {
                showDialog("工单被抢了");
            }
        });
        getViewModel().handleGroupInviteFailEvent.observe(getViewLifecycleOwner(), (apiExceptrion) -> {
            // Only error code 3010 gets the blocking dialog; every other failure becomes a toast
            // with the server message.
            if(apiExceptrion.getErrorCode() == 3010) {
                showDialog(apiExceptrion.getMessage());
            } else {
                FToastUtils.showMsg(apiExceptrion.getMessage());
            }
        });
    }
    /**
     * The dialog has an empty title and cannot be closed by tapping outside. Its submit click
     * posts a ReceiveOrderSuccessEvent that carries mPosition, unlike the event on the success
     * path.
     */
    private void showDialog(String content) {
        new TipDialog.Builder(getActivity()).setTitle("").setContent(content).cancelOutside(false).setOnSubmitListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReceiveOrderSuccessEvent event = new ReceiveOrderSuccessEvent();
                event.position = mPosition;
                EventBus.getDefault().post( event);
            }
        }).create().show(getFragmentManager(), "orderDialog");
    }
}
