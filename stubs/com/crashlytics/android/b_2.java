/*
 * Stand-in for the crash-reporting kit that BaseActivity hands to d.a.a.a.d_2 (not served).
 */
package com.crashlytics.android;

public class b_2 {
}
