/*
 * Builds the app's settings screen from a preferences XML resource and keeps it in step with the
 * fragment's shared preferences and the Google sign-in state. onCreate reads the stored values,
 * looks up each preference entry and then calls init, which sets the starting summaries and
 * attaches every click handler. Those handlers show dialogs for the privacy policy, currency and
 * theme, and write the chosen values back to preferences. They also route backup, restore and
 * account clicks to other activities. onResume refreshes the signed-in account into GSAacct, which
 * the backup and restore handlers read when clicked.
 */
package com.welvora.mypricelist;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class SettingsPrefsFragment extends PreferenceFragment {
    PreferenceScreen
            info_currency, info_version, info_ppolicy, info_backup,
            info_restore, info_account, info_theme;
    /**
     * Null until the first onResume, and null whenever no Google account is signed in; the backup
     * and restore handlers send the user to AccountActivity in that case.
     */
    GoogleSignInAccount GSAacct;
    SharedPreferences prefs_settings;
    SharedPreferences.Editor settingsCreds;
    Cursor countCursor;
    DbHelper mHelper;
    SQLiteDatabase dataBase;

    String lastBackup_time, lastBackup_smmry;
    String lastRestore_time, lastRestore_smmry;
    String restoredCurrency, restoredCurrencySym;
    String st_theme;
    boolean istheme_changed=false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.appsettings_preferences);
        // The same store the XML-declared preferences persist to, so values written here under
        // matching keys are what those entries read.
        prefs_settings = getPreferenceManager().getSharedPreferences();

        // Falls back to a default label and "$" when nothing is stored; the currency dialog always
        // writes both keys together.
        restoredCurrency = prefs_settings.getString("currency_info", getResources().getString(R.string.DefaultPriceLabel));
        restoredCurrencySym = prefs_settings.getString("currency_symbol", "$");
        lastBackup_time = prefs_settings.getString("backup_data_time", getString(R.string.lbl_never));
        lastRestore_time = prefs_settings.getString("restore_data_time", getString(R.string.lbl_never));

        // Each key must exist in the XML as a PreferenceScreen: a missing key leaves the field
        // null and init fails on it, and another preference type throws ClassCastException here.
        info_currency = (PreferenceScreen)findPreference("currency_info");
        info_version = (PreferenceScreen)findPreference("version_info");
        info_ppolicy = (PreferenceScreen)findPreference("ppolicy_info");
        info_backup = (PreferenceScreen)findPreference("backup_data");
        info_restore = (PreferenceScreen)findPreference("restore_data");
        info_account = (PreferenceScreen)findPreference("account_info");
        info_theme = (PreferenceScreen)findPreference("theme_info");

        st_theme = prefs_settings.getString("theme_info", getString(R.string.lbl_dark));
        prefs_settings.getBoolean("theme_changed", false);
        mHelper = new DbHelper(getActivity());
        // Must run after the findPreference lookups above, since init dereferences every one of
        // those fields.
        init();
    }

    public void init(){
        info_currency.setSummary(restoredCurrency);

        info_version.setSummary("6.3");

        info_theme.setSummary(st_theme);

        info_ppolicy.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                dialog.setTitle(getString(R.string.privacypolicy_title));
                dialog.setMessage(getString(R.string.privacy_policy_text));
                dialog.show();
                return true;
            }
        });

        info_currency.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());
                mBuilder.setTitle("Choose Currency");

                // The picked index i is used in both currency_list and currency_symbol, so the two
                // arrays must have the same order and length; picking item 2 stores
                // currency_list[2] as the name and currency_symbol[2] as the symbol.
                mBuilder.setItems(getResources().getStringArray(R.array.currency_list), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        info_currency.setSummary(getResources().getStringArray(R.array.currency_list)[i]);

                        settingsCreds = prefs_settings.edit();
                        settingsCreds.putString("currency_info",getResources().getStringArray(R.array.currency_list)[i]);
                        settingsCreds.putString("currency_symbol",getResources().getStringArray(R.array.currency_symbol)[i]);
                        // apply writes in the background, so the summary set above is already
                        // updated before the write finishes.
                        settingsCreds.apply();
                    }
                });

                mBuilder.show();
                return true;
            }
        });

        info_backup.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                dataBase=mHelper.getWritableDatabase();
                // COUNT(*) always returns exactly one row, so moveToFirst and getInt(0) are valid
                // even when the table is empty.
                countCursor = dataBase.rawQuery("SELECT COUNT(*) FROM "+DbHelper.TABLE_PRICELIST, null);
                countCursor.moveToFirst();
                int icount = countCursor.getInt(0);
                countCursor.close();

                // A backup with an empty table only shows a message. Otherwise the user goes to
                // BackupActivity when signed in, or to AccountActivity to sign in first.
                if(icount <= 0) {
                    AlertDialog.Builder m_builder = new AlertDialog.Builder(getActivity());
                    m_builder.setMessage("You have no data to backup.");
                    m_builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    AlertDialog alert = m_builder.create();
                    alert.show();
                }else{
                    // Reflects the account as of the last onResume, not a fresh check at click
                    // time.
                    if(GSAacct != null){
                        Intent backup_activity = new Intent(getActivity(), BackupActivity.class);
                        startActivity(backup_activity);
                    }else{
                        Intent account_activity = new Intent(getActivity(), AccountActivity.class);
                        startActivity(account_activity);
                    }
                }

                return true;
            }
        });

        info_restore.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Unlike backup, restore does not count stored rows; it checks only whether an
                // account is signed in.
                if(GSAacct != null){
                    Intent restore_activity = new Intent(getActivity(), RestoreActivity.class);
                    startActivity(restore_activity);
                }else{
                    Intent account_activity = new Intent(getActivity(), AccountActivity.class);
                    startActivity(account_activity);
                }
                return true;
            }
        });

        info_account.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                Intent account_activity = new Intent(getActivity(), AccountActivity.class);
                startActivity(account_activity);
                return true;
            }
        });

        info_theme.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());
                mBuilder.setTitle("Theme");

                // As with currency, the picked index selects the theme name, which is stored under
                // theme_info and shown as the summary.
                mBuilder.setItems(getResources().getStringArray(R.array.theme_list), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        info_theme.setSummary(getResources().getStringArray(R.array.theme_list)[i]);

                        settingsCreds = prefs_settings.edit();
                        settingsCreds.putString("theme_info",getResources().getStringArray(R.array.theme_list)[i]);
                        settingsCreds.putBoolean("theme_changed", true);
                        settingsCreds.apply();

                        // Restart the settings screen without animation so the new theme applies
                        Intent intent = new Intent(getActivity(), SettingsActivity.class);
                        // The first overridePendingTransition follows finish to drop the closing
                        // animation, and the second follows startActivity to drop the opening one.
                        getActivity().finish();
                        getActivity().overridePendingTransition(0, 0);
                        startActivity(intent);
                        getActivity().overridePendingTransition(0, 0);
                    }
                });

                mBuilder.show();
                return true;
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, so returning from AccountActivity after signing in or out
        // updates the account entry and the routing of backup and restore.
        GSAacct = GoogleSignIn.getLastSignedInAccount(getActivity());
        if(GSAacct != null){
            info_account.setTitle(GSAacct.getDisplayName());
            info_account.setSummary(GSAacct.getEmail());
        }else{
            info_account.setTitle(getString(R.string.lbl_signin));
            info_account.setSummary(getString(R.string.lbl_signin_smmry));
        }
        // Read here rather than in onCreate so the summaries show values written while another
        // activity was in front; the "never" labels are used when the keys are absent.
        lastBackup_smmry = prefs_settings.getString("backup_data", getString(R.string.lbl_lastbackup_never));
        info_backup.setSummary(lastBackup_smmry);
        lastRestore_smmry = prefs_settings.getString("restore_data", getString(R.string.lbl_lastrestore_never));
        info_restore.setSummary(lastRestore_smmry);
    }



}
