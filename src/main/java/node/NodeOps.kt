// ComposeUiNode.Companion's constructor and node setters under readable names (= D1.h_2).
package node

object NodeOps {
    @JvmField val newNode: D1.g_2 = D1.h_2.b
    @JvmField val setMeasurePolicy: D1.f_2 = D1.h_2.f
    @JvmField val setLocals: D1.f_2 = D1.h_2.e
    @JvmField val setKeyHash: D1.f_2 = D1.h_2.g
    @JvmField val initHook: D1.e_2 = D1.h_2.h
    @JvmField val setModifier: D1.f_2 = D1.h_2.d
}
