// kotlin.coroutines.intrinsics.CoroutineSingletons under the readable name intrinsics.CoroutineSingletons: points at Y8.a_2.
package intrinsics

/** [COROUTINE_SUSPENDED] is the real marker. */
class CoroutineSingletons private constructor() {
    companion object {
        @JvmField val COROUTINE_SUSPENDED: Any = Y8.a_2.COROUTINE_SUSPENDED
    }
}
