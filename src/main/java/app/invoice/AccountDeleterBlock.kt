/** AccountDeleter as BackupCallbackTask launches it: the captured values (R8's null continuation, kind 1) made into the coroutine block that reloads the server profile after the profile form. */
package app.invoice

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Kind 1, the only kind launched here, is AccountDeleterLoad: country and industry from the server, then onLoading(false). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AccountDeleter(
    context: Context,
    onLoading: (Any?) -> Any?,
    source: MutableState<*>,
    country: MutableState<*>,
    industry: MutableState<*>,
    continuation: Continuation<*>?,
    kind: Int,
): suspend CoroutineScope.() -> Unit = {
    AccountDeleterLoad(
        context,
        object : Callback2 {
            override fun invoke(p1: Any?): Any? = onLoading(p1)
        },
        source as State<String?>,
        country as MutableState<Selection?>,
        industry as MutableState<Selection>
    )
}
