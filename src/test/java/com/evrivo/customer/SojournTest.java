/*
 * Follows the travel orders of sojourn customers through their statuses. A trip is confirmed from
 * the list through a dialog, then an order opened from its row is marked arrived and then ended.
 * Each step is checked in the server's stored order.
 */
package com.evrivo.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Sojourn customers: their travel orders, confirmed, arrived and ended. */
public class SojournTest extends CustomerTest {

    @Test
    public void confirmsATripAndTheCustomersArrival() {
        Activity list = pushAsZhangsan("/sojourn");
        assertEquals(3, rowCount(list));
        tap(list, rowWith(list, "陈晓"), R.id.tv_sure);
        dialog(list, "sojourn_confirm").findViewById(R.id.btnSubmit).performClick();
        settle();
        // Confirming must set order 9101's travel status to 1.
        assertEquals(1, row("travelOrders", "orderId", 9101).get("travelStatus").getAsInt());
        assertEquals("行程已确认", ShadowToast.getTextOfLatestToast());

        // Position id 0 taps the whole row, which opens the order page.
        tap(list, rowWith(list, "赵敏"), 0);
        Activity order = awaitStarted();
        settle();
        assertTrue(visibleText(order).contains("江湾一日游"));
        order.findViewById(R.id.btnArrive).performClick();
        settle();
        // Arrival must move order 9102 to status 3, and ending it must move it to 4, in that
        // order.
        assertEquals(3, row("travelOrders", "orderId", 9102).get("travelStatus").getAsInt());
        order.findViewById(R.id.btnEnd).performClick();
        settle();
        assertEquals(4, row("travelOrders", "orderId", 9102).get("travelStatus").getAsInt());
        assertTrue(visibleText(order).contains("行程已结束"));
    }
}
