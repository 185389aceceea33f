/*
 * Gives code fixed numeric IDs for the about and help dialog layouts.
 */
package app.util;

/** Constants for layout IDs, pinned in res/values/public.xml. */
public final class LayoutIds {
    public static final int dialog_about = 0x7f030002;
    public static final int dialog_help = 0x7f030004;
}
