/*
 * Full-screen help dialog that loads the help URL into a WebView and wires the x button to close.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.util.LayoutIds;
import app.util.ResourceIds;
import app.util.StringIds;

@SuppressLint("InflateParams")
public class HelpDialog extends FullScreenDialog {
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null root, so the layout is not attached here; the InflateParams
        // suppression on the class covers this lint case.
        View rootView = inflater.inflate(LayoutIds.dialog_help, null);
        ((WebView)rootView.findViewById(ResourceIds.help_browser)).loadUrl(a(StringIds.help_url));
        setCloseListener(rootView.findViewById(ResourceIds.xButton));
        return rootView;
    }
}
