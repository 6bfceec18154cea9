// Stand-in for SmartRefreshHeader 1.1.x (com.scwang.smartrefresh.header.MaterialHeader), not served:
// a header that shows only a spinning icon while refreshing.
package com.scwang.smartrefresh.header;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

/**
 * The library's MaterialHeader draws its own circular progress ring; here the classic header's
 * icon spins instead.
 */
public class MaterialHeader extends InternalClassics implements RefreshHeader {

    public MaterialHeader(Context context) {
        super(context);
        mTitleText.setVisibility(GONE);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (newState == RefreshState.PullDownToRefresh || newState == RefreshState.ReleaseToRefresh) {
            mProgressView.setVisibility(VISIBLE);
        } else {
            showProgress(newState == RefreshState.RefreshReleased || newState == RefreshState.Refreshing);
        }
    }
}
