package app.elretro.game;

/** Styleable attribute arrays, pinned in res/values/public.xml. */
public final class StyleableAttrs {
    /** Index 0 is the attribute subText, index 1 the attribute text. */
    public static final int[] BigButton = {0x7f010000, 0x7f010001};
}
