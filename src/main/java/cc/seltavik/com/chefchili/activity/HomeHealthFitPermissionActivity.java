/*
 * Asks for fine location and activity recognition permissions when the connect button is tapped.
 * When both are granted, it finishes and returns bk_google_fit_permission_granted true. On denial,
 * it may show a denial dialog through AppUtils and stays open. Any finish sets RESULT_OK with the
 * current flag.
 */
package cc.seltavik.com.chefchili.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.seltavik.cc.chinese.R;

import app.databinding.FitPermissionBaseBinding;

import cc.seltavik.com.chefchili.utils.AppSession;
import cc.seltavik.com.chefchili.utils.AppUtils;

public class HomeHealthFitPermissionActivity extends NavigationBaseActivity {
    private FitPermissionBaseBinding binding;
    /**
     * Stays false until both permissions come back granted; finish sends it to the caller.
     */
    private boolean permissionGranted;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        guardAppState();
        setLocale();
        inflateBinding();
        showTitle();
        bindClickListeners();
    }

    /**
     * When AppSession reports state 0, the app is restarted and this screen finishes with the flag
     * still false.
     */
    private void guardAppState() {
        AppSession.refresh();
        if (AppSession.state == 0) {
            AppSession.restart(this);
            finish();
        }
    }

    private void bindClickListeners() {
        binding.connectButton.setOnClickListener(v -> requestLocationPermissions(v));
    }

    private void inflateBinding() {
        binding = DataBindingUtil.setContentView(HomeHealthFitPermissionActivity.this, R.layout.dialog_google_fit_permission);
    }

    private void setLocale() {
        AppUtils.applyLocale(getBaseContext());
    }

    private void requestLocationPermissions(View view) {
        // Request code 815 ties this request to the check in onRequestPermissionsResult; the
        // results come back in the same order as the array.
        ActivityCompat.requestPermissions(
                this,
                new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACTIVITY_RECOGNITION,

                },
                815);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 815) {
            if (grantResults.length >= 0) {
                // Index 0 is fine location and index 1 is activity recognition, following the
                // requested array, and both must be granted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                        grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    // Permissions are allowed
                    permissionGranted = true;
                    finish();
                } else if (AppUtils.canShowPermissionDialog()) {
                    AppUtils.showPermissionDeniedDialog(
                            this,
                            "location_and_activity_permission_deny_count",
                            R.string.google_fit_permission_location_physical_activity,
                            R.drawable.icn_google_fit_location);
                }
            }
        }
    }

    private void showTitle() {
        // Sets the toolbar title from a string resource.
        setupSimpleToolbar(getString(R.string.connect_to_google_fit));
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        // Reports whether both permissions were granted; any other close, including back, sends
        // false.
        intent.putExtra("bk_google_fit_permission_granted", permissionGranted);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }
}
