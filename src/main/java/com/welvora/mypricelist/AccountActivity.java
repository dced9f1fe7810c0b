/*
 * Shows the Google account a user is signed in with and lets them sign in or out, under the saved
 * dark or light theme. onCreate applies the theme, finds the views and builds a sign-in client
 * that asks for email and profile. onStart and handleSignInResult check for an account and then
 * switch between two layouts: name, email, photo and sign-out button, or intro text, logo and
 * sign-in button. Picture loading goes through init, which reads the shared uri_accountPic field,
 * so that field must be set before init runs. Signing out asks for confirmation, then signs out,
 * revokes access and restores the signed-out layout.
 */
package com.welvora.mypricelist;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class AccountActivity extends AppCompatActivity {

    String TAG = "Google Sign In";
    /**
     * Request code for the sign-in screen; onActivityResult handles only results that carry this
     * code.
     */
    static final private int RC_SIGN_IN = 101;
    
    CircleImageView iv_accountPic;
    ImageView iv_logo;
    TextView tv_name, tv_email, tv_intro;
    Button signInButton;
    Button signOutButton;
    Uri uri_accountPic;
    GoogleSignInClient mGoogleSignInClient;
    /**
     * Holds the last account read by onStart or handleSignInResult; null means no one is signed
     * in.
     */
    GoogleSignInAccount GSAacct;
    SharedPreferences prefs_settings;
    String st_theme;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs_settings = PreferenceManager.getDefaultSharedPreferences(this);
        // If no theme has been saved, the dark label is the default, so the dark theme applies.
        st_theme = prefs_settings.getString("theme_info", getString(R.string.lbl_dark));
        // Any saved value other than the dark label, including unknown strings, selects the light
        // theme.
        if(st_theme.equals(getString(R.string.lbl_dark))) {
            setTheme(R.style.AppTheme);
        } else {
            setTheme(R.style.AppThemeLight);
        }

        // setTheme must come before the layout is inflated; otherwise the views keep the manifest
        // theme.
        setContentView(R.layout.activity_account);

        signInButton = findViewById(R.id.sign_in_button);
        signOutButton = findViewById(R.id.sign_out_button);
        iv_accountPic = findViewById(R.id.account_pic);
        iv_logo = findViewById(R.id.app_logo);
        tv_name = findViewById(R.id.account_name);
        tv_email = findViewById(R.id.account_email);
        tv_intro = findViewById(R.id.lbl_tv_intro);

        // DEFAULT_SIGN_IN plus requestEmail and requestProfile is what makes getEmail,
        // getDisplayName and getPhotoUrl return data later.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this,gso);


        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signIn();
            }
        });

        signOutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // One listener handles both dialog buttons. Only the positive button starts
                // sign-out; the negative button just dismisses the dialog.
                DialogInterface.OnClickListener dialogListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                signOut();
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                break;
                        }
                    }
                };

                AlertDialog.Builder builder = new AlertDialog.Builder(AccountActivity.this);
                builder.setMessage("Are you sure you want to sign out?")
                        .setPositiveButton("Sign Out", dialogListener)
                        .setNegativeButton("Cancel", dialogListener)
                        .show();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // getLastSignedInAccount returns null when no one is signed in, so this check restores the
        // right layout each time the screen becomes visible again.
        GSAacct = GoogleSignIn.getLastSignedInAccount(AccountActivity.this);
        if (GSAacct != null) {
            //SIGN IN
            tv_name.setText(GSAacct.getDisplayName());
            tv_email.setText(GSAacct.getEmail());
            tv_intro.setVisibility(View.GONE);
            iv_logo.setVisibility(View.GONE);
            signInButton.setVisibility(View.GONE);
            tv_name.setVisibility(View.VISIBLE);
            tv_email.setVisibility(View.VISIBLE);
            signOutButton.setVisibility(View.VISIBLE);
            iv_accountPic.setVisibility(View.VISIBLE);
            // The photo URL is stored in the field before init runs, because init loads whatever
            // that field holds.
            uri_accountPic = GSAacct.getPhotoUrl();
            init();
        } else {
            //SIGN OUT
            signOutButton.setVisibility(View.GONE);
            tv_name.setVisibility(View.GONE);
            tv_email.setVisibility(View.GONE);
            iv_accountPic.setVisibility(View.GONE);
            tv_intro.setVisibility(View.VISIBLE);
            iv_logo.setVisibility(View.VISIBLE);
            signInButton.setVisibility(View.VISIBLE);
        }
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes are passed to super only and otherwise ignored.
        if (requestCode == RC_SIGN_IN) {
            // Pulls the sign-in outcome out of the returned intent; handleSignInResult turns a
            // failure into an ApiException.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    /**
     * Loads the account picture into the round image view. The ic_account drawable shows while the
     * image loads and also replaces it if the load fails.
     */
    public void init(){
        Picasso.get()
                .load(uri_accountPic)
                .placeholder(R.drawable.ic_account)
                .error(R.drawable.ic_account)
                .into(iv_accountPic);
    }

    private void signIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        // The result comes back through onActivityResult with RC_SIGN_IN, not from this call.
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    private void signOut() {
        // The callback runs whether or not sign-out succeeded, so access is always revoked and the
        // signed-out layout always shown. Passing the activity ties the listener to its lifecycle.
        mGoogleSignInClient.signOut().addOnCompleteListener(AccountActivity.this,
                new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        // revokeAccess runs its own async task; the view changes below do not wait
                        // for it.
                        revokeAccess();
                        signOutButton.setVisibility(View.GONE);
                        tv_name.setVisibility(View.GONE);
                        tv_email.setVisibility(View.GONE);
                        iv_accountPic.setVisibility(View.GONE);
                        iv_logo.setVisibility(View.VISIBLE);
                        tv_intro.setVisibility(View.VISIBLE);
                        signInButton.setVisibility(View.VISIBLE);
                    }
                });

    }

    /**
     * Removes the app's granted access to the account. On completion it shows a confirmation toast
     * and resets the photo to the default icon, so a stale picture is not left in the hidden view.
     */
    private void revokeAccess(){
        mGoogleSignInClient.revokeAccess().addOnCompleteListener(AccountActivity.this,
                new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        Toast.makeText(AccountActivity.this,"You have successfully signed out.",Toast.LENGTH_SHORT).show();
                        // Clears the Picasso-loaded photo so the next sign-in starts from the
                        // default icon.
                        iv_accountPic.setImageResource(R.drawable.ic_account);

                    }
                });
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled, and control
            // jumps straight to the catch block.
            GSAacct = completedTask.getResult(ApiException.class);
            // This branch repeats the signed-in layout from onStart, then loads the new account's
            // photo through init.
            if(GSAacct != null) {
                Log.e("handleSignInResult", "Login Data Received");
                //Display Account Data
                tv_name.setText(GSAacct.getDisplayName());
                tv_email.setText(GSAacct.getEmail());
                tv_intro.setVisibility(View.GONE);
                iv_logo.setVisibility(View.GONE);
                signInButton.setVisibility(View.GONE);
                tv_name.setVisibility(View.VISIBLE);
                tv_email.setVisibility(View.VISIBLE);
                signOutButton.setVisibility(View.VISIBLE);
                iv_accountPic.setVisibility(View.VISIBLE);
                uri_accountPic = GSAacct.getPhotoUrl();
                init();
            } else {
                Log.e("handleSignInResult", "Login Data Not Received");
                signOutButton.setVisibility(View.GONE);
                tv_name.setVisibility(View.GONE);
                tv_email.setVisibility(View.GONE);
                iv_accountPic.setVisibility(View.GONE);
                tv_intro.setVisibility(View.VISIBLE);
                iv_logo.setVisibility(View.VISIBLE);
                signInButton.setVisibility(View.VISIBLE);
            }
        } catch (ApiException e) {
            // The status code from ApiException is logged to show why sign-in failed. The layout
            // is left as it was.
            Log.e("handleSignInResult", "Error");
            Log.w(TAG, "signInResult:failed code=" + e.getStatusCode());
            // Reloads the picture from whatever uri_accountPic already holds. That is a previous
            // account's photo URL, or null if none was set, in which case the ic_account drawable
            // is shown.
            init();
        }
    }

}
