/*
 * Stand-in for the sign-in client's switch map (shrunk names): mode to case. Part of the plain in-memory stand-in for Google sign-in and Play Games (no such service is served here).
 */
package b.c.a.a.a.a.d;

public final class j {
    public static final int[] a = {1, 2, 3};
}
