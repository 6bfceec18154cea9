/*
 * Tests the project's referral template editor and the auto-reply robot screen against the local
 * server. The template tests open /report_setting for project 101. They edit rows of its
 * RecyclerView and the dialog fragments found by tag (add, dingding, save, sysparam), then compare
 * the stored referralTemplates record. The robot test reads the QR code shown on screen with zxing
 * and requests that address over HTTP as the robot's scan. It then waits for the screen's polling
 * to report the login before switching auto reply on.
 */
package com.evrivo.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.quavanor.mobile.epc.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import localserver.Store;

/** The project's referral template, the auto-reply robot. */
public class SettingTest extends AppTest {

    /**
     * Returns a FragmentActivity because dialogButton looks dialogs up through its support
     * fragment manager.
     */
    private FragmentActivity openTemplate() {
        login("zhangsan");
        Map<String, Object> args = new HashMap<>();
        args.put("projectId", 101);
        FragmentActivity screen = (FragmentActivity) push("/report_setting", args);
        settle();
        return screen;
    }

    private static View dialogButton(FragmentActivity a, String tag, int id) {
        // Idles 100 ms first, because the tagged dialog fragment is looked up right after the tap
        // that shows it.
        idle(100);
        // A missing tag gives null and a NullPointerException. requireView() throws
        // IllegalStateException if the fragment has no view.
        return ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).requireView().findViewById(id);
    }

    /** Row i of the template list (after its header). */
    private static View row(FragmentActivity a, int i) {
        RecyclerView list = a.findViewById(R.id.rv_list);
        // Adapter position 0 is the header, so row i is at i + 1. A row that is not laid out has
        // no view holder, so the row must be on screen.
        return list.findViewHolderForAdapterPosition(i + 1).itemView;
    }

    private JsonObject template() {
        return server.store().find("referralTemplates", "projectId", 101);
    }

    @Test
    public void aCustomParameterIsAddedAndTheTemplateSaved() {
        FragmentActivity screen = openTemplate();
        assertTrue(visibleText(screen).contains("客户电话(必选) | 编辑 | 删除 | 经纪人姓名 | 编辑 | 删除 | 意向户型"));

        RecyclerView list = screen.findViewById(R.id.rv_list);
        // Scrolls to the end so the add buttons at the foot of the list are laid out before they
        // are clicked.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle(100);
        screen.findViewById(R.id.tv_add_customer_param).performClick();
        ((TextView) dialogButton(screen, "add", R.id.tvContent)).setText("意向面积");
        ((TextView) dialogButton(screen, "add", R.id.tvValueContent)).setText("90平");
        dialogButton(screen, "add", R.id.btnSubmit).performClick();
        idle(100);
        // The new parameter is listed right after 意向户型.
        assertTrue(visibleText(screen), visibleText(screen).contains("意向户型 | 编辑 | 删除 | 意向面积"));

        screen.findViewById(R.id.tvSave).performClick();
        dialogButton(screen, "save", R.id.btnSubmit).performClick();
        settle();
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // The saved parameter is entry 6 of params. It keeps the typed name and default value and
        // gets the id CUSTOM_2.
        JsonObject last = template().getAsJsonArray("params").get(6).getAsJsonObject();
        assertEquals("意向面积", Store.str(last, "name"));
        assertEquals("90平", Store.str(last, "defaultValue"));
        assertEquals("CUSTOM_2", Store.str(last, "id"));
    }

    @Test
    public void aMandatoryParameterCannotBeLeftOutAndResetBringsItBack() {
        FragmentActivity screen = openTemplate();
        // The template's JSON is captured first, so a refused save can be shown to leave the store
        // untouched.
        String before = template().toString();
        // Row 5's edit button opens the dingding dialog, which renames that row. The later cancel
        // must undo this rename.
        row(screen, 5).findViewById(R.id.tv_operater).performClick();
        ((TextView) dialogButton(screen, "dingding", R.id.tvContent)).setText("意向面积");
        dialogButton(screen, "dingding", R.id.btnSubmit).performClick();
        idle(100);
        // 客户电话 (row 3) is mandatory on the server
        row(screen, 3).findViewById(R.id.tv_remove).performClick();
        idle(100);
        // Removing the phone row only changes the screen; the server's rule is checked at save
        // time.
        assertFalse(visibleText(screen).contains("客户电话"));
        screen.findViewById(R.id.tvSave).performClick();
        dialogButton(screen, "save", R.id.btnSubmit).performClick();
        settle();
        // The server refuses the save because the mandatory phone parameter is missing. The screen
        // stays open and the stored template equals the snapshot.
        assertEquals("缺少必选参数：客户电话", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals(before, template().toString());

        // Cancel brings back the template as loaded, so the mandatory phone row returns and the
        // renamed row has its old name again.
        screen.findViewById(R.id.tvCancel).performClick();
        idle(100);
        assertTrue(visibleText(screen).contains("客户电话(必选)"));
        assertTrue(visibleText(screen), visibleText(screen).contains("意向户型") && !visibleText(screen).contains("意向面积"));
    }

    @Test
    public void theSavePreviewMasksAHiddenCustomerPhone() {
        FragmentActivity screen = openTemplate();
        screen.findViewById(R.id.tvSave).performClick();
        // The save dialog's preview shows the customer phone with its middle four digits masked.
        String preview = visibleText(dialogButton(screen, "save", R.id.ll_item_container));
        assertTrue(preview, preview.contains("客户电话：138****8888"));
    }

    @Test
    public void aSystemParameterStillTickedIsAddedAgainWithoutATap() {
        FragmentActivity screen = openTemplate();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle(100);
        screen.findViewById(R.id.tv_add_system_param).performClick();
        // Ticks 客户性别 in the system-parameter dialog and confirms it, which adds that row.
        clickText(dialogButton(screen, "sysparam", R.id.ll_item_container), "客户性别");
        dialogButton(screen, "sysparam", R.id.btnSubmit).performClick();
        idle(100);
        // The added row's remove button takes 客户性别 off the list, while its tick in the dialog
        // stays set.
        row(list, "客户性别").findViewById(R.id.tv_remove).performClick();
        idle(100);
        assertFalse(visibleText(screen).contains("客户性别"));

        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle(100);
        screen.findViewById(R.id.tv_add_system_param).performClick();
        // Submitting the dialog again without any tap adds the still-ticked parameter back.
        dialogButton(screen, "sysparam", R.id.btnSubmit).performClick();
        idle(100);
        assertTrue(visibleText(screen), visibleText(screen).contains("客户性别"));
    }

    @Test
    public void theRobotLogsInByItsQrCodeThenAutoReplyIsSwitchedOn() throws Exception {
        login("zhangsan");
        Activity screen = push("/report_robot", null);
        settle();
        // Before login the status asks for a scan with the robot's WeChat, and the save button is
        // gone.
        assertEquals("请用机器人微信扫码登录", ((TextView) screen.findViewById(R.id.tvStatus)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.tvSave).getVisibility());
        // until the robot has scanned, polling the groups changes nothing
        idle(3000);
        settle();
        // After a poll with no scan, the QR code is still shown.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ivQrCode).getVisibility());

        // the robot's WeChat opens the address that the QR code shows
        String address = decode(((BitmapDrawable) ((ImageView) screen.findViewById(R.id.ivQrCode)).getDrawable()).getBitmap());
        HttpURLConnection scan = (HttpURLConnection) new URL(address).openConnection();
        try (InputStream in = scan.getInputStream()) {
            // The scan request must succeed with HTTP 200 before the next poll can see the login.
            assertEquals(200, scan.getResponseCode());
        }
        // Another 3000 ms lets the screen poll again and pick up the logged-in state and group
        // names.
        idle(3000);
        settle();
        assertEquals("机器人已登录", ((TextView) screen.findViewById(R.id.tvStatus)).getText().toString());
        // The groups text is a heading followed by one group name per line.
        assertEquals("自动回复的群：\n青川置业渠道群\n云溪府经纪人群", ((TextView) screen.findViewById(R.id.tvGroups)).getText().toString());

        screen.findViewById(R.id.tvSave).performClick();
        settle();
        assertTrue(screen.isFinishing());
        JsonObject config = server.store().find("robotConfigs", "userId", 1001);
        // Saving stores isOpen = 1 and both listed groups for user 1001, and the screen finishes.
        assertEquals(1, Store.num(config, "isOpen"));
        assertEquals(2, config.getAsJsonArray("groups").size());
    }

    /** The text of the QR code the screen shows, read as a whole, unskewed code (zxing's finder search misses some). */
    private static String decode(Bitmap qr) throws Exception {
        // Copies the ARGB pixels row by row, with the stride equal to the width, into the array
        // that RGBLuminanceSource expects.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // PURE_BARCODE makes QRCodeReader treat the image as a bare, upright code instead of
        // searching for finder patterns. A failed read throws NotFoundException and fails the
        // test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }
}
