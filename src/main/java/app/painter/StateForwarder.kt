/*
 * Adapts AsyncImagePainter.updateState into a collector: emit casts each value to
 * AsyncImagePainter.State, passes it to the painter and returns Unit without suspending.
 */
package app.painter

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionAdapter

/** Forwards each collected state to the painter's updateState. */
class StateForwarder(@JvmField val painter: AsyncImagePainter) : t9.f_2, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return kotlin.jvm.internal.a_2(
            2, 4, AsyncImagePainter::class.java, painter, "updateState",
            "updateState(Lcoil/compose/AsyncImagePainter\$State;)V"
        )
    }

    override fun emit(value: Any?, continuation: Continuation<*>): Any? {
        val state = value as AsyncImagePainter.State
        painter.updateState(state)
        return Unit
    }

    /**
     * Equality compares the delegates from getFunctionDelegate, and hashCode uses the same
     * delegate, so the two stay consistent; a collector that is not a FunctionAdapter is never
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is t9.f_2 && other is FunctionAdapter) {
            return getFunctionDelegate().equals(other.getFunctionDelegate())
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
