/** The last step of an offline restore that needed its retry (kind 3): runs the task, then as reportSaved (InvoiceStep.kt) does: the progress full, the restore time handed on. */
package app.invoice

import app.items.PrefsSyncTask
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class InvoiceStep(
    private val task: () -> Unit,
    private val progress: DatabaseHelper,
    private val result: PrefsSyncTask,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            else -> {
                task()
                progress(1f)
                result(SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault()).format(Date()))
            }
        }
    }
}
