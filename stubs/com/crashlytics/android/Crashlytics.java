/*
 * Stand-in for the crash-reporting kit that BaseActivity hands to Fabric.with (not served).
 */
package com.crashlytics.android;

public class Crashlytics {
}
