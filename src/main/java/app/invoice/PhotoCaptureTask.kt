/** Reads a photo the camera wrote to photoUri into photoState, as base64 (the item image size). */
package app.invoice

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.currency.uriToBase64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** kind 0: the captured photo becomes the image of the form being edited. */
class PhotoCaptureTask(
    private val context: Context,
    private val photoUri: MutableState<Uri?>,
    private val photoState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            else -> {
                val uri = photoUri.value ?: return
                photoState.value = withContext(Dispatchers.IO) { uriToBase64(context, uri, 1000, 1250) }
            }
        }
    }
}
