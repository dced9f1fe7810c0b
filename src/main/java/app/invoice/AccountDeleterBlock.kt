/** AccountDeleter as BackupCallbackTask launches it: the captured values (R8's null continuation, kind 1) made into the coroutine block that deletes the account. */
package app.invoice

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Kind 1, the only kind launched, is the deletion; onDeleted gets false once the account is gone. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AccountDeleter(
    context: Context,
    onDeleted: (Any?) -> Any?,
    source: MutableState<*>,
    target: MutableState<*>,
    showMessage: MutableState<*>,
    continuation: Continuation<*>?,
    kind: Int,
): suspend CoroutineScope.() -> Unit = {
    AccountDeleter(
        context,
        object : Callback2 {
            override fun invoke(p1: Any?): Any? = onDeleted(p1)
        },
        source as State<String?>,
        target as MutableState<String?>,
        showMessage as MutableState<Boolean>
    )
}
