/*
 * Lets the user pick which kind of invite poster to open, based on the project menu returned for
 * the current project. The presenter's getProjectMenu reply decides what happens. If only one of
 * the profession or general agent flags is set, the matching poster opens at once and this screen
 * closes. If both are set, both choices are shown for the user to tap.
 */
package com.evrivo.project.mymini

import android.view.View
import android.widget.LinearLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evrivo.project.R
import com.evrivo.project.entity.ProjectMenuInfo
import com.evrivo.project.entity.ProjectShareEntity
import com.evrivo.project.entity.StoreSummaryResponse
import com.evrivo.project.mymini.logic.ITemplateContract
import com.evrivo.project.mymini.logic.TemplateModel
import com.evrivo.project.mymini.logic.TemplatePresent
import com.quavanor.mobile.base.BaseFrameActivity
import com.prinonia.mobile.epc.manager.CommonConstant

@Route(path = "/project/page/choose_invite_poster")
open class ChooseInviteActivity : BaseFrameActivity<TemplatePresent, TemplateModel>(), ITemplateContract.View {
    /**
     * A null reply does nothing. The profession agent flag maps to poster type 0 and the general
     * agent flag to type 1. With neither flag set, neither option is made visible here.
     */
    override fun getProjectMenu(resp: ProjectMenuInfo?) {
        resp?.let {
            if (it.isProfessionAgent) {
                if (!it.isGeneralAgent) {
                    toInvitePoster(0)
                    finish()

                } else {
                    findViewById<LinearLayout>(R.id.agent_view).visibility = View.VISIBLE
                }
            }
            if (it.isGeneralAgent) {
                if (!it.isProfessionAgent) {
                    toInvitePoster(1)
                    finish()
                } else {
                    findViewById<LinearLayout>(R.id.people_agent_view).visibility = View.VISIBLE
                }
            }
        }
    }

    override fun getStoreByKeyword(resp: StoreSummaryResponse?) {
    }

    override fun queryTemplates(resp: ProjectShareEntity?) {
    }

    override fun queryTocTemplates(resp: ProjectShareEntity?) {
    }

    override fun getViewById(): Int {
        return R.layout.activity_choose_invite
    }

    override fun initViews() {
        // Injection runs before super.initViews. The menu request is sent last, after both click
        // handlers are attached.
        ARouter.getInstance().inject(this)
        super.initViews()
        mTitleBar.setTitleText("选择邀请对象")

        findViewById<LinearLayout>(R.id.agent_view).setOnClickListener {
            toInvitePoster(0)
        }
        findViewById<LinearLayout>(R.id.people_agent_view).setOnClickListener {
            toInvitePoster(1)
        }
        mPresenter.getProjectMenu(CommonConstant.PROJECT_ID)


    }

    /**
     * Opens the invite poster page, passing 0 or 1 as the int extra "type".
     */
    fun toInvitePoster(type:Int) {
        ARouter.getInstance().build("/project/page/invite_poster")
                .withInt("type", type)
                .navigation()

    }
}
