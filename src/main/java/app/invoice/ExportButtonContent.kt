/*
 * Builds composer content for layouts chosen by mode. Each call casts p1 to the composer and p2 to
 * an Int of flags, and returns Unit. Mode 0 emits a full-size bordered column holding a bar built
 * from state and activity, followed by an M0.e2_2.d element. Mode 1 emits only a bar with a fixed
 * title, a nav icon and state-driven actions. Mode 2 and every other value emit a centred column
 * with a full-width btnPrimary box whose click runs an ExportClickHandler and whose label reads
 * EXPORT PDF; they differ only in handler kind and text styling. When the flag test fails, every
 * mode calls W instead.
 */
package app.invoice

import android.app.Activity
import androidx.compose.ui.Modifier
import app.common.boxStyle
import app.common.textStyle
import java.util.Locale

class ExportButtonContent(
    @JvmField val mode: Int,
    @JvmField val state: P0.Z_2<Any?>,
    @JvmField val activity: Activity
) : Function2<Any?, Any?, Any?> {

    constructor(state: P0.Z_2<Any?>, activity: Activity) : this(0, state, activity)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Marker compared with the slot value from Q, so that a missing click handler is built and
        // stored once instead of on every call.
        val empty = P0.l.a
        val modifier = Modifier
        val actualActivity = this.activity
        val actualState = this.state
        when (this.mode) {
            0 -> {
                val composer = p1 as P0.m_2
                val value = p2 as Int
                val composerImpl = composer as P0.r_2
                // Emits only when T returns true, given value's low bit and whether its two low
                // bits differ from 2. For value 3 it gets 1 and true; for value 2 it gets 0 and
                // false. A false result takes the else branch, which calls W.
                if (composerImpl.T(value and 1, (value and 3) != 2)) {
                    val fillMaxSize = m0.A0_2.c(modifier, 1.0f)
                    val localAppColors = M0.W_2.a
                    val borderModifier =
                        g0.n_2.f(fillMaxSize, (composerImpl.k(localAppColors) as M0.V_2).a, k1.B_2.b)
                    val columnPolicy = m0.u_2.a(m0.h_2.c, d1.c_2.s0, composerImpl, 0)
                    val keyHash = composerImpl.T.hashCode()
                    val localObject = composerImpl.m()
                    val composedModifier = d1.a_2.c(composerImpl, borderModifier)
                    val constructor = D1.h_2.b
                    // f0 opens the node group that q(true) closes at the end of this branch.
                    // Between them the node is created or reused, then measure policy, locals, key
                    // hash, h and modifier are applied in that order.
                    composerImpl.f0()
                    // S picks creation from D1.h_2.b; when it is false, p0 is called instead and
                    // the setters below still run.
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.p0()
                    }
                    P0.s_2.G(composerImpl, columnPolicy, D1.h_2.f)
                    P0.s_2.G(composerImpl, localObject, D1.h_2.e)
                    P0.s_2.w(composerImpl, keyHash, D1.h_2.g)
                    P0.s_2.C(composerImpl, D1.h_2.h)
                    P0.s_2.G(composerImpl, composedModifier, D1.h_2.d)
                    // Both bar slots get fixed Int keys for X0.f_2.d. Mode 1 uses its own keys
                    // 424446474 and 1060553651, and ActivityContent kind 23 where this mode uses
                    // 22.
                    val topBar = X0.f_2.d(2124953137, M0.l(actualState, 26), composerImpl)
                    val navIcon = X0.f_2.d(-1924206285, ActivityContent(actualActivity, 22), composerImpl)
                    // The fourth slot is null here, where mode 1 passes actions; the trailing ints
                    // are 390 and 186 against mode 1's 3462 and 178.
                    M0.s_2.b(
                        topBar,
                        null,
                        navIcon,
                        null,
                        0.0f,
                        null,
                        M0.o3_2.a((composerImpl.k(localAppColors) as M0.V_2).a, composerImpl),
                        composerImpl,
                        390,
                        186
                    )
                    // Emitted inside the column after the bar, using colour b of the same M0.V_2
                    // passed through k1.t_2.c with 0.1f.
                    M0.e2_2.d(
                        null,
                        1,
                        k1.t_2.c((composerImpl.k(localAppColors) as M0.V_2).b, 0.1f),
                        composerImpl,
                        48,
                        1
                    )
                    // Runs only on the emitting path, the one that called f0, so the W path needs
                    // no closing call.
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            1 -> {
                val composer = p1 as P0.m_2
                val value = p2 as Int
                val composerImpl = composer as P0.r_2
                if (composerImpl.T(value and 1, (value and 3) != 2)) {
                    // The title is fixed from ScreenComposables.topBarTitle, so state reaches this
                    // mode only through StateContent kind 2 in the actions slot.
                    val title = ScreenComposables.topBarTitle
                    val navIcon = X0.f_2.d(424446474, ActivityContent(actualActivity, 23), composerImpl)
                    val actions = X0.f_2.d(1060553651, StateContent(actualState, 2), composerImpl)
                    M0.s_2.b(
                        title,
                        null,
                        navIcon,
                        actions,
                        0.0f,
                        null,
                        M0.o3_2.a((composerImpl.k(M0.W_2.a) as M0.V_2).a, composerImpl),
                        composerImpl,
                        3462,
                        178
                    )
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            2 -> {
                val composer = p1 as P0.m_2
                val value = p2 as Int
                val composerImpl = composer as P0.r_2
                if (composerImpl.T(value and 1, (value and 3) != 2)) {
                    val centeredContentModifier = m0.b_2.C(m0.b_2.w(m0.A0_2.c(modifier, 1.0f)), 15)
                    val columnPolicy = m0.u_2.a(m0.h_2.c, d1.c_2.t0, composerImpl, 48)
                    val keyHash = composerImpl.T.hashCode()
                    val localObject = composerImpl.m()
                    val composedModifier = d1.a_2.c(composerImpl, centeredContentModifier)
                    val constructor = D1.h_2.b
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.p0()
                    }
                    // The D1.h_2 setters are held in locals because the nested box node is set up
                    // with the same ones right after the column.
                    val setMeasurePolicy = D1.h_2.f
                    P0.s_2.G(composerImpl, columnPolicy, setMeasurePolicy)
                    val setLocals = D1.h_2.e
                    P0.s_2.G(composerImpl, localObject, setLocals)
                    val setKeyHash = D1.h_2.g
                    P0.s_2.w(composerImpl, keyHash, setKeyHash)
                    val reusing = D1.h_2.h
                    P0.s_2.C(composerImpl, reusing)
                    val setModifier = D1.h_2.d
                    P0.s_2.G(composerImpl, composedModifier, setModifier)
                    val buttonModifier = m0.A0_2.c(boxStyle("btnPrimary", composerImpl).modifier, 1.0f)
                    val activityChanged = composerImpl.i(actualActivity)
                    var onClick = composerImpl.Q()
                    // A new ExportClickHandler is built and stored with m0 only when i reports the
                    // activity changed or the slot still holds the marker; otherwise the stored
                    // handler is reused.
                    if (activityChanged || onClick == empty) {
                        onClick = ExportClickHandler(0, actualState, actualActivity)
                        composerImpl.m0(onClick)
                    }
                    // Q returns Any?, so the handler is cast to Function0<Unit> for the fourth
                    // argument of g0.n_2.n; m0.b_2.C then applies 12 to the result.
                    @Suppress("UNCHECKED_CAST")
                    val centeredButtonModifier =
                        m0.b_2.C(g0.n_2.n(buttonModifier, false, null, onClick as Function0<Unit>, 15), 12)
                    val boxPolicy = m0.o_2.d(d1.c_2.e, false)
                    val boxKeyHash = composerImpl.T.hashCode()
                    val boxLocalObject = composerImpl.m()
                    val boxModifier = d1.a_2.c(composerImpl, centeredButtonModifier)
                    // This second group, nested in the column, holds the box and reuses D1.h_2.b
                    // as its node constructor.
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.p0()
                    }
                    P0.s_2.G(composerImpl, boxPolicy, setMeasurePolicy)
                    P0.s_2.G(composerImpl, boxLocalObject, setLocals)
                    g0.s_2.p(boxKeyHash, composerImpl, setKeyHash, composerImpl, reusing)
                    P0.s_2.G(composerImpl, boxModifier, setModifier)
                    // Locale.ROOT makes the label EXPORT PDF on every device, whatever the default
                    // locale's case rules.
                    val exportLabel = "Export PDF".uppercase(Locale.ROOT)
                    val textTag = textStyle("btnPrimary", composerImpl).style
                    // Mode 2 passes both the btnPrimary text modifier and style, with 131068 as
                    // the final int; the last branch passes a null modifier and 131070.
                    M0.a3_2.d(
                        exportLabel, textStyle("btnPrimary", composerImpl).modifier, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, textTag, composerImpl, 0, 0, 131068
                    )
                    // The two closes match the two f0 calls: first the box group, then the column
                    // group. Dropping one leaves the column open.
                    composerImpl.q(true)
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            else -> {
                // Same layout as mode 2, but the click runs ExportClickHandler kind 1 and the
                // label gets only the btnPrimary style.
                val composer = p1 as P0.m_2
                val value = p2 as Int
                val composerImpl = composer as P0.r_2
                if (composerImpl.T(value and 1, (value and 3) != 2)) {
                    val centeredContentModifier = m0.b_2.C(m0.b_2.w(m0.A0_2.c(modifier, 1.0f)), 15)
                    val columnPolicy = m0.u_2.a(m0.h_2.c, d1.c_2.t0, composerImpl, 48)
                    val keyHash = composerImpl.T.hashCode()
                    val localObject = composerImpl.m()
                    val composedModifier = d1.a_2.c(composerImpl, centeredContentModifier)
                    val constructor = D1.h_2.b
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.p0()
                    }
                    val setMeasurePolicy = D1.h_2.f
                    P0.s_2.G(composerImpl, columnPolicy, setMeasurePolicy)
                    val setLocals = D1.h_2.e
                    P0.s_2.G(composerImpl, localObject, setLocals)
                    val setKeyHash = D1.h_2.g
                    P0.s_2.w(composerImpl, keyHash, setKeyHash)
                    val reusing = D1.h_2.h
                    P0.s_2.C(composerImpl, reusing)
                    val setModifier = D1.h_2.d
                    P0.s_2.G(composerImpl, composedModifier, setModifier)
                    val buttonModifier = m0.A0_2.c(boxStyle("btnPrimary", composerImpl).modifier, 1.0f)
                    val activityChanged = composerImpl.i(actualActivity)
                    var onClick = composerImpl.Q()
                    if (activityChanged || onClick == empty) {
                        onClick = ExportClickHandler(1, actualState, actualActivity)
                        composerImpl.m0(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val centeredButtonModifier =
                        m0.b_2.C(g0.n_2.n(buttonModifier, false, null, onClick as Function0<Unit>, 15), 12)
                    val boxPolicy = m0.o_2.d(d1.c_2.e, false)
                    val boxKeyHash = composerImpl.T.hashCode()
                    val boxLocalObject = composerImpl.m()
                    val boxModifier = d1.a_2.c(composerImpl, centeredButtonModifier)
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.p0()
                    }
                    P0.s_2.G(composerImpl, boxPolicy, setMeasurePolicy)
                    P0.s_2.G(composerImpl, boxLocalObject, setLocals)
                    g0.s_2.p(boxKeyHash, composerImpl, setKeyHash, composerImpl, reusing)
                    P0.s_2.G(composerImpl, boxModifier, setModifier)
                    val exportLabel = "Export PDF".uppercase(Locale.ROOT)
                    M0.a3_2.d(
                        exportLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        textStyle("btnPrimary", composerImpl).style, composerImpl, 0, 0, 131070
                    )
                    composerImpl.q(true)
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
        }
    }
}
