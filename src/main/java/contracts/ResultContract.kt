/** androidx.activity.result.contract.ActivityResultContract as the registry's observer calls it. */
package contracts

import android.content.Intent

interface ResultContract {
    /** parseResult(resultCode, intent). */
    fun parseResult(data: Intent?, resultCode: Int): Any?
}
