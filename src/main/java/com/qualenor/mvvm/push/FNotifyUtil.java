/*
 * Builds and posts status-bar notifications through one shared NotificationManager. The first time
 * that manager is fetched on Android O or later, it also creates a fixed set of channels, most
 * with their own raw-resource sound. The Activity-based overloads and notifyPushWithChannel all
 * lead to the eight-argument notify. Below O it hands off to the seven-argument legacy builder;
 * from O on it builds a channel-based NotificationCompat notification. The two paths post under
 * different tags, which cancelNotificationById handles. The manager and a per-URI Ringtone cache
 * live on the single instance returned by getInstance, since the constructor is private.
 */
package com.qualenor.mvvm.push;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.qualenor.main.R;
import com.quavanor.mobile.basecore.application.ApplicationDelegate;
import com.quavanor.mobile.basecore.util.FLog;
import com.quavanor.mobile.utils.CollectionUtils;
import com.quavanor.mobile.utils.OSUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通知栏帮助工具类
 *
 */
public class FNotifyUtil {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile FNotifyUtil fNotifyUtil;
    /**
     * Null until the first getNotificationManager call, so callers should go through that method
     * rather than read the field.
     */
    private NotificationManager notificationManager;
    /**
     * The system keeps channels by id once created, so changing one of these id strings creates a
     * new channel instead of altering the existing one.
     */
    public static final String CHANNEL_NORMAL = "normal";
    public static final String CHANNEL_REFERRAL = "channel_report";
    public static final String CHANNEL_QWB_CUSTOMER = "qwb_customer";
    public static final String CHANNEL_QWB_TIMEOUT = "qwb_timeout";
    public static final String CHANNEL_IM = "channel_tim";
    public static final String CHANNEL_VERSION_UPDATE = "version_update";
    public static final String CHANNEL_DDXF = "ddxf";
    /**
     * 客户线索消息推送通道
     */
    public static final String CHANNEL_CUSTOMER_CLUE_ADD = "customer_clue_add";

    /**
     * 全民经纪人注册
     */
    public static final String CHANNEL_GENERAL_AGENT_ADD = "general_agent_add";
    /**
     * 全民经纪人带看
     */
    public static final String CHANNEL_GENERAL_AGENT_GUIDE = "general_agent_guide";

    /**
     * 全民经纪人报备
     */
    public static final String CHANNEL_GENERAL_AGENT_REFERRAL = "general_agent_referral";
    /**
     * 商户带看
     */
    public static final String CHANNEL_MERCHANTS_GUIDE = "merchants_guide";

    /**
     * 商户报备
     */
    public static final String CHANNEL_MERCHANTS_REFERRAL = "merchants_referral";
    /**
     * 专业经纪人注册
     */
    public static final String CHANNEL_PROFESSIONAL_AGENT_ADD = "professional_agent_add";

    /**
     * Id of the silent channel that createInfoNotificationChannel sets up with IMPORTANCE_NONE and
     * no sound.
     */
    public static final String CHANNEL_INFO = "info";

    /**
     * Ringtones created by playsound, keyed by sound URI and kept for the life of the singleton;
     * no entry is ever removed.
     */
    Map<Uri, Ringtone> ringtoneMap = new HashMap<>();

    private FNotifyUtil() {

    }

