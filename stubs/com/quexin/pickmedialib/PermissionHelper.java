/*
 * Stand-in for com.quexin.pickmedialib's permission helper (not served by any registry here):
 * runs the callback when the permissions are granted, else shows the tip and asks for them
 * through a fragment without a view, running the callback once they are granted.
 */
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class PermissionHelper {
    public interface Callback {
        void onGranted();
    }

    public static void requestPermission(FragmentManager manager, Activity activity, String tip,
                                         Callback callback, String... permissions) {
        if (granted(activity, permissions)) {
            callback.onGranted();
            return;
        }
        Toast.makeText(activity, tip, Toast.LENGTH_LONG).show();
        RequestFragment request = new RequestFragment();
        request.callback = callback;
        request.permissions = permissions;
        manager.beginTransaction().add(request, "permission").commitNow();
    }

    private static boolean granted(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static class RequestFragment extends Fragment {
        Callback callback;
        String[] permissions;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (granted(requireActivity(), permissions)) {
                callback.onGranted();
            }
            getParentFragmentManager().beginTransaction().remove(this).commit();
        }
    }
}
