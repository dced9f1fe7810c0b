/** data.FileHandler: what ScreenLambda kind 7's button hands the context and state to; its answer goes to the callback. */
package data

import android.content.Context

fun interface FileHandler {
    fun handle(context: Context?, value: Any?): Any?
}
