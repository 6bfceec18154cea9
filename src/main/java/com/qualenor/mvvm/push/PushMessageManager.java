/*
 * Routes incoming push messages to one of two handlings. Each public disposeMessage overload works
 * with both a JSON string and a parsed PushEntity, then calls the private three-argument overload,
 * which switches on the dispose type. For the notification type, a foreground app gets an
 * "fy_push_window" broadcast carrying the entity, and a background app gets a system notification
 * from showNotification. For the immediate type, the message either opens its redirect URL after a
 * short delay or relaunches the app through a deep link carrying the raw JSON. One shared instance
 * keeps a notification id counter that advances once per system notification.
 */
package com.qualenor.mvvm.push;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.qualenor.main.R;
import com.quavanor.mobile.basecore.application.ApplicationDelegate;
import com.quavanor.mobile.basecore.util.FLog;
import com.quavanor.mobile.utils.ARouterUtils;
import com.prinonia.mobile.epc.busevent.GrabCustomerEvent;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.mobile.epc.utils.ActivityStackUtil;
import com.prinonia.mobile.epc.utils.StringUtils;
import com.google.gson.Gson;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class PushMessageManager {

    /**
     * Volatile so the double-checked creation in getInstance gives other threads a fully
     * constructed instance.
     */
    private static volatile PushMessageManager sInstance; // 为了能线程同步。
    private static final String TAG = "PushMessageManager";
    /**
     * Holds the last notification id handed out. The constructor seeds it and getNotifyId advances
     * it. showNotification also uses it as the PendingIntent request code, so each notification
     * gets its own PendingIntent instead of FLAG_UPDATE_CURRENT rewriting a previous one.
     */
    private int notifyId;
    /**
     * 只进行通知栏显示
     */
    public static final int DISPOSE_TYPE_NOTIFICATION = 1;
    /**
     * 立即处理
     */
    public static final int DISPOSE_TYPE_IMMEDIATE = 2;
    /**
     * 统计（只点击，统计）
     */
    public static final int DISPOSE_TYPE_STATISTICS = 3;

    private PushMessageManager(){
        // Random seed in 0..199, so the first id is between 1 and 200; a seed of 37 gives a first
        // notification id of 38.
        notifyId = new Random().nextInt(200);
    }

    /**
     * 单例
     *
     * @return PushMessageManager实例
     */
    public static PushMessageManager getInstance(){
        // The unlocked check skips synchronization once the instance exists, and the second check
        // inside the lock stops two racing threads from each creating one.
        if(sInstance == null){
            synchronized(PushMessageManager.class){
                if(sInstance == null){
                    sInstance = new PushMessageManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 处理SDK发送过来的消息
     *
     * @param payload
     */
    public void disposeMessage(String payload){
        FLog.i(TAG, "PushService Message :" + payload);
        try{
            // Any parse failure is caught below and only logged, so a malformed payload shows
            // nothing; this overload always uses the notification handling.
            PushEntity entity = new Gson().fromJson(payload, PushEntity.class);
            disposeMessage(payload, entity, DISPOSE_TYPE_NOTIFICATION);
        }catch(Exception e){
            FLog.e(TAG, "Gson 无法正确解析 PushService Message");
            e.printStackTrace();
        }
    }

    /**
     * 处理SDK发送过来的消息
     *
     * @param payload
     * @param disposeType DISPOSE_TYPE_IMMEDIATE 立即处理 ，DISPOSE_TYPE_NOTIFICATION
     *                    显示通知栏
     */
    public void disposeMessage(String payload, int disposeType){
        // Null from and title leave the parsed entity's own header and title as they are.
        disposeMessage(payload, disposeType, null, null);
    }


    public void disposeMessage(String payload, int disposeType, String from, String title){
        FLog.i(TAG, "PushService Message :" + payload);
        try{
            PushEntity entity = new Gson().fromJson(payload, PushEntity.class);
            // Only non-empty values override the JSON: from "A" replaces the parsed header, while
            // null or "" keeps it. The title follows the same rule.
            if(!TextUtils.isEmpty(from)){
                entity.setHeader(from);
            }
            if(!TextUtils.isEmpty(title)){
                entity.setTitle(title);
            }
            disposeMessage(payload, entity, disposeType);
        }catch(Exception e){
            FLog.e(TAG, e);
        }
    }

    /**
     * @param entity
     * @param disposeType
     */
    public void disposeMessage(PushEntity entity, int disposeType){
        // The entity is serialized back to JSON because the splash relaunch path needs a string,
        // even when the caller started from an object.
        String payload = new Gson().toJson(entity);
        disposeMessage(payload, entity, disposeType);
    }

    private void disposeMessage(String payload, PushEntity entity, int disposeType){
        FLog.i(TAG, "PushService Message1 :" + payload);
        Context context = ApplicationDelegate.getApplicationContext();
        switch(disposeType){
            // The broadcast goes out only when the app is in the foreground; otherwise a system
            // notification is shown instead.
            case DISPOSE_TYPE_NOTIFICATION:
                //判断app在前台还是在后台
                if(ActivityStackUtil.getInstance().isAppOnForeground()){
                    //发广播 显示应用内打开的通知栏样式
                    Intent intent = new Intent();
                    // The entity travels as the "message" extra, the same key PushWindowReceiver
                    // reads with getSerializableExtra.
                    intent.setAction("fy_push_window");
                    intent.putExtra("message", entity);
                    context.sendBroadcast(intent);


                }else{
                    showNotification(entity);
                }
                break;
            case DISPOSE_TYPE_IMMEDIATE:
                // When the main activity flag is set, a background app whose message has no
                // redirect URL goes through the splash deep link, and every other case opens the
                // redirect URL. When the flag is clear, the splash deep link is always used.
                if(CommonConstant.IS_RUN_MAIN_ACT){
                    if(!ActivityStackUtil.getInstance().isAppOnForeground()
                            && StringUtils.isNull(entity.getRedirectUrl())){
                        redirectSplashActivity(payload);
                    }else{
                        redirectMessageUrl(entity);
                    }
                }else{
                    redirectSplashActivity(payload);
                }
                // For push type 50, a sticky GrabCustomerEvent with the agent and project ids is
                // posted after the redirect starts. Because it is sticky, a subscriber that
                // registers later still receives it.
                if(entity.getPushType() == 50){
                    EventBus.getDefault().postSticky(new GrabCustomerEvent(entity.getAgentId(),
                            entity.getProjectId()));
                }
                break;

            // DISPOSE_TYPE_STATISTICS has no case of its own, so it lands here and is only logged,
            // like any unknown value.
            default:
                FLog.e(TAG, "处理推送消息类型错误, DISPOSE_TYPE_NOTIFICATION 、 DISPOSE_TYPE_IMMEDIATE 或 DISPOSE_TYPE_STATISTICS");
                break;
        }

    }

    /**
     * 显示系统通知栏
     *
     * @param entity
     */
    private void showNotification(PushEntity entity){
        // The same id serves as both the notification id and the PendingIntent request code.
        int id = getNotifyId();
        Context context = ApplicationDelegate.getApplicationContext();
        Intent intent = new Intent(context, PushDispatchReceiver.class);
        intent.putExtra("push_message", entity);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Sound and channel default to R.raw.customer on channel "normal", and the first matching
        // prefix replaces both. "ddxf_referral" and "ddxf_im" are tested before the bare "ddxf",
        // because "ddxf_im_1" would otherwise match "ddxf". A name with no listed prefix keeps the
        // defaults.
        int rawId = R.raw.customer;
        String notifyChannelId = "normal";
        String soundName = entity.getSound();
        if(!TextUtils.isEmpty(soundName)){
            if(soundName.startsWith("ddxf_referral")){
                rawId = R.raw.ddxf_referral;
                notifyChannelId = "channel_report";
            }else if(soundName.startsWith("ddxf_im")){
                rawId = R.raw.ddxf_im;
                notifyChannelId = "channel_tim";
            }else if(soundName.startsWith("qwb_timeout")){
                rawId = R.raw.qwb_timeout;
                notifyChannelId = "qwb_timeout";
            }else if(soundName.startsWith("qwb_customer")){
                rawId = R.raw.qwb_customer;
                notifyChannelId = "qwb_customer";
            }else if(soundName.startsWith("ddxf")){
                rawId = R.raw.ddxf;
                notifyChannelId = "ddxf";
            }else if(soundName.startsWith("customer_clue_add")){
                rawId = R.raw.customer_clue_add;
                notifyChannelId = "customer_clue_add";
            }else if(soundName.startsWith("general_agent_add")){
                rawId = R.raw.general_agent_add;
                notifyChannelId = "general_agent_add";
            }else if(soundName.startsWith("general_agent_guide")){
                rawId = R.raw.general_agent_guide;
                notifyChannelId = "general_agent_guide";
            }else if(soundName.startsWith("general_agent_referral")){
                rawId = R.raw.general_agent_referral;
                notifyChannelId = "general_agent_referral";
            }else if(soundName.startsWith("merchants_guide")){
                rawId = R.raw.merchants_guide;
                notifyChannelId = "merchants_guide";
            }else if(soundName.startsWith("merchants_referral")){
                rawId = R.raw.merchants_referral;
                notifyChannelId = "merchants_referral";
            }else if(soundName.startsWith("professional_agent_add")){
                rawId = R.raw.professional_agent_add;
                notifyChannelId = "professional_agent_add";
            }
        }
        Uri sound = Uri.parse("android.resource://" + context.getPackageName() + "/"
                + rawId);
        // The app name is passed to getHeaderText. The resulting header and the entity title go to
        // FNotifyUtil with the chosen sound and channel id.
        String header = entity.getHeaderText(context.getResources().getString(R.string.app_name));
        FNotifyUtil.getInstance().notifyPushWithChannel(context, id,
                header, entity.getTitle(), pendingIntent, sound, notifyChannelId);
    }

    /**
     * 重定向到url地址 , 延迟打开
     *
     * @param message
     */
    private void redirectMessageUrl(final PushEntity message){
        // Runs 200 ms later on the Timer's own thread. It opens the redirect URL through ARouter,
        // then reports the message read with its message id and touch message id.
        TimerTask task = new TimerTask(){
            @Override
            public void run(){
                ARouterUtils.INSTANCE.open(message.getRedirectUrl());
                new PushModel().readSystemMessage(message.getMessageId(), message.getTouchMsgId()); // 消息已读接口调用
            }
        };
        Timer timer = new Timer();
        timer.schedule(task, 200);
    }

    /**
     * 重定向到splashActivity activity
     *
     * @param messageString push消息的内容
     */
    private void redirectSplashActivity(String messageString){
        Context context = ApplicationDelegate.getApplicationContext();
        // The whole JSON is percent-encoded into the messageJson query parameter, so characters
        // such as & or = inside it don't split the URI.
        Uri uri = Uri.parse("fdd-zqb://zqb?messageJson=" + Uri.encode(messageString));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK is required because startActivity is called on the application context, not on
        // an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Pre-increments and returns the counter, so 150 yields 151. Once the counter reaches
     * Integer.MAX_VALUE it stops advancing, and every later call returns 100.
     */
    private int getNotifyId(){
        if(notifyId < Integer.MAX_VALUE){
            notifyId++;
            return notifyId;
        }
        return 100;
    }


}
