// The app block behind a composable lambda, handed the adapted composer.
package X0;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

/**
 * An app block as the real ComposableLambdaImpl calls it: for each arity it hands the block the
 * adapted composer (the argument before the changed flags).
 */
public final class AdaptedBlock implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        kotlin.jvm.internal.FunctionBase<Object>,
        Function4<Object, Object, Object, Object, Object>, Function5<Object, Object, Object, Object, Object, Object> {
    public final Object block;
    /** The arity of the call the lambda (X0.e_2) last got, or -1 before any. */
    public int arity = -1;

    public AdaptedBlock(Object block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        if (block instanceof Function2) return ((Function2) block).invoke(P0.AdaptKt.adapt((Composer) c), changed);
        // A class whose composable invoke() the compose compiler gave the (composer, changed) form.
        try {
            return block.getClass().getMethod("invoke", Composer.class, int.class)
                    .invoke(block, P0.AdaptKt.adapt((Composer) c), ((Number) changed).intValue());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object invoke(Object p1, Object c, Object changed) {
        return ((Function3) block).invoke(p1, P0.AdaptKt.adapt((Composer) c), changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object c, Object changed) {
        return ((Function4) block).invoke(p1, p2, P0.AdaptKt.adapt((Composer) c), changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object c, Object changed) {
        return ((Function5) block).invoke(p1, p2, p3, P0.AdaptKt.adapt((Composer) c), changed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AdaptedBlock && ((AdaptedBlock) other).block == block;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(block);
    }

    /**
     * The arity of the call being made, else the block's own: the real lambda casts this object to the
     * function type of the call, and Kotlin's cast checks the arity, which for a class of several
     * FunctionN would be its first.
     */
    @Override
    public int getArity() {
        return arity >= 0 ? arity : kotlin.jvm.internal.TypeIntrinsics.getFunctionArity(block);
    }
}
