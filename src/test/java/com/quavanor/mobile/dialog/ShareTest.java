/*
 * Checks the share paths that the Flutter page and web pages reach through native code. Each test
 * calls the Flutter channel or the web view's Java bridge, then reads the intent that goes out,
 * the toast or the clipboard. WeChat shares go through a share sheet and are sent only once a
 * package signed as the WeChat SDK expects is installed; an SMS share goes out as a sendto intent.
 * installWeChat and click are the local helpers, and startApp in each test gives a running Flutter
 * page to call from.
 */
package com.quavanor.mobile.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.prinonia.mobile.epc.manager.HttpManager;
import com.prinonia.web.jsbridge.BridgeWebView;
import com.quavanor.mobile.R;
import com.quavanor.mobile.epc.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** Sharing as the Flutter page asks for it (a web page to WeChat, a text by SMS, a poster image to WeChat), and a web page's own share. */
public class ShareTest extends AppTest {

    @Test
    public void aWebPageSharedFromTheFlutterPageReachesWeChatAsALinkCard() throws Exception {
        startApp();
        Map<String, Object> args = new HashMap<>();
        args.put("shareUrl", "https://h5.example/project/101");
        args.put("mainTitle", "云溪府");
        args.put("subTitle", "三居 120㎡");
        args.put("shareTitle", "分享楼盘");
        // The channel answers true once the call is handled. The sheet's texts come out in layout
        // order, so its title comes first and then its options.
        assertEquals(true, flutterCall("shareWechatMethodName", args));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(visibleText(sheet.getWindow().getDecorView()).startsWith("分享楼盘 | 微信好友 | 朋友圈 | 取消"));

        // no WeChat on the phone: the sheet says so and sends nothing
        click(sheet, "微信好友");
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        // The first click closed the sheet, so after installing, the call is made again to get a
        // new one.
        installWeChat();
        assertEquals(true, flutterCall("shareWechatMethodName", args));
        click(ShadowDialog.getLatestDialog(), "朋友圈");
        Intent toWeChat = nextStarted();
        // The extras are read as the WeChat SDK writes them into its intent: scene 1 for the
        // second option, the title from mainTitle and the link from shareUrl.
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        assertEquals(1, toWeChat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        assertEquals("云溪府", toWeChat.getStringExtra("_wxobject_title"));
        assertEquals("https://h5.example/project/101", toWeChat.getStringExtra("_wxwebpageobject_webpageUrl"));

        // An empty shareUrl ends in the empty-content toast; the call's answer isn't checked here.
        args.put("shareUrl", "");
        flutterCall("shareWechatMethodName", args);
        assertEquals("分享内容为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smsAndPosterShares() throws Exception {
        startApp();
        Map<String, Object> sms = new HashMap<>();
        sms.put("text", "云溪府开盘了");
        // The recipients are joined with ';' in the smsto uri, and the text goes in sms_body.
        sms.put("recipients", Arrays.asList("13900000001", "13900000002"));
        assertEquals(true, flutterCall("shareToMessage", sms));
        Intent smsIntent = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, smsIntent.getAction());
        assertEquals("smsto:13900000001;13900000002", smsIntent.getDataString());
        assertEquals("云溪府开盘了", smsIntent.getStringExtra("sms_body"));

        installWeChat();
        // The poster is a PNG encoded from a blank 300 by 400 bitmap, passed as raw bytes with
        // scene 0. It must reach WeChat as scene 0 with non-empty image data.
        Bitmap poster = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        poster.compress(Bitmap.CompressFormat.PNG, 100, png);
        Map<String, Object> image = new HashMap<>();
        image.put("imageBytes", png.toByteArray());
        image.put("scene", 0);
        assertEquals(true, flutterCall("shareToWeChat", image));
        Intent toWeChat = nextStarted();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        assertEquals(0, toWeChat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        assertTrue(toWeChat.getByteArrayExtra("_wximageobject_imageData").length > 0);
    }

    @Test
    public void aWebPageHandsItsShareContentAndTheTitleBarCopiesItsLink() throws Exception {
        startApp();
        // The page is opened with canShare=true; the test then opens the share sheet from the
        // title bar's right item.
        FragmentActivity web = (FragmentActivity) push(HttpManager.getH5BaseUrl() + "/project/101?canShare=true", null);
        WebView page = (WebView) ((BridgeWebView) web.findViewById(R.id.bridgeWebView)).getView();
        // as the page's script calls WebViewJavascriptBridge.callHandler("doShare", ...)
        Object bridge = shadowOf(page).getJavascriptInterface("AndroidBridge");
        bridge.getClass().getMethod("send", String.class, String.class, String.class).invoke(bridge, "doShare",
                "{\"title\":\"云溪府\",\"description\":\"三居 120㎡\",\"link_url\":\"https://h5.example/p/101\"}", "js_1");
        idle(100);
        web.findViewById(R.id.tb_tv_right).performClick();
        idle(100);
        // The sheet, tagged share_dialog, copies the link_url the page handed over, not the page's
        // own address.
        DialogFragment sheet = (DialogFragment) web.getSupportFragmentManager().findFragmentByTag("share_dialog");
        sheet.requireView().findViewById(R.id.tvCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://h5.example/p/101", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aVisitingCardSharedByAPageKeepsTheWholeLink() throws Exception {
        startApp();
        installWeChat();
        FragmentActivity web = (FragmentActivity) push(HttpManager.getH5BaseUrl() + "/project/101", null);
        WebView page = (WebView) ((BridgeWebView) web.findViewById(R.id.bridgeWebView)).getView();
        // the card's link is one encoded parameter value, with a query of its own
        Object bridge = shadowOf(page).getJavascriptInterface("AndroidBridge");
        bridge.getClass().getMethod("send", String.class, String.class, String.class).invoke(bridge, "jsInvokeNative",
                "{\"type\":1001,\"params\":{\"url\":\"/share_visiting_card?title=Card&webpageUrl="
                        + "https%3A%2F%2Fh5.example%2Fcard%3Fid%3D7%26from%3Dapp\"}}", "js_1");
        idle(100);
        click(ShadowDialog.getLatestDialog(), "微信");
        // Only one click is needed, because WeChat was installed before the page was opened.
        assertEquals("https://h5.example/card?id=7&from=app", nextStarted().getStringExtra("_wxwebpageobject_webpageUrl"));
    }

    /** WeChat on the phone, signed as the SDK checks. */
    private static void installWeChat() throws Exception {
        // The signature is read from the SDK's own class, so the installed package passes the
        // SDK's check whatever that value is.
        Field sign = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        sign.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) sign.get(null))};
        // Registers the package with Robolectric's package manager, so lookups for com.tencent.mm
        // find it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    private static void click(Dialog dialog, String text) {
        clickText(dialog.getWindow().getDecorView(), text);
        // Every option clicked through this helper is expected to close its sheet.
        assertFalse(dialog.isShowing());
    }
}
