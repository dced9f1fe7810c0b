/** The app's callback lambdas R8 merged into one class (kind 3: the search field's clear button empties the text and drops the focus). */
package app.ui2

class DiscountCallback(
    @JvmField val callback: g9.b_2,
    @JvmField val focusManager: i1.l,
    @JvmField val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            3 -> {
                callback.invoke("")
                i1.l.a(focusManager)
            }
        }
        return S8.p_2.a
    }
}
