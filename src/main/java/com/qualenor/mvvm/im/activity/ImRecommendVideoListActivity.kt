/*
 * Lists a project's videos for picking and sending into a chat group, reusing the flow of
 * BaseRecommendListActivity. onRefresh asks the model for the video list of projectId, and the two
 * observers react to its success and failure events. A filled list appears in the adapter with the
 * submit area shown. An empty list, null or failure hides that area and shows a message instead.
 * sendRecommendMsg shows progress and forwards the selected ids with groupId.
 */
package com.qualenor.mvvm.im.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evrivo.main.ui.tim.adapter.ImRecommendVideoAdapter
import com.qualenor.mvvm.im.entity.ImTypeEnum
import com.quavanor.mobile.entities.HouseVideoListItemVo
import com.quavanor.mobile.mvvmcomponent.network.ApiExceptrion

/**
 *@Desc:  分享视频
 */
class ImRecommendVideoListActivity :BaseRecommendListActivity() {



    override fun initViews() {
        super.initViews()
        mTitleBar.setTitleText("楼盘视频")
    }

    override fun getBaseQuickAdapter(): BaseQuickAdapter<*, *> {
        return ImRecommendVideoAdapter()
    }

    override fun initLiveData() {
        super.initLiveData()
        mModel.houseVideoSuccessEvent.observe(this,object :Observer<List<HouseVideoListItemVo>>{
            override fun onChanged(list: List<HouseVideoListItemVo>?) {

                // A null list counts as size 0, so null and empty lists both show the empty
                // message.
                if((list?.size?:0)<=0){
                    showEmpty()
                    viewSubmitBg.visibility=View.GONE
                    return
                }
                // The whole list is replaced, then the submit area is shown so the selection can
                // be sent.
                mBaseQuickAdapter.setNewData(list)
                viewSubmitBg.visibility=View.VISIBLE
            }

        })
        mModel.houseVideoFailEvent.observe(this,object :Observer<ApiExceptrion>{
            override fun onChanged(exceptrion: ApiExceptrion) {
                // The failure keeps the server's error code but shows a fixed message, and the
                // submit area is hidden.
                showFailView(exceptrion.errorCode,"数据加载失败")
                viewSubmitBg.visibility=View.GONE
            }

        })
    }

    override fun onRefresh() {
        super.onRefresh()
        // The reload runs after the base refresh, using the projectId held by the base activity.
        mModel.getHouseVideoList(projectId)
    }

    override fun getMsgType(): Int {
        return ImTypeEnum.PROJECT_VIDEO.type
    }



    override fun sendRecommendMsg(selectIds: MutableList<Long>?) {
        toShowProgressMsg("正在发送...")
        // The chosen ids, possibly null, go to the model with the group id; progress stays shown
        // until something else clears it.
        mModel.sendVideosMessage(groupId,selectIds)
    }

    override fun showEmpty() {
        showEmptyView("暂无楼盘视频")
    }

    override fun sendRecommendList() {
        super.sendRecommendList()
    }





    companion object {
        /**
         * Launches this screen with the chat group under "id" and the project under "projectId".
         */
        fun toHere(activity: Activity, groupId:String,projectId:Long){
            val intent = Intent()
            intent.setClass(activity, ImRecommendVideoListActivity::class.java)
            intent.putExtra("id", groupId)
            intent.putExtra("projectId", projectId)
            activity.startActivity(intent)
        }
    }

}
