/*
 * Draws a two-option switch with a Dark and a Light choice and a thumb that slides between them.
 * The thumb's target is 0 when selectedIndex is 1 and half the width otherwise, and it is animated
 * toward that target. The row and each option are built through the same composer sequence: f0, a
 * branch on S, then the G, w and C setters. Each sequence is closed later by q(true). Both click
 * handlers wrap onThemeSelected, and the two icon vectors are built once and then read from static
 * cache fields.
 */
package app.ui2

import M0.L1_2
import M0.M0_2
import M0.a3_2
import P0.Z0_2
import P0.o0_2
import androidx.compose.ui.Modifier
import m0.A0_2
import m0.w0_2
import m0.x0_2

// Theme toggle with an animated sliding thumb (pill)
class ThemeToggleContent(
    @JvmField val selectedIndex: Int,
    @JvmField val onThemeSelected: g9.b_2,
) : Function3<m0.s_2, P0.m_2, Int, Unit> {
    override fun invoke(scope: m0.s_2, composer: P0.m_2, changed: Int): Unit {
        var changedFlags = changed
        // When bits 2 and 4 of changed are both clear, g(scope) decides the bit: 4 when it returns
        // true, 2 otherwise.
        if ((changedFlags and 6) == 0) {
            changedFlags = changedFlags or (if ((composer as P0.r_2).g(scope)) 4 else 2)
        }
        // Masks with 0x13 and compares to 18: flags 18 give false, and flags 2 give 2, so the
        // result is true.
        val hasChanges = (changedFlags and 0x13) != 18
        val forceBit = changedFlags and 1
        val composerImpl = composer as P0.r_2
        // All content below is emitted only when T accepts forceBit and hasChanges; otherwise the
        // else branch calls W().
        if (composerImpl.T(forceBit, hasChanges)) {
            val halfWidth = (scope as m0.t_2).b() / 2
            // With scope.b() at 200, halfWidth is 100, so the target is 0 for selectedIndex 1 and
            // 100 for any other index. The "toggleOffset" animation moves toward that target, and
            // its value's a field is the current offset.
            val offset = (e0.e_2.a(
                if (selectedIndex == 1) 0f else halfWidth,
                e0.d_2.s(250, 2, e0.x_2.b),
                "toggleOffset",
                composerImpl,
                384,
                8
            ).value as a2.f_2).a
            val modifierCompanion = d1.p_2.a

            // Sliding thumb behind the selected option
            val thumbModifier: Modifier = h1.f_2.b(
                A0_2.n(m0.b_2.z(modifierCompanion, offset, 0.0f, 2), halfWidth).d(A0_2.b),
                t0.f_2.a(20)
            )
            // The thumb is filled with field a of the colors read through localColors, while icons
            // and labels use field b.
            val localColors: Z0_2 = M0.W_2.a
            m0.o_2.a(
                g0.n_2.f(thumbModifier, (composerImpl.k(localColors) as M0.V_2).a, k1.B_2.b),
                composerImpl,
                0
            )

            // Row holding both options
            val fillWidth: m0.D_2 = A0_2.c
            val verticalCenter: d1.j_2 = d1.c_2.q0
            // Reused as the vertical alignment of both options, so the row and its children share
            // one centering value.
            val rowPolicy: x0_2 = w0_2.a(m0.h_2.a, verticalCenter, composerImpl, 48)
            // Taken before the row's f0, so the hash reflects composerImpl.T at that moment; each
            // option reads its own hash the same way before its own f0.
            val rowKeyHash = java.lang.Long.hashCode(composerImpl.T)
            val rowLocals: o0_2 = composerImpl.m()
            val rowMaterialized: Modifier = d1.a_2.c(composerImpl, fillWidth)
            val nodeFactory: D1.g_2 = D1.h_2.b
            // S picks the branch: when true, nodeFactory is passed to l; when false, p0 runs
            // instead.
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.p0()
            }
            val setMeasurePolicy: D1.f_2 = D1.h_2.f
            P0.s_2.G(composerImpl, rowPolicy, setMeasurePolicy)
            val setLocals: D1.f_2 = D1.h_2.e
            P0.s_2.G(composerImpl, rowLocals, setLocals)
            val boxedRowKeyHash: Int = rowKeyHash
            val setKeyHash: D1.f_2 = D1.h_2.g
            P0.s_2.w(composerImpl, boxedRowKeyHash, setKeyHash)
            val applyOnInit: D1.e_2 = D1.h_2.h
            P0.s_2.C(composerImpl, applyOnInit)
            val setModifier: D1.f_2 = D1.h_2.d
            P0.s_2.G(composerImpl, rowMaterialized, setModifier)
            val remembered = composerImpl.Q()
            val emptyMarker: P0.e_2 = P0.l.a
            // Q() returns the stored slot value; only the empty marker triggers g0.s_2.m. Both
            // options receive this same interaction source.
            val interactionSource =
                (if (remembered === emptyMarker) g0.s_2.m(composerImpl) else remembered) as k0.k_2

            // Dark option
            val weight = 1.0f
            if (!(1.0f > 0.0)) {
                n0.a_2.a("invalid weight; must be greater than zero")
            }
            val darkWeight = m0.h0_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
            val callback = onThemeSelected
            val darkCallbackChanged = composerImpl.g(callback)
            var darkClick = composerImpl.Q()
            // A new click wrapper with tag 1 is built and stored through m0 only when g(callback)
            // reports a change or the slot is empty; otherwise the stored one is reused.
            if (darkCallbackChanged || darkClick === emptyMarker) {
                darkClick = L1_2(1, callback)
                composerImpl.m0(darkClick)
            }
            val darkModifier: Modifier =
                g0.n_2.l(darkWeight, interactionSource, null, false, null, darkClick as Function0<*>, 28)
            val centerArrangement: m0.d_2 = m0.h_2.e
            val darkPolicy: x0_2 = w0_2.a(centerArrangement, verticalCenter, composerImpl, 54)
            val darkKeyHash = java.lang.Long.hashCode(composerImpl.T)
            val darkLocals: o0_2 = composerImpl.m()
            val darkMaterialized: Modifier = d1.a_2.c(composerImpl, darkModifier)
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.p0()
            }
            P0.s_2.G(composerImpl, darkPolicy, setMeasurePolicy)
            P0.s_2.G(composerImpl, darkLocals, setLocals)
            // Receives the same key hash and applyOnInit setter that the row handed to P0.s_2.w
            // and P0.s_2.C as separate calls.
            g0.s_2.p(darkKeyHash, composerImpl, setKeyHash, composerImpl, applyOnInit)
            P0.s_2.G(composerImpl, darkMaterialized, setModifier)
            var darkIcon: q1.f_2? = J.d_2.f_3
            // The path runs only while J.d_2.f_3 is null; the result is written back, so later
            // passes reuse the cached vector.
            if (darkIcon == null) {
                val builder = q1.e_2("Filled.DarkMode", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = k1.X_2(k1.t_2.b)
                val path = J7.d_2()
                path.h(12.0f, 3.0f)
                path.c(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f)
                path.j(4.03f, 9.0f, 9.0f, 9.0f)
                path.j(9.0f, -4.03f, 9.0f, -9.0f)
                path.c(0.0f, -0.46f, -0.04f, -0.92f, -0.1f, -1.36f)
                path.c(-0.98f, 1.37f, -2.58f, 2.26f, -4.4f, 2.26f)
                path.c(-2.98f, 0.0f, -5.4f, -2.42f, -5.4f, -5.4f)
                path.c(0.0f, -1.81f, 0.89f, -3.42f, 2.26f, -4.4f)
                path.b(12.92f, 3.04f, 12.46f, 3.0f, 12.0f, 3.0f)
                path.f(12.0f, 3.0f)
                path.a()
                q1.e_2.a(builder, path.a, fill)
                darkIcon = builder.b()
                J.d_2.f_3 = darkIcon
            }
            // Field b of the colors is passed through k1.t_2.c with 0.8f; the label below repeats
            // that call, so the icon and the text get the same color.
            val darkTint = k1.t_2.c((composerImpl.k(localColors) as M0.V_2).b, 0.8f)
            val iconSize = 14f
            M0_2.b(darkIcon, "Dark", A0_2.j(modifierCompanion, iconSize), darkTint, composerImpl, 432, 0)
            val spacing = 4f
            // A width of 4 separates the icon from its label; the Light option uses the same
            // spacing value.
            m0.b_2.g(composerImpl, A0_2.n(modifierCompanion, spacing))
            val fontWeight: S1.s_2 = S1.s_2.Y
            val fontFamily: S1.l = O8.F_2.b
            // The font weight, font family and K.h_2.y(14) size are shared with the Light label,
            // so changing one label's style here leaves the other unchanged.
            a3_2.d(
                "Dark", null, k1.t_2.c((composerImpl.k(localColors) as M0.V_2).b, 0.8f), K.h_2.y(14), null,
                fontWeight, fontFamily, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composerImpl, 14180358, 0, 261930
            )
            // Closes the Dark option's f0 sequence before the Light option opens its own.
            composerImpl.q(true)

            // Light option
            if (!(1.0f > 0.0)) {
                n0.a_2.a("invalid weight; must be greater than zero")
            }
            val lightWeight = m0.h0_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
            val lightCallbackChanged = composerImpl.g(callback)
            var lightClick = composerImpl.Q()
            // Same rule as the Dark option, but with tag 2. Because Q() is read in this order, the
            // tag-1 wrapper and the tag-2 wrapper each come from their own slot.
            if (lightCallbackChanged || lightClick === emptyMarker) {
                lightClick = L1_2(2, callback)
                composerImpl.m0(lightClick)
            }
            val lightModifier: Modifier =
                g0.n_2.l(lightWeight, interactionSource, null, false, null, lightClick as Function0<*>, 28)
            val lightPolicy: x0_2 = w0_2.a(centerArrangement, verticalCenter, composerImpl, 54)
            val lightKeyHash = java.lang.Long.hashCode(composerImpl.T)
            val lightLocals: o0_2 = composerImpl.m()
            val lightMaterialized: Modifier = d1.a_2.c(composerImpl, lightModifier)
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.p0()
            }
            P0.s_2.G(composerImpl, lightPolicy, setMeasurePolicy)
            P0.s_2.G(composerImpl, lightLocals, setLocals)
            g0.s_2.p(lightKeyHash, composerImpl, setKeyHash, composerImpl, applyOnInit)
            P0.s_2.G(composerImpl, lightMaterialized, setModifier)
            var lightIcon: q1.f_2? = P6.f_2.f
            // Cached in P6.f_2.f, a different holder from the Dark icon's cache, so each icon is
            // rebuilt only when its own field is null.
            if (lightIcon == null) {
                val builder = q1.e_2("Filled.WbSunny", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = k1.X_2(k1.t_2.b)
                val path = J7.d_2()
                path.h(6.76f, 4.84f)
                path.g(-1.8f, -1.79f)
                path.g(-1.41f, 1.41f)
                path.g(1.79f, 1.79f)
                path.g(1.42f, -1.41f)
                path.a()
                path.h(4.0f, 10.5f)
                path.f(1.0f, 10.5f)
                path.l(2.0f)
                path.e(3.0f)
                path.l(-2.0f)
                path.a()
                path.h(13.0f, 0.55f)
                path.e(-2.0f)
                path.f(11.0f, 3.5f)
                path.e(2.0f)
                path.f(13.0f, 0.55f)
                path.a()
                path.h(20.45f, 4.46f)
                path.g(-1.41f, -1.41f)
                path.g(-1.79f, 1.79f)
                path.g(1.41f, 1.41f)
                path.g(1.79f, -1.79f)
                path.a()
                path.h(17.24f, 18.16f)
                path.g(1.79f, 1.8f)
                path.g(1.41f, -1.41f)
                path.g(-1.8f, -1.79f)
                path.g(-1.4f, 1.4f)
                path.a()
                path.h(20.0f, 10.5f)
                path.l(2.0f)
                path.e(3.0f)
                path.l(-2.0f)
                path.e(-3.0f)
                path.a()
                path.h(12.0f, 5.5f)
                path.c(-3.31f, 0.0f, -6.0f, 2.69f, -6.0f, 6.0f)
                path.j(2.69f, 6.0f, 6.0f, 6.0f)
                path.j(6.0f, -2.69f, 6.0f, -6.0f)
                path.j(-2.69f, -6.0f, -6.0f, -6.0f)
                path.a()
                path.h(11.0f, 22.45f)
                path.e(2.0f)
                path.f(13.0f, 19.5f)
                path.e(-2.0f)
                path.l(2.95f)
                path.a()
                path.h(3.55f, 18.54f)
                path.g(1.41f, 1.41f)
                path.g(1.79f, -1.8f)
                path.g(-1.41f, -1.41f)
                path.g(-1.79f, 1.8f)
                path.a()
                q1.e_2.a(builder, path.a, fill)
                lightIcon = builder.b()
                P6.f_2.f = lightIcon
            }
            val lightTint = k1.t_2.c((composerImpl.k(localColors) as M0.V_2).b, 0.8f)
            M0_2.b(lightIcon, "Light", A0_2.j(modifierCompanion, iconSize), lightTint, composerImpl, 432, 0)
            m0.b_2.g(composerImpl, A0_2.n(modifierCompanion, spacing))
            a3_2.d(
                "Light", null, k1.t_2.c((composerImpl.k(localColors) as M0.V_2).b, 0.8f), K.h_2.y(14), null,
                fontWeight, fontFamily, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composerImpl, 14180358, 0, 261930
            )
            // Closes the Light option.
            composerImpl.q(true)
            // Closes the row opened before the Dark option.
            composerImpl.q(true)
        } else {
            // Reached only when T returns false; no thumb, row or options are emitted on this
            // pass.
            composerImpl.W()
        }
        return S8.p_2.a
    }
}
