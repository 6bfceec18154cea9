/*
 * Calls native handlers by name through AppTest.flutterCall, as the Flutter page would, and checks
 * what native code then does. A project set before the main screen opens is the one the home shows
 * and the one getCurrentProjectInfo returns. Clearing it yields projectId 0 with the all-projects
 * label. An image written to the cache goes through uploadMedia, and the answered URL is then
 * fetched from the local server to show that the upload arrived.
 */
package com.qualenor.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.quavanor.mobile.epc.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The Flutter page's calls to native handlers, and what native screens make of them. */
public class FlutterPageTest extends AppTest {

    @Test
    public void theProjectTheFlutterPageChoosesIsTheOneTheNativeHomeShows() {
        Intent next = login("zhangsan");
        Map<String, Object> project = new HashMap<>();
        project.put("projectId", 102);
        project.put("projectName", "青川·江湾里");
        // The project is set before open(next), so the home screen reads it as it is created.
        flutterCall("update_current_project", project);
        Activity main = open(next);
        settle();
        String home = visibleText(main);
        assertTrue(home, home.contains("青川·江湾里 | 处理报备"));
        // The id was sent as an int but comes back as a long.
        assertEquals(102L, ((Map<?, ?>) flutterCall("getCurrentProjectInfo", null)).get("projectId"));

        // no project: all of them
        flutterCall("update_current_project", null);
        Map<?, ?> all = (Map<?, ?>) flutterCall("getCurrentProjectInfo", null);
        assertEquals(0L, all.get("projectId"));
        assertEquals("全部项目", all.get("projectName"));
    }

    @Test
    public void anImageTheFlutterPageHandsOverIsUploadedAndItsAddressAnswered() throws Exception {
        login("zhangsan");
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "house.png");
        // An 8x8 solid blue PNG keeps the upload tiny while staying decodable.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Map<String, Object> item = new HashMap<>();
        item.put("key", image.getPath());
        item.put("type", "image");
        Map<String, Object> params = new HashMap<>();
        params.put("data", Collections.singletonList(item));
        params.put("policy", 10002);
        List<?> answer = (List<?>) flutterCall("uploadMedia", params);
        Map<?, ?> uploaded = (Map<?, ?>) answer.get(0);
        // Each answer entry echoes the local path as "key", so a caller can match answers to the
        // files it sent; code 1 marks this entry as uploaded.
        assertEquals(1, uploaded.get("code"));
        assertEquals(image.getPath(), uploaded.get("key"));
        // the server serves the (compressed) image at the answered address
        try (InputStream in = new URL((String) uploaded.get("url")).openStream()) {
            byte[] served = in.readAllBytes();
            // Only decodability is checked, because compression means the served bytes need not
            // equal the file's bytes.
            assertNotNull(BitmapFactory.decodeByteArray(served, 0, served.length));
        }
    }
}
