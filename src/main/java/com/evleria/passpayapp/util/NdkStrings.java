/*
 * Loads the native library native_lib when the class is first initialized and exposes its strings
 * through public static getters. Each getter forwards to exactly one private native method and
 * returns its result unchanged. Native methods ending in InC have a single form, while the others
 * come in Dev, Staging and Pro forms, and every public getter backed by such a set calls the Pro
 * one. Nothing is cached on the Java side, so each call goes into native code again. Beyond the
 * class loading, no call order is needed.
 */
package com.evleria.passpayapp.util;

public class NdkStrings {
    static {
        // Runs once, on first use of any member. If the library cannot be loaded,
        // UnsatisfiedLinkError escapes class initialization and later uses of the class fail with
        // NoClassDefFoundError.
        System.loadLibrary("native_lib");
    }

    /**
     * Each declaration must match a function exported or registered by native_lib; a missing one
     * surfaces as UnsatisfiedLinkError only when that method is first called, not when the library
     * loads.
     */
    private static native String getBaseUrlDev();
    private static native String getBaseUrlStaging();
    private static native String getBaseUrlPro();
    private static native String getKeyAT1InC();
    private static native String getValueAT1Dev();
    private static native String getValueAT1Staging();
    private static native String getValueAT1Pro();
    private static native String getKeyMAT1InC();
    private static native String getValueMAT1Dev();
    private static native String getValueMAT1Staging();
    private static native String getValueMAT1Pro();
    private static native String getKeyXDT1InC();
    private static native String getKeyAInC();
    private static native String getSocketUrlDev();
    private static native String getSocketUrlStaging();
    private static native String getSocketUrlPro();
    private static native String getKeySDIInC();
    private static native String getKeySCIInC();
    private static native String getKeySATInC();
    private static native String getSocketChatUrlDev();
    private static native String getSocketChatUrlStaging();
    private static native String getSocketChatUrlPro();
    private static native String getKeySCAInC();
    private static native String getValueSCADev();
    private static native String getValueSCAStaging();
    private static native String getValueSCAPro();
    private static native String getKeySCATInC();
    private static native String getValueSCATInC();
    private static native String getKeyCIInC();
    private static native String getKeyDIInC();
    private static native String getKeyAVInC();
    private static native String getKeyABVInC();
    private static native String getKeyMInC();
    private static native String getKeyXAKInC();
    private static native String getValueXAKInC();
    private static native String getKeyCAInC();
    private static native String getValueCADev();
    private static native String getValueCAStaging();
    private static native String getValueCAPro();
    private static native String getValueCFADev();
    private static native String getValueCFAStaging();
    private static native String getValueCFAPro();
    private static native String getSULLUrlDev();
    private static native String getSULLUrlStaging();
    private static native String getSULLUrlPro();
    private static native String getValueSULLADev();
    private static native String getValueSULLAStaging();
    private static native String getValueSULLAPro();
    private static native String getMapApiUrlDev();
    private static native String getMapApiUrlStaging();
    private static native String getMapApiUrlPro();
    private static native String getValueMTDev();
    private static native String getValueMTStaging();
    private static native String getValueMTPro();
    private static native String getKeyMAInC();
    private static native String getValueMADev();
    private static native String getValueMAStaging();
    private static native String getValueMAPro();
    private static native String getKeySInC();
    private static native String getChatApiUrlDev();
    private static native String getChatApiUrlStaging();
    private static native String getChatApiUrlPro();
    private static native String getDeliveryUrlDev();
    private static native String getDeliveryUrlStaging();
    private static native String getDeliveryUrlPro();
    private static native String getKeyDMATInC();
    private static native String getValueDMATDev();
    private static native String getValueDMATStaging();
    private static native String getValueDMATPro();
    private static native String getKeyDPInC();
    private static native String getValueDPInC();
    private static native String getKeyDAInC();
    private static native String getKeyDATInC();
    private static native String getValueDATDev();
    private static native String getValueDATStaging();
    private static native String getValueDATPro();
    private static native String getKeySHLtInC();
    private static native String getKeySHLgInC();
    private static native String getKeySHBInC();
    private static native String getPostUrlDev();
    private static native String getPostUrlStaging();
    private static native String getPostUrlPro();
    private static native String getKeyPAInC();
    private static native String getPAValueDev();
    private static native String getPAValueStaging();
    private static native String getPAValuePro();


