// kotlin.coroutines.jvm.internal.ContinuationImpl under the readable name suspension.SuspendContinuation: points at Z8.c_2.
package suspension

/** The real ContinuationImpl (through Z8.c_2). */
abstract class SuspendContinuation(completion: kotlin.coroutines.Continuation<Any?>?) : Z8.c_2(completion)
