/** BackupErrorCallback is ResultCallbacks (kinds 3 and 4: a failed backup). */
package app.invoice

internal typealias BackupErrorCallback = ResultCallbacks
