package com.crashlytics.android.core;

public class z0 {
    public static final z0 EMPTY = new z0();
    public final String a;
    public final String b;
    public final String c;

    public z0() {
        this(null, null, null);
    }

    /**
     * True only when all three fields are null, as for the shared instance EMPTY.
     */
    public boolean isEmpty() {
        return this.a == null && this.b == null && this.c == null;
    }

    public z0(String a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
