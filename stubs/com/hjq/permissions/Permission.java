/*
 * Each name here is the platform's matching Manifest.permission string.
 */
package com.hjq.permissions;

import android.Manifest;

/**
 * Stand-in for XXPermissions' permission names (com.hjq.permissions is not served here).
 */
public final class Permission {
    public static final String CAMERA = Manifest.permission.CAMERA;
    public static final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
    public static final String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;

    public static final class Group {
        public static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
