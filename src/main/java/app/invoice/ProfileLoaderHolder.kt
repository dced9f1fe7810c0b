/** ProfileLoader: the account helpers as the sign-in, feedback and sync code reaches them (the profile-screen functions of ProfileScreenKt, and the user registration). */
package app.invoice

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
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
}
