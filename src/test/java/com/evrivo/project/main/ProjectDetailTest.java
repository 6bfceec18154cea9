/*
 * Opens the project detail through the Flutter "projectDetail" call and checks its header, stock
 * figures and WeChat group. It also covers saving the user's own on-sale count and unmarking the
 * project as important from its settings. detail is reused by ProjectFeaturesTest to reach the
 * feature screens.
 */
package com.evrivo.project.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.evrivo.project.R;
import com.google.gson.JsonObject;
import com.quavanor.mobile.epc.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import localserver.Store;

/** The project detail (楼盘运营) as the Flutter page opens it, and the project settings. */
public class ProjectDetailTest extends AppTest {

    /**
     * Sends projectId over the Flutter channel and returns the activity it starts, after the first
     * load has settled.
     */
    static Activity detail(int projectId) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        flutterCall("projectDetail", params);
        Activity detail = awaitStarted();
        settle();
        return detail;
    }

    @Test
    public void theDetailShowsTheProjectAndTakesTheUsersCountOfHousesOnSale() {
        login("zhaoliu");
        Activity detail = detail(101);
        String shown = visibleText(detail);
        assertTrue(shown, shown.contains("青川·云溪府") && shown.contains("楼盘ID: 101  杭州分公司  重点楼盘"));
        assertTrue(shown, shown.contains("总货量5套 在售2套 已售1套") && shown.contains("楼盘微信群: 云溪府经纪人群"));

        detail.findViewById(R.id.btnMyHouseResource).performClick();
        // An empty count is refused. After "12" is saved, it is stored under key "101/1004", the
        // project id followed by the logged-in user's id, and shown on the screen.
        assertEquals("请输入最新在售房源数", ShadowToast.getTextOfLatestToast());
        ((TextView) detail.findViewById(R.id.etMyHouseResource)).setText("12");
        detail.findViewById(R.id.btnMyHouseResource).performClick();
        settle();
        JsonObject mine = server.store().find("pjHouseResources", "key", "101/1004");
        assertEquals(12, Store.num(mine, "count"));
        assertTrue(visibleText(detail).contains("我的在售房源: 12"));
    }

    @Test
    public void theSettingsTakeTheImportantMarkOffTheProject() {
        login("zhaoliu");
        Activity detail = detail(101);
        clickText(detail.getWindow().getDecorView(), "设置");
        Activity settings = awaitStarted();
        CompoundButton important = settings.findViewById(R.id.cbImportant);
        assertTrue(important.isChecked());
        // Unchecking the box saves immediately, with no separate save action. It leaves
        // isImportantProject false for project 101 and shows a toast.
        important.setChecked(false);
        settle();
        assertFalse(Store.flag(server.store().find("projectOps", "projectId", 101), "isImportantProject"));
        assertEquals("已取消重点楼盘", ShadowToast.getTextOfLatestToast());
    }
}
