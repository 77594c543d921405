/*
 * Copies a throwable's localized message, class name and stack trace, cut down by the given
 * strategy, then does the same for its cause, and for that cause's cause in turn, until a
 * throwable has no cause, which leaves cause null.
 */
package com.crashlytics.android.core;

class TrimmedThrowableData {
    public final String localizedMessage;
    public final String className;
    public final StackTraceElement[] stacktrace;
    public final TrimmedThrowableData cause;

    public TrimmedThrowableData(Throwable throwable, StackTraceTrimmingStrategy strategy) {
        this.localizedMessage = throwable.getLocalizedMessage();
        this.className = throwable.getClass().getName();
        this.stacktrace = strategy.getTrimmedStackTrace(throwable.getStackTrace());
        Throwable cause = throwable.getCause();
        this.cause = cause != null ? new TrimmedThrowableData(cause, strategy) : null;
    }
}
