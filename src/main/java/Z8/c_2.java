// kotlin.coroutines.jvm.internal.ContinuationImpl under its short renamed name: the real class.
package Z8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The real ContinuationImpl, also an X8.c_2. */
public abstract class c_2 extends ContinuationImpl implements X8.c_2 {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}
