// ComposeUiNode.Companion's constructor and node setters under readable names (= D1.h_2).
package app.node

/**
 * Each field is read once, when the object is first loaded, so it keeps the D1.h_2 member that
 * existed at that moment.
 */
object ComposeUiNodeCompanion {
    @JvmField val CONSTRUCTOR: D1.g_2 = D1.h_2.b
    @JvmField val SET_MEASURE_POLICY: D1.f_2 = D1.h_2.f
    @JvmField val SET_LOCALS: D1.f_2 = D1.h_2.e
    @JvmField val SET_KEY_HASH: D1.f_2 = D1.h_2.g
    @JvmField val INIT_NODE: D1.e_2 = D1.h_2.h
    @JvmField val SET_MODIFIER: D1.f_2 = D1.h_2.d
}

/**
 * Repeats the six fields of ComposeUiNodeCompanion one for one, from the same D1.h_2 members; when
 * one set changes, change the other so callers of either name still get the same values.
 */
object NodeUpdates {
    @JvmField val factory: D1.g_2 = D1.h_2.b
    @JvmField val setMeasurePolicy: D1.f_2 = D1.h_2.f
    @JvmField val setLocals: D1.f_2 = D1.h_2.e
    @JvmField val setKeyHash: D1.f_2 = D1.h_2.g
    @JvmField val nodeInit: D1.e_2 = D1.h_2.h
    @JvmField val setModifier: D1.f_2 = D1.h_2.d
}
