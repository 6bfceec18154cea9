/*
 * Opens a screen titled "楼圈消息" that holds one BuildingRingDynamicFragment in content_container,
 * reached through toHere.
 */
package com.evrivo.project.husecircle.ui

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.evrivo.project.R
import com.quavanor.mobile.base.BaseTitleBarActivity

class BuildingRingMessageListActivity : BaseTitleBarActivity() {
    private var listFragment: Fragment? = null
    override fun getViewById(): Int = R.layout.pro_activity_container


    override fun initViews() {
        super.initViews()
        mTitleBar.setTitleText("楼圈消息")
        // Writes 0 to this spManager value each time the screen is built.
        spManager.setSpfReceiveBuildingMessageParam(0)
        // The fragment gets no arguments, so its type stays 0 and it never reads loupanId from
        // spManager.
        listFragment = BuildingRingDynamicFragment()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.content_container, listFragment!!)
        // Lets the add go ahead even after the state has been saved, at the risk of the add being
        // lost on restore.
        transaction.commitAllowingStateLoss()
    }

    companion object {
        fun toHere(context: Activity) {
            context.startActivity(Intent(context, BuildingRingMessageListActivity::class.java))
        }
    }
}
