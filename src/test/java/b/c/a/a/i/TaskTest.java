/*
 * Checks m's listener delivery under Robolectric, where messages posted to the main looper wait
 * until idle() runs them, and how a failure reaches each reader.
 */
package b.c.a.a.i;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The task m: its listeners and its outcome. */
@RunWith(RobolectricTestRunner.class)
public class TaskTest {
    private final List<String> calls = new ArrayList<>();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listenersRunOnceOnTheMainLooperAfterCompletion() {
        m<String> task = new m<>();
        // The casts pick between the a_2 and b_2 overloads, which a bare lambda would leave
        // ambiguous.
        task.a((a_2<String>) t -> calls.add("complete " + t.b()));
        task.a((b_2<String>) result -> calls.add("success " + result));
        // Nothing runs while the task is incomplete, even with the looper idled.
        idle();
        assertTrue(calls.isEmpty());

        task.a("done");
        assertTrue(task.c());
        // Completing only posts the listeners; they run at the next idle, in the order they were
        // added.
        assertTrue(calls.isEmpty());
        idle();
        assertEquals(List.of("complete done", "success done"), calls);

        // Added after completion, it still runs, again only once the looper idles.
        task.a((b_2<String>) result -> calls.add("late " + result));
        idle();
        assertEquals(List.of("complete done", "success done", "late done"), calls);
    }

    @Test
    public void aFailureSkipsSuccessListenersAndComesOutByItsClass() throws Exception {
        m<String> task = new m<>();
        task.a((b_2<String>) result -> calls.add("success"));
        task.a((a_2<String>) t -> calls.add("complete " + t.c()));
        IOException failure = new IOException("lost");
        assertTrue(task.b(failure));
        // A second failure is refused and leaves the first one in place.
        assertFalse(task.b(new IOException("again")));
        idle();
        // The success listener is skipped, and the complete listener sees c() false.
        assertEquals(List.of("complete false"), calls);

        try {
            task.a(IOException.class);
            fail();
        } catch (IOException e) {
            assertSame(failure, e);
        }
        try {
            // A failure not of the asked class comes out wrapped in c_2, with the original as its
            // cause.
            task.a(IllegalArgumentException.class);
            fail();
        } catch (c_2 e) {
            assertSame(failure, e.getCause());
        }
    }
}
