/*
 * Shares webpages, images, text and mini programs to WeChat chats or the timeline through the
 * WeChat OpenSDK on behalf of a FragmentActivity that is held weakly. The IWXAPI is created and
 * the app is registered in the constructor. Every sending path first checks that the activity
 * still exists and is at least STARTED, and otherwise silently does nothing. The variants that
 * take an image URL load it asynchronously with Glide, substitute the launcher icon if loading
 * fails, and then call the bitmap-based method, which builds a WXMediaMessage with a thumbnail and
 * sends it. If the helper is built with a null activity, mWXApi stays null, but isActivityActived
 * is then false, so no send reaches it.
 */
package com.prinonia.mobile.epc.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quavanor.mobile.basecore.application.ApplicationDelegate;
import com.quavanor.mobile.basecore.util.ImageUtils;
import com.prinonia.mobile.epc.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

import picker.utils.BitmapUtil;

public class DefaultShareHelper {

    /**
     * Side length in pixels of the square thumbnail for webpage and image shares; the bitmap is
     * stretched to 150x150 whatever its aspect ratio.
     */
    private final static int THUMB_SIZE = 150;
    /**
     * After the activity is collected, getActivity returns null and every share becomes a no-op.
     */
    WeakReference<FragmentActivity> activity;

    private IWXAPI mWXApi;

