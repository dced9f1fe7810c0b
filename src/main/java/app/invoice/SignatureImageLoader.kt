/*
 * Encodes an image URI as Base64 on the IO dispatcher and stores it in a Compose state. Mode 0
 * requests the 1000 by 1250 encoding, and any other mode requests 250 by 140.
 */
package app.invoice

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignatureImageLoader(
    private val context: Context,
    private val uri: Uri,
    private val target: MutableState<String?>,
    private val mode: Int,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val base64 = withContext(Dispatchers.IO) {
            FileImportCoroutine(if (mode == 0) 0 else 1, context, uri).run()
        } as String?
        if (base64 != null) {
            target.value = base64
            if (mode != 0) Log.d("signatureImage", target.value!!)
        }
    }
}
