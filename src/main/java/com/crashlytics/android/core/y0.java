/*
 * Declares a package-private interface with one method that returns a String.
 */
package com.crashlytics.android.core;

interface y0 {
    String a();
}
