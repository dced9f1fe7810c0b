/** The "migrate every key" marker set BackupRestoreSuspendLambda's kind 2 tests by identity (as DataStore's MIGRATE_ALL_KEYS). */
package app.migration

object MigrationKeys {
    @JvmField
    val ALL: Set<String> = LinkedHashSet()
}
