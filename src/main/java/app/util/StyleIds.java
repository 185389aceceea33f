/*
 * Gives code fixed numeric IDs for the two dialog themes, normal and full-screen.
 */
package app.util;

/** Constants for style IDs, pinned in res/values/public.xml. */
public final class StyleIds {
    public static final int AppTheme_Dialog = 0x7f060001;
    public static final int AppTheme_Dialog_FullScreen = 0x7f060002;
}
