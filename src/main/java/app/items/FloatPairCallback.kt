/*
 * Casts both arguments to Float, hands them to left.a and stores the first in lastValue, then
 * returns S8.p_2.a; every value of case takes the same steps.
 */
package app.items

import kotlin.jvm.internal.Ref

class FloatPairCallback(
    @JvmField val left: i0.p_2,
    @JvmField val lastValue: Ref.FloatRef,
    @JvmField val case: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val case = this.case
        val value = p1 as Float
        val other = p2 as Float
        when (case) {
            0 -> {
                left.a(value, other)
                lastValue.element = value
            }
            else -> {
                left.a(value, other)
                lastValue.element = value
            }
        }
        return S8.p_2.a
    }
}
