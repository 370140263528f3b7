/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions3), which no registry serves; written for
 * this project. Asking the user is a device dialog: this stand-in answers from the permissions the
 * app already holds (granted ones, e.g. by a test, pass; the rest are refused).
 */
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import io.reactivex.rxjava3.core.Observable;

public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /** One combined result: granted only when every permission asked for is granted. */
    public Observable<Permission> requestEachCombined(String... permissions) {
        // With no permissions this gives one granted result. The library throws
        // IllegalArgumentException instead.
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        return Observable.just(new Permission(String.join(", ", permissions), granted));
    }
}
