/** ImportSession: whether an account import has finished in this run of the app (the import screen sets it on completion). */
package app.invoice

object ImportSession {
    @JvmField
    var completed: Boolean = false
}
