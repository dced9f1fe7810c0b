// Short names of androidx.compose.ui.platform: window info, URI handler, text toolbar, frame clock, text input session.
@file:Suppress("UNCHECKED_CAST")

package E1

import android.os.Build
import android.view.View
import android.view.textclassifier.TextSelection
import androidx.annotation.RequiresApi
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.State
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.platform.WindowInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** WindowInfo. */
interface f1_2 : WindowInfo

/** WindowInfoImpl: c is the is-window-focused state. */
interface J0 : f1_2 {
    val c: State<Boolean>
}

/** UriHandler: a = openUri. */
interface h0_2 : UriHandler {
    fun a(uri: String) = openUri(uri)
}

/** TextToolbar. */
interface W0_2 : TextToolbar

/** AndroidTextToolbar: b = hide. */
interface x0_2 : W0_2 {
    fun b() = hide()
}

/** AndroidUiFrameClock. */
interface g0_2 : MonotonicFrameClock

/** AndroidPlatformTextInputSession: a = its view; a(request) starts the input method. */
interface Z_2 {
    val a: View

    suspend fun a(request: Any?): Nothing
}

/** A disposable holder whose b runs on dispose. */
class z0_2(@JvmField val b: Function0<*>)

/** The text classification request helper: B includes the text classification (API 31). */
object j_2 {
    @RequiresApi(31)
    @JvmStatic fun B(builder: TextSelection.Request.Builder): TextSelection.Request.Builder =
        builder.setIncludeTextClassification(true)
}

/** The suspend block mutex.mutate(priority) { block() }, run through coroutineScope. */
class n1_2(
    private val priority: Any?,
    private val mutex: Any?,
    private val block: Any?,
    unused: Any?,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        val run: suspend () -> Any? = {
            (mutex as MutatorMutex).mutate(priority as MutatePriority) { (block as suspend () -> Any?)() }
        }
        return run.startCoroutineUninterceptedOrReturn(completion)
    }
}
