/*
 * Applies the theme stored under theme_info, then shows the preference fragment as the activity's
 * whole content.
 */
package com.welvora.mypricelist;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

/** The older settings screen: hosts SettingsPrefsFragment in the stored theme. */
public class SettingsActivity extends AppCompatActivity {
    SharedPreferences prefs_settings;
    String st_theme;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs_settings = PreferenceManager.getDefaultSharedPreferences(this);
        st_theme = prefs_settings.getString("theme_info", getString(R.string.lbl_dark));
        // The stored value is compared with the dark label's text: an unset preference defaults to
        // that label and gets AppTheme, and any other value gets AppThemeLight.
        if (st_theme.equals(getString(R.string.lbl_dark))) {
            setTheme(R.style.AppTheme);
        } else {
            setTheme(R.style.AppThemeLight);
        }

        // After a recreation the fragment manager restores the fragment itself, so it is added
        // only on a fresh start.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SettingsPrefsFragment())
                    .commit();
        }
    }
}
