/*
 * PermissionAspect opens this activity with the permission names in its intent. onCreate asks the
 * system for them; onRequestPermissionsResult then passes one yes-or-no answer to the callback in
 * sPending, clears it and closes.
 */
package permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Shows the system's permission request for PermissionAspect and hands it the answer.
 */
public class PermissionRequestActivity extends Activity {

    public static final String PERMISSIONS_KEY = "permissions";
    public static final int REQUEST_CODE = 42;

    public interface OnResult {
        void onResult(boolean allGranted);
    }

    /** The method waiting for the answer. */
    public static OnResult sPending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissions(getIntent().getStringArrayExtra(PERMISSIONS_KEY), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty result, as when the request is interrupted, counts as denied; otherwise a
        // single denial makes the whole answer false.
        boolean allGranted = grantResults.length > 0;
        for (int result : grantResults) {
            allGranted &= result == PackageManager.PERMISSION_GRANTED;
        }
        OnResult pending = sPending;
        // Cleared before the call, so each waiting callback gets one answer.
        sPending = null;
        if (pending != null) {
            pending.onResult(allGranted);
        }
        finish();
    }
}
