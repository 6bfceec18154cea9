package com.qualenor.main.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qualenor.main.R;
import com.qualenor.main.databinding.ActivityMainNewBinding;
import com.qualenor.main.dialog.UpdateDialogFragment;
import com.qualenor.main.ui.home.UserFragment;
import com.qualenor.mvvm.im.frament.ConversationListFragment;
import com.qualenor.mvvm.im.manage.NewImMessgeEvent;
import com.qualenor.mvvm.im.manage.TencentIMUtil;
import com.qualenor.mvvm.main.frament.JobFragment;
import com.qualenor.mvvm.main.frament.MultiRoleFragment;
import com.qualenor.mvvm.main.viewmodel.MainViewModel;
import com.quavanor.mobile.event.TabEvent;
import com.quavanor.mobile.mvvmcomponent.activity.BaseMvvmActivity;
import com.quavanor.mobile.utils.AndroidUtils;
import com.prinonia.mobile.epc.entity.FinishMainEvent;
import com.prinonia.mobile.epc.entity.HomeModuleEnum;
import com.prinonia.mobile.epc.manager.ConfigData;
import com.prinonia.mobile.epc.manager.UserSpManager;
import com.prinonia.tim.FddTimUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The native main screen (/home): tab slots over container_fl. 首页, 工作台 and 我的 show when the user's
 * resource tree holds their page, 消息 always; slots 1 and 2 have no page. It logs into IM, checks the
 * version and shows the unread count.
 */
@Route(path = "/common/page/home")
public class MainActivity extends BaseMvvmActivity<MainViewModel> {

    private static final int TAB_HOME = 0;
    private static final int TAB_MESSAGE = 3;
    private static final int TAB_USER = 4;
    private static final int TAB_WORK = 5;

    private ActivityMainNewBinding mBinding;
    private View[] mTabs;
    private final Fragment[] mPages = new Fragment[6];
    private int mCurrent = -1;

    @Override
    public Class<MainViewModel> getViewModelType() {
        return MainViewModel.class;
    }

    @Override
    protected boolean isEventBusEnable() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main_new);
        mBinding.setViewModel(getViewModel());
        mTabs = new View[]{mBinding.tab0, mBinding.tab1, mBinding.tab2, mBinding.tab3, mBinding.tab4, mBinding.tab5};
        showTab(TAB_HOME, hasPage(HomeModuleEnum.HOME_PAGE));
        showTab(1, false);
        showTab(2, false);
        showTab(TAB_MESSAGE, true);
        showTab(TAB_USER, hasPage(HomeModuleEnum.USER_PAGE));
        showTab(TAB_WORK, hasPage(HomeModuleEnum.WORK_PAGE));
        for (int i = 0; i < mTabs.length; i++) {
            final int index = i;
            mTabs[i].setOnClickListener(v -> selectTab(index));
        }
        mBinding.meRedDot.setVisibility(UserSpManager.getInstance().isVersionNew() ? View.VISIBLE : View.GONE);
        for (int i = 0; i < mTabs.length; i++) {
            if (mTabs[i].getVisibility() == View.VISIBLE) {
                selectTab(i);
                break;
            }
        }
        observe();
        getViewModel().getAccount();
        getViewModel().getVersion();
        getViewModel().getUserUnreadCount();
    }

    private boolean hasPage(HomeModuleEnum page) {
        return ConfigData.getInstance().getResourceTreeByKey(page.getKey()) != null;
    }

    private void showTab(int index, boolean show) {
        mTabs[index].setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void observe() {
        getViewModel().imAccountSuccessEvent.observe(this, info -> {
            if (info == null || TextUtils.isEmpty(info.getImId())) {
                return;
            }
            UserSpManager.getInstance().setTimId(info.getImId());
            UserSpManager.getInstance().setTimSig(info.getImSig());
            // as the Flutter main page does (initIM, then loginIM): the IM SDK starts once per process
            if (FddTimUtil.getInstance().getAppContext() == null) {
                TencentIMUtil.Companion.initTIM(getApplicationContext(), null);
            }
            TencentIMUtil.Companion.timLogin(info.getImId(), info.getImSig(), null);
        });
        getViewModel().versionUpgradeEvent.observe(this, upgrade -> {
            if (upgrade == null || AndroidUtils.getCurrentAppVersionCode(this) >= upgrade.getVersionCode()) {
                return;
            }
            boolean force = "MUST".equals(upgrade.getStatus());
            UserSpManager.getInstance().setVersionNew(true);
            mBinding.meRedDot.setVisibility(View.VISIBLE);
            if (force) {
                new UpdateDialogFragment.Builder(this).setForce(true).setUpdateResponse(upgrade).create()
                        .show(getSupportFragmentManager(), "update");
            }
        });
        getViewModel().msgUnReadSuccessEvent.observe(this, count -> {
            int n = count == null ? 0 : count;
            mBinding.tvMessageUnreadCnt.setVisibility(n > 0 ? View.VISIBLE : View.GONE);
            mBinding.tvMessageUnreadCnt.setText(n > 99 ? "99+" : String.valueOf(n));
        });
    }

    private void selectTab(int index) {
        if (index == mCurrent || mTabs[index].getVisibility() != View.VISIBLE) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrent >= 0) {
            transaction.hide(mPages[mCurrent]);
            mTabs[mCurrent].setSelected(false);
        }
        if (mPages[index] == null) {
            mPages[index] = createPage(index);
            transaction.add(R.id.container_fl, mPages[index], "tab" + index);
        } else {
            transaction.show(mPages[index]);
        }
        transaction.commitAllowingStateLoss();
        mTabs[index].setSelected(true);
        mCurrent = index;
    }

    private Fragment createPage(int index) {
        switch (index) {
            case TAB_HOME:
                return new MultiRoleFragment();
            case TAB_MESSAGE:
                return new ConversationListFragment();
            case TAB_USER:
                return new UserFragment();
            default:
                return new JobFragment();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabEvent(TabEvent event) {
        if (event.index >= 0 && event.index < mTabs.length) {
            selectTab(event.index);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewImMessage(NewImMessgeEvent event) {
        getViewModel().getUserUnreadCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishMain(FinishMainEvent event) {
        finish();
    }
}
