/*
 * Gives code fixed numeric IDs for the app name and the privacy and help link strings.
 */
package app.util;

/** Constants for string IDs, pinned in res/values/public.xml. */
public final class StringIds {
    public static final int app_name = 0x7f050000;
    public static final int privacy_url = 0x7f050001;
    public static final int help_url = 0x7f050002;
}
