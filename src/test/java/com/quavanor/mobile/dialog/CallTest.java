/*
 * Exercises the call dialog opened from a guide's phone number. Entering the user's own mobile and
 * confirming asks the server for a privacy number bound to that caller and the customer, then
 * opens the dialer on that number. A malformed mobile, no free privacy number and an inactive
 * session each dial nothing. A guide detail's agent phone menu is also checked, which dials or
 * texts the agent's mobile directly. Private helpers open the dialog from the guide list, fill it
 * in and confirm it, and find its menu by tag.
 */
package com.quavanor.mobile.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.prinonia.mobile.epc.manager.UserSpManager;
import com.quavanor.mobile.R;
import com.quavanor.mobile.dialog.call.CallViewPagerDialog;
import com.quavanor.mobile.epc.AppTest;
import com.quavanor.mobile.epc.splash.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * A customer called through a privacy number, from the guide list; the call dialog's presenter
 * (AxbPresenter/AxbModel) against the server: a number, a refusal, a logged-out session; an agent called directly.
 */
public class CallTest extends AppTest {

    @Test
    public void theDialerGetsThePrivacyNumberTheServerBindsForThePair() {
        CallViewPagerDialog dialog = callFromTheGuideList();
        // The customer number shown in the dialog must belong to a seeded customer, which ties the
        // binding checked below to that customer.
        String customer = ((TextView) dialog.requireView().findViewById(R.id.tvCusPhone)).getText().toString();
        assertNotNull(server.store().find("customers", "mobile", customer));
        dial(dialog, "13800000001");
        // The dial intent only comes after the server's binding answer, hence awaitIntent rather
        // than nextStarted.
        Intent dial = awaitIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The server stores the binding it made under the caller; the dialer's uri must carry that
        // binding's number, not the customer's own mobile.
        JsonObject binding = server.store().find("axbBindings", "caller", "13800000001");
        assertEquals(customer, binding.get("called").getAsString());
        assertEquals("tel:" + binding.get("number").getAsString(), dial.getDataString());
        // Once a call goes through, the entered mobile is kept as the user's mobile.
        assertEquals("13800000001", UserSpManager.getInstance().getUserMobile());
    }

    @Test
    public void aWrongOwnNumberARefusalAndAnEndedSessionDialNothing() {
        CallViewPagerDialog dialog = callFromTheGuideList();
        // Seven digits fail the mobile check, and the toast appears without waiting for any server
        // answer.
        dial(dialog, "1380000");
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());

        // the caller already holds every privacy number with other customers
        for (String x : new String[]{"17100000001", "17100000002"}) {
            // Each binding pairs the caller with a different customer, built as 139 plus the
            // privacy number's last eight digits: 17100000001 gives 13900000001.
            JsonObject b = new JsonObject();
            b.addProperty("caller", "13800000009");
            b.addProperty("called", "139" + x.substring(3));
            b.addProperty("number", x);
            server.store().insert("axbBindings", "bindId", b);
        }
        dial(dialog, "13800000009");
        settle();
        assertEquals("暂无可用的隐私号码", ShadowToast.getTextOfLatestToast());
        // The refusal must start no activity at all.
        assertNull(nextStarted());

        String token = UserSpManager.getInstance().getToken();
        // Turning the session off makes the server's next answer a logout: the app goes back to
        // the splash screen and its stored token is cleared.
        server.store().find("sessions", "token", token).addProperty("active", false);
        dial(dialog, "13800000001");
        Intent restart = awaitIntent();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals("", UserSpManager.getInstance().getToken());
    }

    @Test
    public void theAgentOfAGuideIsDialledOrTextedDirectly() {
        open(login("zhangsan"));
        // The test expects guide 8002's agent to be seeded agent 3002, whose mobile is read below.
        FragmentActivity detail = (FragmentActivity) push("/guide_detail?guideId=8002", null);
        settle();
        String agent = server.store().find("customerAgents", "agentId", 3002).get("mobile").getAsString();
        detail.findViewById(com.evrivo.customer.R.id.agentPhone).performClick();
        // idle lets the menu dialog, tagged d, show before its view is looked up.
        idle(500);
        menu(detail).findViewById(R.id.tvCall).performClick();
        assertEquals("tel:" + agent, nextStarted().getDataString());

        // The menu is opened again for the second option.
        detail.findViewById(com.evrivo.customer.R.id.agentPhone).performClick();
        idle(500);
        menu(detail).findViewById(R.id.tvSmg).performClick();
        assertEquals("smsto:" + agent, nextStarted().getDataString());
    }

    private static View menu(FragmentActivity activity) {
        // The menu is the dialog fragment shown under tag d; requireView fails if it has no view
        // yet.
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("d")).requireView();
    }

    private CallViewPagerDialog callFromTheGuideList() {
        // Logs in, opens the guide list and clicks the first enabled customer phone. The dialog is
        // found by the same tag d, and the cast fails if another fragment holds that tag.
        open(login("zhangsan"));
        FragmentActivity list = (FragmentActivity) push("/guide_list", null);
        settle();
        // find passes over phone views that are disabled, so only a guide whose phone can be
        // clicked is used.
        View phone = find(list.getWindow().getDecorView(), com.evrivo.customer.R.id.tvCustPhone);
        assertNotNull("a guide with a phone to call", phone);
        phone.performClick();
        idle(500);
        return (CallViewPagerDialog) list.getSupportFragmentManager().findFragmentByTag("d");
    }

    private static void dial(CallViewPagerDialog dialog, String myMobile) {
        ((EditText) dialog.requireView().findViewById(R.id.etMyMobile)).setText(myMobile);
        dialog.requireView().findViewById(R.id.btn_ok).performClick();
        idle(100);
    }

    /** The first enabled view with the id. */
    private static View find(View view, int id) {
        // A matching id counts only if the view is enabled; a disabled match is passed over, and
        // its children are still searched.
        if (view.getId() == id && view.isEnabled()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
