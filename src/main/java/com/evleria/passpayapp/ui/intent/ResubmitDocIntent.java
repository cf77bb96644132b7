/*
 * Explicit intent for the document resubmit screen, passing the rejection reasons and an int
 * document type under public keys the activity reads back.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.ui.activity.ResubmitDocActivity;

import java.util.ArrayList;

public class ResubmitDocIntent extends Intent {
    public static final String EXTRA_STRING_ARRAY = "extra_string_array";
    public static final String EXTRA_DOCUMENT_TYPE = "extra_document_type";

    public ResubmitDocIntent(Context context, ArrayList<String> reasons, int docType) {
        super(context, ResubmitDocActivity.class);

        putExtra(EXTRA_STRING_ARRAY, reasons);
        putExtra(EXTRA_DOCUMENT_TYPE, docType);
    }
}
