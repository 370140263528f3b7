/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions3), which no registry serves; written for
 * this project. One permission's result, as the app reads it.
 */
package com.tbruyelle.rxpermissions3;

/**
 * Unlike the library's Permission, this one has no shouldShowRequestPermissionRationale flag.
 */
public class Permission {
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
