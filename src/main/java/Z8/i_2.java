// kotlin.coroutines.jvm.internal.SuspendLambda under its short renamed name: the real class, with create taking X8.c_2.
package Z8;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** The real SuspendLambda; the real create hands the completion on as an X8.c_2. */
public abstract class i_2 extends SuspendLambda implements X8.c_2<Object> {
    public i_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract X8.c_2 create(Object value, X8.c_2 completion);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return create(value, X8.Continuations.adapt(completion));
    }
}
