/*
 * Stand-in for the crash-reporting library's stack-trace trimming strategy that x0 uses (not
 * served): it gives the frames to keep of a stack trace.
 */
package com.crashlytics.android.g;

interface w0 {
    StackTraceElement[] a(StackTraceElement[] stackTrace);
}