    public static FNotifyUtil getInstance() {
        // The outer check avoids locking once the instance exists. The inner check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (fNotifyUtil == null) {
            synchronized (FNotifyUtil.class) {
                if (fNotifyUtil == null) {
                    fNotifyUtil = new FNotifyUtil();
                }
            }
        }
        return fNotifyUtil;
    }

    public NotificationManager getNotificationManager(Context context) {
        // The field is assigned before any channel is created. The channel helpers call back into
        // this method, and that nested call must find the field set; otherwise it would start the
        // channel setup again and recurse.
        if (null == notificationManager) {
            notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels only exist from Android O. Below it this block is skipped, and the legacy
            // notify path drops the channel id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // These run once per process, when the manager is first fetched. For an id that
                // already exists on the device, the system keeps the stored sound and importance,
                // so edits here reach only installs where that channel is new.
                createChannelWithSound(context, CHANNEL_NORMAL, "消息通知",
                        NotificationManager.IMPORTANCE_DEFAULT, R.raw.customer);

                createChannelWithSound(context, CHANNEL_REFERRAL, "报备带看",
                        NotificationManager.IMPORTANCE_HIGH, R.raw.ddxf_referral);

                createChannelWithSound(context, CHANNEL_QWB_CUSTOMER, "新客户提醒",
                        NotificationManager.IMPORTANCE_HIGH, R.raw.qwb_customer);

                createChannelWithSound(context, CHANNEL_QWB_TIMEOUT, "客户处理超时",
                        NotificationManager.IMPORTANCE_HIGH, R.raw.qwb_timeout);

                createChannelWithSound(context, CHANNEL_IM, "客户咨询",
                        NotificationManager.IMPORTANCE_HIGH, R.raw.ddxf_im);

                // Uses its id as its visible name and sets no sound, so it keeps the default
                // channel sound.
                createNotificationChannel(context, CHANNEL_VERSION_UPDATE,
                        CHANNEL_VERSION_UPDATE,
                        NotificationManager.IMPORTANCE_HIGH);

                createChannelWithSound(context, CHANNEL_DDXF, "有新客户",
                        NotificationManager.IMPORTANCE_HIGH, R.raw.ddxf);

                createChannelWithSound(context, CHANNEL_CUSTOMER_CLUE_ADD, "客户线索",
                        NotificationManager.IMPORTANCE_HIGH, R.raw.customer_clue_add);

                createChannelWithSound(context, CHANNEL_GENERAL_AGENT_ADD, "全民经纪人注册",
                        NotificationManager.IMPORTANCE_HIGH, R.raw.general_agent_add);

                createChannelWithSound(context, CHANNEL_GENERAL_AGENT_GUIDE, "全民经纪人带看",
                        NotificationManager.IMPORTANCE_HIGH, R.raw.general_agent_guide);

                createChannelWithSound(context, CHANNEL_GENERAL_AGENT_REFERRAL, "全民经纪人报备",
                        NotificationManager.IMPORTANCE_HIGH, R.raw.general_agent_referral);

                createChannelWithSound(context, CHANNEL_MERCHANTS_GUIDE, "商户带看",
                        NotificationManager.IMPORTANCE_HIGH, R.raw.merchants_guide);

                createChannelWithSound(context, CHANNEL_MERCHANTS_REFERRAL, "商户报备",
                        NotificationManager.IMPORTANCE_HIGH, R.raw.merchants_referral);

                createChannelWithSound(context, CHANNEL_PROFESSIONAL_AGENT_ADD, "专业经纪人注册",
                        NotificationManager.IMPORTANCE_HIGH, R.raw.professional_agent_add);

                createInfoNotificationChannel(context);
            }
        }
        return notificationManager;
    }

    /**
     * 静音通道
     *
     * @param context
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private void createInfoNotificationChannel(Context context) {
        // With IMPORTANCE_NONE, notifications on this channel are not shown, and setSound(null,
        // null) removes the default channel sound.
        NotificationChannel infoChannel = new NotificationChannel(CHANNEL_INFO, CHANNEL_INFO, NotificationManager.IMPORTANCE_NONE);
        infoChannel.setSound(null, null);
        createNotificationChannel(context, infoChannel);
    }

    /**
     * 对指定的 raw resouce 路径创建 notification channel
     *
     * @param context
     * @param id
     * @param name
     * @param importance
     * @param resourceId R.raw.targetfile 的 integer value
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createChannelWithSound(Context context, String id, String name,
                                        int importance, int resourceId) {

        // From O on, the sound that plays comes from the channel, so it must be set before the
        // channel is registered.
        NotificationChannel channel = new NotificationChannel(id, name, importance);

        String resourceIdStr = String.valueOf(resourceId);
        Uri soundUri = resourceIdStr.trim().length() > 0 ? Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + context.getPackageName() + "/" + resourceId) : null;

        // Every sounded channel uses the default notification audio attributes; only the URI
        // differs.
        AudioAttributes audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
        channel.setSound(soundUri, audioAttributes);
        createNotificationChannel(context, channel);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createNotificationChannel(Context context,
                                          String id, String name, int importance) {
        // getNotificationManager may itself create all channels if the manager has not been
        // fetched yet. This channel gets the default sound.
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        NotificationManager notificationManager = getNotificationManager(context);
        notificationManager.createNotificationChannel(channel);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createNotificationChannel(Context context, NotificationChannel channel) {
        // A null channel is ignored without any log or error.
        if (null != channel) {
            NotificationManager notificationManager = getNotificationManager(context);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * 发送一个普通的通知
     *
     * @param context
     * @param icon         icon
     * @param title        title
     * @param content      content
     * @param activity     自定义点通知 跳转的 activity
     * @param notificationID
     */
    public void notify(Context context, int icon, String title, String content,
                       Class<? extends Activity> activity, int notificationID) {


        Intent intent = new Intent(context, activity);
        // Request code 0 with FLAG_CANCEL_CURRENT cancels any matching PendingIntent made earlier
        // for the same activity before this one is created.
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        // Always uses the customer sound and a null channel id, so on O and later it posts on
        // CHANNEL_NORMAL.
        notify(context, icon, title, content, Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + context.getPackageName() + "/" + R.raw.customer), pIntent, notificationID, null);
    }

    /**
     * 发送一个带声音的通知
     *
     * @param context      上下文
     * @param icon         icon
     * @param title        title
     * @param content      content
     * @param activity     自定义点通知 跳转的 activity
     * @param soundUri     声音
     * @param notificationID
     */
    public void notify(Context context, int icon, String title, String content,
                       Class<? extends Activity> activity, Uri soundUri, int notificationID) {

        Intent intent = new Intent(context, activity);
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        // Same as the overload above except that the caller picks the sound; the null channel id
        // again means CHANNEL_NORMAL on O and later.
        notify(context, icon, title, content, soundUri, pIntent, notificationID, null);
    }

    /**
     * Legacy path reached from the eight-argument notify below O. It takes no channel, and its
     * parameter order differs from that overload: the PendingIntent comes before soundUri.
     */
    public void notify(Context context, int icon, String title, String tickerText,
                       PendingIntent mPendingIntent, Uri soundUri, int notificationID) {

        Notification notification = new Notification.Builder(context)
                .setContentTitle(title)
                .setContentText(tickerText)
                .setContentIntent(mPendingIntent)
                .setSmallIcon(icon)
                .setSound(soundUri, AudioManager.STREAM_NOTIFICATION)
                .build();

        // Flags and defaults are OR-ed onto what build() set, so bits already present are kept.
        notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        notification.defaults |= Notification.DEFAULT_VIBRATE;
        notification.defaults |= Notification.DEFAULT_LIGHTS;
        // The default sound is added only when no usable URI is given, so it never replaces a
        // caller's sound.
        if (soundUri == null || TextUtils.isEmpty(soundUri.toString())) {
            notification.defaults |= Notification.DEFAULT_SOUND;
        }
        notification.ledARGB = Color.BLUE;
        // 设置灯光亮起时间，以毫秒为单位
        notification.ledOnMS = 5000;
        // The same text serves as both the content line and the ticker.
        notification.tickerText = tickerText;
        notification.when = System.currentTimeMillis();
        // Posted with a null tag, which cancel(id) matches.
        getNotificationManager(context).notify(null, notificationID, notification);
    }


    /**
     * 创建一个通知，并跳转指定的activity
     *
     * @param context        上下文
     * @param icon           图标
     * @param title          标题
     * @param content        内容
     * @param soundUri       声音,可为null
     * @param mPendingIntent 点击事件 使用PendingIntent.getService() 或者 PendingIntent.getActivity()
     * @param notificationID id
     * @param channelId      通道id,为空时使用默认通道
     */
    public void notify(final Context context, int icon, String title, String content, Uri soundUri, final PendingIntent mPendingIntent, final int notificationID, String channelId) {
        // Below O the channel id is dropped and the legacy builder is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            notify(context, icon, title, content, mPendingIntent, soundUri, notificationID);
        } else {
            // A null or empty id falls back to CHANNEL_NORMAL, one of the channels
            // getNotificationManager creates.
            if (TextUtils.isEmpty(channelId)) {
                channelId = CHANNEL_NORMAL;
            }

            // The vibration array follows the platform's wait-then-on-then-off format, in
            // milliseconds. From O on, the channel's own settings decide the sound and importance
            // the user gets.
            final Notification notification = new NotificationCompat.Builder(context, channelId)
                    .setContentTitle(title)//设置通知栏标题
                    .setContentText(content) //设置通知栏显示内容
                    .setTicker(content) //通知首次出现在通知栏，带上升动画效果的
                    .setContentIntent(mPendingIntent) //设置通知栏点击意图
                    .setSmallIcon(icon) //设置通知小ICON
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), icon))
                    .setVibrate(new long[]{0, 500, 1000, 1500})
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis())
                    .setSound(soundUri)
                    .build();
            //oppo渠道自己播放声音
            if (OSUtils.isOppoDevice() && Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                // On Oppo devices the sound is also played directly through playsound, besides
                // posting the notification; a null soundUri plays nothing.
                playsound(soundUri);
            }
            System.out.println("---------------------------notification:" + notification.toString());
            // Posted with the tag "fy", and cancelling needs both this tag and the same id.
            getNotificationManager(context).notify("fy", notificationID, notification);
        }

    }

    /**
     * 推送调用
     *
     * @param context
     * @param notificationID
     * @param title
     * @param content
     * @param mPendingIntent
     * @param soundUri
     * @param channelId
     */
    public void notifyPushWithChannel(final Context context, final int notificationID, String title, String content, PendingIntent mPendingIntent, Uri soundUri, String channelId) {
        // Defaulting here as well means the callee always receives a non-empty id.
        if (TextUtils.isEmpty(channelId)) {
            channelId = CHANNEL_NORMAL;
        }
        // Always uses the launcher icon. The arguments are reordered for the eight-argument
        // notify, where soundUri comes before the PendingIntent.
        notify(context, R.drawable.ic_launcher, title, content, soundUri, mPendingIntent, notificationID, channelId);
    }

    /**
     * 删除一个已经展示的 Notification
     *
     * @param context
     * @param notificationID
     */
    public void cancelNotificationById(Context context, int notificationID) {
        // cancel(id) uses a null tag, so it matches notifications posted by the pre-O path; the
        // second call matches those posted under the "fy" tag.
        getNotificationManager(context).cancel(notificationID);
        getNotificationManager(context).cancel("fy", notificationID);
    }

    /**
     * 通道数量不少于 5 个时，删除除当前通道外没有正在展示通知的通道，防止通知通道越来越多
     *
     * @param notificationManager
     * @param currentChannelId
     */
    @Deprecated
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void deleteNoNumberNotification(NotificationManager notificationManager, String currentChannelId) {
        List<NotificationChannel> notificationChannels = notificationManager.getNotificationChannels();
        // With fewer than 5 channels, or none, nothing is deleted. With 5 or more, every channel
        // other than currentChannelId that has no active notification is deleted.
        if (CollectionUtils.isEmpty(notificationChannels) || notificationChannels.size() < 5) {
            return;
        }
        for (NotificationChannel channel : notificationChannels) {
            if (channel.getId() != null && !channel.getId().equals(currentChannelId)) {
                // A result of -1 keeps the channel, since only 0 triggers deletion.
                int number = getNotificationNumbers(notificationManager, channel.getId());
                FLog.i(FNotifyUtil.class.getSimpleName(), "notificationNumbers: " + number + " channelId:" + channel.getId());
                if (number == 0) {
                    FLog.i(FNotifyUtil.class.getSimpleName(), "deleteNoNumberNotification: " + channel.getId());
                    notificationManager.deleteNotificationChannel(channel.getId());
                }
            }
        }
    }

    /**
     * 通过channelId获取当前状态栏通知的数量
     *
     * @param notificationManager
     * @param channelID
     * @return 通知数量,参数无效时为 -1
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static int getNotificationNumbers(NotificationManager notificationManager, String channelID) {
        if (notificationManager == null || TextUtils.isEmpty(channelID)) {
            return -1;
        }
        int num = 0;
        // getActiveNotifications returns only this app's posted notifications, so only those are
        // counted.
        StatusBarNotification[] statusBarNotifications = notificationManager.getActiveNotifications();
        for (StatusBarNotification s : statusBarNotifications) {
            if (s.getNotification() == null) {
                continue;
            }

            String nchannelId = s.getNotification().getChannelId();
            // Matching is by exact channel id. Example: with three active notifications, two of
            // them on "ddxf", the count for "ddxf" is 2.
            if (channelID.equals(nchannelId)) {
                num++;
            }
        }
        return num;
    }

    private void playsound(Uri uri) {
        if (uri == null) {
            return;
        }
        // One Ringtone per URI means a repeated sound restarts the same player rather than
        // starting a second one alongside it.
        Ringtone ringtone = ringtoneMap.get(uri);
        if (ringtone == null) {
            // Created with the application context, so the cached Ringtone holds no caller's
            // context.
            ringtone = RingtoneManager.getRingtone(ApplicationDelegate.getApplicationContext(), uri);
            ringtoneMap.put(uri, ringtone);
        }
        // Stopping first makes each new notification restart the sound from the beginning.
        if (ringtone.isPlaying()) {
            ringtone.stop();
        }
        ringtone.play();
    }
}
