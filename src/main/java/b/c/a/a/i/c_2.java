/*
 * Unchecked exception whose only constructor wraps a cause.
 */
package b.c.a.a.i;

public class c_2 extends RuntimeException {
    public c_2(Throwable cause) {
        super(cause);
    }
}
