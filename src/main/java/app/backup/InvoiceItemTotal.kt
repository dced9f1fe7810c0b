/** InvoiceItem's line total under the call form the totals lambda of this package uses (BackupRestoreSuspendLambda 5). */
package app.backup

import app.currency.InvoiceItem

/** The same value as [InvoiceItem.total]. */
fun InvoiceItem.total(): Double = total
