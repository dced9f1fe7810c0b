/** AccountDeleter (the class): the launch body LogoSaveAction 0 starts once the delete dialog is closed; kind 0 runs the account delete (the suspend AccountDeleter). */
package app.invoice

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class AccountDeleter(
    @JvmField val context: Context,
    @JvmField val callback: Function1<*, *>,
    @JvmField val source: MutableState<*>,
    @JvmField val target: MutableState<*>,
    @JvmField val showMessage: MutableState<*>,
    continuation: Any?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: CoroutineScope) {
        when (kind) {
            0 -> AccountDeleter(context, callback as Callback2, source as State<String?>, target as MutableState<String?>,
                showMessage as MutableState<Boolean>)
        }
    }
}
