// Stands in for the values of the app's native string library (util/NdkStrings): the addresses of the
// servers and the header names and values they check. None of these are the hidden originals: the URLs
// all point at the local stub server (one setting, the system property "stub.baseUrl"), and every header
// name and value is the stand-in's own ("X-Stub-<name>" / "stub-<name>"), the same ones StubServer checks.
// Any single value can be overridden by a system property "stub.<getter name>".
package stubs.server;

public final class StubKeys {

    private StubKeys() {
    }

    /** Base URL of the stub server, with a trailing slash (Retrofit needs it). */
    public static String baseUrl() {
        String url = System.getProperty("stub.baseUrl", "http://127.0.0.1:8090/");
        return url.endsWith("/") ? url : url + "/";
    }

    /** The job socket is the default namespace of the stub server, the chat socket its "/chat" namespace. */
    public static String socketUrl() {
        return override("getSocketUrl", baseUrl());
    }

    public static String socketChatUrl() {
        return override("getSocketChatUrl", baseUrl() + "chat");
    }

    /** Header name standing in for the native key getter getKey<name>(). */
    public static String key(String name) {
        return override("getKey" + name, "X-Stub-" + name);
    }

    /** Header value standing in for the native value getter getValue<name>(). */
    public static String value(String name) {
        return override("getValue" + name, "stub-" + name.toLowerCase());
    }

    public static String url(String getter) {
        return override(getter, baseUrl());
    }

    private static String override(String getter, String fallback) {
        return System.getProperty("stub." + getter, fallback);
    }
}
