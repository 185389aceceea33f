/*
 * Stand-in for AndroidX's AppCompatTextView (shrunk name) on the framework's TextView.
 */
package a.b.p;

import android.content.Context;
import android.widget.TextView;

public class z extends TextView {
    /**
     * No AttributeSet constructor, unlike AppCompatTextView.
     */
    public z(Context context) {
        super(context);
    }
}
