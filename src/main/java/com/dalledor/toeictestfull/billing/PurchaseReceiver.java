/*
 * Broadcast receiver that turns each broadcast it receives into one call on its PurchaseListener,
 * without passing on the intent or its data.
 */
package com.dalledor.toeictestfull.billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;


/**
 * Listen to the purchase update broadcast.
 *
 */
public class PurchaseReceiver extends BroadcastReceiver {
    // Command received when a purchase is updated
    public static final String ACTION_PURCHASES_UPDATED =
            "com.android.vending.billing.PURCHASES_UPDATED";

    private final PurchaseListener listener;

    public PurchaseReceiver(PurchaseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent's action is not checked here, so the filter the receiver was registered with
        // decides which broadcasts arrive. A null listener makes it do nothing.
        if (listener != null) {
            listener.onPurchasesUpdated();
        }
    }

    public interface PurchaseListener {
        void onPurchasesUpdated();
    }
}
