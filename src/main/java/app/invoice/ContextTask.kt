/** ContextTask: the IO block InvoiceQuery's one-argument form runs (context, kind). */
package app.invoice

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Its only call site (InvoiceQuery mode 0, kind 2) says nothing of its work beyond running on IO and having its
 * result dropped, and nothing builds that InvoiceQuery form, so the block has no body yet.
 */
class ContextTask(val context: Context, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
