// Stand-in for com.tbruyelle.rxpermissions2's Permission (not served by Maven Central): only the members this app calls.
package com.tbruyelle.rxpermissions2;

/**
 * The answer to one permission request.
 */
public class Permission {
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    /**
     * Unlike the library's Permission, this one carries no permission name.
     */
    public Permission(boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
