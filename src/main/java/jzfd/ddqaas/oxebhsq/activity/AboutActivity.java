/*
 * Gets the version name from the package manager for the app's own package. It passes that version
 * and the app name to TextActivity.show as the text and the title.
 */
package jzfd.ddqaas.oxebhsq.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;

import jzfd.ddqaas.oxebhsq.R;

/** The app's name and version. */
public class AboutActivity extends TextActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            show(getString(R.string.app_name), "版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
