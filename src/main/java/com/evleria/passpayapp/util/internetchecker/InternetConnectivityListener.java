/*
 * Callback contract for receiving a true or false internet connectivity change.
 */
package com.evleria.passpayapp.util.internetchecker;

public interface InternetConnectivityListener {
    void onInternetConnectivityChanged(boolean isConnected);
}
