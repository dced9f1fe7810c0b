/*
 * Turns a loaded user record into UI state. It reads the last child's map and derives the login,
 * admin and message-colour states from it. It then starts a background item fetch, registers a
 * settings observer, and opens a session for logged-in users. Success and error both clear the
 * loading flag, and errors are also shown as a short toast.
 */
package app.invoice

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.backup.TaggedHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserLoadCallback(
    private val isLoggedIn: MutableState<Boolean?>,
    private val isLoaded: MutableState<Boolean?>,
    private val isAdmin: MutableState<Boolean?>,
    private val messageColor: MutableState<String?>,
    private val scope: CoroutineScope,
    private val repository: MutableState<List<Item>>,
    private val settingsStore: MutableState<List<Usertype>>,
    private val userStore: MutableState<List<CurrencyType>>,
    private val themeStore: MutableState<List<User>>,
    private val roleStore: MutableState<List<Pricelist>>,
    private val sessionState: MutableState<Session?>,
    private val loading: MutableState<Boolean>,
    private val context: Context
) : LoadListener {

    override fun onLoaded(proxy: TaggedHolder) {
        val configHolder = proxy.iterateChildren()
        // Only the last child's value is used, and only when it is a map.
        var snapshot: Map<*, *>? = null
        for (entry in configHolder.children) {
            (configHolder.snapshot.reference as RepositoryRef).child(entry.name.key)
            snapshot = Snapshot.of(entry.node).node.value as? Map<*, *>
        }
        if (snapshot != null) {
            val statusNum = snapshot["status"] as? Number
            // A missing or non-numeric status counts as logged out; toInt truncates, so 1.9 also
            // becomes 1 and counts as logged in.
            val loggedIn = statusNum?.toInt() == 1
            isLoggedIn.value = loggedIn

            // Set only when a map was found, so an empty load leaves isLoaded untouched.
            isLoaded.value = true

            val adminNum = snapshot["admin"] as? Number
            isAdmin.value = adminNum?.toInt() == 1

            val color = snapshot["msgcolor"] as? String
            // A missing or non-string colour falls back to black.
            messageColor.value = color ?: "#000000"

            val repo = Hub.get().repository()
            // The fetch writes into the repository state on the IO dispatcher, so this method
            // returns without waiting for it.
            scope.launch(Dispatchers.IO) {
                repo.fetchItems(repository)
            }

            val hub = Hub.get()
            val settingsRef = hub.repository().child("settings")
            settingsRef.observe(
                SettingsObserver(hub, settingsStore, userStore, themeStore, roleStore)
            )

            // The session is created with an empty string and only for logged-in users; otherwise
            // sessionState keeps its earlier value.
            if (loggedIn) {
                sessionState.value = Session("")
            }
        }
        // This runs even when no map was found, so loading ends while the other states keep their
        // previous values.
        loading.value = false
    }

    override fun onError(error: LoadError) {
        loading.value = false
        Toast.makeText(context, "Error: ${error.message}", Toast.LENGTH_SHORT).show()
    }
}
