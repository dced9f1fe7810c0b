// kotlinx.coroutines (package q9): scope, builders, dispatchers, Job and continuation names, on the real kotlinx.coroutines.
@file:OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class, InternalForInheritanceCoroutinesApi::class)

package q9

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** kotlinx.coroutines.CoroutineScope. It is also every readable scope name, so a B_2 goes wherever one is asked for. */
interface B_2 : kotlinx.coroutines.CoroutineScope, CoroutineScope, tasks.TaskScope, async.TaskScope, coroutines.LaunchScope, app.coroutines.CoroutineScope,
    coroutines.CoroutineScope {
    /** The scope's coroutineContext. */
    fun m(): CoroutineContext = coroutineContext
}

/** kotlinx.coroutines.CoroutineScope under its readable name (every [B_2] is one). */
interface CoroutineScope : kotlinx.coroutines.CoroutineScope

/** A real scope handed to app code under the name [B_2] and its readable names. */
class CoroutineScopeAdapter(@JvmField val delegate: kotlinx.coroutines.CoroutineScope) : B_2 {
    override val coroutineContext: CoroutineContext get() = delegate.coroutineContext
    override fun toString(): String = delegate.toString()
}

/** kotlinx.coroutines.Job. */
interface g0_2 : Job

/** kotlinx.coroutines.Job as JobSupport: [r] cancels it with the given cause. */
interface r0_2 : Job {
    fun r(cause: Throwable) {
        cancel(cause as? java.util.concurrent.CancellationException ?: kotlinx.coroutines.CancellationException(cause.message, cause))
    }
}

/** kotlinx.coroutines.JobSupport (the same object as [r0_2]). */
interface i0_2 : r0_2, g0_2

/** A real Job handed to app code under the names [g0_2], [r0_2] and [i0_2]. */
class JobAdapter(@JvmField val delegate: Job) : i0_2, Job by delegate {
    override fun toString(): String = delegate.toString()
}

/** kotlinx.coroutines.CancellableContinuation(Impl): [f] cancels it. */
interface m_2 : CancellableContinuation<Any?> {
    fun f(cause: Throwable?): Boolean = cancel(cause)
}

/** A real CancellableContinuation handed to app code under the name [m_2]. */
class CancellableContinuationAdapter(@JvmField val delegate: CancellableContinuation<Any?>) :
    m_2, CancellableContinuation<Any?> by delegate {
    override fun toString(): String = delegate.toString()
}

/** kotlinx.coroutines.CoroutineStart: [DEFAULT] is the real value. */
class C_2 private constructor() {
    companion object {
        @JvmField val DEFAULT: CoroutineStart = CoroutineStart.DEFAULT
    }
}

/** kotlinx.coroutines.Dispatchers: [a] is Dispatchers.Default. */
class N_2 private constructor() {
    companion object {
        @JvmField val a: x9.e_2 = x9.e_2.DEFAULT
    }
}

/** Where real coroutine objects enter app code. */
object Scopes {
    /** [scope] itself when it already is a [B_2], else its adapter. */
    @JvmStatic
    fun adapt(scope: kotlinx.coroutines.CoroutineScope): B_2 =
        scope as? B_2 ?: CoroutineScopeAdapter(scope)

    /** [job] itself when it already is an [i0_2], else its adapter. */
    @JvmStatic
    fun adapt(job: Job): i0_2 = job as? i0_2 ?: JobAdapter(job)

    /** [continuation] itself when it already is an [m_2], else its adapter. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun adapt(continuation: CancellableContinuation<*>): m_2 =
        continuation as? m_2 ?: CancellableContinuationAdapter(continuation as CancellableContinuation<Any?>)

    /**
     * An app block `(scope, continuation) -> result` as a real suspend block: it gets the scope and
     * its continuation under the app's names.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun block(block: Any): suspend kotlinx.coroutines.CoroutineScope.() -> Any? = {
        val scope = adapt(this)
        suspendCoroutineUninterceptedOrReturn { continuation: Continuation<Any?> ->
            (block as Function2<Any?, Any?, Any?>).invoke(scope, X8.Continuations.adapt(continuation))
        }
    }
}

/** Merged kotlinx.coroutines facades: BuildersKt, CoroutineScopeKt, JobKt. */
object D_2 {
    /** BuildersKt.launch(scope, context, DEFAULT, block); bit 1 of [mask]: no context. */
    @JvmStatic
    fun x(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): g0_2 {
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        val suspendBlock = Scopes.block(block)
        return Scopes.adapt(scope.launch(ctx, CoroutineStart.DEFAULT) { suspendBlock(this) })
    }

    /** CoroutineScopeKt.CoroutineScope(context). */
    @JvmStatic
    fun b(context: CoroutineContext): B_2 = Scopes.adapt(kotlinx.coroutines.CoroutineScope(context))

    /** BuildersKt.withContext(context, block). */
    @JvmStatic
    suspend fun G(context: CoroutineContext, block: Any): Any? = withContext(context, Scopes.block(block))

    /** CoroutineScopeKt.coroutineScope(block). */
    @JvmStatic
    suspend fun i(block: Any): Any? = coroutineScope(Scopes.block(block))

    /** JobKt.isActive(context). */
    @JvmStatic
    fun t(context: CoroutineContext): Boolean = context.isActive
}

/** kotlinx.coroutines.BuildersKt under its readable name: points at [D_2]. */
object BuildersKt {
    /** BuildersKt.launch(scope, context, DEFAULT, block); see [D_2.x]. */
    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): g0_2 =
        D_2.x(scope, context, block, mask)
}
