/*
 * Stand-in for AndroidX's fragment host (shrunk name): starts activities for its fragments.
 */
package a.h.a;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class j {
    public void a(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        fragment.startActivityForResult(intent, requestCode, options);
    }
}
