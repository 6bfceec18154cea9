/*
 * Shows a placeholder screen with a hint text and a fixed title; it can be opened by its route or
 * by toHere.
 */
package com.qualenor.main.ui.home

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.qualenor.main.R
import com.quavanor.mobile.base.BaseTitleBarActivity

@Route(path = "/common/page/app_no_data")
class NoDataActivity : BaseTitleBarActivity() {

    companion object {
        val PARAM_HINT = "hint"

        /**
         * Puts the hint under PARAM_HINT, the same key that initViews reads.
         */
        fun toHere(activity: Activity, hint: String) {
            val intent = Intent(activity, NoDataActivity::class.java)
            intent.putExtra(PARAM_HINT, hint)
            activity.startActivity(intent)
        }
    }

    override fun getViewById(): Int = R.layout.main_activity_no_data

    override fun initViews() {
        super.initViews()
        // getExtras gets the PARAM_HINT key together with a fixed fallback text.
        findViewById<TextView>(R.id.tvHint).text = getExtras(PARAM_HINT, "该模块正在建设中，敬请期待")

        mTitleBar.setTitleText("经纪商户")
    }
}
