/** ProfileLoader: the account helpers as the sign-in, feedback and sync code reaches them (the profile-screen functions of ProfileScreenKt, and the user registration). */
package app.invoice

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.material3.Text
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

object ProfileLoader {
    /** The stand-in server's path for registering or updating a user (no string resource names it). */
    const val SYNC_LOGIN_ENDPOINT = "register"

    /** The signed-in account's profile card (ProfileContent), as the sign-in screen shows it. */
    @Composable
    fun AccountPanel(
        isExpanded: Boolean,
        isInternetConnected: Boolean,
        onSignedInChange: (Boolean) -> Unit,
        onToggleMoreMenu: () -> Unit,
        accessToken: String?,
        onIdTokenChange: (String?) -> Unit,
        hasActiveSubscription: Boolean,
        onLoadingChanged: (Boolean) -> Unit,
    ) = ProfileContent(
        isExpanded, isInternetConnected, onSignedInChange, onToggleMoreMenu, accessToken ?: "",
        { onIdTokenChange(it) }, hasActiveSubscription, onLoadingChanged
    )

    /** The "Sign in with Google" button (GoogleSignInButton). */
    @Composable
    fun SignInButton(onClick: () -> Unit) = GoogleSignInButton(onClick)

    @JvmStatic
    fun getStoredUserInfo(context: Context): JSONObject? = app.invoice.getStoredUserInfo(context)

    @JvmStatic
    fun buildDeviceInfo(context: Context): JSONObject = app.invoice.buildDeviceInfo(context)

    /**
     * Posts {auth, user} to the backend; on error 0 the body is kept as user_info and signedIn turns
     * true, otherwise showSnackbar turns true.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun registerUser(context: Context, body: JSONObject, showSnackbar: MutableState<*>, signedIn: MutableState<*>) {
        LoginSyncCoroutine().syncLogin(
            {},
            context.getString(R.string.base_url),
            SYNC_LOGIN_ENDPOINT,
            body,
            context,
            { (signedIn as MutableState<Boolean>).value = true },
            { (showSnackbar as MutableState<Boolean>).value = true }
        )
    }

    /**
     * The sign-in button: asks Credential Manager for a Google ID token (any account on the device)
     * while loading is up; the token goes to token, a failure's message to message and showMessage.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun startSignIn(scope: CoroutineScope, loading: MutableState<Boolean>, context: Context, token: MutableState<String?>,
                    message: Any, showMessage: Any?) {
        loading.value = true
        scope.launch {
            try {
                val googleIdOption = GetGoogleIdOption.Builder()
                    .setFilterByAuthorizedAccounts(false)
                    .setServerClientId(context.getString(R.string.GOOGLE_CLIENT_ID))
                    .build()
                val request = GetCredentialRequest.Builder().addCredentialOption(googleIdOption).build()
                val response = CredentialManager.create(context).getCredential(context = context, request = request)
                handleCredentialResponse(response, { token.value = it }, {
                    (message as MutableState<String>).value = it
                    (showMessage as MutableState<Boolean>).value = true
                })
            } catch (e: Exception) {
                (message as MutableState<String>).value = e.message.orEmpty()
                (showMessage as MutableState<Boolean>).value = true
            } finally {
                loading.value = false
            }
        }
    }

    /** The profile card's signed-in change (false after sign-out): the screen's signed-in flag follows it, and the token is dropped. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun onSignInChanged(signedIn: Boolean, signedInState: MutableState<Boolean>, showSnackbar: MutableState<*>, token: MutableState<String?>) {
        signedInState.value = signedIn
        if (!signedIn) {
            token.value = null
            (showSnackbar as MutableState<Boolean>).value = false
        }
    }

    /** The import screen's hint, shown while showSnackbar is set: the header row an import file must have. */
    @Composable
    fun ImportHint(context: Context) {
        Text("Item Name, Category, Size/Weight, Quantity, Cost Price, Sale Price, Description, UPC Code")
    }
}
