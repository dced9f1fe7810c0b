/** A PrefsSyncTask as stored preferences (DataStore Preferences' shape): its entries by key, each key with its name. */
package app.items

interface StoredPreferences : PrefsSyncTask {
    fun values(): Map<out PreferenceKey, Any?>
}

interface PreferenceKey {
    val name: String
}
