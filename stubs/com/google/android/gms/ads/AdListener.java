/*
 * Stand-in for Google's ad listener (ads are a service this project does not rebuild).
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