    public DefaultShareHelper(FragmentActivity activity) {
        this.activity = new WeakReference<>(activity);
        if (activity != null) {
            mWXApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
            mWXApi.registerApp("YOUR_WECHAT_APP_ID");

            // On ON_DESTROY, unregisters this helper from the default EventBus if it is
            // registered, so a destroyed activity's helper stays subscribed no longer.
            activity.getLifecycle().addObserver(new GenericLifecycleObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event.ordinal() == Lifecycle.Event.ON_DESTROY.ordinal()) {
                        if (EventBus.getDefault().isRegistered(DefaultShareHelper.this)) {
                            EventBus.getDefault().unregister(DefaultShareHelper.this);
                        }
                    }
                }
            });
        }
    }

    public boolean isActivityActived() {
        // True in STARTED or RESUMED. After onStop the state drops to CREATED, so shares requested
        // while the activity is in the background are dropped.
        return getActivity() != null && getActivity().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    public FragmentActivity getActivity() {
        if (activity == null) {
            return null;
        }
        return activity.get();
    }

    //分享朋友圈
    public void shareToWeixinMoment(String title, String content, String webpageUrl, String imageUrl) {
        if (isActivityActived() == false) {
            return;
        }
        // Glide.with(activity) binds the load to the activity's lifecycle. The callback fires
        // later, and the five-argument shareToWeixin checks again that the activity is still
        // active.
        Glide.with(getActivity()).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
            // Limits the launcher-icon fallback share to one per load request.
            private boolean hasFailed = false;

            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                shareToWeixin(title, content, webpageUrl, bitmap, SendMessageToWX.Req.WXSceneTimeline);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (!hasFailed) {
                    Bitmap bitmap = BitmapFactory.decodeResource(ApplicationDelegate.getApplicationContext().getResources(), R.drawable.ic_launcher);
                    shareToWeixin(title, content, webpageUrl, bitmap, SendMessageToWX.Req.WXSceneTimeline);
                    hasFailed = true;
                }
            }
        });
    }

    //将图片分享至微信
    public void shareToWXImage(Bitmap bitmap, int state) {
        // state is the WeChat scene, such as WXSceneSession for chat or WXSceneTimeline for the
        // timeline.
        if (isActivityActived() == false || bitmap == null) {
            return;
        }
        WXImageObject imageObj = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObj;
        // The full bitmap is sent as the image, and a 150x150 scaled copy becomes the preview
        // thumbnail.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        msg.thumbData = picker.utils.BitmapUtil.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction ID is "img" followed by the current time in milliseconds.
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = state;
        req.userOpenId = "YOUR_WECHAT_APP_ID";
        mWXApi.sendReq(req);
    }


    //分享网页
    public void shareToWeixin(String title, String content, String webpageUrl, Bitmap bitmap, int state) {
        // Precondition: bitmap must be non-null and not recycled because it is scaled directly; of
        // the public callers, only sharePosterToWeixinMoment checks this.
        if (isActivityActived() == false) {
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        msg.thumbData = BitmapUtil.bmpToByteArray(thumbBmp, true);


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = state;
        req.userOpenId = "YOUR_WECHAT_APP_ID";
        mWXApi.sendReq(req);

    }

    /**
     * 仅支持分享到朋友圈
     *
     * @param title
     * @param content
     * @param webpageUrl
     * @param bitmap
     */
    public void shareToWeixinMoment(String title, String content, String webpageUrl, Bitmap bitmap) {
        if (isActivityActived() == false) {
            return;
        }
        // Fixes the scene to the timeline.
        shareToWeixin(title, content, webpageUrl, bitmap, SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * 分享到朋友圈，海报图片为空或已回收时不分享
     *
     * @param title
     * @param content
     * @param webpageUrl
     * @param bitmap
     */
    public void sharePosterToWeixinMoment(String title, String content, String webpageUrl, Bitmap bitmap) {
        if (isActivityActived() == false || bitmap == null || bitmap.isRecycled()) {
            return;
        }
        shareToWeixin(title, content, webpageUrl, bitmap, SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * 分享网页到好友
     *
     * @param title
     * @param content
     * @param webpageUrl
     * @param imageUrl
     */
    public void shareToWeixin(String title, String content, String webpageUrl, String imageUrl) {

        if (isActivityActived() == false) {
            return;
        }
        // Same flow as the timeline URL variant, but the message goes to a chat session.
        Glide.with(getActivity()).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
            private boolean hasFailed = false;

            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                shareToWeixin(title, content, webpageUrl, bitmap, SendMessageToWX.Req.WXSceneSession);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (!hasFailed) {
                    Bitmap bitmap = BitmapFactory.decodeResource(ApplicationDelegate.getApplicationContext().getResources(), R.drawable.ic_launcher);
                    shareToWeixin(title, content, webpageUrl, bitmap, SendMessageToWX.Req.WXSceneSession);
                    hasFailed = true;
                }
            }
        });
    }

    //将文本分享至微信
    public void shareTextToWeixin(String text) {
        if (isActivityActived() == false) {
            return;
        }
//初始化一个 WXTextObject 对象，填写分享的文本内容
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;
//用 WXTextObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
//发送文本类型的消息时，title 字段不起作用
        msg.description = text;
//构造一个 Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text"); //transaction 字段用于唯一标识一个请求
        req.message = msg;
        // Text shares always go to a chat session.
        req.scene = SendMessageToWX.Req.WXSceneSession;

//调用 api 接口发送数据到微信
        req.userOpenId = "YOUR_WECHAT_APP_ID";
        mWXApi.sendReq(req);
    }


    /**
     * 仅支持分享到好友
     *
     * @param title
     * @param content
     * @param webpageUrl
     * @param bitmap
     */
    public void shareToWeixin(String title, String content, String webpageUrl, Bitmap bitmap) {
        if (isActivityActived() == false) {
            return;
        }
        // Fixes the scene to a chat session.
        shareToWeixin(title, content, webpageUrl, bitmap, SendMessageToWX.Req.WXSceneSession);
    }


    //分享小程序到好友
    public void shareSmallProgram(String webpageUrl, String thumbImage, String title, String content, String smallProgramPath, String userName, int type) {
        // type is passed through unchanged as the mini program type.
        if (isActivityActived() == false) {
            return;
        }

        Glide.with(getActivity()).asBitmap().load(thumbImage).into(new SimpleTarget<Bitmap>() {
            private boolean hasFailed = false;

            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                shareWxSmallProgram(webpageUrl, bitmap, title, content, smallProgramPath, userName, type);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (!hasFailed) {
                    Bitmap bitmap = BitmapFactory.decodeResource(ApplicationDelegate.getApplicationContext().getResources(), R.drawable.ic_launcher);
                    shareWxSmallProgram(webpageUrl, bitmap, title, content, smallProgramPath, userName, type);
                    hasFailed = true;
                }
            }
        });
    }

    /**
     * 分享小程序到微信好友里
     *
     * @param webpageUrl
     * @param bitmap
     * @param title
     * @param content
     * @param smallProgramPath
     */
    public void shareWxSmallProgram(String webpageUrl, Bitmap bitmap, String title, String content, String smallProgramPath, String userName, int type) {
        if (isActivityActived() == false) {
            return;
        }
        Context context = ApplicationDelegate.getApplicationContext();
        Bitmap newBitmap = null;
        // A null or recycled bitmap is replaced by the launcher icon; otherwise the thumbnail is
        // built from a copy, so the caller's bitmap is left as it was.
        if (bitmap == null || bitmap.isRecycled()) {
            newBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
        } else {
            newBitmap = Bitmap.createBitmap(bitmap);
        }

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        // 低版本微信将会打开该网页
        miniProgramObj.miniprogramType = type;
        miniProgramObj.webpageUrl = webpageUrl;
        miniProgramObj.userName = userName;
        miniProgramObj.path = smallProgramPath;
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;
        msg.description = content;
        // minScaledBitmap always returns a new bitmap, so the intermediate can be recycled. The
        // identity check keeps the caller's bitmap from being recycled when createBitmap hands
        // back the same object.
        Bitmap bmp = minScaledBitmap(newBitmap);
        if (newBitmap != bitmap) {
            newBitmap.recycle();
        }

        // Unlike the webpage path, the thumbnail keeps its aspect ratio with its width capped at
        // 500, and it is encoded with ImageUtils.compressImageByQualityToByte.
        msg.thumbData = ImageUtils.compressImageByQualityToByte(bmp, 120);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // Mini programs are only ever sent to a chat session.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        mWXApi.sendReq(req);
    }

    /**
     * 按比例将宽度缩小到不超过 500，否则复制原图
     *
     * @param bmp 图片BITMAP对象
     */
    private Bitmap minScaledBitmap(Bitmap bmp) {
        Bitmap outBmp;
        // For example, 1000x600 gives a scale of 0.6 and a 500x300 result, while a 400-wide image
        // is copied as a mutable ARGB_8888 bitmap. In both cases the result is a new object that
        // the caller may recycle independently.
        int picWidth = bmp.getWidth();
        int picHeight = bmp.getHeight();
        outBmp = bmp;
        if (picWidth > 500){
            double scale = picHeight * 1.0 / picWidth;
            outBmp = Bitmap.createScaledBitmap(bmp, 500, (int) (500 * scale), true);
        }else {
            outBmp = bmp.copy(Bitmap.Config.ARGB_8888, true);
        }
        return outBmp;
    }

    private String buildTransaction(final String type) {
        // The timestamp suffix tells requests apart, and a null type gives just the milliseconds.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
