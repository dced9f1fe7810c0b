/*
 * Exports the product list to an .xls file and then offers to open or share it. A button click
 * checks storage permission (from API 23 on) and then runs saveDataAndExport, which clears
 * PRODUCT_TABLE, refills it from DatabaseHelper.getProducts with renamed keys, and calls
 * exportToExcel. exportToExcel hands the b_2 object a list of column names built from the hide
 * flags, then the table name, a timestamped file name and a callback. Its a(String) callback
 * stores the export time in shared preferences, relabels the button so the next click closes the
 * screen, and shows the open/share dialog.
 */
package com.welvora.mypricelist;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class ExportActivity extends AppCompatActivity {
    Button exportButton;
    c.a.a.a.b_2 excelExporter;
    DatabaseHelper dbHelper;
    SQLiteDatabase database;
    TextView lastExportView;
    String lastExportTime;
    SharedPreferences prefs;
    ProgressDialog progressDialog;
    SharedPreferences.Editor prefsEditor;
    /**
     * Set in setupExportButton from the boolean extras isCategory, isSizeWeight, isQuantity,
     * isCostPrice and isSalePrice. A true flag keeps that column name out of the list given to the
     * exporter. Each flag stays false when the intent has no extras.
     */
    boolean hideCategory, hideSizeWeight, hideQuantity, hideCostPrice, hideSalePrice;
    String theme;

    /**
     * Takes seconds, not milliseconds, and multiplies by 1000 to get back to milliseconds. Callers
     * pass System.currentTimeMillis() / 1000, so 1,700,000,000,123 ms becomes 1,700,000,000 s and
     * then 1,700,000,000,000 ms, dropping the sub-second part. The pattern gives a two-digit day,
     * the full English month name, the year, and a 12-hour time with an AM/PM marker.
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
     * Request code 100 must match the case in onRequestPermissionsResult, which starts the export
     * only when the first entry, WRITE_EXTERNAL_STORAGE, is granted.
     */
    private void requestStoragePermission() {
        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
    }

    /**
     * xlsFilePath is a bare file name such as the one built in exportToExcel. Each button rebuilds
     * the full path under the app_xls_dir folder and wraps it in a FileProvider content URI, so
     * the receiving app gets read access through FLAG_GRANT_READ_URI_PERMISSION and not through a
     * raw file path.
     */
    public void showXlsDialog(final String xlsFilePath) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.xlssave_dialog, null);
        builder.setView(dialogView);
        // One-element arrays give the lambdas a final holder whose contents they can still assign.
        final AlertDialog[] alertDialog = new AlertDialog[1];
        final Uri[] contentUri = new Uri[1];

        builder.setPositiveButton("Open XLS", (dialog, which) -> {
            File xlsFile = new File(Environment.getExternalStoragePublicDirectory(getString(R.string.app_xls_dir)).getAbsolutePath() + "/" + xlsFilePath);
            contentUri[0] = FileProvider.getUriForFile(ExportActivity.this, getString(R.string.fileprovider_authority), xlsFile);
            Intent xlsIntent = new Intent(Intent.ACTION_VIEW);
            xlsIntent.setDataAndType(contentUri[0], "application/vnd.ms-excel");
            xlsIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent intentChooser = Intent.createChooser(xlsIntent, "Choose XLS Viewer");
            // The check runs on the plain ACTION_VIEW intent, not on the chooser, so a toast
            // replaces the chooser when no installed app handles the Excel MIME type.
            if (xlsIntent.resolveActivityInfo(getPackageManager(), 0) != null) {
                startActivity(intentChooser);
            } else {
                Toast.makeText(ExportActivity.this, "No XLS viewer installed.", Toast.LENGTH_SHORT).show();
            }
        });
        // The negative button shares instead of cancelling. It sends the same content URI as
        // EXTRA_STREAM, together with a subject and a body text, and always starts the chooser
        // without checking for a handler first.
        builder.setNegativeButton("Share XLS", (dialog, which) -> {
            File xlsFile = new File(Environment.getExternalStoragePublicDirectory(getString(R.string.app_xls_dir)).getAbsolutePath() + "/" + xlsFilePath);
            contentUri[0] = FileProvider.getUriForFile(ExportActivity.this, getString(R.string.fileprovider_authority), xlsFile);
            Intent xlsShareIntent = new Intent(Intent.ACTION_SEND);
            xlsShareIntent.setType("application/vnd.ms-excel");
            xlsShareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            xlsShareIntent.putExtra(Intent.EXTRA_STREAM, contentUri[0]);
            xlsShareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing XLS file");
            xlsShareIntent.putExtra(Intent.EXTRA_TEXT, "Hi,\nPlease find the attached XLS file shared via My Price List android app.");
            startActivity(Intent.createChooser(xlsShareIntent, "Share XLS"));
        });
        alertDialog[0] = builder.create();
        alertDialog[0].show();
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
        // The theme falls back to dark when nothing is stored. It is applied before setContentView
        // so that the inflated views pick it up.
        theme = prefs.getString("theme_info", getString(R.string.lbl_dark));
        if (theme.equals(getString(R.string.lbl_dark)))
            setTheme(R.style.AppTheme);
        else
            setTheme(R.style.AppThemeLight);

        // Initialize layout
        setContentView(R.layout.export_activity);
        // Views
        TextView textView = findViewById(R.id.tv_header);
        lastExportView = findViewById(R.id.tv_last_export);
        exportButton = findViewById(R.id.export_btn);

        //Preferences
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String lastExport = prefs.getString("export_data", getString(R.string.lbl_lastexport_never));
        // Shown under the button by setupExportButton. It reads the value that the exporter's
        // a(String) callback writes under the same key.
        lastExportTime = prefs.getString("export_data_time", getString(R.string.lbl_never));

        //Database
        dbHelper = new DatabaseHelper(this);
        // Progress dialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Exporting..");
        // The dialog cannot be dismissed by the user. Only the two exporter callbacks close it, so
        // each export path must reach one of them.
        progressDialog.setCancelable(false);

        setupExportButton();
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
                // An empty grantResults array, which comes back when the request is interrupted,
                // is treated as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveDataAndExport();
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

    // Export database contents into Excel
    public void exportToExcel() {
        String DATE_FORMAT = "yyyyMMdd_HHmmss";
        // The name has eight date digits, an underscore and six time digits, plus ".xls". Two
        // exports in the same second therefore get the same name.
        String dateTime = new SimpleDateFormat(DATE_FORMAT).format(new Date());
        String fileName = dateTime + ".xls";
        File exportDir = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_xls_dir));
        // The folder is created on first use. xlsPath below names the same folder with a trailing
        // slash, so the exporter gets a directory prefix rather than a file.
        if (!exportDir.exists()) {
            exportDir.mkdirs();
        }
        String xlsPath = Environment.getExternalStorageDirectory().getPath() + "/" + getString(R.string.app_xls_dir) + "/";
        excelExporter = new c.a.a.a.b_2(this, DatabaseHelper.DATABASE_NAME, xlsPath);

        // Columns of the fields that were not selected
        ArrayList<String> editedKeys = new ArrayList<>();
        // The names match the ContentValues keys used in saveDataAndExport. For example, if only
        // isCostPrice is true, the list is Category, SizeWeight, Quantity, SalePrice. ProductName
        // is never added here.
        if (!hideCategory) {
            editedKeys.add("Category");
        }
        if (!hideSizeWeight) {
            editedKeys.add("SizeWeight");
        }
        if (!hideQuantity) {
            editedKeys.add("Quantity");
        }
        if (!hideCostPrice) {
            editedKeys.add("CostPrice");
        }
        if (!hideSalePrice) {
            editedKeys.add("SalePrice");
        }
        // The column list is passed before the export call that takes the table name, file name
        // and callback.
        excelExporter.a(editedKeys);
        // Exporting data to xls
        excelExporter.a(DatabaseHelper.PRODUCT_TABLE, fileName, new c.a.a.a.b_2.c_2() {
            @Override
            public void I() {
            }

            @Override
            public void a(String s) {
                // All three places use the same second-resolution timestamp. The stored
                // "export_data" entry carries the "Last export: " prefix, while "export_data_time"
                // holds the bare time that onCreate shows on the next visit.
                lastExportView.setText(formatTimestamp(System.currentTimeMillis() / 1000));
                prefsEditor = prefs.edit();
                prefsEditor.putString("export_data", "Last export: " + formatTimestamp(System.currentTimeMillis() / 1000));
                prefsEditor.putString("export_data_time", formatTimestamp(System.currentTimeMillis() / 1000));
                prefsEditor.apply();
                progressDialog.dismiss();
                // After this relabel, the click listener compares the button text with lbl_back
                // and finishes the activity instead of exporting again.
                exportButton.setText(getString(R.string.lbl_back));
                showXlsDialog(fileName);
            }

            @Override
            public void a(Exception e) {
                // On this path the button keeps its label, so the user can retry the export.
                progressDialog.dismiss();
                Toast.makeText(ExportActivity.this, "Error exporting Excel file.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void setupExportButton() {
        try {
            // All five flags are read only when extras exist. If reading throws, the exception is
            // ignored and the flags keep whatever they already hold.
            if (getIntent().getExtras() != null) {
                hideCategory = getIntent().getExtras().getBoolean("isCategory");
                hideSizeWeight = getIntent().getExtras().getBoolean("isSizeWeight");
                hideQuantity = getIntent().getExtras().getBoolean("isQuantity");
                hideCostPrice = getIntent().getExtras().getBoolean("isCostPrice");
                hideSalePrice = getIntent().getExtras().getBoolean("isSalePrice");
            }
        } catch (Exception e) {
        }

        lastExportView.setText(lastExportTime);
        exportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button's text decides its role: after a successful export it reads lbl_back
                // and closes the screen.
                if (exportButton.getText().toString().equals(getString(R.string.lbl_back))) {
                    finish();
                } else {
                    // From API 23 on, the export starts here only if storage access is already
                    // granted, else from the permission callback. Older versions grant
                    // permissions at install time, so it starts here directly.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                        if (ContextCompat.checkSelfPermission(ExportActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            requestStoragePermission();
                        } else {
                            saveDataAndExport();
                        }
                    } else {
                        saveDataAndExport();
                    }

                }
            }
        });
    }

    /**
     * Rebuilds PRODUCT_TABLE as a snapshot of the current products and then exports it. Because
     * the table is emptied first, each export reflects only the rows present at that moment, not
     * rows from earlier exports.
     */
    public void saveDataAndExport() {
        progressDialog.show();
        database = dbHelper.getWritableDatabase();
        database.execSQL("delete from " + DatabaseHelper.PRODUCT_TABLE);
        for (int i = 0; i < dbHelper.getProducts("").size(); i++) {
            // getProducts("") is called again on each pass, both for the loop bound and for row i.
            HashMap<String, String> hashMap = (HashMap<String, String>) dbHelper.getProducts("").get(i);
            ContentValues contentValues = new ContentValues();
            // The source keys Product, CategoryName, Cost and Sale become the column names
            // ProductName, Category, CostPrice and SalePrice. The last three of these are the
            // names filtered by the hide flags in exportToExcel.
            contentValues.put("ProductName", hashMap.get("Product"));
            contentValues.put("Category", hashMap.get("CategoryName"));
            contentValues.put("SizeWeight", hashMap.get("SizeWeight"));
            contentValues.put("Quantity", hashMap.get("Quantity"));
            contentValues.put("CostPrice", hashMap.get("Cost"));
            contentValues.put("SalePrice", hashMap.get("Sale"));
            database = dbHelper.getWritableDatabase();
            database.insert(DatabaseHelper.PRODUCT_TABLE, null, contentValues);
        }
        // The export runs only after every row is inserted. The progress dialog shown at the start
        // stays up until a callback dismisses it.
        exportToExcel();
    }
}
