/** iconLocal: encodes a drawn image (the signature pad's bitmap) as the Base64 text decodeBase64Bitmap reads back. */
package app.currency

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

object iconLocal {
    /** PNG keeps the pad's transparent background; NO_WRAP gives the one-line form decodeBase64Bitmap expects. */
    fun encodeToBase64(bitmap: Bitmap): String {
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        return Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP)
    }
}
