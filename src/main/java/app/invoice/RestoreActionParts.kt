/** The online restore's callbacks RestoreAction hands PriceListDownloadCoroutine, and the names RestoreAction and RestoreUriHandler call. */
package app.invoice

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Boolean state writes as RestoreAction calls them. */
object StateUtils {
    @JvmStatic
    fun setBoolean(state: MutableState<Any?>, value: Boolean) {
        state.value = value
    }
}

/** The restore file picker's reset (RestoreUriHandler): sets the flag state. */
object RestoreDialogs {
    @JvmStatic
    fun setFlag(state: MutableState<*>, value: Boolean) = app.invoice.setFlag(state, value)
}

/** Kind 2: the download's progress (a fraction from 0 to 1) into the float state. */
class StateCallbackLambda(private val state: MutableFloatState, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(progress: Any?): Any? {
        if (kind == 2) state.floatValue = (progress as Number).toFloat()
        return Unit
    }
}

/** Kind 19: the downloaded file into the state. */
class StateActionLambda(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (kind == 19) state.value = value
        return Unit
    }
}

/** Kind 5, the download's failure: the restore stops running and its dialog shows the failure. */
class DownloadProgressLambda(
    private val context: Context,
    private val running: MutableState<Any?>,
    private val message: MutableState<Any?>,
    private val dialogVisible: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(error: Any?): Any? {
        if (kind == 5) {
            running.value = false
            message.value = context.getString(com.welvora.mypricelist.R.string.lbl_restore_failed)
            dialogVisible.value = true
        }
        return Unit
    }
}

/** The offline restore of a picked file (RestoreUriHandler): InitScreenLoader under the name and argument form the handler uses. */
class RestoreBackupTask(
    context: Context, uri: Uri, filename: String, items: String,
    loading: MutableState<*>, buttonText: MutableState<*>, enabled: MutableState<*>, progress: MutableFloatState,
    status: MutableState<*>, result: MutableState<*>, scope: CoroutineScope, preferences: SharedPreferences,
    done: MutableState<*>, error: MutableState<*>, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    private val loader = InitScreenLoader(
        context, uri, filename, items, loading.strings(), buttonText.strings(), enabled.strings(), progress as P0.f0_2,
        status.strings(), result.strings(), scope, preferences, done.strings(), error.strings(),
    )

    @Suppress("UNCHECKED_CAST")
    private fun MutableState<*>.strings() = this as MutableState<String>

    override suspend fun invoke(scope: CoroutineScope) = loader.invoke(scope)
}
