// kotlin.Unit under the readable names core.Unit and core.UnitValue: both point at S8.p_2.a.
package core

/** kotlin.Unit: [INSTANCE] is the real Unit object. */
class Unit private constructor() {
    companion object {
        @JvmField val INSTANCE: kotlin.Unit = S8.p_2.a
    }
}

/** kotlin.Unit: [INSTANCE] is the real Unit object. */
class UnitValue private constructor() {
    companion object {
        @JvmField val INSTANCE: kotlin.Unit = S8.p_2.a
    }
}
