/*
 * Implicit ACTION_VIEW intent for a URI that lets the system pick a handler; the string overload
 * parses it with Uri.parse first.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Intent;
import android.net.Uri;

public class BrowsingIntent extends Intent {

    public BrowsingIntent(String uri) {
        super(Intent.ACTION_VIEW);
        setData(Uri.parse(uri));
    }

    public BrowsingIntent(Uri uri) {
        super(Intent.ACTION_VIEW);
        setData(uri);
    }

}
