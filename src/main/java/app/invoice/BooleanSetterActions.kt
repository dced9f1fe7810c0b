/** BooleanSetterAction as Kotlin composables hold it: a () -> Unit click handler on a real MutableState. */
package app.invoice

import androidx.compose.runtime.MutableState

/** The Java class's constructor, named apart from the function below. */
private val newBooleanSetterAction: (P0.MutableState, Int) -> BooleanSetterAction = ::BooleanSetterAction

/** BooleanSetterAction(state, kind) for a Kotlin caller that holds a real state and wants a () -> Unit. */
@Suppress("UNCHECKED_CAST")
fun BooleanSetterAction(state: MutableState<*>, kind: Int): () -> Unit =
    newBooleanSetterAction(state as? P0.MutableState ?: P0.j0_2(state as MutableState<Any?>), kind) as () -> Unit
