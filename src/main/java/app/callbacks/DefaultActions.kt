/** DefaultActions is config.BufferConfig (the merged no-argument lambdas; BackupLauncher hands kind 19 to the online backup job, which never runs it). */
package app.callbacks

typealias DefaultActions = config.BufferConfig
