// Stand-in for com.tbruyelle.rxpermissions2's RxPermissions (not served by Maven Central): only the members this app calls.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Asks Android for runtime permissions through a headless fragment added to the activity.
 */
public class RxPermissions {
    private final FragmentActivity mActivity;

    public RxPermissions(FragmentActivity activity) {
        this.mActivity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Emits one {@link Permission} for all the given ones: granted only if every one is, with
     * rationale if any refused one would show it.
     */
    public Observable<Permission> requestEachCombined(String... permissions) {
        return Observable.create(emitter -> {
            RequestFragment fragment = new RequestFragment();
            fragment.mEmitter = emitter;
            fragment.mPermissions = permissions;
            mActivity.getSupportFragmentManager().beginTransaction().add(fragment, "RxPermissions").commitNow();
            // Asks even for permissions already held; the library emits those as granted without
            // making a request.
            fragment.requestPermissions(permissions, 1);
        });
    }

    public static class RequestFragment extends Fragment {
        ObservableEmitter<Permission> mEmitter;
        String[] mPermissions;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = true;
            boolean rationale = false;
            for (String permission : mPermissions) {
                // Rechecks each permission and ignores grantResults, unlike the library's
                // fragment, which reads the granted flags from grantResults.
                if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    rationale |= shouldShowRequestPermissionRationale(permission);
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            mEmitter.onNext(new Permission(granted, rationale));
            mEmitter.onComplete();
        }
    }
}
