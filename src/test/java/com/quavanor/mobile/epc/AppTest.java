package com.quavanor.mobile.epc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.idlefish.flutterboost.FlutterBoost;
import com.prinonia.mobile.epc.MyContext;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.mobile.epc.manager.UserSpManager;
import com.quavanor.mobile.epc.splash.activity.SplashActivity;
import com.quavanor.mobile.mvvmcomponent.network.RetrofitHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import localserver.LocalServer;

/**
 * Runs the app against the local server stand-in, as a person points it there with the server setting.
 * Each test class runs in a JVM of its own (pom.xml); within it each test starts the app afresh, so the
 * app's singletons made for the application of the test before are dropped after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** A server of its own for each test, seeded afresh from seed.json. */
    protected LocalServer server;

    /** The app's process-wide settings (CommonConstant) as the app's start has them, put back after each test. */
    private static Map<Field, Object> startConstants;

    @Before
    public void pointAtLocalServer() throws Exception {
        if (startConstants == null) {
            startConstants = new HashMap<>();
            for (Field f : CommonConstant.class.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
                    f.setAccessible(true);
                    startConstants.put(f, f.get(null));
                }
            }
        }
        server = LocalServer.start(0);
        UserSpManager.getInstance().setIP(server.baseUrl());
        RetrofitHolder.getInstance().setAppSecretIdV2("localserver");
        RetrofitHolder.getInstance().setAppSecretKeyV2("localserver");
        // ARouter keeps the first application it was given
        setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication());
        setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mHandler", new Handler(Looper.getMainLooper()));
    }

    @After
    public void forgetTheApp() throws Exception {
        server.stop();
        for (Map.Entry<Field, Object> constant : startConstants.entrySet()) {
            constant.getKey().set(null, constant.getValue());
        }
        setStatic(Class.forName("org.greenrobot.eventbus.EventBus"), "defaultInstance", null);
        ClassLoader loader = getClass().getClassLoader();
        Method findLoaded = ClassLoader.class.getDeclaredMethod("findLoadedClass", String.class);
        findLoaded.setAccessible(true);
        for (String name : appClasses()) {
            Class<?> c = (Class<?>) findLoaded.invoke(loader, name);
            if (c == null) {
                continue;
            }
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                // the app's singletons: a static field of the class's own type, made on first use
                if (Modifier.isStatic(m) && !Modifier.isFinal(m) && f.getType() == c) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
    }

    private static List<String> appClassNames;

    /** The app's own classes, from the build's class folder. */
    private static List<String> appClasses() throws Exception {
        if (appClassNames == null) {
            String marker = MyContext.class.getName().replace('.', '/') + ".class";
            String url = ClassLoader.getSystemResource(marker).toURI().getPath();
            Path root = Paths.get(url.substring(0, url.length() - marker.length()));
            try (Stream<Path> files = Files.walk(root)) {
                appClassNames = files.map(p -> root.relativize(p).toString())
                        .filter(p -> p.endsWith(".class") && p.matches("com/(quavanor|qualenor|prinonia|evrivo|vellavex|elroro)/.*"))
                        .map(p -> p.substring(0, p.length() - 6).replace('/', '.'))
                        .collect(Collectors.toList());
            }
        }
        return appClassNames;
    }

    private static void setStatic(Class<?> type, String field, Object value) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** The app from its launcher intent: consent given, the main Flutter page shown. */
    protected Activity startApp() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        DialogFragment privacy = (DialogFragment) ((SplashActivity) splash).getSupportFragmentManager().findFragmentByTag("privacy");
        privacy.getDialog().findViewById(com.quavanor.mobile.R.id.btnSubmit).performClick();
        idle(4000);
        return open(nextStarted());
    }

    /** As the Flutter page does: a native page pushed by its route, e.g. "/login". */
    protected Activity push(String route, Map<String, Object> arguments) {
        FlutterBoost.instance().pushNativeRoute(route, arguments == null ? new HashMap<>() : arguments);
        idle(100);
        return open(nextStarted());
    }

    /** As the Flutter page does: a call on its native channel (type 9001), e.g. "confirm_report". */
    public static Object flutterCall(String method, Map<String, Object> params) {
        Object[] answer = {null};
        Map<String, Object> call = new HashMap<>();
        call.put("type", 9001);
        call.put("method", method);
        call.put("params", params == null ? new HashMap<>() : params);
        FlutterBoost.instance().getEngine().getDartExecutor().invokeFromDart("flutter_native_channel",
                new MethodCall("flutterInvokeNative", call), new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                        answer[0] = result;
                    }

                    @Override
                    public void error(String code, String message, Object details) {
                        throw new AssertionError(message + "\n" + details);
                    }

                    @Override
                    public void notImplemented() {
                        throw new AssertionError(method + " is not handled");
                    }
                });
        settle();
        return answer[0];
    }

    /** A camera frame (or picture) showing the QR code of text. */
    public static Bitmap qr(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
            Bitmap frame = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < 400; x++) {
                for (int y = 0; y < 400; y++) {
                    frame.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return frame;
        } catch (WriterException e) {
            throw new AssertionError(e);
        }
    }

    /** The activity an intent of the app names, started and shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        if (intent == null) {
            throw new AssertionError("no activity was started");
        }
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            idle(500);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * From the start, logs in on the login screen with a user of the server's seed (password 123456).
     * Returns what the login screen starts next (the main screen or the company list), not yet shown.
     */
    protected Intent login(String user) {
        startApp();
        return passwordLogin(user);
    }

    /** From the started app's Flutter page: the native login page, with a seed user's password. */
    protected Intent passwordLogin(String user) {
        Activity login = push("/login", null);
        ((TextView) login.findViewById(com.qualenor.main.R.id.etPhone)).setText(user);
        ((TextView) login.findViewById(com.qualenor.main.R.id.etPassword)).setText("123456");
        login.findViewById(com.qualenor.main.R.id.tvUserAgreement).performClick();
        login.findViewById(com.qualenor.main.R.id.tvLogin).performClick();
        return awaitIntent();
    }

    /** Waits for the app's requests to the server and returns the activity they lead to, not yet shown. */
    public static Intent awaitIntent() {
        for (int i = 0; i < 50; i++) {
            idle(100);
            Intent next = nextStarted();
            if (next != null) {
                return next;
            }
            sleep(100);
        }
        throw new AssertionError("no activity was started");
    }

    /** Waits for the app's requests to the server and opens the activity they lead to. */
    public static <T extends Activity> T awaitStarted() {
        return open(awaitIntent());
    }

    /** Lets the server answer and the answers reach the main thread. */
    public static void settle() {
        for (int i = 0; i < 10; i++) {
            sleep(100);
            idle(100);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The next activity the app started, from any context. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The text of every visible TextView under root, in layout order. */
    public static String visibleText(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString().trim();
    }

    public static String visibleText(Activity activity) {
        return visibleText(activity.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The first shown TextView under root with exactly this text, else null. */
    public static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the shown text under root, or the nearest clickable view around it. */
    public static void clickText(View root, String text) {
        View v = withText(root, text);
        if (v == null) {
            throw new AssertionError("no " + text + " in " + visibleText(root));
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle(100);
    }

    /** The list row (a RecyclerView's child) that shows the text, the first list under root scrolled to it. */
    public static View row(View root, String text) {
        View v = withText(root, text);
        RecyclerView rows = v == null ? find(root, RecyclerView.class) : null;
        for (int i = 0; v == null && rows != null && i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            idle(100);
            v = withText(root, text);
        }
        if (v == null) {
            throw new AssertionError("not shown: " + text);
        }
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** A tap on a view, as the touch listeners of its list (or, outside a list, of its window) see it. */
    public static void tap(View target) {
        View list = target;
        while (!(list instanceof RecyclerView) && list.getParent() instanceof View) {
            list = (View) list.getParent();
        }
        Rect rect = new Rect(0, 0, target.getWidth(), target.getHeight());
        ((ViewGroup) list).offsetDescendantRectToMyCoords(target, rect);
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, rect.exactCenterX(), rect.exactCenterY(), 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, rect.exactCenterX(), rect.exactCenterY(), 0));
        idle(300);
    }

    /** The first view of the type under root (root included), depth first, else null. */
    public static <T> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The window of the dialog shown last, which must still be showing. */
    public static View lastDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog is shown");
        }
        return dialog.getWindow().getDecorView();
    }
}
