package com.qualenor.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.qualenor.mvvm.im.ImChatJobTest;
import com.quavanor.mobile.epc.AppTest;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** J65: the Flutter page's calls to native handlers, and what native screens make of them. */
public class FlutterPageTest extends AppTest {

    @Test
    public void theProjectTheFlutterPageChoosesIsTheOneTheNativeHomeShows() {
        Intent next = login("zhangsan");
        Map<String, Object> project = new HashMap<>();
        project.put("projectId", 102);
        project.put("projectName", "青川·江湾里");
        ImChatJobTest.flutter("update_current_project", project);
        Activity main = open(next);
        settle();
        String home = visibleText(main);
        assertTrue(home, home.contains("青川·江湾里 | 处理报备"));
        assertEquals(102L, ((Map<?, ?>) ImChatJobTest.flutter("getCurrentProjectInfo", null)).get("projectId"));

        // no project: all of them
        ImChatJobTest.flutter("update_current_project", null);
        Map<?, ?> all = (Map<?, ?>) ImChatJobTest.flutter("getCurrentProjectInfo", null);
        assertEquals(0L, all.get("projectId"));
        assertEquals("全部项目", all.get("projectName"));
    }
}
