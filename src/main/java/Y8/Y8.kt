// kotlin.coroutines.intrinsics (package Y8): CoroutineSingletons under its short renamed name.
package Y8

/** kotlin.coroutines.intrinsics.CoroutineSingletons: [COROUTINE_SUSPENDED] is the real marker. */
class a_2 private constructor() {
    companion object {
        @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
    }
}
