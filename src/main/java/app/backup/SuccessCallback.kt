/** The ResetHandler BackupRestoreSuspendLambda's kind 10 builds its VoidSuccessListener with (which keeps none of it). */
package app.backup

class SuccessCallback(@JvmField val kind: Int) : ResetHandler
