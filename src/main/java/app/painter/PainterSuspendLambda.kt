/*
 * Runs one of sixteen numbered coroutine bodies, or a default body, chosen by variant. Each body
 * is a resumable state machine driven by label. invoke calls create to build a fresh instance and
 * starts it with a successful Unit result; create decides whether the incoming value or the
 * current argument becomes the new instance's argument. At label 0 a body reads its inputs from
 * argument and captured, saves into argument anything it needs after resuming, and sets label
 * before a suspending call. If that call suspends, the body returns COROUTINE_SUSPENDED, and on
 * resume result.getOrThrow() rethrows any failure of the awaited call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.painter

import C.e0_2
import F0.a0_2
import F0.k0_2
import F0.s0_2
import M0.w1_2
import android.net.Uri
import g0.i0_2
import i0.C0_2
import i0.F0_2
import i0.L_2
import i0.W0_2
import i0.c1_2
import i0.m1_2
import i0.w0_2
import i0.x0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import q0.E_2
import q9.B_2
import q9.D_2
import q9.N_2
import q9.g0_2
import u9.C_2

/**
 * Coroutine body shared by several suspend lambdas. [variant] selects the body, [captured] is the
 * value the lambda closes over and [argument] holds its receiver, later reused to keep state
 * across a suspension.
 */
