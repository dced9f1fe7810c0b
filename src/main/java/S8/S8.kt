// kotlin (package S8): Unit, Pair and the Function marker under their short renamed names.
package S8

/** kotlin.Unit: [a] is the real Unit object. */
class p_2 private constructor() {
    companion object {
        @JvmField val a: kotlin.Unit = kotlin.Unit
    }
}

/** kotlin.Unit under its readable name: points at [p_2.a]. */
class Unit private constructor() {
    companion object {
        @JvmField val INSTANCE: kotlin.Unit = p_2.a
        @JvmField val a: kotlin.Unit = p_2.a
    }
}

/** kotlin.Pair as Java builds it (`new S8.h_2(first, second)`); [toPair] gives the real Pair. */
open class h_2(@JvmField val first: Any?, @JvmField val second: Any?) {
    fun toPair(): Pair<Any?, Any?> = Pair(first, second)
}

/** kotlin.Function, the marker every function type extends. */
interface c_2 : Function<Any?>
