package com.quavanor.mobile.epc;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.prinonia.mobile.epc.manager.UserSpManager;
import com.qualenor.main.ui.main.MainActivity;

import org.junit.Test;

/** J02: log in with a password. */
public class LoginTest extends AppTest {

    @Test
    public void aUserOfOneCompanyGoesStraightToTheMainScreen() {
        Intent next = login("zhangsan");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.store().find("users", "userName", "zhangsan").get("userId").getAsLong(),
                UserSpManager.getInstance().getUserId());
    }
}
