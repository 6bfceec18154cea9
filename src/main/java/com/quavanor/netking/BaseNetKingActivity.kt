/*
 * Generic over the screen's BaseViewModel type; injection is its only addition.
 */
package com.quavanor.netking

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.quavanor.mobile.mvvmcomponent.activity.BaseMvvmActivity
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseViewModel

/**
 * Base of the net-king screens: fills their @Autowired extras before the subclass reads them.
 */
abstract class BaseNetKingActivity<T : BaseViewModel> : BaseMvvmActivity<T>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the base class's own onCreate work sees the extras
        // unfilled.
        ARouter.getInstance().inject(this)
    }
}
