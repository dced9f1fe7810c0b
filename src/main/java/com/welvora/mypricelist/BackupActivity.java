/*
 * Uploads the app's price-list database file to Firebase Storage, in a folder named after the
 * signed-in Google account's id, and records when it finished. onCreate applies the theme, reads
 * the saved last-backup strings, loads the animations and looks up the account, then init wires up
 * the single button. A press starts uploadDb. The failure and success listeners then swap the
 * spinner for a result icon and relabel the button Back, so the next press closes the screen. Only
 * a successful upload writes the new time to shared preferences.
 */
package com.welvora.mypricelist;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnPausedListener;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

public class BackupActivity extends AppCompatActivity {

    ImageView iv_progressSpinner, iv_cloudBackup, iv_successSymbol, iv_failedSymbol;
    Button btnBackup;
    DbHelper mHelper;
    SharedPreferences prefs_settings;
    SharedPreferences.Editor settingsCreds;
    TextView tv_progressInfo, tv_lastBackup;
    Animation zoomIn_rotate_anim, zoomIn_anim, zoomOut_anim, zoomOut_alpha_anim, alpha_zoomOut_anim;
    /**
     * personId is set only when an account is signed in, and it becomes the storage folder name.
     */
    String st_theme, personId, lastBackup_smmry, lastBackup_time;
    FirebaseStorage fStorage;
    GoogleSignInAccount GSAacct;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs_settings = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing preference gives the dark theme, and setTheme runs before setContentView so
        // the layout uses it.
        st_theme = prefs_settings.getString("theme_info", getString(R.string.lbl_dark));

        if (st_theme.equals(getString(R.string.lbl_dark))) {
            setTheme(R.style.AppTheme);
        } else {
            setTheme(R.style.AppThemeLight);
        }

        setContentView(R.layout.backup_activity);

        iv_progressSpinner = findViewById(R.id.iv_progress);
        iv_cloudBackup = findViewById(R.id.iv_cloud_backup);
        iv_successSymbol = findViewById(R.id.iv_success);
        iv_failedSymbol = findViewById(R.id.iv_failed);
        tv_progressInfo = findViewById(R.id.tv_header);
        tv_lastBackup = findViewById(R.id.tv_last_backup);
        btnBackup = findViewById(R.id.backup_btn);

        prefs_settings = PreferenceManager.getDefaultSharedPreferences(this);
        // These two keys are written by the success listener; the defaults cover a device that has
        // never backed up.
        lastBackup_smmry = prefs_settings.getString("backup_data", getString(R.string.lbl_lastbackup_never));
        lastBackup_time = prefs_settings.getString("backup_data_time", getString(R.string.lbl_never));

        mHelper = new DbHelper(this);

        zoomIn_rotate_anim = AnimationUtils.loadAnimation(this, R.anim.zoom_in_scale_alpha);
        zoomIn_anim = AnimationUtils.loadAnimation(this, R.anim.zoom_in_alpha);
        zoomOut_anim = AnimationUtils.loadAnimation(this, R.anim.zoom_out_scale);
        zoomOut_alpha_anim = AnimationUtils.loadAnimation(this, R.anim.alpha_zoom_out_scale);
        alpha_zoomOut_anim = AnimationUtils.loadAnimation(this, R.anim.alpha_zoom_out);

        fStorage = FirebaseStorage.getInstance();
        // getLastSignedInAccount returns null when no Google account is signed in, in which case
        // personId stays unset.
        GSAacct = GoogleSignIn.getLastSignedInAccount(this);

        if (GSAacct != null) {
            personId = GSAacct.getId();
        }

