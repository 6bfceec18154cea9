/*
 * Presents a paged feed of circle posts and the actions on each post, turning view calls into
 * model requests and pushing the results back to the view. refresh must run first: it resets the
 * page counter, stores the project id and rebuilds the shared query map that getDynamicList reuses
 * for each page. Every request goes through addNewFlowable with an IRequestResult whose onSuccess,
 * onFail and onComplete decide what the view shows. Actions report back by list position so the
 * view can update one row, and the share query opens a dialog that logs analytics per chosen
 * target.
 */
package com.evrivo.project.logic.postbuilding

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.evrivo.project.entity.input.FabulousReq
import com.evrivo.project.husecircle.logic.IPostBuildingListContract
import com.quavanor.mobile.dialog.share.ShareEnum
import com.quavanor.mobile.dialog.share.ShareProjectDialog
import com.quavanor.mobile.analytics.StatisticUtil
import com.quavanor.mobile.entities.HouseCircleShareInfo
import com.quavanor.mobile.iface.IRequestResult
import com.quavanor.mobile.utils.isNullOrEmpty
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.nh.ddxf.option.input.circle.CommentInput
import com.quavanor.nh.ddxf.option.output.circle.CommentOutput
import com.quavanor.nh.ddxf.option.output.circle.HouseCircleListOutOption
import com.quavanor.nh.ddxf.option.output.circle.HouseCircleOutput
import com.quavanor.nh.ddxf.pojo.circle.HouseCircleThemeVo
import com.quavanor.nh.ddxf.pojo.user.User

class PostBuildingListPresenter : IPostBuildingListContract.Presenter() {

	/**
	 * Query parameters shared by refresh and getDynamicList; refresh clears the map so a dropped
	 * theme filter does not linger from an earlier call.
	 */
	private val mParams = HashMap<String, Any>()
	/**
	 * Set only by refresh, and stays 0 until refresh runs.
	 */
	private var projectId: Long = 0
    /**
     * When this holds items, getHouseCircleTheme hands them to the view without a request.
     */
    private var themeList: List<HouseCircleThemeVo>? = null

	/**
	 * Prepares the first page without sending a request. A themeId of 0 or below leaves the filter
	 * out: refresh(3, 88) gives themeId=3, pageNo=0, pageSize=10, while refresh(0, 88) has no
	 * themeId.
	 */
	fun refresh(themeId: Int, projectId: Long) {
		this.pageNo = 0
		this.projectId = projectId

		mParams.clear()
		if (themeId > 0) {
			mParams["themeId"] = themeId
		}
		mParams["pageNo"] = pageNo
		// This size must match the 10 that getDynamicList uses to detect the last page.
		mParams["pageSize"] = 10
	}

	fun getDynamicList() {
		mParams["pageNo"] = pageNo
		// Captured before the request, so the callbacks still know this was the first page after
		// pageNo changes.
		val isNew = pageNo == 0

		addNewFlowable(mModel?.getHouseCircleList(projectId, mParams), object : IRequestResult<HouseCircleListOutOption> {
			override fun onSuccess(result: HouseCircleListOutOption?) {
				// An empty first page shows the empty state and leaves pageNo at 0. A null result
				// on a later page does nothing.
				if (isNew && isNullOrEmpty(result?.pageData)) {
					mView.showEmpty()
				} else if (result != null) {
					if (notEmpty(result.pageData)) {
						mView.showDynamicList(result.pageData, isNew)
						// Fewer than 10 items marks the last page. For example, a first page of 7
						// items is shown as new, loading ends and pageNo becomes 1.
						if (result.pageData.size < 10) {
							mView.finishLoading()
						}
					} else {
						// An empty later page ends loading but still advances pageNo.
						mView.finishLoading()
					}
					pageNo++
				}
			}

			override fun onFail(rspCode: Int, rspMsg: String) {
				// Only a failed first page switches to the failure view; a failed later page just
				// shows a toast.
				if (isNew) {
					mView.failShow(rspCode, rspMsg)
				}
				mView.showToast(rspMsg)
			}

			override fun onComplete() {
				mView.onComplete()
			}
		})
	}

