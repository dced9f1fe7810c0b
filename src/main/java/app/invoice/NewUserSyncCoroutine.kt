/** The new-user post of the profile form (SaveAction index 2): LoginSyncCoroutine.syncLogin with the form's loading flag, finish and message actions. */
package app.invoice

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class NewUserSyncCoroutine(
    private val onLoadingChange: (Boolean) -> Unit,
    private val baseUrl: String,
    private val endpoint: String,
    private val body: JSONObject,
    private val context: Context,
    private val onSuccess: () -> Any?,
    private val showMessage: (String) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoginSyncCoroutine().syncLogin(
            onLoadingChange, baseUrl, endpoint, body, context,
            { onSuccess() },
            { showMessage("Something went wrong.") }
        )
    }
}
