/*
 * Small string helpers for lengths, joining and building.
 */
package app.util.text;

import androidx.fragment.app.Fragment;

import org.xmlpull.v1.XmlPullParser;

public class TextUtil {

    public static int offsetLength(String str, int offset) {
        // String.valueOf turns null into "null", so offsetLength(null, 2) is 6.
        return String.valueOf(str).length() + offset;
    }

    public static String concat(String first, Fragment fragment, String last) {
        // The fragment is joined through its toString.
        return first + fragment + last;
    }

    public static String appendWithPosition(XmlPullParser xpp, StringBuilder sb, String str) {
        // Appends to the caller's builder and returns all of its contents, not just the new text.
        sb.append(xpp.getPositionDescription());
        sb.append(str);
        return sb.toString();
    }

    public static StringBuilder builderOf(String str) {
        return new StringBuilder().append(str);
    }
}
