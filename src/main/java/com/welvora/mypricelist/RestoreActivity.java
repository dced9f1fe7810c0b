/*
 * Restores the price-list database from Firebase Storage for the Google account that last signed
 * in. onCreate applies the theme, binds the views, loads the animations and reads the last-restore
 * time, and only then calls init to wire up the button. Pressing the button while it shows the
 * "restore now" label starts downloadDb. downloadDb writes the remote file to a temp file and then
 * copies it over the local database file. On success or failure the button is relabelled, so a
 * second press closes the activity. A successful restore stores its time in preferences for the
 * next visit.
 */
package com.welvora.mypricelist;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Calendar;
import java.util.Locale;

public class RestoreActivity extends AppCompatActivity {

    ImageView iv_progressSpinner, iv_cloudRestore, iv_successSymbol, iv_failedSymbol;
    TextView tv_progressInfo, tv_lastRestore;
    Button btnRestore;
    Animation zoomIn_rotate_anim, zoomIn_anim, zoomOut_anim, zoomOut_alpha_anim, alpha_zoomOut_anim;
    DbHelper mHelper;
	SharedPreferences prefs_settings;
	SharedPreferences.Editor settingsCreds;
	/**
	 * These hold what is stored under "restore_data" and "restore_data_time", or the "never"
	 * labels if nothing has been stored yet.
	 */
	String lastRestore_smmry, lastRestore_time;
	String st_theme;
	FirebaseStorage fStorage;
    GoogleSignInAccount GSAacct;
    String personId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs_settings = PreferenceManager.getDefaultSharedPreferences(this);
		st_theme = prefs_settings.getString("theme_info", getString(R.string.lbl_dark));

        // setTheme runs before setContentView so that the layout inflates with the chosen theme.
        if (st_theme.equals(getString(R.string.lbl_dark)))
            setTheme(R.style.AppTheme);
        else
            setTheme(R.style.AppThemeLight);

        setContentView(R.layout.restore_activity);

        iv_progressSpinner = (ImageView) findViewById(R.id_2.iv_progress);
        iv_cloudRestore = (ImageView) findViewById(R.id_2.iv_cloud_restore);
        iv_successSymbol = (ImageView) findViewById(R.id_2.iv_success);
        iv_failedSymbol = (ImageView) findViewById(R.id_2.iv_failed);

        tv_progressInfo = (TextView) findViewById(R.id_2.tv_header);
        tv_lastRestore = (TextView) findViewById(R.id_2.tv_last_restore);

        btnRestore = (Button) findViewById(R.id_2.restore_btn);

		prefs_settings = PreferenceManager.getDefaultSharedPreferences(this);
		lastRestore_smmry = prefs_settings.getString("restore_data", getString(R.string.lbl_lastrestore_never));
		lastRestore_time = prefs_settings.getString("restore_data_time", getString(R.string.lbl_never));

        mHelper = new DbHelper(this);

        zoomIn_rotate_anim = AnimationUtils.loadAnimation(this,R.anim.zoom_in_scale_alpha);
        zoomIn_anim = AnimationUtils.loadAnimation(this,R.anim.zoom_in_alpha);
        zoomOut_anim = AnimationUtils.loadAnimation(this,R.anim.zoom_out_scale);
        zoomOut_alpha_anim = AnimationUtils.loadAnimation(this,R.anim.alpha_zoom_out_scale);
        alpha_zoomOut_anim = AnimationUtils.loadAnimation(this,R.anim.alpha_zoom_out);

        fStorage = FirebaseStorage.getInstance();
        GSAacct = GoogleSignIn.getLastSignedInAccount(this);

        // personId stays null when no Google account has signed in on this device.
        if (GSAacct != null )
            personId = GSAacct.getId();

