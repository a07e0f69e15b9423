/*
 * Turns RxPermissions' pair of refused lists into a success-or-failure callback, passing the lists
 * through unchanged.
 */
package com.bralalix.intermodal.tools.permissions;

import android.Manifest;

import java.util.List;

/** Runtime permission requests: success when all are granted, else the refused ones. */
public class PermissionUtils {

    public interface RequestPermission {
        void onSuccess();

        void onFailure(List<String> permissionsDenied, List<String> permissionsDeniedForever);
    }

    public static void requestPermission(final RequestPermission callback, RxPermissions rxPermissions, String... permissions) {
        rxPermissions.request(new RxPermissions.Result() {
            @Override
            public void onResult(List<String> denied, List<String> deniedForever) {
                // Success means nothing was refused. Permissions granted before the call count as
                // granted, and a request naming no permissions also lands here.
                if (denied.isEmpty()) {
                    callback.onSuccess();
                } else {
                    callback.onFailure(denied, deniedForever);
                }
            }
        }, permissions);
    }

    public static void requestExternalStorage(RxPermissions rxPermissions, RequestPermission callback) {
        // Both storage permissions go in one request, so one refusal is enough for onFailure.
        requestPermission(callback, rxPermissions, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
