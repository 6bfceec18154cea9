/*
 * Shows an in-app floating banner for a push message over the top activity while the app is in the
 * foreground, plays a sound and hides the banner after three seconds. showPushWindow(PushEntity)
 * picks a raw sound from the entity and calls the full overload. That overload inflates or reuses
 * one view, adds it through the root activity's WindowManager or updates it if already showing,
 * then plays a cached Ringtone. The singleton shares the view, window manager, current entity and
 * timer Disposable. removeViewFromWindow cancels the timer, detaches the view and clears those
 * references; it runs on timeout, on tap, or when a FragmentActivity stops.
 */
package com.qualenor.mvvm.push;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.qualenor.main.R;
import com.quavanor.mobile.basecore.application.ApplicationDelegate;
import com.quavanor.mobile.basecore.util.FLog;
import com.quavanor.mobile.basecore.util.ResUtil;
import com.quavanor.mobile.basecore.utils.convert.FConvertUtils;
import com.quavanor.mobile.basecore.utils.devices.FScreenUtils;
import com.quavanor.mobile.utils.ARouterUtils;
import com.prinonia.mobile.epc.busevent.GrabCustomerEvent;
import com.prinonia.mobile.epc.utils.ActivityStackUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class PushWindowUtil {

    /**
     * Inflated lazily in initFloatView and set to null by removeViewFromWindow. It is reused
     * across messages while it stays non-null.
     */
    View floatView;
    WindowManager windowManager;
    TextView titleTV, contentTV;
    ImageView iconIV;
    PushEntity pushEntity;
    /**
     * True from a show until the next removal; it decides between updateWindow and addToWindow.
     */
    boolean isPushWindowShowing = false;
    private static volatile PushWindowUtil sInstance; // 为了能线程同步。
    /**
     * One Ringtone per sound URI, so a repeat of the same sound reuses the same object, which is
     * stopped before replaying.
     */
    Map<Uri, Ringtone> ringtoneMap = new HashMap<>();
    //默认系统通知
    public static final int WINDOW_TYPE_NORMAL = 0;
    //IM消息通知
    public static final int WINDOW_TYPE_IM = 1;
    //任务消息通知
    public static final int WINDOW_TYPE_TASK = 2;

    /**
     * Subscription of the three-second auto-hide timer. It is disposed when a new timer starts or
     * the window is removed, so only the latest message's timer hides the view.
     */
    private Disposable disposable;

    public static PushWindowUtil getInstance(){
        if(sInstance == null){
            synchronized(PushWindowUtil.class){
                if(sInstance == null){
                    sInstance = new PushWindowUtil();
                }
            }
        }
        return sInstance;
    }

    private PushWindowUtil(){
    }

    public void showPushWindow(PushEntity pushEntity) {
        if(pushEntity == null){
            return;
        }

        // Kept in the field because the click listener reads the push type and ids from this
        // entity, not from the method arguments.
        this.pushEntity = pushEntity;
        String from = pushEntity.getHeaderText(ResUtil.getString(R.string.app_name));
        CharSequence content = pushEntity.getTitle();
        String redirectUrl = pushEntity.getRedirectUrl();
        int soundId = R.raw.customer;
        String soundName = pushEntity.getSound();
        // Same mapping as PushMessageManager.showNotification, except that the first two tests use
        // contains instead of startsWith, so "x_ddxf_im" picks the IM sound here. No channel is
        // chosen, and an unmatched name keeps R.raw.customer.
        if(!TextUtils.isEmpty(soundName)){
            if(soundName.contains("ddxf_referral")){
                soundId = R.raw.ddxf_referral;
            }else if(soundName.contains("ddxf_im")){
                soundId = R.raw.ddxf_im;
            }else if(soundName.startsWith("qwb_timeout")){
                soundId = R.raw.qwb_timeout;
            }else if(soundName.startsWith("qwb_customer")){
                soundId = R.raw.qwb_customer;
            }else if(soundName.startsWith("ddxf")){
                soundId = R.raw.ddxf;
            }else if(soundName.startsWith("customer_clue_add")){
                soundId = R.raw.customer_clue_add;
            }else if(soundName.startsWith("general_agent_add")){
                soundId = R.raw.general_agent_add;
            }else if(soundName.startsWith("general_agent_guide")){
                soundId = R.raw.general_agent_guide;
            }else if(soundName.startsWith("general_agent_referral")){
                soundId = R.raw.general_agent_referral;
            }else if(soundName.startsWith("merchants_guide")){
                soundId = R.raw.merchants_guide;
            }else if(soundName.startsWith("merchants_referral")){
                soundId = R.raw.merchants_referral;
            }else if(soundName.startsWith("professional_agent_add")){
                soundId = R.raw.professional_agent_add;
            }
        }
        // Always uses WINDOW_TYPE_NORMAL and no image URL; the message id comes from getMsgId.
        showPushWindow(from, content, redirectUrl, WINDOW_TYPE_NORMAL, soundId, null, pushEntity.getMsgId(), pushEntity.getTouchMsgId());

    }

    public void showPushWindow(String from, CharSequence content, String redirectUrl, int windowType, int soundResId, String imageUrl, String msgId, long touchMsgId){

        //判断app在前台还是在后台
        if(!ActivityStackUtil.getInstance().isAppOnForeground()){
            // A background app shows and plays nothing.
            return;
        }
        Activity activity = ActivityStackUtil.getInstance().getTopActivity();
        if(activity == null){
            return;
        }
        // Every call adds another observer to a FragmentActivity's lifecycle; when that activity
        // stops, the banner is removed.
        if(activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onStop(@NonNull LifecycleOwner owner) {
                    removeViewFromWindow();
                }
            });
        }
        WindowManager.LayoutParams params = getLayoutParams();

        initFloatView(activity, from, content, redirectUrl, windowType, imageUrl, msgId, touchMsgId);
        // A banner that is still showing gets its layout updated in place instead of being added a
        // second time.
        if(isPushWindowShowing){
            updateWindow(activity, params);
        }else{
            addToWindow(activity, params);
        }
        isPushWindowShowing = true;
        // A non-positive soundResId falls back to R.raw.customer, e.g. 0 becomes the customer id.
        // The decimal id string is never empty, so a URI is always built.
        String soundName = soundResId <= 0 ? String.valueOf(R.raw.customer) : String.valueOf(soundResId);
        Uri uri = null;
        //播放提示音
        if(soundName != null && soundName.trim().length() > 0){
            uri = Uri.parse("android.resource://" + activity.getPackageName() + "/" + soundName);
        }
        Ringtone ringtone = ringtoneMap.get(uri);
        if(ringtone == null){
            ringtone = RingtoneManager.getRingtone(ApplicationDelegate.getApplicationContext(), uri);
            ringtoneMap.put(uri, ringtone);
        }
        // Stopping first makes a quick second message restart the sound from the beginning.
        if(ringtone.isPlaying()){
            ringtone.stop();
        }
        ringtone.play();
        // Cancelling the old timer gives the new banner the full three seconds. A message at 0 s
        // followed by one at 2 s hides the banner at 5 s, not 3 s.
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
            disposable = null;
        }
        // Emits once after 3000 ms on the main thread. onSubscribe stores the Disposable before
        // that emission, so later calls can cancel it.
        Observable.timer(3000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable opDisposable) {
                disposable = opDisposable;
            }

            @Override
            public void onNext(Long takeNum) {
                removeViewFromWindow();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    private void initFloatView(final Activity activity, String from, CharSequence content, final String redirectUrl, int windowType, final String imageUrl, final String msgId, long touchMsgId){
        FLog.w(PushWindowUtil.class.getSimpleName() + " : imageUrl = " + imageUrl + ", from = " + from);
        if(floatView == null){
            // Inflated with a null parent because the view is attached directly through the
            // WindowManager with its own LayoutParams.
            floatView = LayoutInflater.from(activity).inflate(R.layout.push_window_normal, null);
            iconIV = floatView.findViewById(R.id.push_window_icon_IV);
            titleTV = floatView.findViewById(R.id.push_window_title_TV);
            contentTV = floatView.findViewById(R.id.push_window_content_TV);
        }
        // A reused view is simply relabeled with the new title and content.
        titleTV.setText(from);
        contentTV.setText(content);

        // Each call replaces the previous listener, so a tap acts on the latest redirectUrl and
        // the current pushEntity.
        floatView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // The banner is removed and the timer cancelled before routing, so the tap cannot
                // leave it on screen.
                removeViewFromWindow();
                if(pushEntity.getPushType() == 50){
                    EventBus.getDefault().postSticky(new GrabCustomerEvent(pushEntity.getAgentId(),
                            pushEntity.getProjectId()));
                }
                ARouterUtils.INSTANCE.filterRouter(redirectUrl);
            }
        });
    }

    private void addToWindow(Activity activity, WindowManager.LayoutParams params){
        // Walks up to the outermost parent activity, so the view is added through that activity's
        // WindowManager.
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }
        windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        // Adds the view only to a live, focused activity and only when the view has no parent,
        // since adding an already attached view to a WindowManager throws.
        if(!activity.isFinishing() && activity.hasWindowFocus() && floatView.getParent() == null){
            windowManager.addView(floatView, params);
        }
    }

    private void updateWindow(Activity activity, WindowManager.LayoutParams params){
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }
        windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        // On KITKAT and later, an attached view gets the new params and a detached one is added.
        // Below KITKAT this method changes nothing.
        if(!activity.isFinishing() && activity.hasWindowFocus()){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                if(floatView.isAttachedToWindow()){
                    windowManager.updateViewLayout(floatView, params);
                }else if(floatView.getParent() == null){
                    windowManager.addView(floatView, params);
                }
            }
        }
    }

    /**
     * Builds a screen-wide banner pinned to the top at offset 0,0. FLAG_NOT_TOUCH_MODAL lets
     * touches outside the banner reach the windows behind it.
     */
    private WindowManager.LayoutParams getLayoutParams(){
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = WindowManager.LayoutParams.LAST_APPLICATION_WINDOW;
        params.format = PixelFormat.RGBA_8888;
        params.gravity = Gravity.TOP;// 不设置这个弹出框的位置默认是居中的
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.x = 0;// 设置x坐标
        params.y = 0;// 设置y坐标
        params.width = FScreenUtils.getScreenWidth();
        // The height is fixed in dp, e.g. 138 dp is 414 px at density 3.
        params.height = FConvertUtils.dp2px(138);
        params.windowAnimations = R.style.add_dialog_animation;
        return params;
    }

    /**
     * Can run more than once, e.g. on timeout and then on activity stop; later calls find null
     * fields and only reset the flag.
     */
    private void removeViewFromWindow(){
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
            disposable = null;
        }
        isPushWindowShowing = false;
        if(windowManager != null && floatView != null){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                if(floatView.isAttachedToWindow()){
                    // Removes the view synchronously, so it is detached before the references
                    // below are cleared.
                    windowManager.removeViewImmediate(floatView);
                }
            }else if(floatView.getParent() != null){
                windowManager.removeViewImmediate(floatView);
            }
        }
        if(titleTV != null){
            titleTV = null;
        }
        if(iconIV != null){
            iconIV = null;
        }
        if(contentTV != null){
            contentTV = null;
        }
        // Dropping the view makes the next initFloatView inflate a new one from whatever activity
        // is then on top.
        floatView = null;
        windowManager = null;
    }

}
