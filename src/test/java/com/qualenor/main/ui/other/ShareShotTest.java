/*
 * Tests the home page's screenshot button end to end: the button is shown only once the user's
 * role holds the "HomeSavePage" resource. The button then makes a shot that opens a preview page,
 * whose WeChat button reports that the client is missing and whose save button writes the image to
 * the album. The saved file is found through the media scanner broadcast that saving sends, and
 * compared with the shot the preview was given.
 */
package com.qualenor.main.ui.other;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.JsonParser;
import com.qualenor.main.R;
import com.quavanor.mobile.epc.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** A shot of the home page, previewed, shared and saved. */
public class ShareShotTest extends AppTest {

    @Test
    public void aShotOfTheHomePageIsPreviewedAndSaved() throws Exception {
        // the company gives consultants the home page's screenshot button
        server.store().insert("resources", null, JsonParser.parseString(
                "{\"resourceId\":111,\"parentId\":11,\"resourceKey\":\"HomeSavePage\",\"resourceName\":\"首页截图\",\"sort\":1}").getAsJsonObject());
        // Adding the resource key to role 512 gives the logged-in user the permission that makes
        // the header show the button.
        server.store().find("roles", "roleId", 512).getAsJsonArray("resources").add("HomeSavePage");
        Activity main = open(login("zhangsan"));
        // The header's binding is found from the view showing the user name. The button is then
        // taken from the binding's generated field by reflection, since the test reaches it
        // through no id.
        ViewDataBinding header = DataBindingUtil.findBinding(withText(main.getWindow().getDecorView(), "zhangsan"));
        Field f = header.getClass().getDeclaredField("mboundView11");
        f.setAccessible(true);
        View shotButton = (View) f.get(header);
        assertEquals(View.VISIBLE, shotButton.getVisibility());
        shotButton.performClick();
        // The shot is made and the preview started after a delay, so the main looper is advanced
        // before the preview is looked for.
        idle(500);
        Activity preview = awaitStarted();
        settle();
        assertEquals("‹ | 图片预览 | 微信好友 | 朋友圈 | 保存图片 |", visibleText(preview));

        preview.findViewById(R.id.tvWeixin).performClick();
        // No WeChat client is installed under Robolectric, so sharing stops at this toast.
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
        // Storage permissions are granted only now, so saving does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        preview.findViewById(R.id.tvSave).performClick();
        settle();
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        // Saving broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE with the saved file's URI, the only
        // place the test learns where the image was written; get() fails the test if no such
        // broadcast was sent.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())).findFirst().get();
        // the album has the shot the preview shows
        Bitmap saved = BitmapFactory.decodeFile(scan.getData().getPath());
        Bitmap shot = BitmapFactory.decodeFile(preview.getIntent().getStringExtra("path"));
        // The saved image must have the same width and height as the shot file whose path the
        // preview received in its "path" extra.
        assertEquals(shot.getWidth() + "x" + shot.getHeight(), saved.getWidth() + "x" + saved.getHeight());
    }
}
