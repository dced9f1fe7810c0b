/*
 * Runs one of nine coroutine bodies, chosen by the integer kind, as a single suspend function
 * object. Each body reads its inputs from the untyped slots first to fifth and casts them to the
 * types it expects. The secondary constructors either fix the kind and place arguments into slots,
 * or take the kind explicitly. With an explicit kind, the caller must put each argument in the
 * slot its body casts. Apart from these slots, the bodies share no state inside this class.
 */
package app.backup

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import app.currency.InvoiceRecord
import app.invoice.FileImportCoroutine
import app.invoice.InvoiceQuery
import app.invoice.LifecycleBlock
import app.invoice.SnapshotReader
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * A kind paired with the wrong slot contents fails with a ClassCastException at the first cast in
 * the matching body.
 */
@Suppress("UNCHECKED_CAST")
class CoroutineBlock private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?
) : suspend (CoroutineScope) -> Any? {

    /**
     * Fixes kind 3 and leaves first and second null, since runRecomposer reads only third, fourth
     * and fifth.
     */
    constructor(recomposer: P0.z0_2, block: P0.y0_2, blockArgument: E1.g0_2) :
        this(3, null, null, recomposer, block, blockArgument)

    /**
     * Fixes kind 4, and runLifecycle reads the lifecycle, scope and block from third, fourth and
     * fifth.
     */
    constructor(lifecycle: Lifecycle, scope: CoroutineScope, block: LifecycleBlock) :
        this(4, null, null, lifecycle, scope, block)

    /**
     * Leaves first null, so it fits only kinds whose body never reads first, such as 0, 2 and 6.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) :
        this(kind, null, second, third, fourth, fifth)

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) :
        this(kind, first, second, third, fourth, fifth)

    /**
     * Puts callback in third and handler in fourth, the reverse of the parameter order, matching
     * the casts in runFlow.
     */
    constructor(pointerScope: x1.w_2, handler: g9.d_2, callback: g9.b_2, state: i0.F0_2) :
        this(6, null, pointerScope, callback, handler, state)

    /**
     * Any value outside 0 to 7, including 8 and negative numbers, falls through to runLayout.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> runCallbacks(scope)
        1 -> runFileImport(scope)
        2 -> runSettingsLoad(scope)
        3 -> runRecomposer(scope)
        4 -> runLifecycle(scope)
        5 -> runImage(scope)
        6 -> runFlow(scope)
        7 -> runInvoice(scope)
        else -> runLayout(scope)
    }

    /**
     * Returns Nothing, so it ends only by throwing from session.a. The finally clears adapter.c on
     * every exit, including cancellation, so the adapter holds the request only while that call
     * runs.
     */
    private suspend fun runCallbacks(scope: CoroutineScope): Nothing {
        val adapter = fourth as D0.g_2
        val session = second as E1.Z_2
        val manager = D0.u_2(session.a)
        val request = D0.C_2(session.a, D0.d_2(fifth as D0.w_2), manager)
        // When C0.e_2.a is true, the extra coroutine is launched as a child of the caller's scope,
        // so cancelling that scope also cancels it.
        if (C0.e_2.a) {
            scope.launch(block = D0.c_2(adapter, manager, null, 0) as suspend CoroutineScope.() -> Unit)
        }
        (third as g9.b_2?)?.invoke(request)
        adapter.c = request
        try {
            session.a(request)
        } finally {
            adapter.c = null
        }
    }

    /**
     * Moves progress through h(2) before the import, then either h(1) on failure or h(3) on
     * success. busy is cleared on both paths, and fifth is set true only on failure.
     */
    private suspend fun runFileImport(scope: CoroutineScope) {
        val progress = first as P0.X_2
        val busy = fourth as P0.Z_2<Any?>
        (progress as P0.g0_2).h(2)
        // The import runs on Dispatchers.IO, and its result must be a Boolean or the cast throws.
        val imported = withContext(
            Dispatchers.IO,
            FileImportCoroutine(second as Context, third as Uri, null, 2) as suspend CoroutineScope.() -> Any?
        ) as Boolean
        if (!imported) {
            (progress as P0.g0_2).h(1)
            busy.value = false
            (fifth as P0.Z_2<Any?>).value = true
        } else {
            // The one-second delay keeps state 2 showing at least that long before a successful
            // import switches to 3.
            delay(1000L)
            (progress as P0.g0_2).h(3)
            busy.value = false
        }
    }

    private suspend fun runSettingsLoad(scope: CoroutineScope) {
        val context = second as Context
        val selected = third as P0.Z_2<Any?>
        // With no selected id nothing is loaded and neither state changes.
        if ((selected.value as Int?) == null) return
        val recordState = fourth as P0.Z_2<Any?>
        val id = (selected.value as Int?)!!
        val record = withContext(
            Dispatchers.IO,
            InvoiceQuery(context, id, null, 1) as suspend CoroutineScope.() -> Any?
        )
        // The record is published before the list query starts, so observers see the record first.
        recordState.value = record as InvoiceRecord
        val listState = fifth as P0.Z_2<Any?>
        val list = withContext(
            Dispatchers.IO,
            SettingsDataLoader(context, selected.value as Int?, null, 16) as suspend CoroutineScope.() -> Any?
        )
        listState.value = list as List<*>
    }

    private suspend fun runRecomposer(scope: CoroutineScope) {
        // The caller's job is stored as the running owner and is compared again in the finally
        // block.
        val callingJob = scope.coroutineContext.job
        val recomposer = third as P0.z0_2
        synchronized(recomposer.c) {
            val closeCause = recomposer.e
            if (closeCause != null) {
                throw closeCause
            }
            // The comparison uses the enum order, so ShuttingDown and any earlier state are
            // refused.
            if ((recomposer.u.value as P0.w0_2) <= P0.w0_2.ShuttingDown) {
                throw IllegalStateException("Recomposer shut down")
            }
            if (recomposer.d != null) {
                throw IllegalStateException("Recomposer already running")
            }
            // The job is stored and y() is called under the same lock as the checks, so two
            // callers cannot both pass the "already running" test.
            recomposer.d = callingJob
            recomposer.y()
        }
        val applyObserver = F0.I_2(recomposer, 11)
        b1.m_2.e(b1.m_2.a)
        synchronized(b1.m_2.c) {
            // Replaces the shared list with a new list rather than mutating it, under the lock
            // b1.m_2.c.
            b1.m_2.h = (b1.m_2.h as List<Any?>) + applyObserver
        }
        val observerHandle = B3.e_2(applyObserver, 26)

        // Adds the recomposer's info to the shared running set with a compare-and-set loop.
        val info = recomposer.y
        var current: Any?
        var updated: V0.b_2
        // In an empty set, info becomes both ends with both links at endOfChain. With last entry
        // L, L's forward link becomes info, and info links back to L and forward to endOfChain. If
        // info is already present, updated stays identical to current and the loop exits without
        // writing.
        do {
            val running = P0.z0_2.z
            current = running.value as S0.e_2
            updated = current as V0.b_2
            val endOfChain = W0.b_2.a
            val links = updated.c
            if (!links.containsKey(info)) {
                updated = if (updated.isEmpty()) {
                    V0.b_2(info, info, links.b(info, V0.a_2(endOfChain, endOfChain)))
                } else {
                    val last = updated.b
                    val lastLinks = links[last]!! as V0.a_2
                    V0.b_2(
                        updated.a,
                        info,
                        links.b(last, V0.a_2(lastLinks.a, info)).b(info, V0.a_2(last, endOfChain))
                    )
                }
            }
            if (current === updated) {
                break
            }
            if (current == null) {
                current = u9.c_2.b
            }
        } while (!running.i(current, updated))

        try {
            // The list is taken under the lock, but s() runs on each element after the lock is
            // released.
            val compositions = synchronized(recomposer.c) { recomposer.D() }
            for (i in 0 until compositions.size) {
                (compositions[i] as P0.y_2).s()
            }
            // coroutineScope suspends until the block and all its children finish.
            coroutineScope(A0.o_2(fourth as P0.y0_2, fifth as E1.g0_2, null, 13) as suspend CoroutineScope.() -> Any?)
        } finally {
            // Cleanup runs on normal exit, failure and cancellation alike.
            observerHandle.j()
            synchronized(recomposer.c) {
                // d is cleared only if it still holds this caller's job, so a job that took over
                // is left in place.
                if (recomposer.d === callingJob) {
                    recomposer.d = null
                }
                recomposer.y()
            }
            P0.e_2.b(recomposer.y)
        }
    }

    private suspend fun runLifecycle(scope: CoroutineScope) {
        val lifecycle = third as Lifecycle
        // A destroyed lifecycle never resumes, so the block is never started.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        // The refs are filled inside the suspension callback so that the finally block can reach
        // the launched job and the observer even after cancellation.
        val launchedJob = Ref.ObjectRef<Any?>()
        val observer = Ref.ObjectRef<Any?>()
        try {
            // Suspends while the observer starts and cancels the block on lifecycle events.
            suspendCancellableCoroutine<Any?> { continuation ->
                val startEvent = Lifecycle.Event.ON_RESUME
                val cancelEvent = androidx.lifecycle.m_2.a(Lifecycle.State.RESUMED)
                val eventObserver = androidx.lifecycle.M_2(
                    startEvent,
                    launchedJob,
                    fourth as CoroutineScope,
                    cancelEvent,
                    continuation,
                    z9.c_2(),
                    fifth as LifecycleBlock
                )
                // The observer is recorded before registration so that the finally block can
                // remove it.
                observer.element = eventObserver
                lifecycle.addObserver(eventObserver)
            }
        } finally {
            (launchedJob.element as Job?)?.cancel(null)
            (observer.element as LifecycleObserver?)?.let { lifecycle.removeObserver(it) }
        }
    }

    /**
     * Starts the chain at index 0 with the request as both initial and current value. The last
     * argument is true only when fifth is a non-null Bitmap, and the chain's result is returned
     * unchanged.
     */
    private suspend fun runImage(scope: CoroutineScope): Any? {
        val request = first as q5.i_2
        val chain = C.n0_2(
            request,
            (second as f5.i_2).g,
            0,
            request,
            third as r5.g_2,
            fourth as f5.c_2,
            (fifth as Bitmap?) != null
        )
        return chain.g(request)
    }

    private suspend fun runFlow(scope: CoroutineScope) {
        // Builds i0.h1_2 from the caller's scope and the fourth, third and fifth slots, then
        // suspends inside i0.h_2.l for as long as that call runs.
        val gesture = i0.h1_2(scope, fourth as g9.d_2, third as g9.b_2, fifth as i0.F0_2, null)
        i0.h_2.l(second as x1.w_2, gesture)
    }

    private suspend fun runInvoice(scope: CoroutineScope) {
        val selection = first as u0.O
        try {
            // collect suspends until the flow completes, and the finally always passes selection
            // to u0.q_2.n, including on cancellation.
            val changes = P0.s_2.H(SnapshotReader(second as P0.Z_2<Any?>, 14))
            changes.collect(g0.F_2(selection, third as T1.y_2, fourth as F0.k0_2, fifth as T1.k_2, 1))
        } finally {
            u0.q_2.n(selection)
        }
    }

    private suspend fun runLayout(scope: CoroutineScope) {
        val requester = first as r0.c_2
        val value = second as T1.x_2
        val state = (third as u0.O).a
        val layout = (fourth as u0.i0_2).a
        val mapping = fifth as T1.q_2
        // With a length of 5, offset 2 uses layout.b(2), while offset 5 uses layout.b(4). Offset 0
        // on empty input builds j1.c_2 from 0, 0, 1 and the low 32 bits of size, so low bits equal
        // to 48 give a height argument of 48.
        val offset = mapping.b(O1.N_2.e(value.b))
        val bounds = if (offset < layout.a.a.b.length) {
            layout.b(offset)
        } else if (offset != 0) {
            layout.b(offset - 1)
        } else {
            val size = u0.Y_2.b(state.b, state.g, state.h)
            j1.c_2(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
        }
        requester.a(bounds)
    }
}
