/** The focus controller and its suspend task (app.focus). */
package app.focus

import kotlin.coroutines.Continuation

interface FocusController {
    suspend fun run(scope: Any?)
}

/** Suspend blocks on a focus controller by kind: 0 runs it in the scope. */
class FocusTask(@JvmField val controller: FocusController, completion: Continuation<*>?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Any? = { controller.run(p1) }
        return (body as Function1<Continuation<*>, Any?>).invoke(p2 as Continuation<*>)
    }
}
