/** The item search field's change (SettingsScreen, kind 4): the typed text becomes the query. */
package app.invoice

import androidx.compose.runtime.MutableState

class QueryUpdater(private val state: MutableState<String>, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        when (kind) {
            else -> state.value = text
        }
    }
}
