// kotlin.Unit under the readable name shared.UnitValue: points at S8.p_2.a.
package shared

/** kotlin.Unit: [INSTANCE] is the real Unit object. */
class UnitValue private constructor() {
    companion object {
        @JvmField val INSTANCE: kotlin.Unit = S8.p_2.a
    }
}
