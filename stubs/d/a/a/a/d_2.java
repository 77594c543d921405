/*
 * Stand-in for the crash-reporting framework's start call (not served; crash reporting is a
 * service this project does not rebuild). Starting it reports nothing anywhere.
 */
package d.a.a.a;

import android.content.Context;

import com.crashlytics.android.b_2;

public class d_2 {
    public static void a(Context context, b_2... kits) {
        // No crash reports leave this machine.
    }
}
