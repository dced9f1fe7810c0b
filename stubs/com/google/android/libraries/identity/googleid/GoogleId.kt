/** Stands in for the Google ID part of Credential Manager (com.google.android.libraries.identity.googleid): the option and the token credential, on the real androidx.credentials classes; no Google service answers it here. */
package com.google.android.libraries.identity.googleid

import android.os.Bundle
import androidx.credentials.CustomCredential
import androidx.credentials.GetCustomCredentialOption

/** Asks Credential Manager for a Google ID token. */
class GetGoogleIdOption private constructor(requestData: Bundle) :
    GetCustomCredentialOption(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, requestData, requestData, false) {

    class Builder {
        private var filterByAuthorizedAccounts = true
        private var serverClientId: String = ""

        fun setFilterByAuthorizedAccounts(filter: Boolean): Builder = apply { filterByAuthorizedAccounts = filter }

        fun setServerClientId(id: String): Builder = apply { serverClientId = id }

        fun build(): GetGoogleIdOption = GetGoogleIdOption(Bundle().apply {
            putBoolean("filter_by_authorized_accounts", filterByAuthorizedAccounts)
            putString("server_client_id", serverClientId)
        })
    }
}

/** A Google ID token credential, read from a CustomCredential's data. */
class GoogleIdTokenCredential private constructor(val id: String, val idToken: String, val displayName: String?, data: Bundle) :
    CustomCredential(TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, data) {

    companion object {
        const val TYPE_GOOGLE_ID_TOKEN_CREDENTIAL = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
        private const val ID = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID"
        private const val ID_TOKEN = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN"
        private const val DISPLAY_NAME = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME"

        @JvmStatic
        fun createFrom(data: Bundle): GoogleIdTokenCredential {
            val id = data.getString(ID)
            val token = data.getString(ID_TOKEN)
            if (id == null || token == null) throw GoogleIdTokenParsingException(IllegalArgumentException("Missing id or token"))
            return GoogleIdTokenCredential(id, token, data.getString(DISPLAY_NAME), data)
        }
    }
}

class GoogleIdTokenParsingException(cause: Throwable) : Exception(cause)

/** The Google accounts of this machine: the one the account chooser hands back (null: the person closes the chooser). */
object GoogleAccounts {
    class Account(val id: String, val email: String, val name: String, val photo: String = "")

    @JvmStatic var chosen: Account? = null

    /** The chosen account as Credential Manager hands it back: an ID token whose payload holds sub, email, name and picture. */
    internal fun credential(account: Account): CustomCredential {
        fun part(json: String) = android.util.Base64.encodeToString(json.toByteArray(), android.util.Base64.URL_SAFE or android.util.Base64.NO_WRAP or android.util.Base64.NO_PADDING)
        val payload = org.json.JSONObject().put("sub", account.id).put("email", account.email).put("name", account.name).put("picture", account.photo)
        val token = part("{\"alg\":\"none\"}") + "." + part(payload.toString()) + "." + part("local")
        return CustomCredential(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, Bundle().apply {
            putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID", account.email)
            putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN", token)
            putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME", account.name)
        })
    }
}
