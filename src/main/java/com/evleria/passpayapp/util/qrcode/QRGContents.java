package com.evleria.passpayapp.util.qrcode;

import android.provider.ContactsContract;

/**
 * Bundle keys MyQRGEncoder reads for a contact. They are the contact-insert keys, like the "name"
 * and "postal" keys it reads directly, so a contact bundle made for the system works as it is.
 */
public final class QRGContents {

    /**
     * The primary, secondary and tertiary phone keys of a contact insert, in that order.
     */
    public static final String[] PHONE_KEYS = {
            ContactsContract.Intents.Insert.PHONE,
            ContactsContract.Intents.Insert.SECONDARY_PHONE,
            ContactsContract.Intents.Insert.TERTIARY_PHONE
    };

    /**
     * The email keys, in the same primary, secondary, tertiary order.
     */
    public static final String[] EMAIL_KEYS = {
            ContactsContract.Intents.Insert.EMAIL,
            ContactsContract.Intents.Insert.SECONDARY_EMAIL,
            ContactsContract.Intents.Insert.TERTIARY_EMAIL
    };

    /**
     * Holds constants only, so it is never instantiated.
     */
    private QRGContents() {
    }
}
