/*
 * Runs one of three lifecycle reactions picked by kind, casting target and callback to that
 * reaction's types on every event, so a type mismatch throws even for events the branch ignores.
 * Kind 0 turns a one-shot preference flag into a raised state on resume, kind 1 wires the
 * activity's back-invoked dispatcher on create, and every other kind unregisters a token on
 * destroy.
 */
package app.invoice

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.MutableState
import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.registry.ObserverRegistry
import app.registry.ObserverToken

/**
 * Kind 0 needs a Context and a MutableState<Boolean>, kind 1 an OnBackPressedDispatcher and a
 * ComponentActivity, and any other kind an ObserverRegistry and an ObserverToken.
 */
class LifecycleDispatcher(
    val kind: Int,
    val target: Any,
    val callback: Any
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val context = target as Context
                val purchasePageOpen = callback as MutableState<Boolean>
                if (event == Lifecycle.Event.ON_RESUME) {
                    val prefs = context.getSharedPreferences("subscribed_userdata", Context.MODE_PRIVATE)
                    val justSubscribed = prefs.getBoolean("just_subscribed", false)
                    // The flag is consumed once so the state is only raised on the first resume after subscribing
                    if (justSubscribed) {
                        prefs.edit {
                            putBoolean("just_subscribed", false)
                        }
                    }

                    if (justSubscribed) {
                        // This branch only ever sets true and never clears the state.
                        purchasePageOpen.value = true
                    }
                }
            }

            1 -> {
                val registrar = target as OnBackPressedDispatcher
                val activity = callback as ComponentActivity
                if (event == Lifecycle.Event.ON_CREATE) {
                    registrar.setOnBackInvokedDispatcher(activity.onBackInvokedDispatcher)
                }
            }

            else -> {
                val registry = target as ObserverRegistry
                val observer = callback as ObserverToken
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Unregistering at ON_DESTROY ties the token's registration to the owner's
                    // lifetime.
                    registry.unregister(observer)
                }
            }
        }
    }
}
