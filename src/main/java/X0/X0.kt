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
open class e_2 internal constructor(@JvmField val real: ComposableLambda) : ComposableLambda by real,
    lambdas.ComposableLambda, lambdas.ComposableBlock, lambdas.Composable, composable.ComposableLambda,
    content.Composable, app.ui2.ComposableBlock, app.composable.Composable, S8.c_2 {
    constructor(key: Int, block: Any, tracked: Boolean) : this(composableLambdaInstance(key, tracked, AdaptedBlock(block)))

    /** invoke(p1, p2, p3, composer, changed) */
    fun a(p1: Any?, p2: Any?, p3: Any?, composer: Composer, changed: Int): Any? = invoke(p1, p2, p3, composer, changed)

    /** Two wrappers of one real lambda are equal, so the composer sees no change between passes. */
    override fun equals(other: Any?) = other is e_2 && other.real === real
    override fun hashCode() = real.hashCode()
}
