/*
 * Registers a ResumeObserver on a lifecycle while a Compose DisposableEffect is active, and
 * removes it when the effect is disposed. The class serves as the effect body. The top-level
 * ResumeObserver function casts each typed state to MutableState<Any?> and wraps it with P0.j0_2
 * before building the observer.
 */
package app.invoice

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import org.json.JSONObject

class LifecycleObserverEffect(
    val lifecycleOwner: LifecycleOwner,
    val context: Context,
    val userInfo: MutableState<JSONObject?>,
    val googleId: MutableState<String>,
    val loading: MutableState<Boolean>,
    val name: MutableState<String>,
    val mode: Int
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Both branches are identical except for the kind passed on: 0 gives kind 0, and any other
        // mode, such as 2 or -1, gives kind 1.
        when (mode) {
            0 -> {
                val observer = ResumeObserver(context, userInfo, googleId, loading, name, 0)
                lifecycleOwner.lifecycle.addObserver(observer)
                // Compose runs onDispose before a restarted effect runs again, so the old observer
                // is detached before a new one is added.
                return scope.onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
            }
            else -> {
                val observer = ResumeObserver(context, userInfo, googleId, loading, name, 1)
                lifecycleOwner.lifecycle.addObserver(observer)
                return scope.onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
            }
        }
    }
}

/** ResumeObserver made from the real typed states held here: each goes in under the state adapter. */
@Suppress("UNCHECKED_CAST")
fun ResumeObserver(
    context: Context,
    userState: MutableState<*>,
    googleIdState: MutableState<*>,
    payload: MutableState<*>,
    extra: MutableState<*>,
    kind: Int
): ResumeObserver = ResumeObserver(
    context,
    P0.j0_2(userState as MutableState<Any?>),
    P0.j0_2(googleIdState as MutableState<Any?>),
    P0.j0_2(payload as MutableState<Any?>),
    P0.j0_2(extra as MutableState<Any?>),
    kind
)
