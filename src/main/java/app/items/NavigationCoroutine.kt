/** The drawer menu's coroutine (NavigationLambda kinds 2, 4, 5): closes the drawer before the chosen screen opens. */
package app.items

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class NavigationCoroutine(private val drawerState: DrawerState, private val continuation: Continuation<*>?, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    /** invoke(scope, continuation), as TaskBuilders.launch runs it. */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val close: suspend () -> Unit = { drawerState.real.close() }
        @Suppress("UNCHECKED_CAST")
        return close.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
