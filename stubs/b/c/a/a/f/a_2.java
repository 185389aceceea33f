/*
 * Stand-in for Play Games' achievements client (shrunk names): keeps each achievement's steps in
 * memory. Part of the plain in-memory stand-in for Google sign-in and Play Games (no such service is served here).
 */
package b.c.a.a.f;

import android.content.Context;
import android.content.Intent;

import b.c.a.a.i.m;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    public static final Map<String, Integer> steps = new HashMap<>();

    public a_2(Context context, c_2 options) {
    }

    /** Adds numSteps to the achievement id. */
    public void a(String id, int numSteps) {
        steps.merge(id, numSteps, Integer::sum);
    }

    /** A task that succeeds with the intent of the achievements viewer. */
    public m<Intent> c() {
        m<Intent> task = new m<>();
        task.a(new Intent("b.c.a.a.f.SHOW_ACHIEVEMENTS"));
        return task;
    }
}
