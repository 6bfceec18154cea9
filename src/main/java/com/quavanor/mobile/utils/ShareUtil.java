/*
 * Static helpers that share content by SMS, the clipboard or the WeChat SDK. Each WeChat entry
 * point creates an IWXAPI with WX_APPID, registers it and checks that the app is installed. If it
 * is missing, the entry point shows a toast and reports false to the callback. Otherwise it builds
 * a request through one of two private builders, for a webpage link or an image, or inline for
 * plain text. It sends the request and passes the boolean from sendReq to the callback. Thumbnails
 * are scaled to 120×160 and compressed at quality 100. Transaction tags are a type prefix followed
 * by the current time in milliseconds.
 */
package com.quavanor.mobile.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Telephony;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quavanor.mobile.R;
import com.quavanor.mobile.permission.Acp;
import com.quavanor.mobile.permission.AcpListener;
import com.quavanor.mobile.permission.AcpOptions;
import com.prinonia.mobile.epc.utils.FddImageUtils;
import com.prinonia.mobile.epc.utils.LogUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class ShareUtil {
    /**
     * Used both to create the API object and to register the app in every WeChat entry point.
     */
    private static final String WX_APPID = "YOUR_WX_APP_ID";

    /**
     * Private so the class is used only through its static methods.
     */
    private ShareUtil() {
    }

    /**
     * Requests SEND_SMS through Acp and builds the intent only once it is granted. If the package
     * com.android.mms is installed, it uses a VIEW intent with the mms-sms type. Otherwise, on
     * KitKat and later, it uses ACTION_SEND text/plain aimed at the default SMS app when one
     * exists. Below that it uses a SENDTO "smsto:" URI. The "to" number is used only in that last
     * branch.
     */
    public static void shareSms(final Context context, String to, final String sms) {
        Acp.getInstance(context).request(new AcpOptions
                        .Builder()
                        .setPermissions(Manifest.permission.SEND_SMS)
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        Intent intent;
                        if (DeviceConfig.isAppInstalled(context, "com.android.mms")) {
                            intent = new Intent(Intent.ACTION_VIEW);

                            intent.setType("vnd.android-dir/mms-sms");
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            String myPackageName = Telephony.Sms.getDefaultSmsPackage(context);

                            intent = new Intent(Intent.ACTION_SEND);

                            intent.setType("text/plain");

                            intent.putExtra(Intent.EXTRA_TEXT, sms);

                            if (myPackageName != null) {
                                intent.setPackage(myPackageName);
                            }

                        } else {
                            // A null or empty recipient yields "smsto:" with no number, so the
                            // user picks the recipient.
                            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + (TextUtils.isEmpty(to) ? "" : to)));
                        }
                        // The body is added under "sms_body" in every branch, alongside EXTRA_TEXT
                        // in the KitKat branch.
                        intent.putExtra("sms_body", sms);
                        // Needed because the context may not be an Activity, and starting an
                        // activity from a non-Activity context requires a new task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // When no app handles the intent, the error is only logged and the user
                        // sees nothing.
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            LogUtils.logException(e);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        // Denial only shows a toast; no intent is started.
                        AndroidUtils.showMsg("获取发送短信权限失败");
                    }
                }
        );

    }

    /**
     * Copies the message through AndroidUtils; no WeChat or permission step is involved.
     */
    public static void shareCopy(Activity activity, String msg) {
        AndroidUtils.copyFromText(activity, msg);
    }


    /**
     * Shares a webpage link. With an empty image URL it shares at once with the launcher icon as
     * thumbnail. Otherwise Glide loads the image at 120×160 first and the callback fires later,
     * from Glide's callback. A failed load still shares, with the default icon, so the callback is
     * always reached once sharing is attempted.
     */
    public static void shareToWX(final Context context,
                                 final int wxShareSence,
                                 final String wxShareUrl,
                                 final String wxShareTitle,
                                 final String wxShareDes,
                                 final String shareImgUrl,
                                 final IShareCallback callback) {
        final IWXAPI mWXApi = WXAPIFactory.createWXAPI(context, WX_APPID);

        mWXApi.registerApp(WX_APPID);

        // Returns before any load or request, so the callback gets false exactly once.
        if (!mWXApi.isWXAppInstalled()) {
            Toast.makeText(context, "请先安装微信客户端", Toast.LENGTH_SHORT).show();
            if (null != callback) {
                callback.success(false);
            }
            return;
        }

        if (TextUtils.isEmpty(shareImgUrl)) {
            boolean flag = shareByWxCircleOrWx(context, mWXApi, wxShareUrl, wxShareTitle, wxShareDes,
                    null, wxShareSence, R.mipmap.ic_launcher);
            if (null != callback) {
                callback.success(flag);
            }
        } else {
            Glide.with(context)
                    .asBitmap()
                    .load(shareImgUrl)
                    .into(new SimpleTarget<Bitmap>(120, 160) {

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // A failed image load is treated like an empty URL: the builder
                            // receives null and uses rDefImg.
                            boolean flag = shareByWxCircleOrWx(context, mWXApi, wxShareUrl, wxShareTitle, wxShareDes,
                                    null, wxShareSence, R.mipmap.ic_launcher);
                            if (null != callback) {
                                callback.success(flag);
                            }
                        }

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            boolean flag = shareByWxCircleOrWx(context, mWXApi, wxShareUrl, wxShareTitle, wxShareDes,
                                    resource, wxShareSence, R.mipmap.ic_launcher);
                            if (null != callback) {
                                callback.success(flag);
                            }
                        }
                    });
        }

    }

    /**
     * Shares a bitmap as an image message. The bitmap is recycled inside shareImageByWxCircleOrWx,
     * so the caller must not use it afterwards.
     */
    public static void shareImgToWX(final Context context,
                                    final int wxShareSence,
                                    Bitmap bitmap,
                                    final IShareCallback callback) {
        final IWXAPI mWXApi = WXAPIFactory.createWXAPI(context, WX_APPID);

        mWXApi.registerApp(WX_APPID);

        if (!mWXApi.isWXAppInstalled()) {
            Toast.makeText(context, "请先安装微信客户端", Toast.LENGTH_SHORT).show();
            if (null != callback) {
                callback.success(false);
            }
        } else {
            boolean flag = shareImageByWxCircleOrWx(context, mWXApi, bitmap, wxShareSence, R.mipmap.ic_launcher);
            if (null != callback) {
                callback.success(flag);
            }
        }
    }

    /**
     * Same link share as the URL variant, but with a bitmap the caller already has. A null bitmap
     * falls back to the launcher icon. This path does not recycle the bitmap.
     */
    public static void shareToWX(final Context context,
                                 final int wxShareSence,
                                 final String wxShareUrl,
                                 final String wxShareTitle,
                                 final String wxShareDes,
                                 Bitmap bitmap,
                                 final IShareCallback callback) {
        final IWXAPI mWXApi = WXAPIFactory.createWXAPI(context, WX_APPID);

        mWXApi.registerApp(WX_APPID);

        if (!mWXApi.isWXAppInstalled()) {
            Toast.makeText(context, "请先安装微信客户端", Toast.LENGTH_SHORT).show();
            if (null != callback) {
                callback.success(false);
            }
            return;
        }
        boolean flag = shareByWxCircleOrWx(context, mWXApi, wxShareUrl, wxShareTitle, wxShareDes,
                bitmap, wxShareSence, R.mipmap.ic_launcher);
        if (null != callback) {
            callback.success(flag);
        }

    }

    /**
     * Builds the image message. The full bitmap goes into a WXImageObject, and a 120×160 copy
     * becomes the thumbnail. If scaling throws, ic_launcher is used directly. With a null bitmap,
     * the thumbnail comes from rDefImg instead.
     */
    private static boolean shareImageByWxCircleOrWx(Context context, IWXAPI mWXApi, Bitmap bitmap, int wxShareSence, int rDefImg) {

        WXImageObject imageObject = new WXImageObject(bitmap);

        WXMediaMessage shareWxMsg = new WXMediaMessage();

        shareWxMsg.mediaObject = imageObject;

        if (null != bitmap) {
            Bitmap thumbBitmap = null;
            try {
                thumbBitmap = Bitmap.createScaledBitmap(bitmap, 120, 160, true);
            } catch (Exception e) {
                thumbBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            }

            shareWxMsg.thumbData = FddImageUtils.compressImageByQualityToByte(thumbBitmap, 100);
        } else {
            shareWxMsg.thumbData = FddImageUtils.compressImageByQualityToByte(BitmapFactory.decodeResource(context.getResources(), rDefImg), 100);
        }

        // Recycled only after both the image object and the thumbnail have been made from it; this
        // is why callers must treat the bitmap as consumed.
        if (null != bitmap) {
            bitmap.recycle();
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // For example, the tag is "imgshareappdata" followed by the current time in ms, so
        // separate shares get distinct tags unless made in the same millisecond.
        req.transaction = buildTransaction("imgshareappdata");

        req.message = shareWxMsg;
        // The scene value from the caller selects the share target and is passed to the SDK
        // unchanged.
        req.scene = wxShareSence;

        return mWXApi.sendReq(req);
    }

    /**
     * Builds a webpage message with URL, title and description. The thumbnail comes from wxShareIt
     * scaled to 120×160, or from rDefImg when wxShareIt is null. The source bitmap is not recycled
     * here.
     */
    private static boolean shareByWxCircleOrWx(Context context,
                                               IWXAPI mWXApi,
                                               String wxShareUrl,
                                               String wxShareTitle,
                                               String wxShareDes,
                                               Bitmap wxShareIt,
                                               int wxShareSence,
                                               int rDefImg) {
        WXWebpageObject shareWxUrl = new WXWebpageObject();
        shareWxUrl.webpageUrl = wxShareUrl;

        WXMediaMessage shareWxMsg = new WXMediaMessage(shareWxUrl);

        shareWxMsg.title = wxShareTitle;

        shareWxMsg.description = wxShareDes;

        if (null != wxShareIt) {
            Bitmap bitmap = null;
            try {
                // Scaling ignores the source's aspect ratio; any size becomes exactly 120×160,
                // with filtering on.
                bitmap = Bitmap.createScaledBitmap(wxShareIt, 120, 160, true);
            } catch (Exception e) {
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            }

            shareWxMsg.thumbData = FddImageUtils.compressImageByQualityToByte(bitmap, 100);
        } else {
            shareWxMsg.thumbData = FddImageUtils.compressImageByQualityToByte(BitmapFactory.decodeResource(context.getResources(), rDefImg), 100);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");

        req.message = shareWxMsg;
        req.scene = wxShareSence;

        return mWXApi.sendReq(req);
    }

    /**
     * A null type gives just the millisecond digits; otherwise the type is prefixed, for example
     * "text" plus the current millis.
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? System.currentTimeMillis() + "" : type + System.currentTimeMillis();
    }


    /**
     * Receives false when the app is missing, and otherwise the value returned by sendReq.
     */
    public interface IShareCallback {
        void success(boolean flag);
    }

    /**
     * Shares plain text. The same string is used as both the text object's content and the message
     * description; no thumbnail is set.
     */
    public static void shareTextByWx(Context context, int wxShareSence, String msg, @Nullable ShareUtil.IShareCallback callback) {
        final IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, WX_APPID);
        iwxapi.registerApp(WX_APPID);
        if (!iwxapi.isWXAppInstalled()) {
            Toast.makeText(context, "请先安装微信客户端", Toast.LENGTH_SHORT).show();
            if (null != callback) {
                callback.success(false);
            }
            return;
        }
        //初始化一个WXTextObject对象
        WXTextObject textObj = new WXTextObject();
        textObj.text = msg;
        //用WXTextObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msgTxt = new WXMediaMessage();
        msgTxt.mediaObject = textObj;
        msgTxt.description = msg;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text");
        req.message = msgTxt;
        req.scene = wxShareSence;

        boolean isSuccess = iwxapi.sendReq(req);
        if (null != callback) {
            callback.success(isSuccess);
        }
    }

}
