/** DeferredAction as the drawer sheet of ItemFormContent builds it (its export entry): closes the drawer, then raises the state that entry shows. */
package app.items

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Closes [drawerState] through [scope] and sets [state] to true. */
@Suppress("UNCHECKED_CAST")
fun DeferredAction(scope: CoroutineScope, drawerState: DrawerState, state: MutableState<*>): () -> Unit = {
    scope.launch { drawerState.close() }
    (state as MutableState<Any?>).value = true
}