        init();
    }

    public void init() {

        tv_lastBackup.setText(lastBackup_time);

        btnBackup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's label doubles as its state: the backup label starts an upload, and
                // any other label, such as Back after a result, closes the screen.
                if (btnBackup.getText().equals(getString(R.string.lbl_backup_now))) {
                    // The button is disabled during the upload so it cannot start a second one,
                    // and its text is drawn in partly transparent white to look inactive.
                    btnBackup.setEnabled(false);
                    btnBackup.setText(getString(R.string.lbl_pleasewait));
                    btnBackup.setTextColor(Color.parseColor("#64ffffff"));
                    iv_cloudBackup.startAnimation(zoomOut_anim);
                    iv_progressSpinner.setVisibility(View.VISIBLE);
                    iv_progressSpinner.startAnimation(zoomIn_rotate_anim);
                    tv_progressInfo.setText(getString(R.string.lbl_uploading));
                    uploadDb(DbHelper.DATABASE_PRICELIST);
                } else {
                    finish();
                }
            }
        });
    }

    public void uploadDb(String dbName) {

        //create file pointer to access database file
        File data = Environment.getDataDirectory();
        // The path joins the device data directory with this package's databases folder and
        // dbName. Its last segment, dbName, becomes the name of the stored object.
        String currentDBPath = "//data//" + getPackageName() + "//databases//" + dbName;
        File uploadfile = new File(data, currentDBPath);

        //get URI of file which is to be uploaded
        Uri file = Uri.fromFile(uploadfile);

        //create a reference for firebase storage (root dir)
        StorageReference storageRef = fStorage.getReference();
        // The object is stored at "<personId>/<dbName>", so each backup from an account goes to
        // the same object name.
        StorageReference uploadSR = storageRef.child(personId.trim() + "/" + file.getLastPathSegment());
        UploadTask uploadTask = uploadSR.putFile(file);

        uploadTask.addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
            @Override
            public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {

                // This is the percent transferred; for example, 512 of 2048 bytes gives 25.0. It
                // is only logged and not shown on screen.
                double progress = (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount();
                System.out.println("Upload is " + progress + "% done");

            }
        }).addOnPausedListener(new OnPausedListener<UploadTask.TaskSnapshot>() {
            @Override
            public void onPaused(UploadTask.TaskSnapshot taskSnapshot) {
                System.out.println("Upload is paused");
            }
        });

        // Register observers to listen for when the upload is done or if it fails
        uploadTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                // Handle unsuccessful uploads

                iv_progressSpinner.startAnimation(zoomOut_alpha_anim);
                iv_cloudBackup.startAnimation(alpha_zoomOut_anim);
                iv_failedSymbol.setVisibility(View.VISIBLE);
                iv_failedSymbol.startAnimation(zoomIn_anim);
                tv_progressInfo.setText(getString(R.string.lbl_backup_failed));
                btnBackup.setEnabled(true);
                btnBackup.setText(getString(R.string.lbl_back));
                btnBackup.setTextColor(Color.parseColor("#ffffff"));
            }
        }).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
            @Override
            public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {

                iv_progressSpinner.startAnimation(zoomOut_alpha_anim);
                iv_cloudBackup.startAnimation(alpha_zoomOut_anim);
                iv_successSymbol.setVisibility(View.VISIBLE);
                iv_successSymbol.startAnimation(zoomIn_anim);
                tv_progressInfo.setText(getString(R.string.lbl_backup_completed));
                btnBackup.setEnabled(true);
                btnBackup.setText(getString(R.string.lbl_back));
                btnBackup.setTextColor(Color.parseColor("#ffffff"));
                // The current time is passed in seconds because getDate multiplies by 1000, so the
                // sub-second part is dropped.
                tv_lastBackup.setText(getDate(System.currentTimeMillis() / 1000L));

                settingsCreds = prefs_settings.edit();
                // The summary key gets a "Last backup: " prefix, while the time key holds the bare
                // formatted date that onCreate displays.
                settingsCreds.putString("backup_data", "Last backup: " + getDate((System.currentTimeMillis() / 1000L)));
                settingsCreds.putString("backup_data_time", getDate((System.currentTimeMillis() / 1000L)));
                // apply writes asynchronously, so the UI thread does not wait on disk.
                settingsCreds.apply();

            }
        });
    }

    /**
     * Takes a Unix time in seconds and formats it as a two-digit day, the full month name, the
     * year and a 12-hour time with an AM/PM marker.
     */
    private String getDate(long timeStamp) {
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(timeStamp * 1000);

        String date = DateFormat.format("dd MMMM yyyy, hh:mm aa", calendar).toString();

        return date;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
