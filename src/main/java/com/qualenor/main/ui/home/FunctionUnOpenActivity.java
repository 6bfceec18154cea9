/*
 * Placeholder screen routed at "/common/page/function_unopen". It shows a title bar text, an
 * empty‑state message and an icon taken from the route's extras.
 */
package com.qualenor.main.ui.home;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qualenor.main.R;
import com.quavanor.mobile.base.BaseTitleBarActivity;
import com.quavanor.mobile.widget.PageStateLayout;

@Route(path = "/common/page/function_unopen")
public class FunctionUnOpenActivity extends BaseTitleBarActivity {

    @Autowired(name = "title")
    String title;

    @Autowired(name = "emptyIcon")
    int emptyIcon;
    @Autowired(name = "emptyText")
    String emptyText;

    private PageStateLayout mPageStateLayout;

    @Override
    public void initViews() {
        // Injection runs first so the fields hold the intent values before the title and empty
        // state are set.
        ARouter.getInstance().inject(this);
        super.initViews();

        mTitleBar.setTitleText(title);

        mPageStateLayout = (PageStateLayout) getViewById(R.id.layoutPageState);
        // A null or empty emptyText falls back to the built‑in message. An emptyIcon of 0 or less,
        // as when none was passed, falls back to R.drawable.icon_no_function.
        mPageStateLayout.showEmpty(TextUtils.isEmpty(emptyText) ? "功能建设中，敬请期待哦～" : emptyText,
                emptyIcon <= 0 ? R.drawable.icon_no_function : emptyIcon);

    }

    @Override
    public int getViewById() {
        return R.layout.activity_function_unopen;
    }
}
