/** SelectionCallback: the tab selector's onSelect (kind 23 of ClientDetailsForm's selector screen); it stores the picked tab index. */
package app.invoice

class SelectionCallback(@JvmField val state: P0.Z_2<Any?>, @JvmField val kind: Int) : g9.b_2 {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            23 -> state.value = p1 as Int
        }
        return S8.p_2.a
    }
}
