/** BooleanSetterAction as Kotlin composables hold it: a () -> Unit click handler on a real MutableState. */
package app.invoice

import androidx.compose.runtime.MutableState

/** BooleanSetterAction(state, kind) for a Kotlin caller that holds the real state and wants a () -> Unit. */
@Suppress("UNCHECKED_CAST")
fun BooleanSetterAction(state: MutableState<*>, kind: Int): () -> Unit =
    BooleanSetterAction(state as? P0.MutableState ?: P0.j0_2(state as MutableState<Any?>), kind) as () -> Unit
