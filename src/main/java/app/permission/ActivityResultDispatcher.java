package app.permission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lorlavex.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

/**
 * Runtime-permission request the screens configure in place (permissions, rationaleEnabled,
 * onResult) and start with request(). The host (BaseAct.permissionManager or
 * BaseFragment.resultHandler) passes the permission result to onRequestPermissionsResult; a
 * denial may send the user to the app's system settings, and the return from there, matched by
 * requestCode, reports the permissions again through onActivityResult.
 */
public final class ActivityResultDispatcher {
    public final Activity activity;
    /** When set, the request goes through this fragment so that its host forwards the result. */
    public Fragment fragment;
    public String[] permissions = new String[0];
    /** Whether a rationale dialog comes before asking again for a permission the user refused. */
    public boolean rationaleEnabled = true;
    public Function2<Boolean, Map<String, ? extends Boolean>, ?> onResult;
    public final int requestCode = 7301;

    public ActivityResultDispatcher(Activity activity) {
        this.activity = activity;
    }

    public final void request() {
        if (allGranted()) {
            report();
            return;
        }
        if (rationaleEnabled && shouldShowRationale()) {
            new AlertDialog.Builder(activity)
                    .setMessage(R.string.permission_rationale)
                    .setPositiveButton(R.string.ok, (dialog, which) -> ask())
                    .setNegativeButton(R.string.cancel, (dialog, which) -> report())
                    .show();
            return;
        }
        ask();
    }

    private void ask() {
        if (fragment != null) {
            fragment.requestPermissions(permissions, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == this.requestCode) {
            report();
        }
    }

    /** Called by the host when the user comes back from the app's settings page. */
    public final void onActivityResult() {
        report();
    }

    /** Tells the user the permissions were refused and offers the app's settings page. */
    public final void showDeniedDialog(String title, String message) {
        new AlertDialog.Builder(activity)
                .setTitle(title == null ? activity.getString(R.string.permission_denied) : title)
                .setMessage(message == null ? activity.getString(R.string.permission_denied_message) : message)
                .setPositiveButton(R.string.settings, (dialog, which) -> openSettings())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /** Kotlin-style default-argument entry: bit 1 of mask defaults title, bit 2 message. */
    public static void showDeniedDialog$default(ActivityResultDispatcher dispatcher, String title, String message, int mask) {
        dispatcher.showDeniedDialog((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : message);
    }

    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    private boolean allGranted() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private boolean shouldShowRationale() {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    private void report() {
        Map<String, Boolean> status = new LinkedHashMap<>();
        for (String permission : permissions) {
            status.put(permission, ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED);
        }
        if (onResult != null) {
            onResult.invoke(!status.containsValue(Boolean.FALSE), status);
        }
    }
}
