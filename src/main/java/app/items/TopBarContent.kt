/*
 * Emits one layout node for a sheet and, inside it, the scrim followed by the sheet, passing the
 * stored fields straight on to BottomSheets.scrim and BottomSheets.sheet. The node is set up in a
 * fixed order: it is started with l or p0, then its policy, locals, key and modifier are set
 * through the D1.h_2 setters. The scrim counts as visible whenever the sheet's draggable state is
 * at any position but SheetPosition.Hidden. When T returns false only W is called.
 */
package app.items

import androidx.compose.ui.Modifier

class TopBarContent(
    @JvmField val scrimColor: Long,
    @JvmField val onDismissRequest: Function0<*>,
    @JvmField val sheetState: SheetStateHolder,
    @JvmField val options: SheetOptions,
    @JvmField val animatable: e0.c_2,
    @JvmField val scope: q9.B_2,
    @JvmField val callback: g9.b_2,
    @JvmField val modifier: Modifier,
    @JvmField val sheetWidth: Float,
    @JvmField val enabled: Boolean,
    @JvmField val shape: k1.V_2,
    @JvmField val sheetColor: Long,
    @JvmField val sheetContentColor: Long,
    @JvmField val elevation: Float,
    @JvmField val topContent: Function2<*, *, *>,
    @JvmField val bottomContent: Function2<*, *, *>,
    @JvmField val content: g9.d_2,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as P0.m_2
        val changed = (p2 as Number).toInt()
        // shouldCompose is false only when the two low bits of changed equal 2; changed = 6 gives
        // 6 and 3 = 2, so false, while changed = 1 gives true.
        val shouldCompose = (changed and 3) != 2
        val forced = changed and 1
        val composerImpl = composer as P0.r_2
        if (composerImpl.T(forced, shouldCompose)) {
            val fillModifier = m0.b_2.s(m0.A0_2.c)
            var configBlock = composerImpl.Q()
            // A new D0.B_2(9) is built and passed to m0 only when Q returns P0.l.a; any other
            // value from Q is reused as the block.
            if (configBlock === P0.l.a) {
                configBlock = D0.B_2(9)
                composerImpl.m0(configBlock)
            }
            val boxModifier = L1.n_2.a(fillModifier, false, configBlock as g9.b_2)
            val boxPolicy = m0.o_2.d(d1.c_2.a, false)
            val compositeKey = composerImpl.T.hashCode()
            val localMap = composerImpl.m()
            val nodeModifier = d1.a_2.c(composerImpl, boxModifier)
            val factory = D1.h_2.b
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(factory)
            } else {
                composerImpl.p0()
            }
            P0.s_2.G(composerImpl, boxPolicy, D1.h_2.f)
            P0.s_2.G(composerImpl, localMap, D1.h_2.e)
            val setCompositeKey = D1.h_2.g
            // The key setter runs when S is true or the value from Q differs from compositeKey, so
            // an equal stored key is left alone.
            if (composerImpl.S || composerImpl.Q() != compositeKey) {
                A7.n_2.s(compositeKey, composerImpl, compositeKey, setCompositeKey)
            }
            P0.s_2.G(composerImpl, nodeModifier, D1.h_2.d)
            val state = sheetState
            val visible = (state.draggableState.currentValueState.value as SheetPosition) !== SheetPosition.Hidden
            val dismissible = options.dismissible
            val color = scrimColor
            val onDismiss = onDismissRequest
            // scrim behind the sheet, then the sheet itself
            BottomSheets.scrim(color, onDismiss, visible, dismissible, composerImpl, 0)
            BottomSheets.sheet(animatable, scope, onDismiss, callback, modifier, state, sheetWidth, enabled, shape,
                sheetColor, sheetContentColor, elevation, topContent, bottomContent, content, composerImpl, 70)
            composerImpl.q(true)
        } else {
            composerImpl.W()
        }
        return S8.p_2.a
    }
}
