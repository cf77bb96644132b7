/*
 * Builds QR code text from a typed input and renders it as an Android Bitmap with ZXing. Each
 * constructor calls encodeContents once. That call fixes the format to QR_CODE and lets
 * encodeQRCodeContents fill mContents, mDisplayContents and mTitle for the chosen type. mEncoded
 * records whether any content came out. Colours, error correction level and margin are plain
 * fields that getBitmap reads at render time, so setters called after construction still apply to
 * the next bitmap. getBitmap returns null when encoding produced no content or the writer fails.
 */
package com.evleria.passpayapp.util.qrcode;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;

import timber.log.Timber;

public class MyQRGEncoder {
    /**
     * Colours are ARGB ints: WHITE fills unset modules and BLACK fills set ones, and both are
     * fully opaque by default.
     */
    private int WHITE = 0xFFFFFFFF;
    private int BLACK = 0xFF000000;
    /**
     * Only the first and third constructors set this; with the second it stays Integer.MIN_VALUE
     * and is passed to the writer unchanged.
     */
    private int mDimension = Integer.MIN_VALUE;
    private String mContents = null;
    private String mDisplayContents = null;
    private String mTitle = null;
    private BarcodeFormat mFormat = null;
    /**
     * True only when encoding left a non-empty mContents; getBitmap checks it before any
     * rendering.
     */
    private boolean mEncoded = false;
    /**
     * Lowest ZXing error correction level by default; setErrorCorrectionLevel changes it for later
     * getBitmap calls.
     */
    private ErrorCorrectionLevel mErrorCorrectionLevel = ErrorCorrectionLevel.L;
    /**
     * Passed to the writer as the MARGIN hint; 0 asks for no quiet zone around the code.
     */
    private int mMargin = 0;

    /**
     * The only constructor that passes its type and Bundle through, so email, phone, SMS, contact
     * and location payloads can only come from here.
     */
    public MyQRGEncoder(String contents, Bundle bundle, String type, int dimension) {
        mDimension = dimension;
        mEncoded = encodeContents(contents, bundle, type);
    }

    /**
     * Encodes content as TEXT_TYPE regardless of the type argument, and leaves mDimension at its
     * initial value.
     */
    public MyQRGEncoder(String content, String type) {
        mEncoded = encodeContents(content, null, "TEXT_TYPE");
    }
    /**
     * Same as the two-argument form, but with a render size in pixels for getBitmap.
     */
    public MyQRGEncoder(String content, String type, int dimension) {
        mDimension = dimension;
        mEncoded = encodeContents(content, null, "TEXT_TYPE");
    }

    public void setColorWhite(int color) {
        WHITE = color;
    }

    public void setColorBlack(int color) {
        BLACK = color;
    }

    public int getColorWhite() {
        return WHITE;
    }

    public int getColorBlack() {
        return BLACK;
    }

    public void setErrorCorrectionLevel(ErrorCorrectionLevel errorCorrectionLevel) {
        this.mErrorCorrectionLevel = errorCorrectionLevel;
    }

    public void setMargin(int margin){
        mMargin = margin;
    }

    public String getTitle() {
        return this.mTitle;
    }

    /**
     * Returns whether a non-empty payload was produced; an unknown type or empty input leaves
     * mContents null and yields false.
     */
    private boolean encodeContents(String inputString, Bundle bundle, String type) {

        // The format is fixed to QR_CODE before the check, so every call goes through
        // encodeQRCodeContents.
        mFormat = BarcodeFormat.QR_CODE;
        if (mFormat == BarcodeFormat.QR_CODE) {
            mFormat = BarcodeFormat.QR_CODE;
            encodeQRCodeContents(inputString, bundle, type);
        } else if(inputString != null && inputString.length() > 0) {
            mContents = inputString;
            mDisplayContents = inputString;
            mTitle = "Text";
        }
        // Check for a valid result
        return mContents != null && mContents.length() > 0;
    }

