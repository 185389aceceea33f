/*
 * Stand-in for Play Games' leaderboards client (shrunk names): keeps each leaderboard's best
 * score in memory. Part of the plain in-memory stand-in for Google sign-in and Play Games (no such service is served here).
 */
package b.c.a.a.f;

import android.content.Intent;

import b.c.a.a.i.m;

import java.util.HashMap;
import java.util.Map;

public class d {
    public static final Map<String, Long> bestScores = new HashMap<>();

    /** Submits score to the leaderboard id, which keeps its best. */
    public void a(String id, long score) {
        bestScores.merge(id, score, Math::max);
    }

    /** A task that succeeds with the intent of the leaderboards viewer. */
    public m<Intent> c() {
        m<Intent> task = new m<>();
        task.a(new Intent("b.c.a.a.f.SHOW_LEADERBOARDS"));
        return task;
    }
}