    /**
     * Progress stays up until onComplete. On success the row at pos is removed whatever the
     * returned Boolean holds.
     */
    override fun delHouseCircle(projectId: Long, pos: Int, dynamicId: String) {
        mView.showProgressMsg("删除楼圈...")
        addNewFlowable(mModel.deleteHouseCircle(projectId, dynamicId), object : IRequestResult<Boolean> {
            override fun onSuccess(result: Boolean?) {
                mView?.delDynamicSuccess(pos)
                mView?.showToast("删除楼圈成功")
            }

            override fun onFail(rspCode: Int, rspMsg: String) {
                mView?.showToast(rspMsg)
            }

            override fun onComplete() {
                mView?.closeProgressMsg()
            }
        })
    }

    override fun praiseHouseCircle(pos: Int, houseCricleId: String, type: Int) {
        // Type 1 marks a post that is already praised, so action 2 is sent to undo it; any other
        // type sends action 1.
        val action = if (type == 1) 2 else 1
        addNewFlowable(mModel.praiseHouseCircle(FabulousReq().apply {
            this.action = action
            dynamicKey = houseCricleId
        }), object : IRequestResult<Boolean> {
            override fun onSuccess(result: Boolean?) {
                // The state mirrors the new praise: 0 after undoing (type 1) and 1 after praising.
                var state = 1
                if (type == 1) {
                    mView?.showToast("取消点赞成功")
                    state = 0
                } else {
                    mView?.showToast("点赞成功")
                }
                mView.thumbUpSuccess(pos, state)
            }

            override fun onFail(rspCode: Int, rspMsg: String) {
                mView.showToast(rspMsg)
            }

            override fun onComplete() {

            }
        })
    }

    /**
     * The returned string is the new comment's id, and a null or empty id counts as failure.
     */
    override fun commentHouseCircle(pos: Int, input: CommentInput, replyName: String?, replyUserId: Long) {
        addNewFlowable(mModel.commentHouseCircle(input), object : IRequestResult<String> {
            override fun onSuccess(result: String?) {
                if (notEmpty(result)) {
                	// Built locally from the input so the view can add the comment at pos without
                	// reloading the post.
                	val output = CommentOutput().apply {
                		commentContent = input.commentContent
						houseCircleId = input.dynamicKey
						user = input.user
						replyUserName = replyName
						this.replyUserId = replyUserId
						commentId = result
					}
                    mView?.commentOrReplySuccess(pos, output)
                    mView?.showToast("点评成功")
                } else {
                    mView?.showToast("点评失败")
                }
            }

            override fun onFail(rspCode: Int, rspMsg: String) {
                mView?.showToast(rspMsg)
            }

            override fun onComplete() {

            }
        })
    }

    /**
     * On success the view drops commentId from the row at pos; the Boolean result is not checked.
     */
    override fun deleteHouseCircleComment(pos: Int, commentId: String) {
        addNewFlowable(mModel.deleteHouseCircleComment(commentId), object : IRequestResult<Boolean> {
            override fun onSuccess(result: Boolean?) {
                mView?.delCommentSuccess(pos, commentId)
                mView?.showToast("删除评论成功")
            }

            override fun onFail(rspCode: Int, rspMsg: String) {
                mView?.showToast(rspMsg)
            }

            override fun onComplete() {

            }
        })
    }

	/**
	 * Shows one post as a fresh one-item list and then ends loading, so no further page is
	 * requested. A null result shows nothing.
	 */
	override fun getHouseCircleDetail(houseCricleId: String?) {
		addNewFlowable(mModel.getHouseCircle(houseCricleId), object : IRequestResult<HouseCircleOutput> {
			override fun onSuccess(result: HouseCircleOutput?) {
				if (result != null) {
					val list = ArrayList<HouseCircleOutput>()
					list.add(result)
					mView.showDynamicList(list, true)
					mView.finishLoading()
				}
			}

			override fun onFail(rspCode: Int, rspMsg: String?) {
				mView.failShow(rspCode, rspMsg)
				mView.showToast(rspMsg)
			}

			override fun onComplete() {
				mView.onComplete()
			}
		})
	}