    /**
     * Maps the type name to a payload scheme and fills the three content fields. A null type makes
     * the String switch throw NullPointerException, and an unmatched type leaves every field
     * untouched.
     */
    private void encodeQRCodeContents(String inputString, Bundle bundle, String type) {
        switch (type) {

            case "TEXT_TYPE":
                if (inputString != null && inputString.length() > 0) {
                    mContents = inputString;
                    mDisplayContents = inputString;
                    mTitle = "Text";
                }
                break;

            case "EMAIL_TYPE":
                // trim turns whitespace-only input into null, so blank input is skipped rather
                // than encoded as a bare scheme.
                inputString = trim(inputString);
                if (inputString != null) {
                    mContents = "mailto:" + inputString;
                    mDisplayContents = inputString;
                    mTitle = "E-Mail";
                }
                break;

            case "PHONE_TYPE":

                inputString = trim(inputString);

                if (inputString != null) {
                    mContents = "tel:" + inputString;
                    // The trimmed number goes into the tel: URI as is; only the displayed copy is
                    // passed through PhoneNumberUtils.formatNumber.
                    mDisplayContents = PhoneNumberUtils.formatNumber(inputString);
                    mTitle = "Phone";
                }
                break;

            case "SMS_TYPE":
                inputString = trim(inputString);

                if (inputString != null) {
                    mContents = "sms:" + inputString;
                    mDisplayContents = PhoneNumberUtils.formatNumber(inputString);
                    mTitle = "SMS";
                }
                break;

            case "CONTACT_TYPE":
                if (bundle != null) {
                    // Builds a VCARD: prefixed string in which each present field is appended as
                    // KEY:value; while the display text collects the same values.
                    StringBuilder newContents = new StringBuilder(100);
                    StringBuilder newDisplayContents = new StringBuilder(100);
                    newContents.append("VCARD:");

                    String name = trim(bundle.getString("name"));
                    // When the name is present it starts the display text with no leading newline;
                    // every later field is prefixed with one.
                    if (name != null) {
                        newContents.append("N:").append(escapeVCard(name)).append(';');
                        newDisplayContents.append(name);
                    }
                    String address = trim(bundle.getString("postal"));
                    if (address != null) {
                        newContents.append("ADR:").append(escapeVCard(address)).append(';');
                        newDisplayContents.append('\n').append(address);
                    }
                    // The HashSet drops duplicate numbers across the phone keys, but its iteration
                    // order, not the key order, decides the order of the TEL entries.
                    Collection<String> uniquePhones = new HashSet<>(QRGContents.PHONE_KEYS.length);
                    for (int x = 0; x < QRGContents.PHONE_KEYS.length; x++) {
                        String phone = trim(bundle.getString(QRGContents.PHONE_KEYS[x]));
                        if (phone != null) {
                            uniquePhones.add(phone);
                        }
                    }
                    for (String phone : uniquePhones) {
                        newContents.append("TEL:").append(escapeVCard(phone)).append(';');
                        newDisplayContents.append('\n').append(PhoneNumberUtils.formatNumber(phone));
                    }
                    Collection<String> uniqueEmails = new HashSet<>(QRGContents.EMAIL_KEYS.length);
                    for (int x = 0; x < QRGContents.EMAIL_KEYS.length; x++) {
                        String email = trim(bundle.getString(QRGContents.EMAIL_KEYS[x]));
                        if (email != null) {
                            uniqueEmails.add(email);
                        }
                    }
                    for (String email : uniqueEmails) {
                        newContents.append("EMAIL:").append(escapeVCard(email)).append(';');
                        newDisplayContents.append('\n').append(email);
                    }
                    String url = trim(bundle.getString("URL_KEY"));
                    if (url != null) {
                        // The URL is appended without escapeVCard, unlike the other fields.
                        newContents.append("URL:").append(url).append(';');
                        newDisplayContents.append('\n').append(url);
                    }
                    String note = trim(bundle.getString("NOTE_KEY"));
                    if (note != null) {
                        newContents.append("NOTE:").append(escapeVCard(note)).append(';');
                        newDisplayContents.append('\n').append(note);
                    }
                    // Make sure we've encoded at least one field.
                    if (newDisplayContents.length() > 0) {
                        // The extra ';' ends the payload with ';;'; for example, a lone name A;B
                        // gives VCARD:N:A\;B;;.
                        newContents.append(';');
                        mContents = newContents.toString();
                        mDisplayContents = newDisplayContents.toString();
                        mTitle = "Contact";
                    } else {
                        // No field was present, so mContents stays null and the constructor
                        // records mEncoded as false.
                        mContents = null;
                        mDisplayContents = null;
                    }
                }
                break;

            case "LOCATION_TYPE":
                if (bundle != null) {
                    // Float.MAX_VALUE marks a missing key, so both coordinates must be present;
                    // for example, 1.5 and 2.25 give geo:1.5,2.25.
                    float latitude = bundle.getFloat("LAT", Float.MAX_VALUE);
                    float longitude = bundle.getFloat("LONG", Float.MAX_VALUE);
                    if (latitude != Float.MAX_VALUE && longitude != Float.MAX_VALUE) {
                        mContents = "geo:" + latitude + ',' + longitude;
                        mDisplayContents = latitude + "," + longitude;
                        mTitle = "Location";
                    }
                }
                break;
        }
    }

