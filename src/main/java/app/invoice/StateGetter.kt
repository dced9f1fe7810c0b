/** app.invoice.StateGetter: app.ui.StateGetter for a Kotlin caller that holds a real MutableState. */
package app.invoice

import androidx.compose.runtime.MutableState

/** app.ui.StateGetter([variant]) over [state]. */
fun StateGetter(state: MutableState<Any?>, variant: Int): () -> Any? =
    app.ui.StateGetter(state as? P0.Z_2<Any?> ?: P0.j0_2(state), variant)::invoke
