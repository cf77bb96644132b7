package com.evleria.passpayapp.util;

import java.util.List;

/**
 * Receives the outcome of a permission request, keyed by the request_code the caller used.
 */
public interface PermissionResultCallback {

    //Contains all the methods that are required
    // to handle Permission results for different cases

    void permissionGranted(int request_code);
    /**
     * Called when only some permissions were granted, and grantedPermissions lists those ones.
     */
    void partialPermissionGranted(int request_code,
                                  List<String> grantedPermissions);
    void permissionDenied(int request_code);
    void neverAskAgain(int request_code);

}
