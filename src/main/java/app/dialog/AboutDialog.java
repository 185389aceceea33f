/*
 * Builds the about dialog's view. It shows the app name followed by the installed version name. It
 * makes the privacy view open the privacy URL with an ACTION_VIEW intent, and wires the x button
 * to the shared close listener.
 */
package app.dialog;

import a.h.a.j;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.LayoutIds;
import app.util.ResourceIds;
import app.util.StringIds;

/** A dialog containing information about the app. */
public class AboutDialog extends BaseDialog {
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a non-null container the inflater attaches the layout and returns the container
        // itself, so the findViewById calls below search the container.
        View rootView = inflater.inflate(LayoutIds.dialog_about, container);
        Activity activity = h();
        // Stays empty if the package lookup throws, so the label then reads the name plus a
        // trailing space.
        String versionName = "";
        try {
            versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (Exception ignored) {}
        ((TextView)rootView.findViewById(ResourceIds.aboutText)).setText(a(StringIds.app_name) + " " + versionName);

        rootView.findViewById(ResourceIds.view_privacy).setOnClickListener(v -> {
            Intent privacy = new Intent(Intent.ACTION_VIEW, Uri.parse(a(StringIds.privacy_url)));
            j host = t;
            // The host field is null once the fragment is detached, and a click in that state
            // throws instead of sending the intent.
            if (host == null) {
                throw new IllegalStateException("Fragment " + this + " not attached to Activity");
            }
            host.a(this, privacy, -1, null);
        });

        setCloseListener(rootView.findViewById(ResourceIds.xButton));
        return rootView;
    }
}
