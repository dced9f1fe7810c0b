/** StateGetter as Kotlin composables hold it: a () -> Unit click handler on a real MutableState. */
package app.ui

import androidx.compose.runtime.MutableState

/** StateGetter(state, kind) for a Kotlin caller that holds the real state and wants a () -> Unit. */
@Suppress("UNCHECKED_CAST")
fun StateGetter(state: MutableState<*>, kind: Int): () -> Unit =
    StateGetter(state as? P0.Z_2<*> ?: P0.j0_2(state as MutableState<Any?>), kind) as () -> Unit
