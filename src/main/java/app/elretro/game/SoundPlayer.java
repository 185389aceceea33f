/*
 * Plays short sound effects through one shared SoundPool of five streams, unless muted is set.
 * Each play stores its stream ID in streamIds, writing slots 0 to 4 in turn, so the newest five
 * IDs are kept.
 */
package app.elretro.game;

import android.media.AudioManager;
import android.media.SoundPool;

public class SoundPlayer {
    public static SoundPool soundPool;
    public static boolean muted;
    public static int nextStream;
    public static int[] streamIds;
    public static int SOUND_ERROR = 0;
    public static int SOUND_MERGE = 0;
    public static int SOUND_DROP = 0;
    public static int SOUND_ROTATE = 0;
    public static int SOUND_MOVE = 0;
    public static int SOUND_SELECT = 0;

    static {
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        streamIds = new int[5];
        muted = false;
        nextStream = 0;
    }

    public static void play(int soundId, float speed) {
        if (!muted) {
            // speed becomes the playback rate; both volumes are full, with priority 1 and no
            // looping.
            streamIds[nextStream] = soundPool.play(soundId, 1.0f, 1.0f, 1, 0, speed);
            nextStream = (nextStream + 1) % 5;
        }
    }
}
