/** A sync task (app.sync). */
package app.sync

interface SyncTask {
    suspend fun run()
}
