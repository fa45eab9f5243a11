/*
 * Reports whether any of a set of runtime permissions is currently denied to the app.
 */
package com.smarthome.lc.smarthomeapp.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public class PermissionChecker {

    private final Context mContext;

    public PermissionChecker(Context context) {
        // Keeps the application context, so the checker holds no reference to a passed-in
        // Activity.
        mContext = context.getApplicationContext();
    }

    /**
     * 判断是否缺少权限
     */
    public boolean lacksPermissions(String[] permissions) {
        // Returns true at the first denied permission; an empty array returns false.
        for (String permission : permissions) {
            if (lacksPermission(permission)) {
                return true;
            }
        }
        return false;
    }


    private boolean lacksPermission(String permission) {
        //PackageManager.PERMISSION_GRANTED是0,DENINED是-1
        return ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_DENIED;
    }
}
