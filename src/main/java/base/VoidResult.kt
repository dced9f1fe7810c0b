// kotlin.Unit under the readable name base.VoidResult: points at S8.p_2.a.
package base

/** kotlin.Unit: [INSTANCE] is the real Unit object. */
class VoidResult private constructor() {
    companion object {
        @JvmField val INSTANCE: kotlin.Unit = S8.p_2.a
    }
}
