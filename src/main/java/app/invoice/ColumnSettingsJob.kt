/**
 * app.invoice.ColumnSettingsJob: the export dialog's background step (ExportTask modes 0 and 1), which keeps the seven
 * column flags just applied. Which target holds them is a guess from the two callers: kind 1 (the export button)
 * the first target, kind 3 (the other export button) the second.
 */
package app.invoice

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ColumnSettingsJob(
    private val first: MutableState<Any?>, private val second: MutableState<Any?>, private val third: MutableState<Any?>,
    private val fourth: MutableState<Any?>, private val fifth: MutableState<Any?>, private val sixth: MutableState<Any?>,
    private val seventh: MutableState<Any?>, private val firstTarget: MutableState<Any?>,
    private val secondTarget: MutableState<Any?>, completion: Continuation<*>?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val columns = ColumnVisibility(
            first.value as Boolean, second.value as Boolean, third.value as Boolean, fourth.value as Boolean,
            fifth.value as Boolean, sixth.value as Boolean, seventh.value as Boolean,
        )
        (if (kind == 1) firstTarget else secondTarget).value = columns
    }
}
