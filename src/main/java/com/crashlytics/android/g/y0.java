package com.crashlytics.android.g;

/**
 * Single method interface; callers read one string from it.
 */
interface y0 {
    String a();
}