        init();

    }

    /**
     * Shows the stored last-restore time and gives the single button both jobs: start a restore,
     * or close the activity once a restore has ended.
     */
    public void init() {

		tv_lastRestore.setText(lastRestore_time);

        btnRestore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The button's current label decides the action. After a success or a failure it
				// reads "back", so the next press finishes the activity.
				if (btnRestore.getText().equals(getString(R.string.lbl_restore_now))) {
					// Disabling the button keeps a second press from starting another download
					// while one is running.
					btnRestore.setEnabled(false);
					btnRestore.setText(getString(R.string.lbl_pleasewait));
					btnRestore.setTextColor(Color.parseColor("#64ffffff"));

					iv_cloudRestore.startAnimation(zoomOut_anim);
					iv_progressSpinner.setVisibility(View.VISIBLE);
					iv_progressSpinner.startAnimation(zoomIn_rotate_anim);
					tv_progressInfo.setText(getString(R.string.lbl_downloading));

					downloadDb(DbHelper.DATABASE_PRICELIST);
				} else {
					finish();
				}
			}
		});
    }

    /**
     * The remote file is expected at "<account id>/<dbName>". The download goes to a temp file
     * first and overwrites the local database only inside the success callback.
     */
    public void downloadDb(String dbName) {

        final File dir = Environment.getDataDirectory();
        // With the data directory, this resolves to the app's databases folder, the usual location
        // of its SQLite files.
        String sPath="//data//" + getPackageName() +"//databases//" + dbName;
        final File restoreDataBase=new File(dir,sPath);

        StorageReference storageRef = fStorage.getReference().child(personId.trim() + "/" + dbName);
        File cloudDB;
        final File finalCloudDB;
        try {
            cloudDB = File.createTempFile(DbHelper.DATABASE_PRICELIST, "");
        } catch (IOException e) {
            e.printStackTrace();
            cloudDB = null;
        }
        finalCloudDB = cloudDB;
        // If the temp file can't be created, no download starts and the restore is shown as failed.
        if (cloudDB != null) {
            storageRef.getFile(cloudDB).addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
                @Override
                public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
                    try {
                        // The whole temp file is copied from offset 0 into the database file. Any
                        // exception here shows a toast and closes the activity, and the success UI
                        // is skipped.
                        FileChannel source= new FileInputStream(finalCloudDB).getChannel();
                        FileChannel destination = new FileOutputStream(restoreDataBase).getChannel();

                        destination.transferFrom(source, 0, source.size());
                        source.close();
                        destination.close();


                        iv_progressSpinner.startAnimation(zoomOut_alpha_anim);
                        iv_cloudRestore.startAnimation(alpha_zoomOut_anim);
                        iv_successSymbol.setVisibility(View.VISIBLE);
                        iv_successSymbol.startAnimation(zoomIn_anim);
                        tv_progressInfo.setText(getString(R.string.lbl_restore_completed));
                        btnRestore.setEnabled(true);
                        btnRestore.setText(getString(R.string.lbl_back));
                        btnRestore.setTextColor(Color.parseColor("#ffffff"));

                        // The time is passed in seconds because getDate multiplies by 1000 to get
                        // back to milliseconds.
                        tv_lastRestore.setText(getDate(System.currentTimeMillis() / 1000L));
                        settingsCreds = prefs_settings.edit();
                        settingsCreds.putString("restore_data", "Last restore: " + getDate(System.currentTimeMillis() / 1000L));
                        settingsCreds.putString("restore_data_time", getDate(System.currentTimeMillis() / 1000L));
                        // apply writes the preferences asynchronously, so the UI update above does
                        // not wait for the disk write.
                        settingsCreds.apply();
                    } catch (Exception e) {
                        Log.e("Error","DB is not downloaded");
                        Toast.makeText(RestoreActivity.this, "Error. Please try again.", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    // A failed download, such as no file stored for this account, ends in the same
                    // failed state as a temp file that could not be created.
                    showRestoreFailed();
                }
            });
        } else {
            showRestoreFailed();
        }
    }

    private void showRestoreFailed() {
        iv_progressSpinner.startAnimation(zoomOut_alpha_anim);
        iv_cloudRestore.startAnimation(alpha_zoomOut_anim);
        iv_failedSymbol.setVisibility(View.VISIBLE);
        iv_failedSymbol.startAnimation(zoomIn_anim);
        tv_progressInfo.setText(getString(R.string.lbl_restore_failed));
        btnRestore.setEnabled(true);
        btnRestore.setText(getString(R.string.lbl_back));
        btnRestore.setTextColor(Color.parseColor("#ffffff"));
    }

	/**
	 * Expects seconds since the epoch and formats them with a 12-hour clock and an AM/PM marker,
	 * for example "05 March 2021, 02:07 PM"; the Calendar is created with the English locale.
	 */
	private String getDate(long time) {
		Calendar cal = Calendar.getInstance(Locale.ENGLISH);
		cal.setTimeInMillis(time * 1000);
		String date = DateFormat.format("dd MMMM yyyy, hh:mm aa", cal).toString();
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
