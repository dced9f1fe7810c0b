/** app.invoice.StateGetter: app.ui.StateGetter for a Kotlin caller that holds a real MutableState. */
package app.invoice

import androidx.compose.runtime.MutableState

/** app.ui.StateGetter([variant]) over [state], as the click handler Kotlin callers hold (TopAppBarActions, ComposableContent). */
@Suppress("UNCHECKED_CAST")
fun StateGetter(state: MutableState<*>, variant: Int): () -> Unit =
    app.ui.StateGetter(state as? P0.Z_2<Any?> ?: P0.j0_2(state as MutableState<Any?>), variant) as () -> Unit
