/*
 * Stand-in for the crash-reporting framework's start call (not served; crash reporting is a
 * service this project does not rebuild). Starting it reports nothing anywhere.
 */
package io.fabric.sdk.android;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

public class Fabric {
    public static void with(Context context, Crashlytics... kits) {
        // No crash reports leave this machine.
    }
}
