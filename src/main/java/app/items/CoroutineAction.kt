/*
 * One suspend-lambda class runs one of three coroutine bodies, chosen by kind, over three untyped
 * slots that each kind casts to its own types. invoke always builds a fresh instance through
 * create and starts it with a Unit result, so each run has its own resumeLabel. invokeSuspend is a
 * small state machine: label 0 does the work up to the first suspending call and sets the label
 * before making it. Kind 0 runs a timed block and then finishes a session, while kinds 1 and 2
 * drive a slider drag.
 */
package app.items

import app.common.InputMode
import app.coroutines.CoroutineBuilders
import app.dispatch.DispatchBlock
import app.functions.ContentSlotRenderer
import app.gesture.GestureBlock
import app.gesture.GestureKt
import app.gesture.OffsetState
import app.slider.ScrollSpec
import app.slider.SliderKt
import app.slider.SliderState
import app.dordalio.ClassifierState
import app.dordalio.SuspendBlock
import app.util.ResultUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class CoroutineAction(
    val receiver: Any?,
    val argument: Any?,
    val payload: Any?,
    completion: Continuation<Any?>?,
    val kind: Int
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    /**
     * Copies the slots into a new instance bound to completion and keeps kind. The casts fix the
     * types each kind expects and fail fast on a wrong slot.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> = when (kind) {
        0 -> CoroutineAction(
            receiver as Session?,
            argument as ClassifierState?,
            payload as InputMode?,
            completion as Continuation<Any?>,
            0
        )
        1 -> CoroutineAction(
            receiver as SliderState?,
            argument,
            payload as ContentSlotRenderer?,
            completion as Continuation<Any?>,
            1
        )
        else -> CoroutineAction(
            receiver as SliderState?,
            argument,
            payload as ContentSlotRenderer?,
            completion as Continuation<Any?>,
            2
        )
    } as Continuation<Unit>

    /**
     * The argument is the completion continuation. The value returned is either the body's result
     * or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?): Any? {
        val result: Any? = when (kind) {
            0 -> (create(p1 as Continuation<*>) as CoroutineAction).invokeSuspend(Result.success(Unit))
            1 -> (create(p1 as Continuation<*>) as CoroutineAction).invokeSuspend(Result.success(Unit))
            else -> (create(p1 as Continuation<*>) as CoroutineAction).invokeSuspend(Result.success(Unit))
        }
        return result
    }

    /**
     * The state-machine label is 0 before the first step and is set just before the suspending
     * call. Any other value on entry means a resume without a prior start.
     */
    var resumeLabel = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val mode = payload as InputMode?
                val state = argument as ClassifierState?
                val session = receiver as Session
                val suspended = COROUTINE_SUSPENDED
                val label = resumeLabel
                // On first entry a failed incoming result is rethrown. Labels 1 and 2 both count
                // as resumed states, and this branch sets 2.
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                } else if (label != 1 && label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The session is finished whether the timed block completes or fails.
                try {
                    if (label == 0) {
                        val block = SuspendBlock(state, null, 4)
                        // The label is set before the call so that, if withTimeout suspends, the
                        // resume lands in the else branch. There a timeout or block failure is
                        // rethrown inside the try, so the catch still runs.
                        resumeLabel = 2
                        if (CoroutineBuilders.withTimeout(1500L, block, this) == suspended) {
                            return suspended
                        }
                    } else {
                        ResultUtils.throwOnFailure(result)
                    }
                } catch (throwable: Throwable) {
                    // With PreventUserInput the session is left open. Every other mode, null
                    // included, finishes it before the error propagates.
                    if (mode != InputMode.PreventUserInput) {
                        session.finish()
                    }
                    throw throwable
                }
                if (mode != InputMode.PreventUserInput) {
                    session.finish()
                }
                return Unit
            }
            1 -> {
                val slider = receiver as SliderState
                val suspended = COROUTINE_SUSPENDED
                return when (resumeLabel) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Kind 1 starts the slider with the argument before dragging. The drag
                        // gets a ScrollSpec for the slider and a DispatchBlock wrapping the
                        // payload renderer.
                        slider.start(argument)
                        val block = ScrollSpec(slider, 4)
                        val drag = DispatchBlock(payload as ContentSlotRenderer?, slider, null, 8)
                        resumeLabel = 1
                        if (SliderKt.drag(block, drag, this) == suspended) {
                            suspended
                        } else {
                            Unit
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                val slider = receiver as SliderState
                val suspended = COROUTINE_SUSPENDED
                val value = argument
                return when (resumeLabel) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Kind 2 writes the argument into the slider's value before the gesture
                        // drag starts.
                        slider.value.setValue(value)
                        val block = GestureBlock(slider, 3)
                        val drag = DispatchBlock(payload as ContentSlotRenderer?, slider, null, 21)
                        resumeLabel = 1
                        if (GestureKt.drag(block, drag, this) == suspended) {
                            suspended
                        } else {
                            // If the drag returns without suspending, the post-drag step runs
                            // here; otherwise it runs in the label 1 branch after the resume, so
                            // both copies must stay identical. When onChange accepts the value,
                            // the offset moves to the mapped position with the gesture's last
                            // velocity, position is stored, and listeners are notified.
                            if (slider.onChange(value) as Boolean) {
                                val position = slider.valueMapper().positionOf(value)
                                (slider.offset as OffsetState).moveTo(position, slider.gesture.lastVelocity())
                                slider.position.setValue(value)
                                slider.notify(value)
                            }
                            Unit
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        if (slider.onChange(value) as Boolean) {
                            val position = slider.valueMapper().positionOf(value)
                            (slider.offset as OffsetState).moveTo(position, slider.gesture.lastVelocity())
                            slider.position.setValue(value)
                            slider.notify(value)
                        }
                        Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
