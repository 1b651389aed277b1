/* Stand-in for XPermission (com.lxj.xpermission, not served): checks the permissions (a permission
   group stands for its permissions) and, when some are missing, asks the user through the host
   activity: a FragmentActivity gets a headless fragment that requests them and reports the answer;
   another activity gets ActivityCompat.requestPermissions and onDenied. */
package com.lxj.xpermission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class XPermission {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private SimpleCallback callback;

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    private XPermission(Context context, String... permissions) {
        this.context = context;
        for (String permission : permissions) {
            switch (permission) {
                case Manifest.permission_group.STORAGE:
                    Collections.addAll(this.permissions, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    break;
                case Manifest.permission_group.LOCATION:
                    Collections.addAll(this.permissions, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
                    break;
                default:
                    this.permissions.add(permission);
            }
        }
    }

    public static XPermission create(Context context, String... permissions) {
        return new XPermission(context, permissions);
    }

    public XPermission callback(SimpleCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted();
        } else if (context instanceof FragmentActivity) {
            RequestFragment fragment = new RequestFragment();
            fragment.permissions = missing.toArray(new String[0]);
            fragment.callback = callback;
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                    .add(fragment, "XPermission").commitAllowingStateLoss();
        } else {
            if (context instanceof Activity) {
                ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]), 0);
            }
            // Outside a FragmentActivity, onDenied comes at once, before the user has answered the
            // system dialog, unlike XPermission, which reports after the answer.
            callback.onDenied();
        }
    }

    /** Headless fragment that asks for the permissions and reports the user's answer. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        SimpleCallback callback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions != null) requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (callback == null) return;
            if (granted) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
        }
    }
}
