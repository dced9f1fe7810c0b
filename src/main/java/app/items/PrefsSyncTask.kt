/** The step an offline restore hands the time of a finished restore to (RestoreDatabaseCoroutine's result holder). */
package app.items

interface PrefsSyncTask : (String) -> Unit
