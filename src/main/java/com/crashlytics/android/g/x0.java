package com.crashlytics.android.g;

class x0 {
    public final String a;
    public final String b;
    public final StackTraceElement[] c;
    public final x0 d;

    public x0(Throwable throwable, w0 strategy) {
        this.a = throwable.getLocalizedMessage();
        this.b = throwable.getClass().getName();
        this.c = strategy.a(throwable.getStackTrace());
        Throwable cause = throwable.getCause();
        // Each cause is wrapped recursively with the same strategy, so the chain ends at the first
        // null cause.
        this.d = cause != null ? new x0(cause, strategy) : null;
    }
}
