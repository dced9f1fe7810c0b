/** A job's completion handler from UiAction kind 1: kind 2 calls the dismiss action when the job ends. */
package app.dordalio

/** invokeOnCompletion handler: kind 2 runs [action]. */
class ActionCallback(val kind: Int, val action: Function0<*>?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (kind == 2) action?.invoke()
    }
}