	/**
	 * A null user and a failed request both show the same toast, and onComplete always closes the
	 * progress.
	 */
	override fun getUserInfo(userId: Long) {
		mView?.showProgressMsg("获取用户信息...")
		addNewFlowable(mModel?.getUserInfo(userId), object : IRequestResult<User> {
			override fun onSuccess(result: User?) {
				if (result != null) {
					mView?.showUserInfo(result)
				} else {
					mView?.showToast("获取信息失败")
				}
			}

			override fun onFail(rspCode: Int, rspMsg: String?) {
				mView?.showToast("获取信息失败")
			}

			override fun onComplete() {
				mView?.closeProgressMsg()
			}
		})
	}

    /**
     * A failed fetch shows the failure view and leaves themeList as it was.
     */
    override fun getHouseCircleTheme() {
        if (notEmpty(themeList)) {
            mView.getHouseCircleTheme(themeList!!)
        } else {
            addNewFlowable(mModel.getHouseCircleTheme(), object : IRequestResult<List<HouseCircleThemeVo>> {
                override fun onSuccess(result: List<HouseCircleThemeVo>) {
                    mView.getHouseCircleTheme(result)
                }

                override fun onFail(rspCode: Int, rspMsg: String) {
                    mView.failShow(rspCode, rspMsg)
                }

                override fun onComplete() {

                }
            })
        }
    }

    fun queryProjectDynamicShare(houseCricleId: String, activity: FragmentActivity, scene: Int, projectId: Long) {
        // The post id must parse as a Long. "123" goes ahead, while "" or "abc" returns before any
        // progress or request. Here projectId is the parameter, not the field set by refresh.
        if (houseCricleId.toLongOrNull() == null) return
        mView?.showProgressMsg("正在获取数据...")
        addNewFlowable(mModel.queryProjectDynamicShare(projectId, houseCricleId), object : IRequestResult<HouseCircleShareInfo> {
            override fun onSuccess(result: HouseCircleShareInfo) {
                // Without a fragment manager no dialog is shown, and the progress is still closed
                // in onComplete.
                if (activity?.supportFragmentManager == null) {
                    return
                }
                try {
                    val dialog = ShareProjectDialog().apply {
                        houseCircleInfo = result
                        dialogTitle = "分享动态"
                        dialogContent = "通过以下方式将动态分享出去"
                    }
                    val fm: FragmentManager = activity.supportFragmentManager
                    dialog.show(fm, "share_dialog")
                    // The listener only logs analytics. Scene 0 picks the first event name of each
                    // pair and any other scene picks the second, while a projectId of -1 skips
                    // logging.
                    dialog.setShareListener(object : ShareProjectDialog.OnShareListener {
                        override fun onShare(shareType: ShareEnum) {
                            when(shareType) {
                                ShareEnum.WEIXIN -> {
                                    if (projectId != -1L) {
                                        StatisticUtil.onEventParams(
                                                activity,
                                                if (scene == 0) "楼圈动态页_转发给微信好友" else "1032_buildingCircleDynamic_whatsNewForwardWechatForward_click",
                                                "houseId",
                                                projectId.toString())
                                    }
                                }
                                ShareEnum.WEIXINCIRCLE -> {
                                    if (projectId != -1L) {
                                        StatisticUtil.onEventParams(
                                                activity,
                                                if (scene == 0) "楼圈动态页_转发到朋友圈" else "1032_buildingCircleDynamic_whatsNewForwardCircleOfFriendsForward_click",
                                                "houseId",
                                                projectId.toString())
                                    }
                                }
                                ShareEnum.WEIXINSMALL -> {
                                    if (projectId != -1L) {
                                        StatisticUtil.onEventParams(
                                                activity,
                                                if (scene == 0) "楼圈动态页_分享小程序" else "1032_buildingCircleDynamic_whatsNewForwardAppletsForward_click",
                                                "houseId",
                                                projectId.toString())
                                    }
                                }
                                else -> {
                                }
                            }
                        }
                    })
                } catch (e: Exception) {

                }
            }

            override fun onFail(rspCode: Int, rspMsg: String) {
                mView?.showToast(rspMsg)
            }

            // Closes the progress opened before the request, after either success or failure.
            override fun onComplete() {
                mView?.closeProgressMsg()
            }
        })
    }
}
