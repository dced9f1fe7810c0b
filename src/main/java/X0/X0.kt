// X0.e_2: renamed ComposableLambdaImpl.
@file:Suppress("UNCHECKED_CAST")

package X0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * ComposableLambdaImpl as the app constructs it, (key, block, tracked): a real composable lambda by
 * delegation, whose block receives the adapted composer. All the readable aliases of the composable
 * lambda are this class.
 */
open class e_2 @JvmOverloads internal constructor(@JvmField val real: ComposableLambda, private val adapted: AdaptedBlock? = null) : ComposableLambda by real,
    lambdas.ComposableLambda, lambdas.ComposableBlock, lambdas.Composable, composable.ComposableLambda,
    content.Composable, app.ui2.ComposableBlock, app.composable.Composable, S8.c_2 {
    constructor(key: Int, block: Any, tracked: Boolean) : this(AdaptedBlock(block), key, tracked)
    private constructor(adapted: AdaptedBlock, key: Int, tracked: Boolean) : this(composableLambdaInstance(key, tracked, adapted), adapted)

    // The real lambda casts its block to the function type of the call it gets, so the block answers with that arity.
    override fun invoke(c: Composer, changed: Int): Any? { adapted?.arity = 2; return real.invoke(c, changed) }
    override fun invoke(p1: Any?, c: Composer, changed: Int): Any? { adapted?.arity = 3; return real.invoke(p1, c, changed) }
    override fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int): Any? { adapted?.arity = 4; return real.invoke(p1, p2, c, changed) }
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Composer, changed: Int): Any? { adapted?.arity = 5; return real.invoke(p1, p2, p3, c, changed) }

    /** invoke(p1, p2, p3, composer, changed) */
    fun a(p1: Any?, p2: Any?, p3: Any?, composer: Composer, changed: Int): Any? = invoke(p1, p2, p3, composer, changed)

    /** Two wrappers of one real lambda are equal, so the composer sees no change between passes. */
    override fun equals(other: Any?) = other is e_2 && other.real === real
    override fun hashCode() = real.hashCode()
}
