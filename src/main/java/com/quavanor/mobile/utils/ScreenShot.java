/*
 * Listens for device screenshots and offers a feedback shortcut for each one. register creates the
 * listen manager, attaches a listener and starts it; stop, start and onDestory all use that
 * manager, so register must be called first. When a capture arrives while the app is in the
 * foreground, the listener polls until the saved image decodes. It then shows a full-screen dialog
 * with the image on the top FragmentActivity. Tapping the card opens the feedback page with the
 * image path, and tapping the background or the timer closes the dialog.
 */
package com.quavanor.mobile.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavanor.mobile.R;
import com.quavanor.mobile.listener.ScreenShotListenManager;
import com.prinonia.mobile.epc.utils.ActivityStackUtil;
import com.prinonia.mobile.epc.utils.LogUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 截图反馈
 */
public class ScreenShot {

    /**
     * Stays null until register runs, so calling stop, start or onDestory before register throws a
     * NullPointerException.
     */
    private ScreenShotListenManager manager = null;

    @SuppressLint("HandlerLeak")
    public void register(final Context context) {
        manager = ScreenShotListenManager.newInstance(context);
        // The listener is attached before startListen below, so any capture reported after
        // listening starts has a handler.
        manager.setListener(
                new ScreenShotListenManager.OnScreenShotListener() {
                    /**
                     * 监听截屏后的操作
                     * @param localPath 图片本地路径
                     */
                    @Override
                    public void onShot(String localPath) {
                        // Screenshots taken while the app is in the background are ignored.
                        if (ActivityStackUtil.getInstance().isAppOnForeground()) {
                            Bitmap bitmap = null;
                            int attempts = 0;
                            // Polls every 100 ms until decoding returns a bitmap, for a limited
                            // number of attempts. An interrupt ends the wait and nothing is shown.
                            while (null == bitmap && attempts++ < 30) {
                                try {
                                    Thread.sleep(100);
                                    bitmap = ImageUtils.decodeSampledBitmapFromPath(localPath);
                                } catch (InterruptedException e) {
                                    Thread.currentThread().interrupt();
                                    return;
                                }
                            }
                            // The loop makes at most 30 tries of 100 ms each (attempts 0 to 29),
                            // so after about 3 s with no decodable file nothing is shown.
                            if (null == bitmap) {
                                return;
                            }
                            Activity activity = ActivityStackUtil.getInstance().getTopActivity();
                            // Only a FragmentActivity on top gets the dialog; any other activity
                            // type, or null, drops the decoded bitmap.
                            if (activity instanceof FragmentActivity) {
                                showFeedBackDialog(activity, localPath, bitmap);
                            }
                        }
                    }
                }
        );
        manager.startListen();
    }

    /**
     * 弹窗
     */
    private Dialog showFeedBackDialog(final Context context, String imgPaht, final Bitmap bitmap) {
        // Inflated with no parent; the layout parameters come from addContentView below, which
        // makes the view fill the dialog.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.popupwindow_feedback, null);
        final LinearLayout llContainer = view.findViewById(R.id.ll_feedback);
        View rlBg = view.findViewById(R.id.rl_feedback_bg);
        final ImageView screenShotImg = view.findViewById(R.id.iv_feedback);
        Log.i("TAGTAGTAG", "创建一次Dialog");
        Log.i("TAGTAGTAG", "当前页面" + context.getClass().getName());
        screenShotImg.setImageBitmap(bitmap);
        final Dialog dialog = new Dialog(context, R.style.screenshot_dialog);
        dialog.addContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The back key and a touch outside the content can also close the dialog.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Opens the feedback route with the screenshot path under the key "image_url", then
        // recycles the preview bitmap and closes the dialog.
        llContainer.setOnClickListener((v) -> {
            ARouter.getInstance().build("/common/page/feedback_add")
                    .withString("image_url", imgPaht)
                    .navigation(context);
            if (null != bitmap) {
                bitmap.recycle();
            }
            dialog.dismiss();
        });
        // Tapping the background closes the dialog without navigating.
        rlBg.setOnClickListener((v) -> {
            if (null != bitmap) {
                bitmap.recycle();
            }
            dialog.dismiss();
        });
        dialog.show();

        // The first run comes 3000 ms after show; the 5000 ms period only matters if the posted
        // block has not cancelled the timer by then. The dismissal is posted to the UI thread
        // because the timer runs on its own thread.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (context instanceof Activity) {
                    ((Activity) context).runOnUiThread(() -> {
                        if (null != bitmap) {
                            bitmap.recycle();
                        }
                        try {
                            // The destroyed check and the catch stop a late dismissal from
                            // crashing after the activity has gone.
                            if (!((Activity) context).isDestroyed()) {
                                dialog.dismiss();
                            }
                        } catch (Exception ex) {
                            LogUtils.logException(ex);
                        }
                        timer.cancel();
                    });
                }

            }
        }, 3000, 5000);
        return dialog;
    }

    /**
     * 暂停监听
     */
    public void stop() {
        // Pauses listening but keeps the listener, so start can resume it.
        manager.stopListen();
    }

    /**
     * 开始监听
     */
    public void start() {
        // Resumes listening with the listener attached in register.
        manager.startListen();
    }

    /**
     * 退出时
     */
    public void onDestory() {
        // Stops listening and detaches the listener, so the manager keeps no reference to this
        // instance's dialog code.
        manager.stopListen();
        manager.setListener(null);
    }
}
