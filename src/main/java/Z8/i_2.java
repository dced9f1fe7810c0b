// kotlin.coroutines.jvm.internal.SuspendLambda under its short renamed name: a real ContinuationImpl that is a suspend lambda, with create taking X8.c_2.
package Z8;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

/**
 * What SuspendLambda is, on the real ContinuationImpl: the app's lambdas implement the raw FunctionN,
 * which javac cannot join with SuspendLambda's FunctionBase&lt;Object&gt;, so FunctionBase stays raw here.
 * The real create hands the receiver and completion on under the app's names.
 */
@SuppressWarnings("rawtypes")
public abstract class i_2 extends ContinuationImpl implements X8.c_2, FunctionBase, SuspendFunction {
    private final int arity;

    public i_2(int arity, Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    /** What the real create calls; a lambda with a receiver overrides it (as the real create, it throws otherwise). */
    public X8.c_2 create(Object value, X8.c_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        Object receiver = value instanceof kotlinx.coroutines.CoroutineScope
                ? q9.Scopes.adapt((kotlinx.coroutines.CoroutineScope) value) : value;
        return (Continuation<Unit>) (Continuation<?>) create(receiver, X8.Continuations.adapt(completion));
    }

    @Override
    public String toString() {
        return getCompletion() == null ? Reflection.renderLambdaToString(this) : super.toString();
    }
}
