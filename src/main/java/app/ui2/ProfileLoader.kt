/*
 * Builds one list item from the position it is given, and index picks one of two layouts. Index 0
 * reads a Category from items and marks it selected when its id equals the Int? in selection. That
 * flag picks the border, background and text colors around a label made from the name and the
 * count. Any other index reads a map with "id" and "color" keys and gives its parsed color to
 * g0.n_2.f. It adds an extra block with the text "Selected" when the P0.Z_2 in selection holds
 * that id. Both branches call r in the same order and return S8.p_2.a.
 */
package app.ui2

import android.graphics.Color
import app.currency.Category
import app.currency.appColors
import app.currency.appFontFamily
import app.currency.categoryColor
import app.invoice.TemplateClickAction
import M0.M0_2
import M0.a3_2
import m0.A0_2
import m0.w0_2

/**
 * The constructor values change type with index. For index 0, items holds Category objects,
 * selection is an Int? id and selectionTarget is a g9.b_2. For other indexes, items holds maps and
 * both selection and selectionTarget are P0.Z_2 holders, so passing the wrong kind for the index
 * fails at a cast.
 */
class ProfileLoader(
    val items: List<*>,
    val selection: Any?,
    val selectionTarget: Any?,
    val index: Int
) : g9.e_2 {

    /**
     * p2 is the position in items and p4 the incoming flags; p1 and p3 must be o0.c_2 and P0.m_2
     * or the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val unit = S8.p_2.a
        val rectangleShape = k1.B_2.b
        val empty = P0.l.a
        val modifierCompanion = d1.p_2.a
        when (index) {
            0 -> {
                val itemScope = p1 as o0.c_2
                val itemIndex = (p2 as Number).toInt()
                val composer = p3 as P0.m_2
                val changed = (p4 as Number).toInt()
                val onSelect = selectionTarget as g9.b_2
                // Merge the caller's change flags with this call's own parameter checks
                var dirty: Int
                // Example: changed 0 with r.g(itemScope) true gives dirty 4, and r.e(itemIndex)
                // false then ORs in 16, so dirty becomes 20.
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as P0.r_2).g(itemScope)) 4 else 2)
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as P0.r_2).e(itemIndex)) 32 else 16)
                }
                // skip is false only when dirty masked with 0x93 equals 146, as for dirty 146 or
                // 150; dirty 20 masks to 16, so skip stays true. If r.T returns false the body is
                // replaced by r.W().
                val skip = (dirty and 0x93) != 146
                val r = composer as P0.r_2
                if (r.T(dirty and 1, skip)) {
                    // itemIndex is not range-checked, so a position outside items throws
                    // IndexOutOfBoundsException, and an element that is not a Category fails the
                    // cast.
                    val category = items[itemIndex] as Category
                    r.b0(-1125358962)
                    val categoryId = category.id
                    // A null selection leaves every category unselected; otherwise ids compare as
                    // Int, so selection 4 marks only the category whose id is 4.
                    val selectedId = selection as Int?
                    val isSelected = selectedId != null && categoryId == selectedId.toInt()
                    val radius = 50f
                    val corner = t0.c_2(radius)
                    val modifier = h1.f_2.b(modifierCompanion, t0.e_2(corner, corner, corner, corner))
                    val cachedSource = r.Q()
                    val interactionSource = (if (cachedSource === empty) g0.s_2.m(r) else cachedSource) as k0.k_2
                    // Boolean or does not short-circuit, so both r.g checks run on every pass. A
                    // new CategoryClickAction is built and handed to r.m0 only when one of them
                    // reports true or r.Q() returned the P0.l.a marker.
                    val argsChanged = r.g(onSelect) or r.g(category)
                    var onClick = r.Q()
                    if (argsChanged || onClick === empty) {
                        onClick = CategoryClickAction(onSelect, category, 2)
                        r.m0(onClick)
                    }
                    val clickable = g0.n_2.l(modifier, interactionSource, null, false, null, onClick as Function0<*>, 28)
                    val borderWidth = 1f
                    val borderColor: Long
                    // Both border arms give the same V_2.b color to k1.t_2.c and differ only in
                    // the float, 0.0f when selected and 0.2f otherwise. Each arm calls r.b0 with
                    // its own constant and then r.q(false), so both arms make the same sequence of
                    // calls.
                    if (isSelected) {
                        r.b0(-1006117472)
                        borderColor = k1.t_2.c((r.k(M0.W_2.a) as M0.V_2).b, 0.0f)
                        r.q(false)
                    } else {
                        r.b0(-1006114846)
                        borderColor = k1.t_2.c((r.k(M0.W_2.a) as M0.V_2).b, 0.2f)
                        r.q(false)
                    }
                    val borderCorner = t0.c_2(radius)
                    val bordered = g0.n_2.h(
                        clickable, borderWidth, borderColor,
                        t0.e_2(borderCorner, borderCorner, borderCorner, borderCorner)
                    )
                    val background: Long
                    if (isSelected) {
                        r.b0(-1006108254)
                        background = k1.t_2.c((r.k(M0.W_2.a) as M0.V_2).b, 0.8f)
                        r.q(false)
                    } else {
                        r.b0(-1006105630)
                        background = k1.t_2.c((r.k(M0.W_2.a) as M0.V_2).a, 0.8f)
                        r.q(false)
                    }
                    val withBackground = g0.n_2.f(bordered, background, rectangleShape)
                    val spacing = 8f
                    val padded = m0.b_2.D(withBackground, 14f, spacing)
                    val verticalAlignment = d1.c_2.q0
                    val rowPolicy = w0_2.a(m0.h_2.a, verticalAlignment, r, 48)
                    // The key, the local map and the materialized modifier are computed before
                    // r.f0() and handed to the P0.s_2 calls after it, in the same order the
                    // template branch uses.
                    val compoundKey = r.T.hashCode()
                    val localMap = r.m()
                    val materialized = d1.a_2.c(r, padded)
                    val nodeFactory = D1.h_2.b
                    // Start a layout node and set its measure policy, locals, key and modifier
                    r.f0()
                    if (r.S) {
                        r.l(nodeFactory)
                    } else {
                        r.p0()
                    }
                    P0.s_2.G(r, rowPolicy, D1.h_2.f)
                    P0.s_2.G(r, localMap, D1.h_2.e)
                    P0.s_2.w(r, compoundKey, D1.h_2.g)
                    P0.s_2.C(r, D1.h_2.h)
                    P0.s_2.G(r, materialized, D1.h_2.d)
                    // A category with id -1 skips the call that uses
                    // categoryColor(category.colorId) and the m0.b_2.g call after it, but both
                    // arms still make one r.b0 and one r.q(false).
                    if (category.id != -1) {
                        r.b0(1320403537)
                        m0.o_2.a(
                            g0.n_2.f(
                                h1.f_2.b(A0_2.j(modifierCompanion, 10f), t0.f_2.a),
                                categoryColor(category.colorId), rectangleShape
                            ),
                            r, 0
                        )
                        m0.b_2.g(r, A0_2.n(modifierCompanion, spacing))
                        r.q(false)
                    } else {
                        r.b0(1320708174)
                        r.q(false)
                    }
                    // Example: name Drinks and count 3 give the label "Drinks (3)".
                    val label = category.name + " (" + category.count + ")"
                    val font = appFontFamily
                    val textColor: Long
                    if (isSelected) {
                        r.b0(-1481410533)
                        textColor = (r.k(M0.W_2.a) as M0.V_2).a
                        r.q(false)
                    } else {
                        r.b0(-1481408314)
                        textColor = k1.t_2.c((r.k(M0.W_2.a) as M0.V_2).b, 0.8f)
                        r.q(false)
                    }
                    a3_2.d(
                        label, null, textColor, K.h_2.y(14), null, null, font, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, r, 12607488, 0, 261994
                    )
                    // In this branch r.f0 is later followed by r.q(true) and the opening
                    // r.b0(-1125358962) by r.q(false), so this pair ends the branch in that order.
                    r.q(true)
                    r.q(false)
                } else {
                    // When r.T returns false, r.W() is the only call made, so nothing is read from
                    // items.
                    r.W()
                }
            }

            else -> {
                val itemScope = p1 as o0.c_2
                val itemIndex = (p2 as Number).toInt()
                val composer = p3 as P0.m_2
                val changed = (p4 as Number).toInt()
                val selectedState = selection as P0.Z_2<Any?>
                // Merge the caller's change flags with this call's own parameter checks
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as P0.r_2).g(itemScope)) 4 else 2)
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as P0.r_2).e(itemIndex)) 32 else 16)
                }
                val skip = (dirty and 0x93) != 146
                val r = composer as P0.r_2
                if (r.T(dirty and 1, skip)) {
                    val template = items[itemIndex] as Map<*, *>
                    r.b0(1396259132)
                    // A missing or wrongly typed "id" or "color" entry makes these casts throw;
                    // mapOf("id" to 3, "color" to "#336699") passes both.
                    val templateId = template["id"] as Int
                    val colorHex = template["color"] as String
                    val corner = 5f
                    val modifier = h1.f_2.b(modifierCompanion, t0.f_2.a(corner))
                    val borderWidth = 1f
                    val bordered = g0.n_2.h(
                        modifier, borderWidth, k1.t_2.c((r.k(M0.W_2.a) as M0.V_2).b, 0.2f),
                        t0.f_2.a(corner)
                    )
                    // Color.parseColor accepts strings such as "#336699" or "#80336699" and throws
                    // IllegalArgumentException on text it cannot parse, before any click action is
                    // built.
                    val background = k1.B_2.c(Color.parseColor(colorHex))
                    val withBackground = g0.n_2.f(bordered, background, t0.f_2.a(corner))
                    // Both r.e and r.g run because or does not short-circuit. selectionTarget is
                    // cast to P0.Z_2 only when a new TemplateClickAction is built, so a wrong type
                    // there fails only then.
                    val argsChanged = r.e(templateId) or r.g(colorHex)
                    var onClick = r.Q()
                    if (argsChanged || onClick === empty) {
                        val targetState = selectionTarget as P0.Z_2<Any?>
                        onClick = TemplateClickAction(templateId, colorHex, selectedState, targetState)
                        r.m0(onClick)
                    }
                    val clickable = m0.b_2.C(g0.n_2.n(withBackground, false, null, onClick as Function0<*>, 15), corner)
                    val topStart = d1.c_2.a
                    val boxPolicy = m0.o_2.d(topStart, false)
                    val compoundKey = r.T.hashCode()
                    val localMap = r.m()
                    val materialized = d1.a_2.c(r, clickable)
                    val nodeFactory = D1.h_2.b
                    // Start a layout node and set its measure policy, locals, key and modifier
                    r.f0()
                    if (r.S) {
                        r.l(nodeFactory)
                    } else {
                        r.p0()
                    }
                    val setMeasurePolicy = D1.h_2.f
                    P0.s_2.G(r, boxPolicy, setMeasurePolicy)
                    val setLocalMap = D1.h_2.e
                    P0.s_2.G(r, localMap, setLocalMap)
                    val setCompoundKey = D1.h_2.g
                    P0.s_2.w(r, compoundKey, setCompoundKey)
                    val applyNode = D1.h_2.h
                    P0.s_2.C(r, applyNode)
                    val setModifier = D1.h_2.d
                    P0.s_2.G(r, materialized, setModifier)
                    g0.n_2.b(
                        aa.b_2.G(r, 2131230947), "Invoice", A0_2.e(A0_2.n(modifierCompanion, 100f), 130f), null, null,
                        0.0f, null, r, 440, 120
                    )
                    // selectedState.value must be a non-null Number. For example, value 3 with
                    // template id 3 adds the extra block, and any other value takes the empty arm.
                    if ((selectedState.value as Number).toInt() == templateId) {
                        r.b0(-1090364977)
                        val center = d1.c_2.e
                        val overlay = m0.b_2.C(
                            g0.n_2.f(
                                h1.f_2.b(m0.r_2.b.e(modifierCompanion, center), t0.f_2.a),
                                appColors(r).selectedOverlay, rectangleShape
                            ),
                            borderWidth
                        )
                        val overlayPolicy = m0.o_2.d(topStart, false)
                        val overlayKey = r.T.hashCode()
                        val overlayLocalMap = r.m()
                        val overlayModifier = d1.a_2.c(r, overlay)
                        r.f0()
                        if (r.S) {
                            r.l(nodeFactory)
                        } else {
                            r.p0()
                        }
                        P0.s_2.G(r, overlayPolicy, setMeasurePolicy)
                        P0.s_2.G(r, overlayLocalMap, setLocalMap)
                        // g0.s_2.p takes the key, r twice and both setters, in place of the
                        // separate P0.s_2.w and P0.s_2.C calls used for the outer block.
                        g0.s_2.p(overlayKey, r, setCompoundKey, r, applyNode)
                        P0.s_2.G(r, overlayModifier, setModifier)
                        M0_2.b(
                            android.support.v4.media.session.b_2.u(), "Selected", null, appColors(r).selectedTint,
                            r, 48, 4
                        )
                        // This r.q(true) and r.q(false) pair follows the extra block's r.f0 and
                        // r.b0(-1090364977), and the pair after the else does the same for the
                        // outer block.
                        r.q(true)
                        r.q(false)
                    } else {
                        r.b0(-1089691316)
                        r.q(false)
                    }
                    r.q(true)
                    r.q(false)
                } else {
                    r.W()
                }
            }
        }
        return unit
    }
}
