/** The settings repository and its stored settings (app.settings). */
package app.settings

import kotlinx.coroutines.flow.Flow

interface SettingsRepository {
    val storage: SettingsStorage
}

interface SettingsStorage {
    val dataStore: SettingsDataStore
}

/** DataStore: the flow of its data. */
interface SettingsDataStore {
    val data: Flow<Any?>
}

interface StoredSettings {
    fun items(): List<Any?>
}
