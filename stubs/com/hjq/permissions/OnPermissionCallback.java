package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for XXPermissions' callback (com.hjq.permissions is not served here).
 */
public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
