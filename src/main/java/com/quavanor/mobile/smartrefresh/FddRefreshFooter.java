/*
 * Footer for the pull-up refresh layout that keeps the classic footer but swaps its state captions
 * for Chinese texts, uses an app drawable as the progress icon and sets the title size to 12.
 */
package com.quavanor.mobile.smartrefresh;

import android.content.Context;

import com.quavanor.mobile.R;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class FddRefreshFooter extends ClassicsFooter {
    public FddRefreshFooter(Context context) {
        super(context);
        // Runs after the parent constructor, whose progress and title views initView edits.
        initView(context);
    }

    protected void initView(Context context) {
        REFRESH_FOOTER_PULLING = "上拉加载更多";
        REFRESH_FOOTER_RELEASE = "释放立即加载";
        REFRESH_FOOTER_REFRESHING = "正在刷新...";
        REFRESH_FOOTER_LOADING = "正在加载...";
        REFRESH_FOOTER_FINISH = "加载完成";
        REFRESH_FOOTER_FAILED = "加载失败";
        REFRESH_FOOTER_NOTHING = "没有更多数据了";
        mProgressView.setImageResource(R.drawable.refresh_ic_footer_01_part1);
        mTitleText.setTextSize(12);
    }
}
