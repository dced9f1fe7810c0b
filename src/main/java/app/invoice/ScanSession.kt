/** app.invoice.ScanSession: a scanner session TaskCompleteHandler kind 1 closes when its task ends. */
package app.invoice

interface ScanSession {
    fun close()
}
