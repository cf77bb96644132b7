/*
 * Runs the Android runtime-permission flow for one request at a time and reports the outcome
 * through PermissionResultCallback. checkPermissions records the request code and the permissions
 * still missing, then either reports success at once or asks the system. The host must pass the
 * system's answer to onRequestPermissionsResult, which checks it against the recorded list. A
 * second checkPermissions call before that answer arrives replaces the first call's state.
 */
package com.evleria.passpayapp.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

// Utility class for handling permissions after Android SDK 23 as it now requires user access for specific functions
public class AppPermUtil {

	private final Activity mCurrentActivity;
	private final PermissionResultCallback mPermissionResultCallback;

	private final List<String> mListPermissionsNeeded = new ArrayList<>();

	private int mRequestCode;

	public AppPermUtil(Activity activity) {
		mCurrentActivity = activity;
		// The cast throws ClassCastException unless the activity implements
		// PermissionResultCallback.
		mPermissionResultCallback = (PermissionResultCallback) mCurrentActivity;
	}

	public AppPermUtil(Activity activity, Fragment fragment) {
		mCurrentActivity = activity;
		// Requests are still issued on the activity, so the activity's onRequestPermissionsResult
		// must forward here; only the outcome goes to the fragment.
		mPermissionResultCallback = (PermissionResultCallback) fragment;
	}

	/**
	 * Check the API Version & Check the runtime permission
	 */
	public void checkPermissions(List<String> permissions, int requestCode){
		mRequestCode = requestCode;
		// Below API 23 permissions are granted at install time, so success is reported without any
		// check.
		if((Build.VERSION.SDK_INT < Build.VERSION_CODES.M)) {
			Timber.e("Permissions: all granted");
			mPermissionResultCallback.permissionGranted(mRequestCode);
		} else {
			if(checkAndRequestPermissions(permissions, requestCode)) {
				Timber.e("Permissions: all granted");
				mPermissionResultCallback.permissionGranted(mRequestCode);
			}
		}
	}

	/**
	 * Check and request the Permissions
	 */
	private boolean checkAndRequestPermissions(List<String> permissions, int requestCode) {
		// An empty list skips the check and counts as all granted. Example: if CAMERA is already
		// granted and RECORD_AUDIO is not, only RECORD_AUDIO is requested and false is returned.
		if (permissions.size() > 0) {
			mListPermissionsNeeded.clear();
			for (int i = 0; i < permissions.size(); i++) {
				int permissionState = ContextCompat.checkSelfPermission(mCurrentActivity, permissions.get(i));
				if (permissionState != PackageManager.PERMISSION_GRANTED)
					mListPermissionsNeeded.add(permissions.get(i));
			}
			if (!mListPermissionsNeeded.isEmpty()) {
				ActivityCompat.requestPermissions(mCurrentActivity, mListPermissionsNeeded.toArray(new String[mListPermissionsNeeded.size()]), requestCode);
				return false;
			}
		}
		return true;
	}

	/**
	 * Check the permission results
	 */
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode == mRequestCode) {
			// An empty result, from an interrupted request, triggers no callback at all.
			if (grantResults.length > 0) {
				Map<String, Integer> perms = new HashMap<>();

				for (int i = 0; i < permissions.length; i++)
					perms.put(permissions[i], grantResults[i]);

				ArrayList<String> listPermissionsRejected = new ArrayList<>();
				for (int i = 0; i < mListPermissionsNeeded.size(); i++) {
					// A nonzero value means not granted. If a rationale can be shown, the
					// permission can be asked for again; otherwise never-ask-again fires and the
					// method stops, ignoring the rest.
					if ((perms.get(mListPermissionsNeeded.get(i))) != 0) {
						if (ActivityCompat.shouldShowRequestPermissionRationale(mCurrentActivity, mListPermissionsNeeded.get(i))) {
							listPermissionsRejected.add(mListPermissionsNeeded.get(i));
						} else {
							Timber.e("Permissions: denied never ask again");
							Timber.e("Permission: got to setting and enable permissions");
							mPermissionResultCallback.neverAskAgain(mRequestCode);
							return;
						}
					}
				}
				// Example: with [A, B] needed, if A is denied and B granted, then
				// partialPermissionGranted receives [A].
				if (listPermissionsRejected.size() > 0) {
					if (listPermissionsRejected.size() == mListPermissionsNeeded.size()) {
						Timber.e("Permissions: denied");
						mPermissionResultCallback.permissionDenied(mRequestCode);
					} else {
						Timber.e("Permissions: partial granted");
						mPermissionResultCallback.partialPermissionGranted(mRequestCode, listPermissionsRejected);
					}
				} else {
					Timber.e("Permissions: all granted");
					mPermissionResultCallback.permissionGranted(mRequestCode);
				}
			}
		}
	}
}
