/*
 * Stand-in for Google's Status (shrunk names). Part of the plain in-memory stand-in for Google sign-in and Play Games (no such service is served here).
 */
package com.google.android.gms.common.api;

public final class Status {
    public static final Status f = new Status(0);
    public static final Status h = new Status(8);
    public final int code;

    /**
     * Holds only a code in this stub, while the real Status also carries a message and an optional
     * PendingIntent.
     */
    public Status(int code) {
        this.code = code;
    }

    /** Whether it is a success. */
    public boolean b() {
        return code <= 0;
    }
}
