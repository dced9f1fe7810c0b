/** The error-message callback BackupRestoreSuspendLambda's kinds 8, 9 and 15 hand a failure's text to. */
package app.invoice

typealias RequirementListener = (String) -> Unit
