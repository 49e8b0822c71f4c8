/*
 * Asks for runtime permissions through RxPermissions and reports the outcome to one of three
 * RequestPermission callbacks. Permissions already granted are filtered out first. If none remain,
 * success is reported at once without a prompt; otherwise the rest are requested together, and the
 * single combined result picks the callback. Subscription errors go to the given RxErrorHandler.
 */
package com.ralveza.arms.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 运行时权限请求
 */
public final class PermissionUtil {

    private PermissionUtil() {
    }

    public interface RequestPermission {
        /**
         * 权限请求成功
         */
        void onRequestPermissionSuccess();

        /**
         * 用户拒绝了权限请求, 下次还可以再请求
         */
        void onRequestPermissionFailure(List<String> permissions);

        /**
         * 用户拒绝了权限请求并选择了不再询问
         */
        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    /**
     * 已经全部授予时直接成功, 否则向用户请求还没有的权限
     */
    private static void requestPermission(final RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler errorHandler, String... permissions) {
        // Collects only the permissions still missing, in the order given.
        List<String> needRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                needRequest.add(permission);
            }
        }
        if (needRequest.isEmpty()) {
            // Reported synchronously, before requestPermission returns.
            requestPermission.onRequestPermissionSuccess();
            return;
        }
        // requestEachCombined emits one Permission for the whole group: granted only if all were
        // granted, and shouldShowRequestPermissionRationale if any denied one may still be asked
        // again.
        rxPermissions.requestEachCombined(needRequest.toArray(new String[0]))
                .subscribe(new ErrorHandleSubscriber<Permission>(errorHandler) {
                    @Override
                    public void onNext(Permission permission) {
                        if (permission.granted) {
                            requestPermission.onRequestPermissionSuccess();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Both failure callbacks receive the whole requested list, not only
                            // the denied entries.
                            requestPermission.onRequestPermissionFailure(needRequest);
                        } else {
                            requestPermission.onRequestPermissionFailureWithAskNeverAgain(needRequest);
                        }
                    }
                });
    }

    /**
     * 请求外部存储的写权限
     */
    public static void externalStorage(RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        // Only one permission is requested, so the callbacks' lists hold at most this entry.
        requestPermission(requestPermission, rxPermissions, errorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
