// kotlin.coroutines.jvm.internal.SuspendLambda under its short renamed name: the real class, with create taking X8.c_2.
package Z8;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** The real SuspendLambda; the real create hands the receiver and completion on under the app's names. */
public abstract class i_2 extends SuspendLambda implements X8.c_2 {
    public i_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract X8.c_2 create(Object value, X8.c_2 completion);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Object receiver = value instanceof kotlinx.coroutines.CoroutineScope
                ? q9.Scopes.adapt((kotlinx.coroutines.CoroutineScope) value) : value;
        return (Continuation<Unit>) (Continuation<?>) create(receiver, X8.Continuations.adapt(completion));
    }
}
