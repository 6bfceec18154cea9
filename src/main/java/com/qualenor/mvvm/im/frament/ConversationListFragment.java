/*
 * Builds one refreshable list from three stacked adapters: a single system-message row, a single
 * row of group invites, then one row per IM conversation. Each adapter is fed only through a
 * LiveData of ConversationViewModel, which keeps loading apart from display. onResume and two
 * EventBus events ask the view model to reload, and the observers added in onViewCreated push
 * whatever arrives into the adapters. The adapters must exist before observation starts, and
 * onCreateView guarantees this because it runs first.
 */
package com.qualenor.mvvm.im.frament;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.prinonia.mobile.epc.widget.FddSupportRecyclerRefreshLayout;
import com.qualenor.main.BR;
import com.qualenor.main.R;
import com.qualenor.mvvm.im.clickevent.ImMessageEvent;
import com.qualenor.mvvm.im.clickevent.SystemMessageEvent;
import com.qualenor.mvvm.im.entity.GroupInviteEntity;
import com.qualenor.mvvm.im.entity.SystemMessageEntity;
import com.qualenor.mvvm.im.manage.NewImMessgeEvent;
import com.qualenor.mvvm.im.viewmodel.ConversationGroupInvitesVM;
import com.qualenor.mvvm.im.viewmodel.ConversationViewModel;
import com.qualenor.mvvm.im.viewmodel.ImMesssageVM;
import com.qualenor.mvvm.im.viewmodel.SystemMesssageVM;
import com.quavanor.mobile.base.utils.refreshmanager.FddRefreshVLayoutManager;
import com.quavanor.mobile.event.ReceiveOrderSuccessEvent;
import com.quavanor.mobile.mvvmcomponent.adapter.ReDataBindingSubAdapter;
import com.quavanor.mobile.mvvmcomponent.adapter.ReDataBindingSubSingleAdapter;
import com.quavanor.mobile.mvvmcomponent.factory.SimpleViewModelFactory;
import com.quavanor.mobile.mvvmcomponent.fragment.BaseMvvmFragment;
import com.tencent.imsdk.TIMConversation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * The message list: the newest system message, the open work orders (group invites) and the IM conversations,
 * reloaded whenever it shows; the work orders also when one is taken or found taken (ReceiveOrderSuccessEvent).
 */
public class ConversationListFragment extends BaseMvvmFragment<ConversationViewModel> {
    /**
     * Created in onCreateView and read by the observers added in onViewCreated; null before the
     * view exists.
     */
    private ReDataBindingSubSingleAdapter<SystemMessageEntity> mSystemAdapter;
    private ReDataBindingSubSingleAdapter<List<GroupInviteEntity>> mInviteAdapter;
    private ReDataBindingSubAdapter<TIMConversation, ImMesssageVM> mConversationAdapter;

    @Override
    public Class<ConversationViewModel> getViewModelType() {
        return ConversationViewModel.class;
    }

    @Override
    public String getFragmentTag() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_conversation_list, container, false);
        FddSupportRecyclerRefreshLayout refreshLayout = root.findViewById(R.id.refresh_layout);
        FddRefreshVLayoutManager manager = new FddRefreshVLayoutManager(refreshLayout, refreshLayout.getRecyclerView());
        // The system row binds a SystemMesssageVM under BR.viewModel and a SystemMessageEvent
        // under BR.event for taps.
        mSystemAdapter = new ReDataBindingSubSingleAdapter<>(new SingleLayoutHelper(), R.layout.item_conversation_message_invite,
                BR.viewModel, new SystemMesssageVM(), BR.event, new SystemMessageEvent());
        // No event object is bound for the invite row; null goes under BR.event.
        mInviteAdapter = new ReDataBindingSubSingleAdapter<>(new SingleLayoutHelper(), R.layout.item_conversation_group_invite,
                BR.viewModel, new ConversationGroupInvitesVM(), BR.event, null);
        // Conversation rows get a new ImMesssageVM per row from the factory and all share the
        // single ImMessageEvent passed here.
        mConversationAdapter = new ReDataBindingSubAdapter<>(new LinearLayoutHelper(), BR.viewModel, R.layout.item_conversation_list,
                BR.event, new ImMessageEvent(), new SimpleViewModelFactory(ImMesssageVM.class));
        // The order of addAdapter calls is the order on screen: system message, invites,
        // conversations.
        manager.addAdapter(mSystemAdapter);
        manager.addAdapter(mInviteAdapter);
        manager.addAdapter(mConversationAdapter);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so events reach the fragment only
        // while the view and its adapters exist.
        EventBus.getDefault().register(this);
        // The observers are bound to getViewLifecycleOwner, so they stop with the view, and a
        // recreated view adds fresh observers without duplicates.
        getViewModel().systemMessageSuccessEvent.observe(getViewLifecycleOwner(), mSystemAdapter::setData);
        getViewModel().groupInviteSuccessEvent.observe(getViewLifecycleOwner(),
                invites -> mInviteAdapter.setData(invites == null || invites.isEmpty() ? null : invites));
        getViewModel().imMessageSuccessEvent.observe(getViewLifecycleOwner(), mConversationAdapter::setData);
    }

    @Override
    public void onResume() {
        super.onResume();
        getViewModel().querySystemMessage();
        getViewModel().getGroupInvite();
        getViewModel().getImMessages();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Runs on the main thread. It reloads only the conversations and leaves the other two rows as
     * they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewImMessage(NewImMessgeEvent event) {
        getViewModel().getImMessages();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveOrder(ReceiveOrderSuccessEvent event) {
        getViewModel().getGroupInvite();
    }
}
