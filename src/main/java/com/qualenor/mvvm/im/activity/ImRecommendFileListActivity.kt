/*
 * Shows a project's attachments so the user can pick some and send them into a chat group, built
 * on BaseRecommendListActivity. onRefresh asks the model to query attachments for projectId. The
 * success observer then fills the adapter or shows the empty message, and the failure observer
 * shows an error view. Both hide viewSubmitBg whenever there is nothing to send. sendRecommendMsg
 * shows a progress message and hands the chosen ids with groupId to the model.
 */
package com.qualenor.mvvm.im.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evrivo.main.ui.tim.adapter.ImRecommendFileAdapter
import com.qualenor.mvvm.im.entity.AttachmentRespone
import com.qualenor.mvvm.im.entity.ImTypeEnum
import com.quavanor.mobile.mvvmcomponent.network.ApiExceptrion

/**
 *@Desc:  分享文件
 */
class ImRecommendFileListActivity :BaseRecommendListActivity() {



    override fun initViews() {
        super.initViews()
        mTitleBar.setTitleText("项目资料")
    }

    override fun getBaseQuickAdapter(): BaseQuickAdapter<*, *> {
        return ImRecommendFileAdapter()
    }

    override fun initLiveData() {
        super.initLiveData()
        mModel.attachmentSuccessEvent.observe(this,object :Observer<AttachmentRespone>{
            override fun onChanged(respone: AttachmentRespone) {

                // A null page and an empty page both end here. setNewData is skipped, so the
                // adapter keeps any list it held before.
                if(respone.pageData==null||(respone.pageData?.size?:0)<=0){
                    viewSubmitBg.visibility=View.GONE
                    showEmpty()
                    return
                }
                // setNewData replaces every row at once, and the submit area only appears once
                // there is something to pick.
                mBaseQuickAdapter.setNewData(respone.pageData)
                viewSubmitBg.visibility=View.VISIBLE
            }

        })
        mModel.attachmentFailEvent.observe(this,object :Observer<ApiExceptrion>{
            override fun onChanged(exceptrion: ApiExceptrion) {
                // The server's error code is passed on with a fixed load-failed message.
                showFailView(exceptrion.errorCode,"数据加载失败")
                viewSubmitBg.visibility=View.GONE
            }

        })
    }

    override fun onRefresh() {
        super.onRefresh()
        mModel.queryAttachments(projectId)
    }

    override fun sendRecommendList() {
        super.sendRecommendList()
    }

    /**
     * selectIds may be null; it goes to the model unchanged together with the chat group id.
     */
    override fun sendRecommendMsg(selectIds: MutableList<Long>?) {
        toShowProgressMsg("正在发送...")
        mModel.sendAttachmentsMessage(groupId,selectIds)
    }

    override fun getMsgType(): Int {
        return ImTypeEnum.PROJECT_ATTACH.type
    }

    override fun showEmpty() {
        showEmptyView("暂无楼盘资料")
    }





    companion object {
        /**
         * The group id is stored under the "id" extra and the project under "projectId".
         */
        fun toHere(activity: Activity, groupId:String,projectId:Long){
            val intent = Intent()
            intent.setClass(activity, ImRecommendFileListActivity::class.java)
            intent.putExtra("id", groupId)
            intent.putExtra("projectId", projectId)
            activity.startActivity(intent)
        }
    }


}
