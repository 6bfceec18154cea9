/*
 * Presenter for a nearby-shop map screen. It loads the authorized project list, pages through
 * agent store data for a chosen project, and picks a default nearby project, passing each result
 * to mView. getAuthProjects and getNearByProject share projectList as a cache, so whichever fills
 * it first lets the other answer from memory without a request. getAgentMapStoreData keeps its
 * position in pageNo: a call with isNew resets it to 1 and each non-empty page moves it forward,
 * so load-more calls must follow an isNew call.
 */
package com.qualenor.agent.logic

import com.qualenor.agent.entity.AgentStoreResp
import com.qualenor.agent.entity.ProjectResp
import com.quavanor.mobile.iface.IRequestResult
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.nh.ddxf.constant.PageResultOutput

class NearbyShopListPresenter :INearbyShopListContract.Presenter(){

    /**
     * Holds the last non-empty project list. Nothing here clears it and cityId is not stored with
     * it, so once filled, both project getters return it whatever city is passed.
     */
    private val projectList: ArrayList<ProjectResp> = ArrayList()

    override fun getAuthProjects(cityId: Long) {
        // A filled cache answers at once, with no progress message and no request.
        if(projectList.notEmpty()){
            mView.showProjectList(projectList)
            return
        }
        mView.showProgressMsg("加载楼盘列表...")
        addNewFlowable(mModel.getMapAuthProjects(cityId),object : IRequestResult<List<ProjectResp>>{
            override fun onComplete() {
                mView.closeProgressMsg()
            }
            override fun onSuccess(result: List<ProjectResp>) {
                if(result.notEmpty()){
                    projectList.clear()
                    projectList.addAll(result)
                    mView.showProjectList(result)
                }else{
                    // An empty list goes through onFail with code -1, so the user gets the same
                    // toast path as a failed request.
                    onFail(-1,"楼盘列表为空")
                }
            }

            override fun onFail(rspCode: Int, rspMsg: String?) {
                mView.showToast(rspMsg ?: "获取楼盘列表失败")
            }

        })
    }


    /**
     * Keys set below are written after putAll, so they override any keys of the same name in
     * paramsMap.
     */
    override fun getAgentMapStoreData(cityId: Long,projectResp: ProjectResp,paramsMap: Map<String, Any>,isNew: Boolean) {
        var map= HashMap<String,Any>()
        map?.putAll(paramsMap)
        // A fresh load starts at page 1. Otherwise the pageNo left by the last successful page is
        // requested.
        if(isNew){
            pageNo=1
        }
        if(projectResp.projectId != null){
            map.put("targetProjectId",projectResp.projectId);
        }
        // Target coordinates are sent only when the project has a location.
        if(projectResp.location != null){
            var location = projectResp.location;
            map["targetProjectLat"] = location.lat;
            map["targetProjectLng"] = location.lng;
        }

        map["cityId"] = cityId;
        map["pageNo"] = pageNo;
        // This page size must match the size check in onSuccess that decides the last page.
        map["pageSize"] = 10;
        addNewFlowable(mModel.getAgentMapStoreData(map!!),
                object: IRequestResult<PageResultOutput<AgentStoreResp>> {
                    override fun onComplete() {
                        mView.onComplete()
                    }
                    override fun onSuccess(result: PageResultOutput<AgentStoreResp>?) {
                        // Example: a fresh load returning 10 items shows them, leaves loading open
                        // and sets pageNo to 2. A following load returning 4 items appends them,
                        // calls finishLoading and sets pageNo to 3.
                        if(result?.pageData.notEmpty()){
                            mView.showStoreList(result!!.pageData,isNew)
                            // a page shorter than pageSize means there is nothing more to load
                            if(result.pageData.size < 10){
                                mView.finishLoading()
                            }
                            pageNo++
                        }else{
                            // An empty page shows the empty state only on a fresh load. On a
                            // load-more it just ends loading and keeps the items already listed.
                            if(isNew){
                                mView.showEmpty()
                            }else{
                                mView.finishLoading()
                            }

                        }
                    }
                    override fun onFail(rspCode: Int, rspMsg: String?) {
                        // pageNo is not advanced on failure, so a retried load-more asks for the
                        // same page again.
                        if(isNew){
                            mView.onFail(rspCode,rspMsg)
                        }else{
                            mView.showToast("")
                        }
                    }
                })

    }

    /**
     * Shows the first project of the cached or fetched list as the nearby one. Unlike
     * getAuthProjects, it opens no progress message and reports empty or failed results through
     * showNoProject instead of a toast.
     */
    override fun getNearByProject(cityId: Long?) {
        if(projectList.notEmpty()){
            mView.showNearByProject(projectList.get(0))
            return;
        }
        addNewFlowable(mModel.getMapAuthProjects(cityId),
                object: IRequestResult<List<ProjectResp>> {
                    override fun onComplete() {
                        mView.closeProgressMsg()
                    }
                    override fun onSuccess(result: List<ProjectResp>) {
                        if(result.notEmpty()){
                            projectList.clear()
                            projectList.addAll(result)
                            mView.showNearByProject(projectList.get(0))
                        }else{
                            mView.showNoProject("楼盘数据为空")
                        }

                    }

                    override fun onFail(rspCode: Int, rspMsg: String?) {
                        mView.showNoProject(rspMsg ?: "获取楼盘列表失败")
                    }

                })
    }


}
