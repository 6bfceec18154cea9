/*
 * Stores two show-guide flags in the "assistant_guide.xml" preferences file through a single
 * shared instance bound to the application context.
 */
package com.quavanor.mobile.app;

import android.content.Context;

import com.prinonia.mobile.epc.MyContext;

public class GuideSpManager extends BaseSpManager {

    private static GuideSpManager instance;
    private static final  String SPF_IM_AUTO_REPLY_GUIDE = "spf_im_auto_reply_guide";
    private static final  String SPF_PM_HOME_SOP_GUIDE = "spf_pm_home_sop_guide";


    private GuideSpManager(Context context) {
        super(context);
    }

    public static GuideSpManager getInstance(Context context) {

        // The caller's context is replaced by MyContext's application context. The instance is
        // rebuilt only when that context differs from the one it holds.
        context = MyContext.get().getApplicationContext();
        if (instance == null || instance.context != context) {
            instance = new GuideSpManager(context);
        }
        return instance;
    }

    public boolean isIMAutoReplyGuideShow() {
        // Returns false until a value has been saved.
        return getSp().getBoolean(SPF_IM_AUTO_REPLY_GUIDE, false);
    }

    public void setImAutoReplyGuide(boolean isShow) {
        // commit writes synchronously, and its boolean success result is ignored.
        getEdit().putBoolean(SPF_IM_AUTO_REPLY_GUIDE,isShow).commit();
    }

    public boolean isPmHomeSopGuideShow() {
        return getSp().getBoolean(SPF_PM_HOME_SOP_GUIDE, false);
    }

    public void setPmHomeSopGuide(boolean isShow) {
        getEdit().putBoolean(SPF_PM_HOME_SOP_GUIDE,isShow).commit();
    }


    @Override
    protected String getSpFileName() {
        return "assistant_guide.xml";
    }
}
