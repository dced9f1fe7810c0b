/** Stands in for Google Sign-In (Play services auth): signs in a local account on this machine, kept in the app's shared preferences. */
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** A signed-in account. */
class GoogleSignInAccount(
    val id: String?,
    val email: String?,
    val displayName: String?,
    val photoUrl: Uri?
) {
}

class GoogleSignInOptions private constructor(val requestsEmail: Boolean, val requestsProfile: Boolean) {
    /**
     * The base options are ignored here, so every build starts with email and profile off, unlike
     * the real builder, which starts from the given options' settings.
     */
    class Builder(@Suppress("UNUSED_PARAMETER") base: GoogleSignInOptions) {
        private var email = false
        private var profile = false

        fun requestEmail(): Builder = apply { email = true }

        fun requestProfile(): Builder = apply { profile = true }

        fun build(): GoogleSignInOptions = GoogleSignInOptions(email, profile)
    }

    companion object {
        @JvmField val DEFAULT_SIGN_IN = GoogleSignInOptions(false, false)
    }
}

class GoogleSignInClient internal constructor(private val context: Context) {
    /** The chooser: here an intent the caller starts for a result; a run hands back the account in its extras (see GoogleSignIn). */
    val signInIntent: Intent
        get() = Intent(GoogleSignIn.ACTION_SIGN_IN).setPackage(context.packageName)

    fun signOut(): Task<Void?> {
        GoogleSignIn.store(context, null)
        return Tasks.forResult(null)
    }

    fun revokeAccess(): Task<Void?> = signOut()
}

object GoogleSignIn {
    const val ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN"
    const val EXTRA_ID = "id"
    const val EXTRA_EMAIL = "email"
    const val EXTRA_NAME = "displayName"
    private const val PREFS = "local_google_sign_in"
    private var lastContext: Context? = null

    /**
     * The options are ignored in this stub. The call only records the application context that a
     * later getSignedInAccountFromIntent saves the account with.
     */
    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions): GoogleSignInClient {
        lastContext = activity.applicationContext
        return GoogleSignInClient(activity)
    }

    @JvmStatic
    fun getLastSignedInAccount(context: Context): GoogleSignInAccount? {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val id = prefs.getString(EXTRA_ID, null) ?: return null
        return GoogleSignInAccount(id, prefs.getString(EXTRA_EMAIL, null), prefs.getString(EXTRA_NAME, null), null)
    }

    /** The account in the result's extras (id, email, displayName); no result is a cancelled sign-in (status 12501). */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val id = data?.getStringExtra(EXTRA_ID)
            ?: return Tasks.forException(ApiException(Status(12501, "Sign in cancelled")))
        val account = GoogleSignInAccount(id, data.getStringExtra(EXTRA_EMAIL), data.getStringExtra(EXTRA_NAME), null)
        // The account is saved for getLastSignedInAccount only when getClient has already run in
        // this process.
        lastContext?.let { store(it, account) }
        return Tasks.forResult(account)
    }

    internal fun store(context: Context, account: GoogleSignInAccount?) {
        val edit = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
        if (account == null) {
            edit.clear()
        } else {
            edit.putString(EXTRA_ID, account.id).putString(EXTRA_EMAIL, account.email).putString(EXTRA_NAME, account.displayName)
        }
        edit.apply()
    }
}
