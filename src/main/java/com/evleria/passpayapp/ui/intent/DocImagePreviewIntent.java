/*
 * Explicit intent for the document image preview, carrying the image URL string.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.ui.activity.DocImagePreviewActivity;

public class DocImagePreviewIntent extends Intent {

    /**
     * Key for the URL extra; as a public field, other code can read the extra under the same name.
     */
    public static String IMAGE_URL = "image_url";

    public DocImagePreviewIntent(Context packageContext, String imageUrl) {
        super(packageContext, DocImagePreviewActivity.class);
        putExtra(IMAGE_URL, imageUrl);
    }

}
