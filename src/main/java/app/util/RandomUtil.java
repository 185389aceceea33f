package app.util;

import java.util.Random;

public class RandomUtil {
    /**
     * One shared generator for the whole app.
     */
    public final static Random random = new Random();

    /**
     * Returns a random number between 0 and {@code limit - 1}
     * @param limit The upper bound on the result.
     * @return A random integer.
     */
    public static int nextRandom(int limit) {
        // Throws IllegalArgumentException when limit is zero or negative.
        return random.nextInt(limit);
    }
}
