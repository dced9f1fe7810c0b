/** Versioned entries BackupRestoreSuspendLambda's kind 1 compares: StrategyStore has a version, StrategyData is one kind of them. */
package app.store

interface StrategyStore {
    val version: Int
}

interface StrategyData : StrategyStore
