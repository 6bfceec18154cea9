/*
 * Title-bar screen with a message title that hosts a NoticeListFragment in its fl_container.
 */
package com.qualenor.main.ui.notice;

import com.qualenor.main.R;
import com.qualenor.main.logic.notice.NoticeModel;
import com.qualenor.main.logic.notice.NoticePresenter;
import com.quavanor.mobile.fragment.BaseTitleBarFragment;

/**
 * 营销通知
 */
public class MarketNoticeFragment extends BaseTitleBarFragment<NoticePresenter, NoticeModel> {
    @Override
    public int getViewById() {
        return R.layout.fragment_market_notice;
    }

    /**
     * Adds a NoticeListFragment into fl_container under the tag "marketNoticeFragment" when
     * initViews runs and none is present yet.
     */
    public void initViews() {
        super.initViews();
        mTitleBar.setTitleText("消息");
        // The child fragment manager restores its fragments when the view is recreated, and this
        // tag lookup keeps a second list from being added on top of the restored one.
        if (getChildFragmentManager().findFragmentByTag("marketNoticeFragment") == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_container, new NoticeListFragment(), "marketNoticeFragment")
                    .commit();
        }
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }
}
