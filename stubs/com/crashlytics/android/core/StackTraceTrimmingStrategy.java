/*
 * Stand-in for the crash-reporting library's stack-trace trimming strategy that
 * TrimmedThrowableData uses (not served): it gives the frames to keep of a stack trace.
 */
package com.crashlytics.android.core;

interface StackTraceTrimmingStrategy {
    StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stackTrace);
}