    public Bitmap getBitmap() {

        // Nothing to render when encoding failed or produced an empty payload.
        if (!mEncoded) return null;

        Map<EncodeHintType, Object> hints;
        // mContents is non-empty here because mEncoded required it.
        String encoding = guessAppropriateEncoding(mContents);
        try {
            hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
            // Without the CHARACTER_SET hint ZXing uses its default charset, which covers only
            // characters up to 0xFF.
            if (encoding != null) {
                hints.put(EncodeHintType.CHARACTER_SET, encoding);
            }
            hints.put(EncodeHintType.ERROR_CORRECTION, mErrorCorrectionLevel);
            hints.put(EncodeHintType.MARGIN, mMargin);

            MultiFormatWriter writer = new MultiFormatWriter();
            // Width and height both come from mDimension, so the code is square; the writer may
            // return a larger matrix when the code needs more modules than that size holds.
            BitMatrix result = writer.encode(mContents, mFormat, mDimension, mDimension, hints);
            // The size is read from the matrix rather than from mDimension, so the pixel array
            // always matches what the writer produced.
            int width = result.getWidth();
            int height = result.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                // Pixels are row-major: column x of row y sits at y*width+x, so with width 100 the
                // point (3, 2) is index 203.
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    pixels[offset + x] = result.get(x, y) ? getColorBlack() : getColorWhite();
                }
            }

            // ARGB_8888 keeps the full alpha channel of the configured colours.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;

        } catch (Exception iae) {
            // Any writer or bitmap failure, including an invalid size, is logged and turned into a
            // null bitmap rather than thrown.
            Timber.e("getBitmap: Exception");
            return null;
        }
    }

    /**
     * Returns UTF-8 at the first character above 0xFF, otherwise null so no charset hint is set;
     * for example, é (0xE9) alone gives null while € (0x20AC) gives UTF-8.
     */
    private String guessAppropriateEncoding(CharSequence contents) {
        for (int i = 0; i < contents.length(); i++) {
            if (contents.charAt(i) > 0xFF) {
                return "UTF-8";
            }
        }
        return null;
    }


    /**
     * Returns the trimmed string, or null for null or blank input, so callers need only a null
     * check.
     */
    private String trim(String s) {
        if (s == null) {
            return null;
        }
        String result = s.trim();
        return result.length() == 0 ? null : result;
    }

    /**
     * Escapes ':' and ';' with a backslash.
     */
    private String escapeVCard(String input) {
        // Returns the input itself when there is nothing to escape, avoiding a copy; otherwise,
        // for example, a:b becomes a\:b.
        if (input == null || (input.indexOf(':') < 0 && input.indexOf(';') < 0)) {
            return input;
        }
        int length = input.length();
        StringBuilder result = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            char c = input.charAt(i);
            if (c == ':' || c == ';') {
                result.append('\\');
            }
            result.append(c);
        }
        return result.toString();
    }
}
