/** app.ui.StateUpdater: the text-field updaters of the business form (kinds 6 to 11) and the client form (13 to 18); each writes the typed text into its state. */
package app.ui

class StateUpdater(@JvmField val state: P0.Z_2<Any?>, @JvmField val kind: Int) : g9.b_2 {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            6, 7, 8, 9, 10, 11, 13, 14, 15, 16, 17, 18 -> state.value = p1 as String
        }
        return S8.p_2.a
    }
}