class PainterSuspendLambda(
    captured: Any?,
    completion: Continuation<*>?,
    variant: Int
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine: 0 before the first step, then the value set just before a
     * suspending call; a value a body does not expect makes it throw IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed per instance and passed on by create, so a new instance runs the same body; values
     * outside 0 to 15 become 16 in the copy and reach the default body.
     */
    @JvmField
    val variant: Int = variant

    /**
     * Closed-over value, cast to a different type by each body and never reassigned.
     */
    @JvmField
    val captured: Any? = captured

    /**
     * Holds the body's input at label 0; variants 0, 2 and 3 overwrite it with the painter, job or
     * scope before suspending so the resumed step can read it back.
     */
    @JvmField
    var argument: Any? = null

    /**
     * Used by create for the variants that keep the current argument instead of the incoming
     * value.
     */
    constructor(argument: Any?, captured: Any?, completion: Continuation<*>?, variant: Int) :
        this(captured, completion, variant) {
        this.argument = argument
    }

    /**
     * Variants 0, 2, 3, 12, 13, 15 and the default store value as the new argument; variants 1, 4
     * to 11 and 14 copy this instance's argument and ignore value. Example: create(x, c) on a
     * variant 5 instance whose argument is e yields a variant 5 instance with argument e, not x.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (variant) {
            0 -> {
                val lambda = PainterSuspendLambda(captured, completion, 0)
                lambda.argument = value
                lambda
            }
            1 -> PainterSuspendLambda(argument, captured, completion, 1)
            2 -> {
                val lambda = PainterSuspendLambda(captured, completion, 2)
                lambda.argument = value
                lambda
            }
            3 -> {
                val lambda = PainterSuspendLambda(captured, completion, 3)
                lambda.argument = value
                lambda
            }
            4 -> PainterSuspendLambda(argument, captured, completion, 4)
            5 -> PainterSuspendLambda(argument, captured, completion, 5)
            6 -> PainterSuspendLambda(argument, captured, completion, 6)
            7 -> PainterSuspendLambda(argument, captured, completion, 7)
            8 -> PainterSuspendLambda(argument, captured, completion, 8)
            9 -> PainterSuspendLambda(argument, captured, completion, 9)
            10 -> PainterSuspendLambda(argument, captured, completion, 10)
            11 -> PainterSuspendLambda(argument, captured, completion, 11)
            12 -> {
                val lambda = PainterSuspendLambda(captured, completion, 12)
                lambda.argument = value
                lambda
            }
            13 -> {
                val lambda = PainterSuspendLambda(captured, completion, 13)
                lambda.argument = value
                lambda
            }
            14 -> PainterSuspendLambda(argument, captured, completion, 14)
            15 -> {
                val lambda = PainterSuspendLambda(captured, completion, 15)
                lambda.argument = value
                lambda
            }
            else -> {
                val lambda = PainterSuspendLambda(captured, completion, 16)
                lambda.argument = value
                lambda
            }
        }
    }

    /**
     * Runs a fresh instance rather than this one, so the receiver's label and argument stay
     * untouched; success(Unit) lets the label 0 step begin, and the return is the body's value or
     * COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as PainterSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * Dispatches on variant; inside each body, label picks between the first step and the step
     * after a suspension.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (variant) {
            0 -> {
                // Loads the painter's request, filling in its size, scale and precision defaults.
                var painter = captured as AsyncImagePainter
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    painter = argument as AsyncImagePainter
                    outcome = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // At label 0, argument still holds the incoming request that create stored.
                    val request = argument as q5.i_2
                    val imageLoader = painter.y0.value as f5.f_2
                    val builder = q5.i_2.a(request)
                    // Fields o, p and q are cleared here and again when defined.a is null, so the
                    // built request never takes them from the incoming request.
                    builder.d = A8.d_2(painter)
                    builder.o = null
                    builder.p = null
                    builder.q = null
                    val defined = request.y
                    // Only fields the incoming request left undefined in request.y get
                    // painter-derived values; explicitly set ones are kept.
                    if (defined.a == null) {
                        builder.m = N4.i_2(painter)
                        builder.o = null
                        builder.p = null
                        builder.q = null
                    }
                    if (defined.b == null) {
                        val contentScale = painter.t0
                        val fallbackSize = w_2.b
                        // Example: a content scale equal to B1.h_2.b or B1.h_2.c gives FIT; any
                        // other scale gives FILL.
                        builder.n = if (contentScale != B1.h_2.b && contentScale != B1.h_2.c) {
                            r5.f_2.FILL
                        } else {
                            r5.f_2.FIT
                        }
                    }
                    // Any precision other than EXACT is replaced by INEXACT, so EXACT is the only
                    // value that survives.
                    if (defined.d != r5.d_2.EXACT) {
                        builder.e = r5.d_2.INEXACT
                    }
                    val newRequest = builder.a()
                    // The painter replaces the request in argument because only the painter is
                    // read after resuming.
                    argument = painter
                    label = 1
                    val loader = imageLoader as f5.i_2
                    val defaultDispatcher = N_2.a
                    // Label 1 is set before this call so that, if it suspends, the later resume
                    // takes the branch above and reads the outcome from result.
                    outcome = D_2.G(v9.o_2.a.f, D0.c_2(loader, newRequest, null, 27), this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The direct path and the resumed path both reach this point holding the loader's
                // outcome.
                val imageResult = outcome as q5.j_2
                // q5.o_2 passes its a through painter.j to f_2; q5.e_2 passes its a the same way,
                // or null when a is null, to d_2; any other subtype throws
                // NoWhenBranchMatchedException. The body returns what f_2 or d_2 returns.
                if (imageResult is q5.o_2) {
                    f_2(painter.j(imageResult.a), imageResult)
                } else {
                    if (imageResult !is q5.e_2) {
                        throw NoWhenBranchMatchedException()
                    }
                    val drawable = imageResult.a
                    d_2(if (drawable != null) painter.j(drawable) else null, imageResult)
                }
            }
            1 -> {
                // argument here is the value create copied from the creating instance, not the
                // invocation value.
                val node = argument as i0.m_2
                if (label != 0) {
                    // Labels 1 and 2 are both accepted as resume points, and both end with Unit.
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val velocity = (captured as L_2).a
                    // The sign factor flips when node.k1() is true: a2.q_2.f receives the velocity
                    // with -1.0f instead of 1.0f.
                    val scaled = if (node.k1()) {
                        a2.q_2.f(velocity, -1.0f)
                    } else {
                        a2.q_2.f(velocity, 1.0f)
                    }
                    // The orientation picks the component: a2.q_2.c for C0_2.Vertical, a2.q_2.b
                    // for any other orientation.
                    val amount = if (node.P0 == C0_2.Vertical) a2.q_2.c(scaled) else a2.q_2.b(scaled)
                    label = 1
                    if (i0.m_2.j1(node, amount, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            2 -> {
                // Receives one item while a helper job runs; the job is cancelled afterwards.
                val job: g0_2
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    job = argument as g0_2
                    // A failure delivered on resume cancels the job before it is rethrown.
                    outcome = try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                } else {
                    result.getOrThrow()
                    // The job is started before the receive; argument is overwritten with it only
                    // after the scope has been read from argument.
                    job = D_2.x(argument as B_2, null, s0_2(2, null), 3)
                    outcome = try {
                        val source: s9.s_2 = captured as s9.i_2
                        argument = job
                        label = 1
                        source.c(this)
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // A result of the wrong type still cancels the job; on success the job is
                // cancelled and the item returned.
                val item = try {
                    outcome as x0_2
                } catch (e: Throwable) {
                    job.cancel(null)
                    throw e
                }
                job.cancel(null)
                item
            }
            3 -> {
                // Handles items from the owner's channel while the scope stays active.
                val owner = captured as e0_2
                val scope: B_2
                // hasItem marks that next already holds a value received on resume at label 1, so
                // the loop skips the receive and processes it straight away.
                var next: Any? = null
                var hasItem = false
                if (label != 0) {
                    // Label 1 resumes with a received item; label 2 resumes after one item was
                    // processed and goes back to the top of the loop. A failure on either path
                    // clears owner.X before rethrowing.
                    if (label == 1) {
                        scope = argument as B_2
                        try {
                            next = result.getOrThrow()
                        } catch (e: Throwable) {
                            owner.X = null
                            throw e
                        }
                        hasItem = true
                    } else {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        scope = argument as B_2
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            owner.X = null
                            throw e
                        }
                    }
                } else {
                    result.getOrThrow()
                    scope = argument as B_2
                }
                try {
                    while (true) {
                        if (!hasItem) {
                            // The loop ends normally only here, once the check on scope.m() fails;
                            // owner.X is cleared on this path and on every thrown exception.
                            if (!D_2.t(scope.m())) {
                                owner.X = null
                                return Unit
                            }
                            val channel = owner.f as s9.e_2
                            argument = scope
                            // Label 1 is set before the receive so that a resume lands in the item
                            // branch above.
                            label = 1
                            next = channel.c(this)
                            if (next === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        hasItem = false
                        val item = next as x0_2
                        // Both pixel values are recomputed from owner.e for every item, not once
                        // per loop.
                        val firstPx = (owner.e as a2.c_2).X(w0_2.a)
                        val secondPx = (owner.e as a2.c_2).X(w0_2.b)
                        val state = owner.b as c1_2
                        argument = scope
                        // Label 2 marks that processing is in flight; its resume carries no item,
                        // so hasItem stays false and the loop receives again.
                        label = 2
                        if (e0_2.a(owner, state, item, firstPx, secondPx, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: Throwable) {
                    owner.X = null
                    throw e
                }
            }
            4 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val state = argument as c1_2
                    // The captured block runs through state.f with UserInput priority, and the
                    // body ends with Unit once that call completes.
                    val priority = i0_2.UserInput
                    val block = captured as Function2<*, *, *>
                    label = 1
                    if (state.f(priority, block, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            5 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val event = argument as L_2
                    // Example: with event.b true, the delta is a2.q_2.f(event.a, -1.0f); with
                    // event.b false, it uses 1.0f. The false passed to state.b is fixed.
                    val direction = if (event.b) -1.0f else 1.0f
                    val state = (captured as W0_2).T0
                    val delta = a2.q_2.f(event.a, direction)
                    label = 1
                    if (state.b(delta, false, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            6 -> {
                // There are two suspension points in order: join the job (label 1), then next.e
                // (label 2). A resume at label 2 returns Unit directly; a resume at label 1 falls
                // through to start next.e.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                        return Unit
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val job = argument as g0_2
                    label = 1
                    if (job.join(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val next = captured as F0_2
                label = 2
                // If next.e completes without suspending, the body returns Unit at once; otherwise
                // the suspended marker is returned.
                if (next.e(this) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                COROUTINE_SUSPENDED
            }
            7 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val pointerScope = argument as x1.w_2
                    // The captured value is wrapped by C0.c_2 with null and 3 before it goes to
                    // i0.h_2.l together with the pointer scope.
                    val block = C0.c_2(captured as E_2, null, 3)
                    label = 1
                    if (i0.h_2.l(pointerScope, block, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            8 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val target = argument as r0.h_2
                    val source = captured as w1_2
                    label = 1
                    // The target comes from argument and the source from captured; the body ends
                    // with Unit once a.a_2.c completes.
                    if (a.a_2.c(target, source, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            9 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The loader is field a of argument; the captured Uri is passed to its i call.
                    val loader = (argument as t4.a_2).a
                    val uri = captured as Uri
                    label = 1
                    if (loader.i(uri, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            10 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val pointerScope = argument as x1.w_2
                    val handler = captured as k0_2
                    // The handler is wrapped by a0_2 with 2 and passed as the fourth argument of
                    // m1_2.d; the two nulls and 7 go through unchanged.
                    val onEvent = a0_2(handler, 2)
                    label = 1
                    if (m1_2.d(pointerScope, null, null, onEvent, this, 7) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            11 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val store = (argument as u4.a_2).a
                    val key = captured as w4.b_2
                    label = 1
                    // Unlike the other bodies, this one does not compare with COROUTINE_SUSPENDED:
                    // store.c's return value, suspended marker included, is returned as is. After
                    // a resume, the resumed value is returned instead of Unit.
                    store.c(key, this)
                }
            }
            12 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val producer = argument as s9.q_2
                    val source = captured as u9.e_2
                    label = 1
                    // source.d receives the producer taken from argument; the body ends with Unit.
                    if (source.d(producer, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            13 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = argument as t9.f_2
                    val source = captured as u9.h_2
                    label = 1
                    // This has the same shape as variant 12, with a collector from argument handed
                    // to u9.h_2.h.
                    if (source.h(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            14 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flow = argument as t9.e_2
                    val collector = captured as C_2
                    label = 1
                    // Collects the flow held in argument into the captured collector; that
                    // argument is the one create copied from the creating instance.
                    if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            15 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val producer = argument as s9.q_2
                    val flow = captured as t9.e_2
                    // The producer is wrapped by D0.b_2 with 4 to form the collector that the
                    // captured flow emits into.
                    val collector = D0.b_2(producer, 4)
                    label = 1
                    if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            else -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val value = argument
                    val collector = captured as t9.f_2
                    label = 1
                    if (collector.emit(value, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
        }
    }
}
