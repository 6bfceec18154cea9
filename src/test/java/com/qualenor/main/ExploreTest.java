package com.qualenor.main;

import android.app.Activity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.quavanor.mobile.epc.AppTest;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.mobile.epc.manager.ConfigData;

import org.junit.Test;
import org.junit.FixMethodOrder;
import org.junit.runners.MethodSorters;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ExploreTest extends AppTest {
    @Test
    public void a() {
        Activity main = open(login("zhangsan"));
        main.findViewById(R.id.tab_4).performClick();
        idle(500);
        main.findViewById(R.id.btn_logout).performClick();
        idle(100);
        DialogFragment confirm = (DialogFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("logout");
        confirm.getDialog().findViewById(com.quavanor.mobile.R.id.btnSubmit).performClick();
        settle();
        System.out.println("DEV after a " + CommonConstant.isDevelopSetting + " " + ConfigData.getInstance().getUserInfo());
    }

    @Test
    public void b() {
        System.out.println("DEV at b " + CommonConstant.isDevelopSetting + " " + ConfigData.getInstance().getUserInfo());
        org.robolectric.shadows.ShadowLog.stream = System.out;
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        startApp();
    }
}
