/*
 * Route target for the customer manager screen. It takes a starting tab index from the route
 * extras and announces it as a sticky global tab-change event, so receivers that register after
 * onCreate still get it.
 */
package com.quavanor.netking.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quavanor.mobile.base.BaseActivity;
import com.prinonia.mobile.epc.busevent.ChangeGlobalIndexBusEvent;
import com.vellavex.android.fdd_netking.R;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/net_king/page/qwb_customer_main")
public class NetCustomerManagerActivity extends BaseActivity {

    /**
     * Filled from the "tabIndex" extra by ARouter's inject call and defaults to 0.
     */
    @Autowired(name = "tabIndex")
    public int initialIndex = 0;
    @Override
    public void initExtras() {
        super.initExtras();
        // Injection has to run before onCreate posts initialIndex; otherwise the default 0 is
        // sent.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int getViewById() {
        return R.layout.activity_net_customer_manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //如果是0 也发更改全局tab事件
        EventBus.getDefault().postSticky(new ChangeGlobalIndexBusEvent(initialIndex));
    }
}
