// Stands in for the native library behind com.evleria.passpayapp.util.NdkStrings, which is not here:
// a Robolectric shadow (registered for every run in src/test/resources/robolectric.properties) that
// answers each native getter the public getters call from StubKeys, i.e. from settings that point
// every URL at the local stub server and give header names and values of the stand-in's own.
// It guesses, decodes and recovers none of the hidden values.
package stubs.server;

import com.evleria.passpayapp.util.NdkStrings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Each getter answers with whatever StubKeys returns at the moment of the call, so a system
 * property set partway through a run changes every later answer. The property name comes from the
 * string passed to StubKeys and not from the getter's own name: getBaseUrlPro reads
 * stub.getBaseUrl, getSULLUrlPro reads stub.getValueSULLU and getMapApiUrlPro reads
 * stub.getPickupRouteUrl.
 */
@Implements(NdkStrings.class)
public class ShadowNdkStrings {

    /** The native library is not loaded: the getters below answer instead. */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static String getBaseUrlPro() {
        return StubKeys.url("getBaseUrl");
    }

    @Implementation
    protected static String getKeyAT1InC() {
        return StubKeys.key("AT1");
    }

    @Implementation
    protected static String getValueAT1Pro() {
        return StubKeys.value("AT1");
    }

    @Implementation
    protected static String getKeyMAT1InC() {
        return StubKeys.key("MAT1");
    }

    @Implementation
    protected static String getValueMAT1Pro() {
        return StubKeys.value("MAT1");
    }

    @Implementation
    protected static String getKeyXDT1InC() {
        return StubKeys.key("XDT1");
    }

    @Implementation
    protected static String getKeyAInC() {
        return StubKeys.key("A");
    }

    @Implementation
    protected static String getSocketUrlPro() {
        return StubKeys.socketUrl();
    }

    @Implementation
    protected static String getKeySDIInC() {
        return StubKeys.key("SDI");
    }

    @Implementation
    protected static String getKeySCIInC() {
        return StubKeys.key("SCI");
    }

    @Implementation
    protected static String getKeySATInC() {
        return StubKeys.key("SAT");
    }

    @Implementation
    protected static String getSocketChatUrlPro() {
        return StubKeys.socketChatUrl();
    }

    @Implementation
    protected static String getKeySCAInC() {
        return StubKeys.key("SCA");
    }

    @Implementation
    protected static String getValueSCAPro() {
        return StubKeys.value("SCA");
    }

    @Implementation
    protected static String getKeySCATInC() {
        return StubKeys.key("SCAT");
    }

    @Implementation
    protected static String getValueSCATInC() {
        return StubKeys.value("SCAT");
    }

    @Implementation
    protected static String getKeyCIInC() {
        return StubKeys.key("CI");
    }

    @Implementation
    protected static String getKeyDIInC() {
        return StubKeys.key("DI");
    }

    @Implementation
    protected static String getKeyAVInC() {
        return StubKeys.key("AV");
    }

    @Implementation
    protected static String getKeyABVInC() {
        return StubKeys.key("ABV");
    }

    @Implementation
    protected static String getKeyMInC() {
        return StubKeys.key("M");
    }

    @Implementation
    protected static String getKeyXAKInC() {
        return StubKeys.key("XAK");
    }

    @Implementation
    protected static String getValueXAKInC() {
        return StubKeys.value("XAK");
    }

    @Implementation
    protected static String getKeyCAInC() {
        return StubKeys.key("CA");
    }

    @Implementation
    protected static String getValueCAPro() {
        return StubKeys.value("CA");
    }

    @Implementation
    protected static String getValueCFAPro() {
        return StubKeys.value("CFA");
    }

    @Implementation
    protected static String getSULLUrlPro() {
        return StubKeys.url("getValueSULLU");
    }

    @Implementation
    protected static String getValueSULLAPro() {
        return StubKeys.value("SULLA");
    }

    @Implementation
    protected static String getMapApiUrlPro() {
        return StubKeys.url("getPickupRouteUrl");
    }

    @Implementation
    protected static String getValueMTPro() {
        return StubKeys.value("MT");
    }

    @Implementation
    protected static String getKeyMAInC() {
        return StubKeys.key("MA");
    }

    @Implementation
    protected static String getValueMAPro() {
        return StubKeys.value("MA");
    }

    @Implementation
    protected static String getKeySInC() {
        return StubKeys.key("S");
    }

    @Implementation
    protected static String getChatApiUrlPro() {
        return StubKeys.url("getChatApiUrl");
    }

    @Implementation
    protected static String getDeliveryUrlPro() {
        return StubKeys.url("getDeliveryUrl");
    }

    @Implementation
    protected static String getKeyDMATInC() {
        return StubKeys.key("DMAT");
    }

    @Implementation
    protected static String getValueDMATPro() {
        return StubKeys.value("DMAT");
    }

    @Implementation
    protected static String getKeyDPInC() {
        return StubKeys.key("DP");
    }

    @Implementation
    protected static String getValueDPInC() {
        return StubKeys.value("DP");
    }

    @Implementation
    protected static String getKeyDAInC() {
        return StubKeys.key("DA");
    }

    @Implementation
    protected static String getKeyDATInC() {
        return StubKeys.key("DAT");
    }

    @Implementation
    protected static String getValueDATPro() {
        return StubKeys.value("DAT");
    }

    @Implementation
    protected static String getKeySHLtInC() {
        return StubKeys.key("SHLt");
    }

    @Implementation
    protected static String getKeySHLgInC() {
        return StubKeys.key("SHLg");
    }

    @Implementation
    protected static String getKeySHBInC() {
        return StubKeys.key("SHB");
    }

    @Implementation
    protected static String getPostUrlPro() {
        return StubKeys.url("getPostUrl");
    }

    @Implementation
    protected static String getKeyPAInC() {
        return StubKeys.key("PA");
    }

    @Implementation
    protected static String getPAValuePro() {
        return StubKeys.value("PA");
    }
}
