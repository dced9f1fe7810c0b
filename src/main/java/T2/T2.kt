/** Short names of androidx.activity.result.contract: the R8-merged ActivityResultContracts. */
package T2

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** ActivityResultContracts.* merged into one class; kind 5 (the only one called) is RequestPermission. */
class A_2(val kind: Int) : ActivityResultContract<String, Boolean>() {
    private val contract = when (kind) {
        else -> ActivityResultContracts.RequestPermission()
    }

    override fun createIntent(context: Context, input: String): Intent = contract.createIntent(context, input)

    override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Boolean>? =
        contract.getSynchronousResult(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = contract.parseResult(resultCode, intent)
}
