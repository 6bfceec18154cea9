/*
 * Overlays loading and failure views on a screen area, either as a fragment added to a container
 * and found again by tag, or as a full-screen dialog. showLoading and showLoadFail find or add one
 * DialogImpl per tag, give it the view to show, make it visible and switch its content. hideLoader
 * only hides that fragment, so the same fragment is reused on the next call with that tag.
 * showFullLoading and showFullLoadFail create a new DialogImpl each time, dismissing the previous
 * one first. Views set on the instance take priority; otherwise the static creators, shared by
 * every LoadingHelper, build them.
 */
package com.quavanor.mobile.base.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class LoadingHelper {
    private static final String TAG = "LoadingHelper";

    private int containerId;
    private FragmentManager fragmentManager;

    /**
     * The fragment for the tag used by the latest showLoading, showLoadFail or hideLoader call;
     * each of those replaces it with a lookup in fragmentManager.
     */
    private DialogImpl loadFragment;
    private Runnable reloadRunnable;
    /**
     * The last full-screen dialog created; hideFullLoader dismisses it but leaves the reference in
     * place.
     */
    private DialogImpl fullLoader;
    /**
     * When set, used instead of the static creators' views. The same View instance goes to every
     * DialogImpl this helper shows, which is why DialogImpl.updateView detaches it from any old
     * parent first.
     */
    private View loadView;
    private View failView;

    public LoadingHelper(FragmentManager fragmentManager, int containerId, Runnable reloadRunnable) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.reloadRunnable = reloadRunnable;
    }

    public interface OnBackPressedListener {
        void onBackPressed(boolean isLoading);
    }

    public interface DefaultLoadViewCreator {
        View createLoadView();
    }

    public interface DefaultFailViewCreator {
        View createFailView();
    }

    /**
     * Static, so one creator pair serves all helpers; each is called only when the matching
     * per-instance view is null.
     */
    protected static DefaultLoadViewCreator loadViewCreator;
    protected static DefaultFailViewCreator failViewCreator;
    private OnBackPressedListener backPressedListener;

    public static void setLoadViewCreator(DefaultLoadViewCreator loadViewCreator) {
        LoadingHelper.loadViewCreator = loadViewCreator;
    }

    public static void setFailViewCreator(DefaultFailViewCreator failViewCreator) {
        LoadingHelper.failViewCreator = failViewCreator;
    }

    public void setOnBackPressedListener(OnBackPressedListener backPressedListener) {
        this.backPressedListener = backPressedListener;
    }

    public void setLoadView(View view) {
        // A null argument leaves the previous view in place instead of clearing it.
        if (view != null) {
            this.loadView = view;
        } 
    }

    public void setLoadView(Context context, @LayoutRes int layoutID) {
        // Inflating with a null root drops the root's own layout_* attributes; the frame in
        // DialogImpl gives it default params when it is added.
        this.loadView = LayoutInflater.from(context).inflate(layoutID, null);   
    }

    public void setFailView(View failView) {
        if (failView != null) {
            this.failView = failView;
        }
    }

    public void setFailView(Context context, @LayoutRes int layoutID) {
        this.failView = LayoutInflater.from(context).inflate(layoutID, null);
    }

    public View getLoadView() {
        return loadView;
    }

    public View getFailView() {
        return failView;
    }

    /**
     * 显示loading状态视图
     */
    public void showLoading() {
        // The default tag is the container id as text, e.g. container 42 gives tag "42", so every
        // call without a tag shares one fragment.
        showLoading(String.valueOf(containerId));
    }

    /**
     * 显示loading状态视图
     * @param tag 加载栈的标示，只有在同一个tag的加载栈里面才会关闭，不会影响其他栈的视图。 相同的tag会修改相同的栈
     */
    public void showLoading(String tag) {
        createLoader(tag);
        // Sets only the load view; the reload runnable stays as any earlier showLoadFail on this
        // fragment left it.
        loadFragment.setLoadView(loadView == null ? loadViewCreator.createLoadView() : loadView);
        // Hides and then shows in two separate transactions, so the fragment ends up shown whether
        // or not it was hidden before.
        hide(loadFragment);
        showFragment(loadFragment);
        // If the fragment's view does not exist yet, this only records the state; onViewCreated
        // applies it later.
        loadFragment.updateView(true);
    }

    /**
     * 以加载框的形式展示 loading
     */
    public void showFullLoading() {
        // Only one full-screen dialog is tracked, so the previous one is dismissed before the
        // field is replaced.
        hideFullLoader();
        fullLoader = new DialogImpl().newInstance(true);
        fullLoader.setLoadView(loadView == null ? loadViewCreator.createLoadView() : loadView);
        // A listener is needed here because without one DialogImpl's key handler dismisses the
        // dialog on back.
        fullLoader.setOnBackPressedListener(new OnBackPressedListener() {
            @Override
            public void onBackPressed(boolean isLoading) {
                // 加载中忽略返回键
            }
        });
        // Every full-screen dialog uses this same fragment tag.
        fullLoader.show(fragmentManager, "full_loader"); 
    }

    /**
     * 显示加载失败视图
     */
    public void showLoadFail() {
        showLoadFail(String.valueOf(containerId));
    }

    /**
     * 显示加载失败视图
     * @param tag 加载栈的标示，只有在同一个tag的加载栈里面才会关闭，不会影响其他栈的视图。 相同的tag会修改相同的栈
     */
    public void showLoadFail(String tag) {
        createLoader(tag);
        loadFragment.setFailView(failView == null ? failViewCreator.createFailView() : failView);
        hide(loadFragment);
        showFragment(loadFragment);
        // The fragment keeps the runnable held at this moment; a later updateReloadRunnable does
        // not reach a fragment already shown.
        loadFragment.setReloadRunnable(reloadRunnable);
        loadFragment.updateView(false);
    }

    /**
     * 以加载框的形式展示加载失败视图
     */
    public void showFullLoadFail() {
        hideFullLoader();
        fullLoader = new DialogImpl().newInstance(false);
        fullLoader.setFailView(failView == null ? failViewCreator.createFailView() : failView);
        // With no listener set on the helper, the back key dismisses this dialog.
        if (backPressedListener != null) {
            fullLoader.setOnBackPressedListener(backPressedListener);
        }
        fullLoader.setReloadRunnable(reloadRunnable);
        fullLoader.show(fragmentManager, "full_loader");
    }

    public void showFragment(Fragment fragment) {
        // A NullPointerException is dropped without a log; any other exception is logged with its
        // message.
        try { 
            fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        } catch (NullPointerException e) {
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    public void hide(Fragment fragment) {
        // Same error handling as showFragment.
        try { 
            fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
        } catch (NullPointerException e) {
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * 关闭视图的加载状态(默认监测Loading), 如果是 showFullLoading 展示的loading，调用的时候请调用hideFullLoader()
     */
    public void hideLoader() {
        hideLoader(String.valueOf(containerId));
    }

    public void hide() {
        hideLoader();
    }

    /**
     * 关闭视图的加载状态(默认监测Loading), 如果是 showFullLoading 展示的loading，调用的时候请调用hideFullLoader()
     * @param tag 加载栈的标示，只有在同一个tag的加载栈里面才会关闭，不会影响其他栈的视图。
     */
    public void hideLoader(String tag) {
        // Overwrites loadFragment with the lookup result, even when it is null. The cast requires
        // that any fragment under this tag is a DialogImpl. The fragment is only hidden and stays
        // attached.
        loadFragment = (DialogImpl) fragmentManager.findFragmentByTag(tag);
        if (loadFragment != null) {
            hide(loadFragment);
        }
    }

    /**
     * 关闭全屏幕的加载状态视图
     */
    public void hideFullLoader() {
        // Dismissing with state loss lets this run after the host has saved its state, like the
        // transactions above.
        if (this.fullLoader != null) {
            this.fullLoader.dismissAllowingStateLoss();
        }
    }

    public void updateReloadRunnable(Runnable runnable) {
        reloadRunnable = runnable;
    }

    private void createLoader(String tag) {
        // The lookup only sees committed fragments. The add below runs at once, so a later lookup
        // for this tag finds it.
        loadFragment = (DialogImpl) fragmentManager.findFragmentByTag(tag);
        if (loadFragment == null) {
            loadFragment = new DialogImpl();
            // Like showFragment and hide, this allows state loss.
            fragmentManager.beginTransaction().add(containerId, loadFragment, tag).commitNowAllowingStateLoss();
        }
    }

    /**
     * 支持view自定义
     */
    public static class DialogImpl extends DialogFragment {

        /**
         * Chooses load or fail content. It defaults to true, so a fragment made by createLoader
         * shows load content until told otherwise.
         */
        private boolean isLoading = true;
        private FrameLayout parentLayout;
        private View loadView;
        private View failView;
        private OnBackPressedListener onBackPressedListener;
        private Runnable reloadRunnable;

        public DialogImpl() {}

        /**
         * Returns this same object after setting isLoading, not a new fragment.
         */
        public DialogImpl newInstance(boolean isLoading) {
            this.isLoading = isLoading;
            return this;
        }

        public void setReloadRunnable(Runnable reloadRunnable) {
            this.reloadRunnable = reloadRunnable;
        }

        public void setLoadView(View loadView) {
            this.loadView = loadView;
        }

        public void setFailView(View failView) {
            this.failView = failView;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Not cancelable, so back and outside touches do not cancel the dialog by themselves;
            // back goes to the key listener set in onCreateView.
            super.setCancelable(false);
            super.setStyle(DialogFragment.STYLE_NO_FRAME, 0);
            return super.onCreateDialog(savedInstanceState);
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // This local frame becomes the fragment's view; the parentLayout field is filled later
            // in onViewCreated by looking it up by id.
            FrameLayout parentLayout = new FrameLayout(getContext());
            parentLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parentLayout.setBackgroundColor(Color.TRANSPARENT);
            parentLayout.setId(PARENT_VIEW_ID);

            // The key hook needs a dialog; when getDialog() returns null, no listener is set and
            // back is not handled here.
            if (getDialog() != null) {
                getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Back is always consumed: a listener receives the current isLoading,
                        // otherwise the dialog dismisses itself. Other keys pass on.
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            if (onBackPressedListener != null) {
                                onBackPressedListener.onBackPressed(isLoading);
                            } else {
                                dismissAllowingStateLoss();
                            }
                            return true;
                        }
                        return false;
                    }
                });
            }

            // The minimum size equals the display size in pixels, so the frame fills the screen
            // even when its parent wraps content.
            DisplayMetrics dm = getResources().getDisplayMetrics();
            parentLayout.setMinimumWidth(dm.widthPixels);
            parentLayout.setMinimumHeight(dm.heightPixels);
            return parentLayout;
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            parentLayout = getView().findViewById(PARENT_VIEW_ID);
            // Applies whatever state and views were set before the view existed.
            updateView(isLoading);
        }

        /**
         * Id given to the frame in onCreateView and used to find it again in onViewCreated.
         */
        @IdRes
        int PARENT_VIEW_ID = 0x00000064;

        public void updateView(boolean isLoading) {
            this.isLoading = isLoading;
            if (parentLayout != null) {
                if (parentLayout.getChildCount() > 0) {
                    // 移除挂在
                    parentLayout.removeAllViews();
                }
                if (this.isLoading) {
                    // A View can have only one parent and addView throws if it already has one.
                    // The shared load view may still sit in another frame, so that parent is
                    // emptied first; removeAllViewsInLayout clears every child of that parent, not
                    // just this view.
                    if (loadView != null && loadView.getParent() != null) {
                        ((ViewGroup)loadView.getParent()).removeAllViewsInLayout();
                    }
                    if (loadView != null) {
                        parentLayout.addView(loadView);
                    }
                    // The loading state takes no touch handling, which also removes the reload tap
                    // left by an earlier fail state.
                    parentLayout.setOnTouchListener(null);
                } else {
                    if (failView != null && failView.getParent() != null) {
                        ((ViewGroup)failView.getParent()).removeAllViewsInLayout();
                    }
                    if (failView != null) {
                        parentLayout.addView(failView);
                    }
                    parentLayout.setOnTouchListener(onFailViewTouchListener);
                }
            }
        }

        /**
         * Returns true for every event so the frame keeps receiving the gesture after ACTION_DOWN;
         * reload runs only on ACTION_UP, once per tap.
         */
        private View.OnTouchListener onFailViewTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        if (reloadRunnable != null) {
                            reloadRunnable.run();
                        }
                        break;
                }
                return true;
            }
        };

        public void setOnBackPressedListener(OnBackPressedListener listener) {
            this.onBackPressedListener = listener;
        }
    }
}
