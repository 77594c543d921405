/*
 * Checks how billing results derive their success flag and message from the response code, and
 * checks the inventory's lookups by SKU and by item type.
 */
package com.dalledor.toeictestfull.billing;

import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BillingTest {
    @Test
    public void resultMessageAndSuccessFollowTheResponseCode() {
        // A blank message yields only the code's description, so code 0 reads "OK".
        BillingResult ok = new BillingResult(0, " ");
        assertTrue(ok.isSuccess());
        assertEquals("OK", ok.getMessage());

        BillingResult canceled = new BillingResult(1, "Purchase failed");
        assertTrue(canceled.isFailure());
        // A non-blank message is followed by the description in parentheses.
        assertEquals("Purchase failed (response: User canceled)", canceled.getMessage());
        assertTrue(new BillingResult(-1, null).isFailure());
        assertEquals("Unknown response code: 99", new IabException(99, null).getMessage());
    }

    @Test
    public void inventoryLooksUpBySkuAndType() {
        Inventory inventory = new Inventory();
        inventory.addPurchase(new Purchase("inapp", "premium"));
        inventory.addPurchase(new Purchase("subs", "monthly"));
        inventory.addSkuDetails(new SkuDetails("premium"));

        assertEquals(Collections.singletonList("monthly"), inventory.getSkusOfType("subs"));
        // Type matching is case-sensitive, so "INAPP" does not find the "inapp" purchase.
        assertTrue(inventory.getSkusOfType("INAPP").isEmpty());
        assertEquals("premium", inventory.getSkuDetails("premium").getSku());

        // Erasing a purchase leaves that SKU's details in place.
        inventory.erasePurchase("premium");
        assertFalse(inventory.hasPurchase("premium"));
        assertTrue(inventory.hasSkuDetails("premium"));
    }
}
