/** FeedbackSendCoroutine as ItemFormAction launches it: the captured form values (and R8's null continuation) made into the coroutine block that sends them. */
package app.invoice

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
fun FeedbackSendCoroutine(
    serverUrl: String,
    serverPath: String,
    isSending: MutableState<*>,
    name: String,
    email: String,
    message: String,
    googleid: String,
    fcmtoken: String?,
    now: String,
    context: Context,
    onSuccess: MutableState<*>,
    onReady: MutableState<*>,
    onError: MutableState<*>,
    continuation: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    FeedbackSendCoroutine(
        serverUrl, serverPath, isSending as MutableState<Boolean>, name, email, message, googleid,
        fcmtoken.orEmpty(), now, context, onSuccess as MutableState<Any>, onReady as MutableState<Any>,
        onError as MutableState<Any>
    )
}
