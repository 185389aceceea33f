/*
 * Stand-in for Google's BasePendingResult (shrunk names): a status that comes later and is handed
 * on to its listener once set. Part of the plain in-memory stand-in for Google sign-in and Play Games (no such service is served here).
 */
package com.google.android.gms.common.api.internal;

import b.c.a.a.c.m.g0;

import com.google.android.gms.common.api.Status;

/**
 * Concrete and not generic in this stub, while the real BasePendingResult is abstract and generic
 * in its result type.
 */
public class BasePendingResult {
    public Status status;
    public g0 listener;

    /** Sets the result. */
    public void a(Status status) {
        this.status = status;
        handOn();
    }

    /** Hands the result on to listener once it is set. */
    public void a(g0 listener) {
        this.listener = listener;
        handOn();
    }

    private void handOn() {
        if (status != null && listener != null) {
            g0 waiting = listener;
            listener = null;
            waiting.a(status);
        }
    }
}
