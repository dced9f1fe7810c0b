/*
 * Holds nine lambda bodies in one class. The captured value and the integer variant, both fixed at
 * construction, decide which body invoke runs and how its three untyped arguments are cast.
 * Variants 1, 2, 4 and 6 run inside a composer and keep the objects they build in its slots, so
 * later invocations reuse them; the rest never touch a composer. Variant 6 creates a variant 5
 * instance around a size state it keeps mutating, so the two work as a pair: 6 keeps the state
 * current and 5 reads it when measuring. Variant 4 emits the import screen body, with an intro
 * text, XLSX and CSV sample icons that can be clicked, and a footer text.
 */
package app.backup

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler

/** Several merged lambda bodies; [variant] selects the one that [invoke] runs. */
class ImportScreenLambda(
    @JvmField val captured: Any?,
    @JvmField val variant: Int
) : g9.d_2 {

    /**
     * Always captures target with variant 7, so invoke runs the branch that stores null for target
     * through z9.c_2.h.
     */
    constructor(target: z9.c_2, owner: z9.b_2) : this(target, 7)

    /**
     * Every branch casts captured and the arguments to the types its body expects, so pairing a
     * variant with the wrong argument set fails with a ClassCastException. Branches run only for
     * their effects return unit, while 3 and 5 return whatever scope.s gives.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // These four values are read on every call, though each branch uses only some of them.
        // Slot results from composer.Q() are compared by identity against emptySlot before a new
        // value is built and handed to composer.m0.
        val alignmentLines = T8.w_2.a
        val baseModifier = d1.p_2.a
        val emptySlot = P0.l.a
        val unit = S8.p_2.a
        val captured = this.captured
        return when (variant) {
            0 -> {
                val textField = captured as D0.n_2
                // start and end are compared below against the stored selection. Unless fromHandle
                // is true, each is first passed through textField.B0.a, and the mapped value
                // replaces it.
                var start = first as Int
                var end = second as Int
                val fromHandle = third as Boolean
                if (!fromHandle) {
                    start = textField.B0.a(start)
                }
                if (!fromHandle) {
                    end = textField.B0.a(end)
                }
                var changed: Boolean
                // When textField.A0 is false, nothing is compared or sent, and the branch returns
                // false.
                if (textField.A0) {
                    // the selection is packed as start in the high and end in the low 32 bits
                    val selection = textField.x0.b
                    // Example: a stored selection of (3L shl 32) or 7L unpacks to 3 and 7. A call
                    // with start 3 and end 7 therefore changes nothing and returns false, while
                    // start 3 and end 5 goes on to the range check.
                    if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                        // The new range must lie within the current text. With a text of length 5,
                        // start 2 and end 9 gives max 9 > 5, so the else branch resets the manager
                        // and returns false without calling onValueChange. Reversed ranges such as
                        // 4 to 1 pass, because min and max are used.
                        if (Math.min(start, end) >= 0
                            && Math.max(start, end) <= textField.x0.a.b.length
                        ) {
                            // A non-empty range that does not come from a handle calls
                            // manager.h(true). A collapsed range, or any call with fromHandle
                            // true, calls manager.t(false) and passes u0.E_2.None to manager.q
                            // instead. Both paths report changed.
                            if (!fromHandle && start != end) {
                                val manager = textField.C0
                                changed = true
                                manager.h(true)
                            } else {
                                changed = true
                                val manager = textField.C0
                                manager.t(false)
                                manager.q(u0.E_2.None)
                            }
                            val onValueChange = textField.y0.v
                            val text = textField.x0.a
                            val range = O1.F_2.b(start, end)
                            // The callback receives a new T1.x_2 built from the unchanged text,
                            // the range from O1.F_2.b and null.
                            onValueChange.invoke(T1.x_2(text, range, null))
                        } else {
                            // Out-of-range input gets the same reset as the collapsed case but
                            // returns false.
                            val manager = textField.C0
                            changed = false
                            manager.t(false)
                            manager.q(u0.E_2.None)
                        }
                    } else {
                        changed = false
                    }
                } else {
                    changed = false
                }
                changed
            }
            1 -> {
                val manager = captured as F0.k0_2
                val modifier = first as Modifier
                val composer = second as P0.r_2
                // The composer.b0 call with this key is paired with the composer.q(false) just
                // before the result is returned.
                composer.b0(1980580247)
                val density = composer.k(E1.v0_2.h) as a2.c_2
                var offsetSlot = composer.Q()
                // offset is built once, from a2.l(0L) through P0.s_2.y, and then kept in its slot,
                // so onStart and onDrag below share the same object across invocations.
                if (offsetSlot === emptySlot) {
                    offsetSlot = P0.s_2.y(a2.l(0L))
                    composer.m0(offsetSlot)
                }
                val offset = offsetSlot as P0.Z_2<Any?>
                val managerChanged = composer.i(manager)
                var startSlot = composer.Q()
                // onStart is rebuilt only when composer.i(manager) returns true or the slot is
                // empty; otherwise the stored instance is reused.
                if (managerChanged || startSlot === emptySlot) {
                    startSlot = F0.q0_2(1, manager, offset)
                    composer.m0(startSlot)
                }
                val onStart = startSlot as Function0<*>
                val densityChanged = composer.g(density)
                var dragSlot = composer.Q()
                // The same rule holds for onDrag, keyed on density through composer.g.
                if (densityChanged || dragSlot === emptySlot) {
                    dragSlot = F0.p0_2(density, offset, 1)
                    composer.m0(dragSlot)
                }
                val onDrag = dragSlot as g9.b_2
                // The result is d1.a_2.a applied to modifier and to an F0.P_2 that combines the
                // two cached callbacks.
                val result = d1.a_2.a(modifier, F0.P_2(0, onStart, onDrag))
                composer.q(false)
                result
            }
            2 -> {
                val image = captured as k1.f_2
                val bitmap: Bitmap = image.a
                val scope = first as m0.s_2
                val composer = second as P0.r_2
                var changedFlags = third as Int
                // When neither bit of mask 6 is set, 4 is added if composer.g(scope) returns true,
                // and 2 otherwise. shouldCompose is false only when changedFlags masked with 0x13
                // equals 18.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if (composer.g(scope)) 4 else 2
                }
                val shouldCompose = (changedFlags and 0x13) != 18
                if (composer.T(changedFlags and 1, shouldCompose)) {
                    val constraints = (scope as m0.t_2).b
                    val maxWidth = a2.a_2.h(constraints).toFloat()
                    val maxHeight = a2.a_2.g(constraints).toFloat()
                    val bitmapWidth = bitmap.width.toFloat()
                    val bitmapHeight = bitmap.height.toFloat()
                    var fitScaleSlot = composer.Q()
                    if (fitScaleSlot === emptySlot) {
                        // The fit scale is the smaller of the two axis ratios, capped at 1. A 2160
                        // by 1080 bitmap in 1080 by 1920 bounds gives min(0.5, 1.78) = 0.5, while
                        // a 540 by 540 bitmap there gives min(2.0, 3.56), which is capped to 1.0.
                        // The value is stored only when the slot is empty, and on later passes the
                        // stored value is reused as it is.
                        val min = Math.min(maxWidth / bitmapWidth, maxHeight / bitmapHeight)
                        fitScaleSlot = if (min > 1.0f) 1.0f else min
                        composer.m0(fitScaleSlot)
                    }
                    val fitScale = (fitScaleSlot as Number).toFloat()
                    var scaleSlot = composer.Q()
                    if (scaleSlot === emptySlot) {
                        // scale starts at fitScale. Like offset below, it is created once and
                        // later handed to M8.M_2 together with fitScale, so the gesture handler
                        // and the transform read the same objects.
                        scaleSlot = P0.f0_2(fitScale)
                        composer.m0(scaleSlot)
                    }
                    val scale = scaleSlot as P0.f0_2
                    var offsetSlot = composer.Q()
                    if (offsetSlot === emptySlot) {
                        offsetSlot = P0.s_2.y(j1.b_2(0L))
                        composer.m0(offsetSlot)
                    }
                    val offset = offsetSlot as P0.Z_2<Any?>
                    // Both axes read scale.g(), so the scaling stays uniform.
                    val scaleX = scale.g()
                    val scaleY = scale.g()
                    // the offset packs the x and y float bits into one long
                    val translationX = Float.fromBits(((offset.value as j1.b_2).a shr 32).toInt())
                    val translationY = Float.fromBits(((offset.value as j1.b_2).a and 0xffffffffL).toInt())
                    // k1.B_2.v applies the shared scale and the unpacked translation on top of
                    // baseModifier.
                    val transformed = k1.B_2.v(
                        baseModifier, scaleX, scaleY, 0.0f, translationX, translationY, null,
                        524260
                    )
                    // The gesture handler is built once and is not rebuilt when fitScale, scale or
                    // offset are read again.
                    var gestureSlot = composer.Q()
                    if (gestureSlot === emptySlot) {
                        gestureSlot = M8.M_2(fitScale, scale, offset)
                        composer.m0(gestureSlot)
                    }
                    g0.n_2.c(
                        image, null, x1.F_2.a(transformed, unit, gestureSlot as PointerInputEventHandler), null,
                        B1.h_2.b, null, composer, 24624, 232
                    )
                } else {
                    // When composer.T returns false, composer.W() is called and no image is
                    // emitted on that pass.
                    composer.W()
                }
                unit
            }
            3 -> {
                val widthProvider = captured as Function0<*>
                val scope = first as B1.U_2
                val measurable = second as B1.Q_2
                val constraints = third as a2.a_2
                // widthProvider is called on every measure, so the width can change between passes
                // without a new lambda.
                val width = (widthProvider.invoke() as a2.f_2).a
                val packed = constraints.a
                // When a2.f_2.b(width, Float.NaN) is false, the width goes through scope.f0;
                // otherwise 0 is used. That value and the packed constraints go to a2.b_2.f, and
                // its result becomes the fourth argument of the a2.a_2.a copy used to measure.
                val maxWidth = a2.b_2.f(if (!a2.f_2.b(width, Float.NaN)) scope.f0(width) else 0, packed)
                val placeable = measurable.H(a2.a_2.a(constraints.a, 0, 0, maxWidth, 0, 11))
                scope.s(placeable.a, placeable.b, alignmentLines, E0.g_2(placeable, 2))
            }
            4 -> {
                val context = captured as Context
                val composer = second as P0.r_2
                val vertical = m0.h_2.c
                val horizontal = d1.c_2.s0
                val columnPolicy = m0.u_2.a(vertical, horizontal, composer, 0)
                // Every layout node in this branch follows the same order. It reads the policy,
                // key, locals and modifier, calls composer.f0, then composer.l(nodeFactory) when
                // composer.S is true or composer.p0 otherwise, and then sets policy, locals, key,
                // applyKey and modifier through P0.s_2. Each such node is matched by one
                // composer.q(true) further down.
                val columnKey = composer.T.hashCode()
                val columnLocals = composer.m()
                val columnModifier = d1.a_2.c(composer, baseModifier)
                val nodeFactory = D1.h_2.b
                composer.f0()
                if (composer.S) {
                    composer.l(nodeFactory)
                } else {
                    composer.p0()
                }
                val setMeasurePolicy = D1.h_2.f
                P0.s_2.G(composer, columnPolicy, setMeasurePolicy)
                val setLocals = D1.h_2.e
                P0.s_2.G(composer, columnLocals, setLocals)
                val setKey = D1.h_2.g
                P0.s_2.w(composer, columnKey, setKey)
                val applyKey = D1.h_2.h
                P0.s_2.C(composer, applyKey)
                val setModifier = D1.h_2.d
                P0.s_2.G(composer, columnModifier, setModifier)
                val textColor = O8.l.f(composer).N
                val fontSize = K.h_2.y(14)
                val lineHeight = K.h_2.y(18)
                val fontFamily = O8.F_2.b
                val horizontalPadding = 20f
                M0.a3_2.d(
                    "Download the desired sample file below, populate your data and import.",
                    m0.b_2.E(baseModifier, horizontalPadding, 0.0f, 2), textColor, fontSize, null, null, fontFamily,
                    0L, null, Z1.k_2(3), lineHeight, 0, false, 0, 0, null, null, composer, 24630, 48, 258920
                )
                // The inner column, padded by horizontalPadding, holds the top divider, the icon
                // row and the bottom divider.
                val innerColumnModifier = m0.b_2.C(baseModifier, horizontalPadding)
                val innerColumnPolicy = m0.u_2.a(vertical, horizontal, composer, 0)
                val innerColumnKey = composer.T.hashCode()
                val innerColumnLocals = composer.m()
                val innerColumnMaterialized = d1.a_2.c(composer, innerColumnModifier)
                composer.f0()
                if (composer.S) {
                    composer.l(nodeFactory)
                } else {
                    composer.p0()
                }
                P0.s_2.G(composer, innerColumnPolicy, setMeasurePolicy)
                P0.s_2.G(composer, innerColumnLocals, setLocals)
                P0.s_2.w(composer, innerColumnKey, setKey)
                P0.s_2.C(composer, applyKey)
                P0.s_2.G(composer, innerColumnMaterialized, setModifier)
                val fullWidth = m0.A0_2.c(baseModifier, 1.0f)
                val dividerHeight = 1f
                val dividerModifier = m0.A0_2.e(fullWidth, dividerHeight)
                val dividerColor = O8.l.f(composer).I
                val dividerShape = k1.B_2.b
                // The divider is a full-width node of height dividerHeight, drawn with
                // O8.l.f(composer).I and dividerShape.
                m0.b_2.g(composer, g0.n_2.f(dividerModifier, dividerColor, dividerShape))
                val rowModifier = m0.b_2.E(m0.A0_2.c(baseModifier, 1.0f), 0.0f, 15f, 1)
                // The row holds two boxes, and each is closed by its own composer.q(true). The
                // extra composer.q(true) after the CSV box closes the row.
                val rowPolicy = m0.w0_2.a(m0.h_2.e, d1.c_2.p0, composer, 6)
                val rowKey = composer.T.hashCode()
                val rowLocals = composer.m()
                val rowMaterialized = d1.a_2.c(composer, rowModifier)
                composer.f0()
                if (composer.S) {
                    composer.l(nodeFactory)
                } else {
                    composer.p0()
                }
                P0.s_2.G(composer, rowPolicy, setMeasurePolicy)
                P0.s_2.G(composer, rowLocals, setLocals)
                P0.s_2.w(composer, rowKey, setKey)
                P0.s_2.C(composer, applyKey)
                P0.s_2.G(composer, rowMaterialized, setModifier)
                val itemPadding = 10f
                val xlsxPadded = m0.b_2.E(baseModifier, itemPadding, 0.0f, 2)
                // The click action is rebuilt only when composer.i(context) returns true or the
                // slot is empty. The XLSX and CSV actions differ only in the second M8.g0_2
                // argument: 8 here and 9 for CSV.
                val contextChanged = composer.i(context)
                var xlsxClickSlot = composer.Q()
                if (contextChanged || xlsxClickSlot === emptySlot) {
                    xlsxClickSlot = M8.g0_2(context, 8)
                    composer.m0(xlsxClickSlot)
                }
                val xlsxClickable = g0.n_2.n(xlsxPadded, false, null, xlsxClickSlot as Function0<*>, 15)
                val topStart = d1.c_2.a
                val xlsxBoxPolicy = m0.o_2.d(topStart, false)
                val xlsxBoxKey = composer.T.hashCode()
                val xlsxBoxLocals = composer.m()
                val xlsxBoxMaterialized = d1.a_2.c(composer, xlsxClickable)
                composer.f0()
                if (composer.S) {
                    composer.l(nodeFactory)
                } else {
                    composer.p0()
                }
                P0.s_2.G(composer, xlsxBoxPolicy, setMeasurePolicy)
                P0.s_2.G(composer, xlsxBoxLocals, setLocals)
                P0.s_2.w(composer, xlsxBoxKey, setKey)
                P0.s_2.C(composer, applyKey)
                P0.s_2.G(composer, xlsxBoxMaterialized, setModifier)
                // The icon is loaded by its resource id through aa.b_2.G and drawn in a square of
                // iconSize.
                val xlsxIcon = aa.b_2.G(composer, 2131230946)
                val iconSize = 70f
                g0.n_2.b(xlsxIcon, "XLSX", m0.A0_2.j(baseModifier, iconSize), null, null, 0.0f, null, composer, 440, 120)
                // Closes the XLSX box before the CSV box is opened, so the two sit side by side in
                // the row.
                composer.q(true)
                val csvPadded = m0.b_2.E(baseModifier, itemPadding, 0.0f, 2)
                val contextChangedAgain = composer.i(context)
                var csvClickSlot = composer.Q()
                if (contextChangedAgain || csvClickSlot === emptySlot) {
                    csvClickSlot = M8.g0_2(context, 9)
                    composer.m0(csvClickSlot)
                }
                val csvClickable = g0.n_2.n(csvPadded, false, null, csvClickSlot as Function0<*>, 15)
                val csvBoxPolicy = m0.o_2.d(topStart, false)
                val csvBoxKey = composer.T.hashCode()
                val csvBoxLocals = composer.m()
                val csvBoxMaterialized = d1.a_2.c(composer, csvClickable)
                composer.f0()
                if (composer.S) {
                    composer.l(nodeFactory)
                } else {
                    composer.p0()
                }
                P0.s_2.G(composer, csvBoxPolicy, setMeasurePolicy)
                P0.s_2.G(composer, csvBoxLocals, setLocals)
                P0.s_2.w(composer, csvBoxKey, setKey)
                P0.s_2.C(composer, applyKey)
                P0.s_2.G(composer, csvBoxMaterialized, setModifier)
                g0.n_2.b(
                    aa.b_2.G(composer, 2131230932), "CSV", m0.A0_2.j(baseModifier, iconSize), null, null, 0.0f, null,
                    composer, 440, 120
                )
                composer.q(true)
                // Closes the row, so the next divider is placed in the inner column below it.
                composer.q(true)
                m0.b_2.g(
                    composer,
                    g0.n_2.f(m0.A0_2.e(m0.A0_2.c(baseModifier, 1.0f), dividerHeight), O8.l.f(composer).I, dividerShape)
                )
                // Closes the inner column, so the footer text lands in the outer column with the
                // same padding as the intro text.
                composer.q(true)
                val footerColor = O8.l.f(composer).N
                val footerFontSize = K.h_2.y(14)
                M0.a3_2.d(
                    "You can also import the XLSX file exported from this app.",
                    m0.b_2.E(baseModifier, horizontalPadding, 0.0f, 2), footerColor, footerFontSize, null, null,
                    fontFamily, 0L, null, Z1.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 24630, 0, 260968
                )
                // Closes the outer column opened at the start of this branch.
                composer.q(true)
                unit
            }
            5 -> {
                val sizeState = captured as u0.h0_2
                val scope = first as B1.U_2
                val measurable = second as B1.Q_2
                val constraints = third as a2.a_2
                // sizeState.f packs two ints: (100L shl 32) or 40L gives 100 from the high bits
                // and 40 from the low bits. Each half goes to C.d_2.n with a pair of bounds read
                // from the constraints, and the results become the second and fourth arguments of
                // a2.a_2.a.
                val minSize = sizeState.f
                val packed = constraints.a
                val minWidth = a2.a_2.j(packed)
                val bounds = constraints.a
                val placeable = measurable.H(
                    a2.a_2.a(
                        packed, C.d_2.n((minSize shr 32).toInt(), minWidth, a2.a_2.h(bounds)), 0,
                        C.d_2.n((minSize and 0xffffffffL).toInt(), a2.a_2.i(bounds), a2.a_2.g(bounds)), 0, 10
                    )
                )
                scope.s(placeable.a, placeable.b, alignmentLines, E0.g_2(placeable, 11))
            }
            6 -> {
                val style = captured as O1.O
                val modifier = first as Modifier
                val composer = second as P0.r_2
                // The group opened here is closed by composer.q(false) before the result is
                // returned.
                composer.b0(1582736677)
                val density = composer.k(E1.v0_2.h) as a2.c_2
                val fontResolver = composer.k(E1.v0_2.k) as S1.h_2
                val layoutDirection = composer.k(E1.v0_2.n) as a2.m_2
                // resolvedStyle is recomputed by O1.F_2.h only when style or the layout direction
                // ordinal changes, or when the slot is empty.
                val styleChanged = composer.g(style) or composer.e(layoutDirection.ordinal)
                var resolvedSlot = composer.Q()
                if (styleChanged || resolvedSlot === emptySlot) {
                    resolvedSlot = O1.F_2.h(style, layoutDirection)
                    composer.m0(resolvedSlot)
                }
                val resolvedStyle = resolvedSlot as O1.O
                val resolverChanged = composer.g(fontResolver) or composer.g(resolvedStyle)
                var typefaceSlot = composer.Q()
                if (resolverChanged || typefaceSlot === emptySlot) {
                    val spanStyle = resolvedStyle.a
                    val fontFamily = spanStyle.f
                    // Missing span fields fall back to S1.s_2.f, 0 and 65535 before the resolver
                    // is asked. The returned P0.Y0_2 is cached until the resolver or the resolved
                    // style changes.
                    val weight = spanStyle.c ?: S1.s_2.f
                    val fontStyle = spanStyle.d?.a ?: 0
                    val synthesis = spanStyle.e?.a ?: 65535
                    typefaceSlot = (fontResolver as S1.j_2).b(fontFamily, weight, fontStyle, synthesis)
                    composer.m0(typefaceSlot)
                }
                val typeface = typefaceSlot as P0.Y0_2<Any?>
                var sizeSlot = composer.Q()
                // sizeState is created once, with all five inputs stored and f computed by
                // u0.Y_2.b. After that, the same object is kept and mutated.
                if (sizeSlot === emptySlot) {
                    val typefaceValue = typeface.value
                    val state = u0.h0_2()
                    sizeSlot = state
                    state.a = layoutDirection
                    state.b = density
                    state.c = fontResolver
                    state.d = style
                    state.e = typefaceValue
                    state.f = u0.Y_2.b(style, density, fontResolver)
                    composer.m0(sizeSlot)
                }
                val sizeState = sizeSlot as u0.h0_2
                val typefaceValue = typeface.value
                // Any difference in the five inputs overwrites them and recomputes f in place. The
                // variant 5 lambda that holds this object reads the new f on its next measure
                // without being recreated.
                if (layoutDirection != sizeState.a || density != sizeState.b || fontResolver != sizeState.c
                    || resolvedStyle != sizeState.d || typefaceValue != sizeState.e
                ) {
                    sizeState.a = layoutDirection
                    sizeState.b = density
                    sizeState.c = fontResolver
                    sizeState.d = resolvedStyle
                    sizeState.e = typefaceValue
                    sizeState.f = u0.Y_2.b(resolvedStyle, density, fontResolver)
                }
                // A new variant 5 instance is built only when composer.i(sizeState) returns true
                // or the slot is empty.
                val stateChanged = composer.i(sizeState)
                var measureSlot = composer.Q()
                if (stateChanged || measureSlot === emptySlot) {
                    measureSlot = ImportScreenLambda(sizeState, 5)
                    composer.m0(measureSlot)
                }
                val result = B1.z_2.k(baseModifier, measureSlot as g9.d_2)
                composer.q(false)
                result
            }
            7 -> {
                val target = captured as z9.c_2
                // Stores null for target through z9.c_2.h before target.g(null) is called.
                z9.c_2.h.set(target, null)
                target.g(null)
                unit
            }
            else -> {
                // Any variant outside 0 to 7 lands here and casts captured to z9.h_2, so such
                // instances need that type as captured.
                val handle = captured as z9.h_2
                handle.c()
                unit
            }
        }
    }
}
