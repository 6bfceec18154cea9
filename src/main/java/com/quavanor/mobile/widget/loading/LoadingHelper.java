/*
 * Replaces the base helper's loading and failure views with two PageStateLayout instances built on
 * the context from MyContext.get(). The failure layout stays in a field so that showLaderr can
 * rewrite its message before showing it; hide only delegates to hideLoader.
 */
package com.quavanor.mobile.widget.loading;

import androidx.fragment.app.FragmentManager;

import com.prinonia.mobile.epc.MyContext;
import com.quavanor.mobile.widget.PageStateLayout;

/**
 * LoadingHelper with the app's page-state views: a loading animation, and a failure page that
 * reloads when tapped.
 */
public class LoadingHelper extends com.quavanor.mobile.base.utils.LoadingHelper {
    private final PageStateLayout failLayout;

    public LoadingHelper(FragmentManager fragmentManager, int containerId, Runnable reloadRunnable) {
        super(fragmentManager, containerId, reloadRunnable);
        PageStateLayout loadLayout = new PageStateLayout(MyContext.get(), null);
        loadLayout.showLoading();
        setLoadView(loadLayout);
        failLayout = new PageStateLayout(MyContext.get(), null);
        failLayout.showFailView(-1, null);
        setFailView(failLayout);
    }

    public void hide() {
        hideLoader();
    }

    /**
     * Shows the failure page with msg.
     */
    public void showLaderr(String msg) {
        failLayout.showFailView(-1, msg);
        showLoadFail();
    }
}
