/** DisposeAction kind 7 over a lifecycle owner: on dispose the observer added in the effect is removed. */
package app.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

fun DisposeAction(kind: Int, owner: LifecycleOwner, observer: LifecycleObserver): DisposableEffectResult =
    object : DisposableEffectResult {
        override fun dispose() {
            owner.lifecycle.removeObserver(observer)
        }
    }
