/*
 * Replaces the app's price list with the contents of a user-chosen Excel file. The import button
 * checks storage permission (from API 23 on) and then opens a confirmation dialog; "Yes" launches
 * a file picker. onActivityResult resolves the picked file to a path, empties three DatabaseHelper
 * tables, and runs the a_2 converter on it. When the converter calls a(String), saveRowsToDatabase
 * copies DatabaseHelper.getImportedProducts into DbHelper's TABLE_PRICELIST, filling in blanks,
 * and the import time is saved to shared preferences.
 */
package com.welvora.mypricelist;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public class ImportActivity extends AppCompatActivity {
    Button importButton;
    DatabaseHelper dbHelper;
    SQLiteDatabase database;
    TextView lastImportView;
    String lastImportTime;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    ProgressDialog progressDialog;
    String theme;
    String filePath;
    /**
     * The request code for the file picker is 0. onActivityResult compares against this field
     * through this.requestCode, because its own parameter has the same name.
     */
    int requestCode = 0;

    /**
     * Takes seconds, which it multiplies by 1000 to get milliseconds. Callers pass
     * System.currentTimeMillis() / 1000, so the result is accurate to the second and uses the same
     * English 12-hour pattern as the export screen.
     */
    private String formatTimestamp(long timeStamp) {
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(timeStamp * 1000);
        String dateTime = DateFormat.format("dd MMMM yyyy, hh:mm aa", calendar).toString();
        return dateTime;
    }

    private boolean hasAccountsPermission() {
        return ContextCompat.checkSelfPermission(this, android.Manifest.permission.GET_ACCOUNTS)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Request code 100 is matched in onRequestPermissionsResult, which opens the confirmation
     * dialog only when the first entry, the write permission, is granted.
     */
    private void requestStoragePermission() {
        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The import goes ahead only for a successful result, for this screen's request code, and
        // with a non-null intent. A cancelled picker leaves the database untouched.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == this.requestCode) {
                if (data == null) {
                    //no data present
                    return;
                }

                Uri selectedFileUri = data.getData();
                filePath = FilePathResolver.getPath(this, selectedFileUri);
                // A null or empty resolved path stops the import before anything is deleted.
                if (filePath != null && !filePath.equals("")) {
                    database = dbHelper.getWritableDatabase();
                    // Categories, sizes and products are cleared before the converter is called.
                    // These are the existing data the confirmation dialog warns about. Nothing in
                    // this class restores them if the converter reports an exception.
                    database.execSQL("delete from " + DatabaseHelper.CATEGORY_TABLE);
                    database.execSQL("delete from " + DatabaseHelper.SIZE_TABLE);
                    database.execSQL("delete from " + DatabaseHelper.PRODUCT_TABLE);
                    // The converter gets the application context and the same database name that
                    // DatabaseHelper uses.
                    c.a.a.a.a_2 converter = new c.a.a.a.a_2(getApplicationContext(), DatabaseHelper.DATABASE_NAME);

                    converter.a(filePath, new c.a.a.a.a_2.b_2() {
                        @Override
                        public void I() {
                            // The progress dialog is shown only when the converter calls I(). Both
                            // other callbacks dismiss it.
                            progressDialog.show();
                        }

                        @Override
                        public void a(Exception e) {
                            progressDialog.dismiss();
                            Toast.makeText(ImportActivity.this, "Error importing Excel file.", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void a(String s) {
                            // The imported rows are copied into the price list first. Only after
                            // that are the import time and the confirmation toast recorded.
                            saveRowsToDatabase();
                            lastImportView.setText(formatTimestamp(System.currentTimeMillis() / 1000));
                            prefsEditor = prefs.edit();
                            prefsEditor.putString("import_data", "Last import: " + formatTimestamp(System.currentTimeMillis() / 1000));
                            prefsEditor.putString("import_data_time", formatTimestamp(System.currentTimeMillis() / 1000));
                            prefsEditor.apply();
                            progressDialog.dismiss();
                            Toast.makeText(ImportActivity.this, "Excel file imported.", Toast.LENGTH_SHORT).show();
                        }
                    });

                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        theme = prefs.getString("theme_info", getString(R.string.lbl_dark));
        if (theme.equals(getString(R.string.lbl_dark)))
            setTheme(R.style.AppTheme);
        else
            setTheme(R.style.AppThemeLight);

        // Initialize layout
        setContentView(R.layout.import_activity);

        TextView textView = findViewById(R.id.tv_header);
        lastImportView = findViewById(R.id.tv_last_import);
        importButton = findViewById(R.id.import_btn);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String lastImport = prefs.getString("import_data", getString(R.string.lbl_lastimport_never));
        lastImportTime = prefs.getString("import_data_time", getString(R.string.lbl_never));

        //Database
        dbHelper = new DatabaseHelper(this);
        // Progress dialog
        progressDialog = new ProgressDialog(this);
        // The dialog cannot be cancelled by the user, so only the converter callbacks close it.
        progressDialog.setMessage("Exporting..");
        progressDialog.setCancelable(false);
        setupImportButton();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 100:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // A granted permission leads to the confirmation dialog, not straight to the
                    // picker, so the data-loss warning is still shown.
                    confirmImport();
                } else {
                    Toast.makeText(this, "Please allow this app to access photos, media and files on your device.", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Asks for openable content with the Excel MIME type. The result comes back to
     * onActivityResult under requestCode.
     */
    public void chooseExcelFile() {
        Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickIntent.addCategory(Intent.CATEGORY_OPENABLE);
        pickIntent.setType("application/vnd.ms-excel");
        startActivityForResult(Intent.createChooser(pickIntent, "Select Excel File"), requestCode);
    }

    /**
     * Only "Yes" continues, to chooseExcelFile. "No" just closes the dialog, and nothing is
     * deleted.
     */
    public void confirmImport() {
        DialogInterface.OnClickListener dlgClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                switch (i) {
                    case DialogInterface.BUTTON_POSITIVE:
                        chooseExcelFile();
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        break;
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Existing data will be lost. Do you want to continue?").setPositiveButton("Yes", dlgClickListener)
                .setNegativeButton("No", dlgClickListener).show();
    }

    public void setupImportButton() {
        lastImportView.setText(lastImportTime);
        importButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // From API 23 on, storage access must be granted at runtime; without it, the
                // permission callback continues the flow. Older versions go straight to the
                // confirmation dialog.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    if (ContextCompat.checkSelfPermission(ImportActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        requestStoragePermission();
                    } else {
                        confirmImport();
                    }
                } else {
                    confirmImport();
                }
            }
        });
    }

    /**
     * Reads DatabaseHelper.getImportedProducts() and inserts one TABLE_PRICELIST row per map
     * through a separate DbHelper. The list is fetched again on each pass, both for the bound and
     * for row i. Each map must hold non-null Product, SizeWeight, Quantity, Cost and Sale values,
     * because calling length() on a missing one throws NullPointerException.
     */
    public void saveRowsToDatabase() {
        database = dbHelper.getWritableDatabase();
        // Save rows
        DbHelper priceListHelper = new DbHelper(this);
        SQLiteDatabase priceListDb = priceListHelper.getWritableDatabase();
        for (int i = 0; i < dbHelper.getImportedProducts().size(); i++) {
            HashMap<String, String> hashMap = (HashMap<String, String>) dbHelper.getImportedProducts().get(i);
            ContentValues contentValues = new ContentValues();
            // An empty product name is stored as "Untitled". Empty size, quantity, cost and sale
            // values are stored as "NA", so no inserted row has a blank text field.
            if (hashMap.get("Product").length() < 1) {
                contentValues.put("product", "Untitled");
            } else {
                contentValues.put("product", hashMap.get("Product"));
            }
            if (hashMap.get("SizeWeight").length() < 1) {
                contentValues.put("sizeweight", "NA");
            } else {
                contentValues.put("sizeweight", hashMap.get("SizeWeight"));
            }
            if (hashMap.get("Quantity").length() < 1) {
                contentValues.put("quantity", "NA");
            } else {
                contentValues.put("quantity", hashMap.get("Quantity"));
            }
            if (hashMap.get("Cost").length() < 1) {
                contentValues.put("cost", "NA");
            } else {
                contentValues.put("cost", hashMap.get("Cost"));
            }
            if (hashMap.get("Sale").length() < 1) {
                contentValues.put("sale", "NA");
            } else {
                contentValues.put("sale", hashMap.get("Sale"));
            }
            // Every imported row gets the fixed category "Uncategorized" with catid "1", whatever
            // the spreadsheet held.
            contentValues.put("categoryname", "Uncategorized");
            contentValues.put("catid", "1");
            priceListDb.insert(DbHelper.TABLE_PRICELIST, null, contentValues);
        }
        // Only the DbHelper is closed. dbHelper stays open for the rest of the activity.
        priceListHelper.close();
    }
}
