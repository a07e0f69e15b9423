/*
 * request drops the permissions already granted and asks for any that remain through one fragment
 * kept under TAG. That fragment's onRequestPermissionsResult splits the refusals and calls the
 * Result stored on it.
 */
package com.bralalix.intermodal.tools.permissions;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/** Asks for runtime permissions through a headless fragment and reports which were refused. */
public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;

    public interface Result {
        /** denied: refused this time; deniedForever: refused with "don't ask again". */
        void onResult(List<String> denied, List<String> deniedForever);
    }

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public void request(final Result result, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        // When all are already granted, the Result is called at once with two empty lists and no
        // fragment is added.
        if (missing.isEmpty()) {
            result.onResult(new ArrayList<String>(), new ArrayList<String>());
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            // commitNow attaches the fragment before the requestPermissions call below, which a
            // fragment can only make once attached.
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        // Each call replaces the stored Result, so only the latest request is answered.
        fragment.result = result;
        fragment.requestPermissions(missing.toArray(new String[0]), 42);
    }

    /**
     * Public, static and with the default constructor so the system can recreate it. A recreated
     * fragment has a null result, hence the check below.
     */
    public static class PermissionsFragment extends Fragment {
        Result result;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            List<String> denied = new ArrayList<>();
            List<String> deniedForever = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                    // A refusal that needs no rationale is counted as "don't ask again", so
                    // deniedForever is always a subset of denied.
                    if (!shouldShowRequestPermissionRationale(permissions[i])) {
                        deniedForever.add(permissions[i]);
                    }
                }
            }
            if (result != null) {
                result.onResult(denied, deniedForever);
            }
        }
    }
}