    /**
     * The environment is fixed by which native form is called here and in each Pro-backed getter
     * below; moving one of them to the Dev or Staging form leaves the others on Pro.
     */
    public static String getBaseUrl(){
        return getBaseUrlPro();
    }

    /**
     * Key getters such as this one have only an InC form, so they return the same value whichever
     * environment the URL and value getters point at.
     */
    public static String getKeyAT1(){ return getKeyAT1InC(); }

    public static String getValueAT1(){
        return getValueAT1Pro();
    }

    public static String getKeyMAT1(){ return getKeyMAT1InC(); }

    public static String getValueMAT1(){
        return getValueMAT1Pro();
    }

    public static String getKeyXDT1(){ return getKeyXDT1InC(); }

    public static String getKeyA(){ return getKeyAInC(); }

    public static String getSocketUrl(){
        return getSocketUrlPro();
    }

    public static String getKeySDI(){ return getKeySDIInC(); }

    public static String getKeySCI(){ return getKeySCIInC(); }

    public static String getKeySAT(){ return getKeySATInC(); }

    public static String getSocketChatUrl(){
        return getSocketChatUrlPro();
    }

    public static String getKeySCA(){ return getKeySCAInC(); }

    public static String getValueSCA(){
        return getValueSCAPro();
    }

    public static String getKeySCAT(){ return getKeySCATInC(); }

    /**
     * Unlike getValueSCA just above, this value comes from a single InC function and does not
     * follow the Pro selection.
     */
    public static String getValueSCAT(){ return getValueSCATInC(); }

    public static String getKeyCI(){ return getKeyCIInC(); }

    public static String getKeyDI(){ return getKeyDIInC(); }

    public static String getKeyAV(){ return getKeyAVInC(); }

    public static String getKeyABV(){ return getKeyABVInC(); }

    public static String getKeyM(){ return getKeyMInC(); }

    public static String getKeyXAK(){ return getKeyXAKInC(); }

    /**
     * Also a single InC value with no environment forms, so it stays the same when Pro-backed
     * getters are switched.
     */
    public static String getValueXAK(){ return getValueXAKInC(); }

    public static String getKeyCA(){ return getKeyCAInC(); }

    public static String getValueCA(){
        return getValueCAPro();
    }

    public static String getValueCFA(){
        return getValueCFAPro();
    }

    /**
     * The public name says Value, but it returns the URL-named getSULLUrlPro; getValueSULLA below
     * returns the Value-named Pro form.
     */
    public static String getValueSULLU(){
        return getSULLUrlPro();
    }

    public static String getValueSULLA(){
        return getValueSULLAPro();
    }

    /**
     * Public and native names differ: this returns the result of getMapApiUrlPro.
     */
    public static String getPickupRouteUrl(){
        return getMapApiUrlPro();
    }

    public static String getValueMT(){
        return getValueMTPro();
    }

    public static String getKeyMA(){ return getKeyMAInC(); }

    public static String getValueMA(){
        return getValueMAPro();
    }

    public static String getKeyS(){ return getKeySInC(); }

    public static String getChatApiUrl(){
        return getChatApiUrlPro();
    }

    public static String getDeliveryUrl(){
        return getDeliveryUrlPro();
    }

    public static String getKeyDMAT(){ return getKeyDMATInC(); }

    public static String getValueDMAT(){
        return getValueDMATPro();
    }

    public static String getKeyDP(){ return getKeyDPInC(); }

    /**
     * Like getValueSCAT and getValueXAK, this value has no environment forms and comes straight
     * from its InC function.
     */
    public static String getValueDP(){ return getValueDPInC(); }

    public static String getKeyDA(){ return getKeyDAInC(); }

    public static String getKeyDAT(){ return getKeyDATInC(); }

    public static String getValueDAT(){
        return getValueDATPro();
    }

    public static String getKeySHLt(){ return getKeySHLtInC(); }

    public static String getKeySHLg(){ return getKeySHLgInC(); }

    public static String getKeySHB(){ return getKeySHBInC(); }

    public static String getPostUrl(){
        return getPostUrlPro();
    }

    public static String getKeyPA(){ return getKeyPAInC(); }

    /**
     * Last Pro-backed getter; its native call is getPAValuePro, not a name ending in Value, while
     * the key getter above uses getKeyPAInC.
     */
    public static String getPAValue(){
        return getPAValuePro();
    }


}
