// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.header.ClassicsHeader), not served.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

/**
 * Only the title and spinner change with the state; the library's ClassicsHeader also shows an
 * arrow and a last-update time line.
 */
public class ClassicsHeader extends InternalClassics implements RefreshHeader {

    private static final String PULLING = "下拉可以刷新";
    private static final String RELEASE = "释放立即刷新";
    private static final String REFRESHING = "正在刷新...";
    private static final String FINISH = "刷新完成";
    private static final String FAILED = "刷新失败";

    public ClassicsHeader(Context context) {
        super(context);
        mTitleText.setText(PULLING);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mTitleText.setText(PULLING);
                break;
            case ReleaseToRefresh:
                mTitleText.setText(RELEASE);
                break;
            case RefreshReleased:
            case Refreshing:
                mTitleText.setText(REFRESHING);
                showProgress(true);
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        mTitleText.setText(success ? FINISH : FAILED);
        return super.onFinish(refreshLayout, success);
    }
}
