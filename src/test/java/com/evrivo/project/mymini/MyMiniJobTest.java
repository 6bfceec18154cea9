package com.evrivo.project.mymini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.project.R;
import com.google.gson.JsonObject;
import com.quavanor.mobile.epc.AppTest;
import com.quavanor.mobile.widget.NameValueLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import localserver.Store;

/** J54 the user's mini-program store ("/my_mini"): its contact info and projects, from the server. */
public class MyMiniJobTest extends AppTest {

    private Activity openStore() {
        login("zhangsan");
        Activity mini = push("/my_mini", null);
        settle();
        return mini;
    }

    private MyContactActivity openContact(Activity mini) {
        TextView action = mini.findViewById(R.id.tvRowAction);
        assertEquals("联系方式", action.getText().toString());
        action.performClick();
        return open(nextStarted());
    }

    private void save(MyContactActivity contact, String phone) {
        ((NameValueLayout) contact.findViewById(R.id.myPhone)).setValue(phone);
        contact.findViewById(R.id.btnSubmit).performClick();
        settle();
    }

    @Test
    public void theStoreShowsItsDataAndItsContactIsSaved() {
        Activity mini = openStore();
        String text = visibleText(mini);
        assertTrue(text, text.contains("张三的楼盘小店") && text.contains("13800000001") && text.contains("青川·云溪府"));

        MyContactActivity contact = openContact(mini);
        assertEquals("zhangsan_wx", ((NameValueLayout) contact.findViewById(R.id.myWx)).getValue());
        save(contact, "13900000009");
        assertEquals("13900000009", Store.str(server.store().find("miniStores", "storeId", 801), "mobile"));
        assertTrue(contact.isFinishing());

        shadowOf(mini).receiveResult(new Intent(mini, MyContactActivity.class), Activity.RESULT_CANCELED, null);
        settle();
        assertTrue(visibleText(mini).contains("13900000009"));
    }

    @Test
    public void projectsAreAddedToAndRemovedFromTheStore() {
        Activity mini = openStore();
        mini.findViewById(R.id.btnBottom).performClick();
        Intent addIntent = nextStarted();
        MyMiniAddActivity add = open(addIntent);
        settle();
        String options = visibleText(add);
        assertTrue(options, options.contains("青川·江湾里") && !options.contains("青川·云溪府"));
        add.findViewById(R.id.btnBottom).performClick();
        assertEquals("请选择楼盘", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.tv_check).performClick();
        add.findViewById(R.id.btnBottom).performClick();
        settle();
        assertTrue(add.isFinishing());
        shadowOf(mini).receiveResult(addIntent, Activity.RESULT_OK, null);
        settle();
        assertEquals(2, server.store().where("miniStoreProjects", "storeId", 801).size());

        RecyclerView list = mini.findViewById(R.id.rvList);
        list.getChildAt(1).findViewById(R.id.tvRowAction).performClick();
        settle();
        assertEquals(1, server.store().where("miniStoreProjects", "storeId", 801).size());
        assertEquals(1, list.getAdapter().getItemCount() - 1);
    }

    @Test
    public void aMalformedPhoneIsRefusedBeforeTheServer() {
        MyContactActivity contact = openContact(openStore());
        save(contact, "12345");
        assertEquals("手机号格式有误，请重新输入", ShadowToast.getTextOfLatestToast());
        JsonObject row = server.store().find("miniStores", "storeId", 801);
        assertEquals("13800000001", Store.str(row, "mobile"));
    }
}
