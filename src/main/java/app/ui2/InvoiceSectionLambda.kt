/*
 * Renders one row of an invoice-section list for a given index. Each call takes an item scope, an
 * index, a composer and a changed-bits integer, and draws items[index] as a clickable row. The row
 * holds a title, a subtitle and, for real entries, an edit icon. The kind field picks the item
 * type (Business, Client, Note, Signature or Tax). Every branch then follows the same path: it
 * computes dirty bits, asks composerImpl.T whether to run, opens a row and an inner column, emits
 * two texts, and may add the icon. onSelect is wired to the whole row and onEdit to the icon, each
 * wrapped with the item in a callback object that is rebuilt only when an input reports a change.
 */
package app.ui2

import M0.M0_2
import M0.a3_2
import P0.Z0_2
import P0.o0_2
import androidx.compose.ui.Modifier
import app.currency.AppFonts
import app.currency.Business
import app.currency.Client
import app.currency.Note
import app.currency.Signature
import app.currency.Tax
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import m0.A0_2
import m0.w0_2
import m0.x0_2

/**
 * Holds what the row renderer needs on every call. items is read by index and cast to the type
 * chosen by kind. onSelect and onEdit are handed to the per-item callback objects, and color feeds
 * each row's ColorModifierLambda. kind values 0 to 3 map to Business, Client, Note and Signature,
 * and any other value, not only 4, takes the Tax branch. So items must hold elements of the
 * matching type, or the cast throws ClassCastException.
 */
class InvoiceSectionLambda(
    @JvmField val items: List<*>,
    @JvmField val onSelect: g9.b_2,
    @JvmField val color: Long,
    @JvmField val onEdit: g9.b_2,
    @JvmField val kind: Int
) : g9.e_2 {

    // kind selects the list item being rendered: business, client, note, signature or tax
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // The five branches repeat one call sequence and differ only in item type, fixed numbers,
        // callback class and text rules. A layout change must be made in all five to keep the rows
        // alike.
        when (kind) {
            0 -> {
                // The four arguments arrive untyped, and these casts fix their order as item
                // scope, index, composer and changed bits. A caller passing them in another order
                // fails here with ClassCastException.
                val itemScope = p1 as o0.c_2
                val index = (p2 as Number).toInt()
                val composer = p3 as P0.m_2
                val changed = (p4 as Number).toInt()
                var dirty: Int
                // dirty starts from changed and fills in bits only for arguments whose bits are
                // still zero. For the low pair (mask 6) it adds 4 when composerImpl.g(itemScope)
                // is true and 2 otherwise. Example: changed = 0 and g returning false gives dirty
                // = 2.
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as P0.r_2).g(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                // The next pair (mask 0x30) is filled the same way from composerImpl.e(index): 32
                // for true, 16 for false. Continuing the example, dirty = 2 or 16 = 18. If changed
                // already carries 16 or 32, e is never called and that bit is kept.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as P0.r_2).e(index)) 32 else 16)
                }
                // 0x93 is 147 and 146 is 0x92, so changedParams is false only when bit 1 is clear
                // and bits 2, 16 and 128 are all set. Example: dirty = 18 gives 18 and 147 = 18,
                // not 146, so it is true. Passing changed = 146 keeps dirty at 146 through both
                // checks and makes it false.
                val changedParams = (dirty and 0x93) != 146
                // forceFlag is just bit 1 of dirty, so it is 0 or 1. It goes to composerImpl.T
                // together with changedParams.
                val forceFlag = dirty and 1
                val composerImpl = composer as P0.r_2
                // The whole body runs only when composerImpl.T returns true. Otherwise the else
                // arm calls W() and builds nothing, so every emitting call belongs inside this
                // block.
                if (composerImpl.T(forceFlag, changedParams)) {
                    // index must be within bounds of items and the element must be a Business. If
                    // not, the list access or the cast throws before b0 is reached.
                    val business = items[index] as Business
                    // Every b0 call in this file passes a different fixed number, including the
                    // two arms of the edit-icon check. A new b0 call needs a number not used
                    // elsewhere here.
                    composerImpl.b0(-902602317)
                    val modifierCompanion = d1.p_2.a
                    val widthModifier: Modifier = A0_2.c(modifierCompanion, 1.0f)
                    val colorSchemeLocal: Z0_2 = M0.W_2.a
                    // The background uses the .a member of what composerImpl.k returns for
                    // colorSchemeLocal, together with k1.B_2.b. The same lookup is repeated below
                    // for the .b member that colors text and the icon.
                    val backgroundModifier: Modifier = g0.n_2.f(widthModifier, (composerImpl.k(colorSchemeLocal) as M0.V_2).a, k1.B_2.b)
                    val selectCallback = onSelect
                    // The non-short-circuit or makes both composerImpl.g calls run on every pass,
                    // one for the handler and one for the business, even when the first already
                    // returns true.
                    val selectInvalid = composerImpl.g(selectCallback) or composerImpl.g(business)
                    var selectLambda: Any? = composerImpl.Q()
                    val empty = P0.l.a
                    // A new ActionCallback holding onSelect, the business and selector 0 is built
                    // only when selectInvalid is true or Q() returned the very object P0.l.a. In
                    // that case it is passed to m0. Otherwise the object Q() returned is used as
                    // is.
                    if (selectInvalid || selectLambda === empty) {
                        selectLambda = ActionCallback(selectCallback, business, 0)
                        composerImpl.m0(selectLambda)
                    }
                    // selectLambda is cast to () -> Unit, so whatever object is reused here must
                    // be callable without arguments. It becomes the click action for the whole
                    // row, not only the text.
                    val clickModifier: Modifier = g0.n_2.n(backgroundModifier, false, null, selectLambda as () -> Unit, 15)
                    val lineColor = this.color
                    // The draw object depends only on lineColor and follows the same
                    // build-or-reuse rule, keyed on composerImpl.f(lineColor). This branch passes
                    // selector 0, and the others pass 1, 4, 6 and 7.
                    val colorChanged = composerImpl.f(lineColor)
                    var drawLambda: Any? = composerImpl.Q()
                    if (colorChanged || drawLambda === empty) {
                        drawLambda = ColorModifierLambda(lineColor, 0)
                        composerImpl.m0(drawLambda)
                    }
                    // Modifiers are chained in this order: width, background, click, then the draw
                    // object through h1.f_2.d, and last m0.b_2.D with 15f and 10f. Moving a step
                    // changes which modifiers wrap which.
                    val rowModifier: Modifier = m0.b_2.D(h1.f_2.d(clickModifier, drawLambda as g9.b_2), 15f, 10f)
                    val verticalAlignment = d1.c_2.q0
                    // The row pairs m0.h_2.a with d1.c_2.q0 and flag 48. The inner column further
                    // down pairs m0.h_2.c with d1.c_2.s0 and flag 0.
                    val rowPolicy: x0_2 = w0_2.a(m0.h_2.a, verticalAlignment, composerImpl, 48)
                    // rowKeyHash, rowLocals and rowMaterialized are taken before f0(), so all
                    // three reflect the state as the row starts.
                    val rowKeyHash = composerImpl.T.hashCode()
                    val rowLocals: o0_2 = composerImpl.m()
                    val rowMaterialized: Modifier = d1.a_2.c(composerImpl, rowModifier)
                    val nodeFactory = D1.h_2.b
                    composerImpl.f0()
                    // When composerImpl.S is true, a node is created from nodeFactory through l.
                    // Otherwise p0() is called. Both paths then run the same setter calls: policy,
                    // locals, key hash, updater, modifier.
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    val setMeasurePolicy = D1.h_2.f
                    // Each P0.s_2.G call pairs a value with the D1.h_2 member that applies it. The
                    // key hash alone goes through P0.s_2.w, followed by P0.s_2.C with
                    // keyHashUpdater.
                    P0.s_2.G(composerImpl, rowPolicy, setMeasurePolicy)
                    val setLocals = D1.h_2.e
                    P0.s_2.G(composerImpl, rowLocals, setLocals)
                    val setKeyHash = D1.h_2.g
                    P0.s_2.w(composerImpl, rowKeyHash, setKeyHash)
                    val keyHashUpdater = D1.h_2.h
                    P0.s_2.C(composerImpl, keyHashUpdater)
                    val setModifier = D1.h_2.d
                    P0.s_2.G(composerImpl, rowMaterialized, setModifier)
                    if (!(1.0f > 0.0)) {
                        n0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // m0.h0_2 built with 1.0f and true is the only modifier of the inner column.
                    // That column holds the title and subtitle, and the edit icon comes after the
                    // q(true) that follows them.
                    val weightModifier = m0.h0_2(1.0f, true)
                    val columnPolicy = m0.u_2.a(m0.h_2.c, d1.c_2.s0, composerImpl, 0)
                    val columnKeyHash = composerImpl.T.hashCode()
                    val columnLocals: o0_2 = composerImpl.m()
                    // The column repeats the row's sequence with its own policy, locals, key hash
                    // and modifier, reusing the setter values fetched for the row and the same
                    // nodeFactory.
                    val columnMaterialized: Modifier = d1.a_2.c(composerImpl, weightModifier)
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    P0.s_2.G(composerImpl, columnPolicy, setMeasurePolicy)
                    P0.s_2.G(composerImpl, columnLocals, setLocals)
                    // A single g0.s_2.p call takes the key hash, setKeyHash and keyHashUpdater
                    // here, in place of the separate w and C calls the row used.
                    g0.s_2.p(columnKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdater)
                    P0.s_2.G(composerImpl, columnMaterialized, setModifier)
                    val title = business.name
                    // The title uses the scheme's .b with 0.8f through k1.t_2.c. The subtitle and
                    // icon use the same .b with 0.5f, so they render from one source color.
                    val titleColor = k1.t_2.c((composerImpl.k(colorSchemeLocal) as M0.V_2).b, 0.8f)
                    val fontFamily = AppFonts.fontFamily
                    val fontWeight = S1.s_2.f
                    // The title gets no modifier (null) and the values 18 and 22 through K.h_2.y.
                    // The subtitle call below differs in its modifier, in 13 and 12, and in its
                    // trailing integers.
                    a3_2.d(title, null, titleColor, K.h_2.y(18), null, fontWeight, fontFamily, 0L, null, null, K.h_2.y(22), 2, false, 1, 0,
                            null, null, composerImpl, 14180352, 25008, 239402)
                    // Only a business named exactly "No Business" gets the removal hint; every
                    // other one shows business.details. String == compares contents
                    // case-sensitively, so "no business" is treated as a real entry.
                    val subtitle = if (title == "No Business")
                        "Select to remove business details from invoice" else business.details
                    val subtitleColor = k1.t_2.c((composerImpl.k(colorSchemeLocal) as M0.V_2).b, 0.5f)
                    val subtitleSize = K.h_2.y(13)
                    val subtitleLineHeight = K.h_2.y(12)
                    // The subtitle modifier passes 2f in the second position and 13 as the last
                    // argument, with 0 in the other positions.
                    a3_2.d(subtitle, m0.b_2.G(modifierCompanion, 0.0f, 2f, 0.0f, 0.0f, 13), subtitleColor, subtitleSize, null, fontWeight, fontFamily, 0L, null, null, subtitleLineHeight, 2,
                            false, 1, 0, null, null, composerImpl, 14180400, 25008, 239400)
                    // This q(true) follows the subtitle, so both texts are emitted before the icon
                    // decision.
                    composerImpl.q(true)
                    // The icon check uses the same exact name as the subtitle check, so the
                    // placeholder shows neither details nor an icon. Both arms make one b0 call
                    // and one q(false), keeping the call sequence the same shape either way.
                    if (title != "No Business") {
                        composerImpl.b0(1848409667)
                        val editIcon = N6.b_2.B()
                        val iconTint = k1.t_2.c((composerImpl.k(colorSchemeLocal) as M0.V_2).b, 0.5f)
                        // The icon area is built from 38f through A0_2.j and t0.f_2.a through
                        // h1.f_2.b. The click handler and 6f are added around it in the M0_2.b
                        // call.
                        val iconModifier: Modifier = h1.f_2.b(A0_2.j(modifierCompanion, 38f), t0.f_2.a)
                        val editCallback = onEdit
                        // Same build-or-reuse rule as the row handler, but with onEdit and
                        // selector 1. Tapping the icon and tapping the row therefore reach
                        // different handlers with the same business.
                        val editInvalid = composerImpl.g(editCallback) or composerImpl.g(business)
                        var editLambda: Any? = composerImpl.Q()
                        if (editInvalid || editLambda === empty) {
                            editLambda = ActionCallback(editCallback, business, 1)
                            composerImpl.m0(editLambda)
                        }
                        // "Edit" is passed as a fixed string. The click wrapper is applied to
                        // iconModifier before m0.b_2.C adds 6f.
                        M0_2.b(editIcon, "Edit", m0.b_2.C(g0.n_2.n(iconModifier, false, null, editLambda as () -> Unit, 15), 6f), iconTint,
                                composerImpl, 48, 0)
                        composerImpl.q(false)
                    } else {
                        composerImpl.b0(1848871908)
                        composerImpl.q(false)
                    }
                    // These last two q calls come after either icon arm. The number of q calls is
                    // identical whichever arm ran.
                    composerImpl.q(true)
                    composerImpl.q(false)
                } else {
                    // Skipped path: W() is the only call, and the method still returns the same
                    // S8.p_2.a as the full path.
                    composerImpl.W()
                }
                // Every branch returns S8.p_2.a, so invoke gives its caller nothing that depends
                // on the item.
                return S8.p_2.a
            }
            // Client rows follow the business layout and number sequence, with ClientClickLambda
            // as the callback class and the address as the subtitle.
            1 -> {
                val itemScope = p1 as o0.c_2
                val index = (p2 as Number).toInt()
                val composer = p3 as P0.m_2
                val changed = (p4 as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as P0.r_2).g(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as P0.r_2).e(index)) 32 else 16)
                }
                val changedParams = (dirty and 0x93) != 146
                val forceFlag = dirty and 1
                val composerImpl = composer as P0.r_2
                if (composerImpl.T(forceFlag, changedParams)) {
                    // Requires a Client at index; a wrong element type throws here.
                    val client = items[index] as Client
                    composerImpl.b0(1131061941)
                    val modifierCompanion = d1.p_2.a
                    val widthModifier: Modifier = A0_2.c(modifierCompanion, 1.0f)
                    val colorSchemeLocal: Z0_2 = M0.W_2.a
                    val backgroundModifier: Modifier = g0.n_2.f(widthModifier, (composerImpl.k(colorSchemeLocal) as M0.V_2).a, k1.B_2.b)
                    val selectCallback = onSelect
                    // The client, like the business and tax items, goes through composerImpl.g,
                    // whereas the note and signature branches pass their item to composerImpl.i.
                    val selectInvalid = composerImpl.g(selectCallback) or composerImpl.g(client)
                    var selectLambda: Any? = composerImpl.Q()
                    val empty = P0.l.a
                    if (selectInvalid || selectLambda === empty) {
                        // ClientClickLambda gets onSelect, the client and selector 0. It is
                        // rebuilt on the same two conditions as in the other branches.
                        selectLambda = ClientClickLambda(selectCallback, client, 0)
                        composerImpl.m0(selectLambda)
                    }
                    val clickModifier: Modifier = g0.n_2.n(backgroundModifier, false, null, selectLambda as () -> Unit, 15)
                    val lineColor = this.color
                    val colorChanged = composerImpl.f(lineColor)
                    var drawLambda: Any? = composerImpl.Q()
                    if (colorChanged || drawLambda === empty) {
                        // Draw selector 1 is used only for client rows.
                        drawLambda = ColorModifierLambda(lineColor, 1)
                        composerImpl.m0(drawLambda)
                    }
                    val rowModifier: Modifier = m0.b_2.D(h1.f_2.d(clickModifier, drawLambda as g9.b_2), 15f, 10f)
                    val verticalAlignment = d1.c_2.q0
                    val rowPolicy: x0_2 = w0_2.a(m0.h_2.a, verticalAlignment, composerImpl, 48)
                    val rowKeyHash = composerImpl.T.hashCode()
                    val rowLocals: o0_2 = composerImpl.m()
                    val rowMaterialized: Modifier = d1.a_2.c(composerImpl, rowModifier)
                    val nodeFactory = D1.h_2.b
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    val setMeasurePolicy = D1.h_2.f
                    P0.s_2.G(composerImpl, rowPolicy, setMeasurePolicy)
                    val setLocals = D1.h_2.e
                    P0.s_2.G(composerImpl, rowLocals, setLocals)
                    val setKeyHash = D1.h_2.g
                    P0.s_2.w(composerImpl, rowKeyHash, setKeyHash)
                    val keyHashUpdater = D1.h_2.h
                    P0.s_2.C(composerImpl, keyHashUpdater)
                    val setModifier = D1.h_2.d
                    P0.s_2.G(composerImpl, rowMaterialized, setModifier)
                    if (!(1.0f > 0.0)) {
                        n0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weightModifier = m0.h0_2(1.0f, true)
                    val columnPolicy = m0.u_2.a(m0.h_2.c, d1.c_2.s0, composerImpl, 0)
                    val columnKeyHash = composerImpl.T.hashCode()
                    val columnLocals: o0_2 = composerImpl.m()
                    val columnMaterialized: Modifier = d1.a_2.c(composerImpl, weightModifier)
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    P0.s_2.G(composerImpl, columnPolicy, setMeasurePolicy)
                    P0.s_2.G(composerImpl, columnLocals, setLocals)
                    g0.s_2.p(columnKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdater)
                    P0.s_2.G(composerImpl, columnMaterialized, setModifier)
                    val title = client.name
                    val titleColor = k1.t_2.c((composerImpl.k(colorSchemeLocal) as M0.V_2).b, 0.8f)
                    val fontFamily = AppFonts.fontFamily
                    val fontWeight = S1.s_2.f
                    a3_2.d(title, null, titleColor, K.h_2.y(18), null, fontWeight, fontFamily, 0L, null, null, K.h_2.y(22), 2, false, 1, 0,
                            null, null, composerImpl, 14180352, 25008, 239402)
                    // The subtitle is chosen in order. The exact name "No Client" gives the
                    // removal hint. Otherwise client.address is used, replaced by "No Address"
                    // when o9.g_2.A0 returns true for it. Example: a client named "Main Store"
                    // whose address makes A0 return true shows "No Address".
                    var subtitle: String
                    if (title == "No Client") {
                        subtitle = "Select to remove client details from invoice"
                    } else {
                        subtitle = client.address
                        if (o9.g_2.A0(subtitle)) {
                            subtitle = "No Address"
                        }
                    }
                    val subtitleColor = k1.t_2.c((composerImpl.k(colorSchemeLocal) as M0.V_2).b, 0.5f)
                    val subtitleSize = K.h_2.y(13)
                    val subtitleLineHeight = K.h_2.y(12)
                    a3_2.d(subtitle, m0.b_2.G(modifierCompanion, 0.0f, 2f, 0.0f, 0.0f, 13), subtitleColor, subtitleSize, null, fontWeight, fontFamily, 0L, null, null, subtitleLineHeight, 2,
                            false, 1, 0, null, null, composerImpl, 14180400, 25008, 239400)
                    composerImpl.q(true)
                    // The icon is left out only for the exact "No Client" name. A client whose
                    // address was replaced by "No Address" still gets an edit icon.
                    if (title != "No Client") {
                        composerImpl.b0(478172937)
                        val editIcon = N6.b_2.B()
                        val iconTint = k1.t_2.c((composerImpl.k(colorSchemeLocal) as M0.V_2).b, 0.5f)
                        val iconModifier: Modifier = h1.f_2.b(A0_2.j(modifierCompanion, 38f), t0.f_2.a)
                        val editCallback = onEdit
                        val editInvalid = composerImpl.g(editCallback) or composerImpl.g(client)
                        var editLambda: Any? = composerImpl.Q()
                        if (editInvalid || editLambda === empty) {
                            // Selector 1 with onEdit distinguishes this handler from the row's
                            // selector-0 handler built above.
                            editLambda = ClientClickLambda(editCallback, client, 1)
                            composerImpl.m0(editLambda)
                        }
                        M0_2.b(editIcon, "Edit", m0.b_2.C(g0.n_2.n(iconModifier, false, null, editLambda as () -> Unit, 15), 6f), iconTint,
                                composerImpl, 48, 0)
                        composerImpl.q(false)
                    } else {
                        composerImpl.b0(478677462)
                        composerImpl.q(false)
                    }
                    composerImpl.q(true)
                    composerImpl.q(false)
                } else {
                    composerImpl.W()
                }
                return S8.p_2.a
            }
            // Note rows differ from the others in giving the title a modifier and in passing the
            // note to composerImpl.i.
            2 -> {
                val itemScope = p1 as o0.c_2
                val index = (p2 as Number).toInt()
                val composer = p3 as P0.m_2
                val changed = (p4 as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as P0.r_2).g(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as P0.r_2).e(index)) 32 else 16)
                }
                val changedParams = (dirty and 0x93) != 146
                val forceFlag = dirty and 1
                val composerImpl = composer as P0.r_2
                if (composerImpl.T(forceFlag, changedParams)) {
                    // Requires a Note at index; the cast fails for any other element.
                    val note = items[index] as Note
                    composerImpl.b0(-1139275710)
                    val modifierCompanion = d1.p_2.a
                    val widthModifier: Modifier = A0_2.c(modifierCompanion, 1.0f)
                    val colorSchemeLocal: Z0_2 = M0.W_2.a
                    val backgroundModifier: Modifier = g0.n_2.f(widthModifier, (composerImpl.k(colorSchemeLocal) as M0.V_2).a, k1.B_2.b)
                    val selectCallback = onSelect
                    // Only the note goes through composerImpl.i here. The handler still goes
                    // through g, and both results are combined with the non-short-circuit or.
                    val selectInvalid = composerImpl.g(selectCallback) or composerImpl.i(note)
                    var selectLambda: Any? = composerImpl.Q()
                    val empty = P0.l.a
                    if (selectInvalid || selectLambda === empty) {
                        // ClassificationCollector wraps onSelect and the note with selector 0. Its
                        // selector-1 twin is built for the edit icon.
                        selectLambda = ClassificationCollector(selectCallback, note, 0)
                        composerImpl.m0(selectLambda)
                    }
                    val clickModifier: Modifier = g0.n_2.n(backgroundModifier, false, null, selectLambda as () -> Unit, 15)
                    val lineColor = this.color
                    val colorChanged = composerImpl.f(lineColor)
                    var drawLambda: Any? = composerImpl.Q()
                    if (colorChanged || drawLambda === empty) {
                        // Note rows pass draw selector 4.
                        drawLambda = ColorModifierLambda(lineColor, 4)
                        composerImpl.m0(drawLambda)
                    }
                    val rowModifier: Modifier = m0.b_2.D(h1.f_2.d(clickModifier, drawLambda as g9.b_2), 15f, 10f)
                    val verticalAlignment = d1.c_2.q0
                    val rowPolicy: x0_2 = w0_2.a(m0.h_2.a, verticalAlignment, composerImpl, 48)
                    val rowKeyHash = composerImpl.T.hashCode()
                    val rowLocals: o0_2 = composerImpl.m()
                    val rowMaterialized: Modifier = d1.a_2.c(composerImpl, rowModifier)
                    val nodeFactory = D1.h_2.b
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    val setMeasurePolicy = D1.h_2.f
                    P0.s_2.G(composerImpl, rowPolicy, setMeasurePolicy)
                    val setLocals = D1.h_2.e
                    P0.s_2.G(composerImpl, rowLocals, setLocals)
                    val setKeyHash = D1.h_2.g
                    P0.s_2.w(composerImpl, rowKeyHash, setKeyHash)
                    val keyHashUpdater = D1.h_2.h
                    P0.s_2.C(composerImpl, keyHashUpdater)
                    val setModifier = D1.h_2.d
                    P0.s_2.G(composerImpl, rowMaterialized, setModifier)
                    if (!(1.0f > 0.0)) {
                        n0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weightModifier = m0.h0_2(1.0f, true)
                    val columnPolicy = m0.u_2.a(m0.h_2.c, d1.c_2.s0, composerImpl, 0)
                    val columnKeyHash = composerImpl.T.hashCode()
                    val columnLocals: o0_2 = composerImpl.m()
                    val columnMaterialized: Modifier = d1.a_2.c(composerImpl, weightModifier)
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    P0.s_2.G(composerImpl, columnPolicy, setMeasurePolicy)
                    P0.s_2.G(composerImpl, columnLocals, setLocals)
                    g0.s_2.p(columnKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdater)
                    P0.s_2.G(composerImpl, columnMaterialized, setModifier)
                    val title = note.name
                    val titleColor = k1.t_2.c((composerImpl.k(colorSchemeLocal) as M0.V_2).b, 0.8f)
                    val fontFamily = AppFonts.fontFamily
                    val fontWeight = S1.s_2.f
                    val titleSize = K.h_2.y(18)
                    val titleLineHeight = K.h_2.y(22)
                    // Note titles are the only titles given a modifier: m0.b_2.G with 20f in its
                    // third position and 11 last. This call's trailing integers match the subtitle
                    // calls rather than the other title calls.
                    a3_2.d(title, m0.b_2.G(modifierCompanion, 0.0f, 0.0f, 20f, 0.0f, 11), titleColor, titleSize, null, fontWeight, fontFamily, 0L, null, null, titleLineHeight, 2,
                            false, 1, 0, null, null, composerImpl, 14180400, 25008, 239400)
                    // "No Notes" is the placeholder name. Any other note shows note.content as its
                    // subtitle, and the text call limits it through the same arguments as every
                    // subtitle.
                    val subtitle = if (title == "No Notes") "Select to remove notes from invoice"
                            else note.content
                    val subtitleColor = k1.t_2.c((composerImpl.k(colorSchemeLocal) as M0.V_2).b, 0.5f)
                    val subtitleSize = K.h_2.y(13)
                    val subtitleLineHeight = K.h_2.y(12)
                    a3_2.d(subtitle, m0.b_2.G(modifierCompanion, 0.0f, 2f, 0.0f, 0.0f, 13), subtitleColor, subtitleSize, null, fontWeight, fontFamily, 0L, null, null, subtitleLineHeight, 2,
                            false, 1, 0, null, null, composerImpl, 14180400, 25008, 239400)
                    composerImpl.q(true)
                    // Same exact-name check as the subtitle. It is written against title, which
                    // holds note.name.
                    if (title != "No Notes") {
                        composerImpl.b0(-1619720648)
                        val editIcon = N6.b_2.B()
                        val iconTint = k1.t_2.c((composerImpl.k(colorSchemeLocal) as M0.V_2).b, 0.5f)
                        val iconModifier: Modifier = h1.f_2.b(A0_2.j(modifierCompanion, 38f), t0.f_2.a)
                        val editCallback = onEdit
                        val editInvalid = composerImpl.g(editCallback) or composerImpl.i(note)
                        var editLambda: Any? = composerImpl.Q()
                        if (editInvalid || editLambda === empty) {
                            // The edit handler reuses ClassificationCollector with onEdit and
                            // selector 1, rebuilt only under the same conditions as the row
                            // handler.
                            editLambda = ClassificationCollector(editCallback, note, 1)
                            composerImpl.m0(editLambda)
                        }
                        M0_2.b(editIcon, "Edit", m0.b_2.C(g0.n_2.n(iconModifier, false, null, editLambda as () -> Unit, 15), 6f), iconTint,
                                composerImpl, 48, 0)
                        composerImpl.q(false)
                    } else {
                        composerImpl.b0(-1619216123)
                        composerImpl.q(false)
                    }
                    composerImpl.q(true)
                    composerImpl.q(false)
                } else {
                    composerImpl.W()
                }
                return S8.p_2.a
            }
            // Signature rows derive their subtitle from a stored date rather than from a text
            // field of the item.
            3 -> {
                val itemScope = p1 as o0.c_2
                val index = (p2 as Number).toInt()
                val composer = p3 as P0.m_2
                val changed = (p4 as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as P0.r_2).g(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as P0.r_2).e(index)) 32 else 16)
                }
                val changedParams = (dirty and 0x93) != 146
                val forceFlag = dirty and 1
                val composerImpl = composer as P0.r_2
                if (composerImpl.T(forceFlag, changedParams)) {
                    // Requires a Signature at index; otherwise the cast throws.
                    val signature = items[index] as Signature
                    composerImpl.b0(-1789626974)
                    val modifierCompanion = d1.p_2.a
                    val widthModifier: Modifier = A0_2.c(modifierCompanion, 1.0f)
                    val colorSchemeLocal: Z0_2 = M0.W_2.a
                    val backgroundModifier: Modifier = g0.n_2.f(widthModifier, (composerImpl.k(colorSchemeLocal) as M0.V_2).a, k1.B_2.b)
                    val selectCallback = onSelect
                    // As in the note branch, the signature goes through composerImpl.i while the
                    // handler goes through g.
                    val selectInvalid = composerImpl.g(selectCallback) or composerImpl.i(signature)
                    var selectLambda: Any? = composerImpl.Q()
                    val empty = P0.l.a
                    if (selectInvalid || selectLambda === empty) {
                        // SignatureClickLambda holds onSelect, the signature and selector 0.
                        selectLambda = SignatureClickLambda(selectCallback, signature, 0)
                        composerImpl.m0(selectLambda)
                    }
                    val clickModifier: Modifier = g0.n_2.n(backgroundModifier, false, null, selectLambda as () -> Unit, 15)
                    val lineColor = this.color
                    val colorChanged = composerImpl.f(lineColor)
                    var drawLambda: Any? = composerImpl.Q()
                    if (colorChanged || drawLambda === empty) {
                        // Signature rows pass draw selector 6.
                        drawLambda = ColorModifierLambda(lineColor, 6)
                        composerImpl.m0(drawLambda)
                    }
                    val rowModifier: Modifier = m0.b_2.D(h1.f_2.d(clickModifier, drawLambda as g9.b_2), 15f, 10f)
                    val verticalAlignment = d1.c_2.q0
                    val rowPolicy: x0_2 = w0_2.a(m0.h_2.a, verticalAlignment, composerImpl, 48)
                    val rowKeyHash = composerImpl.T.hashCode()
                    val rowLocals: o0_2 = composerImpl.m()
                    val rowMaterialized: Modifier = d1.a_2.c(composerImpl, rowModifier)
                    val nodeFactory = D1.h_2.b
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    val setMeasurePolicy = D1.h_2.f
                    P0.s_2.G(composerImpl, rowPolicy, setMeasurePolicy)
                    val setLocals = D1.h_2.e
                    P0.s_2.G(composerImpl, rowLocals, setLocals)
                    val setKeyHash = D1.h_2.g
                    P0.s_2.w(composerImpl, rowKeyHash, setKeyHash)
                    val keyHashUpdater = D1.h_2.h
                    P0.s_2.C(composerImpl, keyHashUpdater)
                    val setModifier = D1.h_2.d
                    P0.s_2.G(composerImpl, rowMaterialized, setModifier)
                    if (!(1.0f > 0.0)) {
                        n0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weightModifier = m0.h0_2(1.0f, true)
                    val columnPolicy = m0.u_2.a(m0.h_2.c, d1.c_2.s0, composerImpl, 0)
                    val columnKeyHash = composerImpl.T.hashCode()
                    val columnLocals: o0_2 = composerImpl.m()
                    val columnMaterialized: Modifier = d1.a_2.c(composerImpl, weightModifier)
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    P0.s_2.G(composerImpl, columnPolicy, setMeasurePolicy)
                    P0.s_2.G(composerImpl, columnLocals, setLocals)
                    g0.s_2.p(columnKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdater)
                    P0.s_2.G(composerImpl, columnMaterialized, setModifier)
                    val title = signature.name
                    // dateAdded is read here and used only to build dateText after the title is
                    // drawn.
                    val dateAdded = signature.dateAdded
                    val titleColor = k1.t_2.c((composerImpl.k(colorSchemeLocal) as M0.V_2).b, 0.8f)
                    val fontFamily = AppFonts.fontFamily
                    val fontWeight = S1.s_2.f
                    a3_2.d(title, null, titleColor, K.h_2.y(18), null, fontWeight, fontFamily, 0L, null, null, K.h_2.y(22), 2, false, 1, 0,
                            null, null, composerImpl, 14180352, 25008, 239402)
                    // dateAdded holds epoch seconds as text
                    val dateText: String
                    // There are three outcomes. When o9.g_2.A0 returns true for dateAdded, the
                    // result is "Date Added: N/A". Otherwise o9.n_2.o0 is applied, and a null
                    // result gives "Date Added: Invalid".
                    if (!o9.g_2.A0(dateAdded)) {
                        val seconds = o9.n_2.o0(dateAdded)
                        dateText = if (seconds != null)
                            // A parsed value is treated as seconds since the epoch. It is
                            // converted in the device's default zone and formatted as
                            // day/month/year with a 12-hour clock and AM/PM marker in the default
                            // locale. Example: 0 with a UTC zone and an English locale gives
                            // 01/01/1970 12:00 AM. With a zone one hour ahead it gives 01/01/1970
                            // 01:00 AM.
                            g0.s_2.g("Date Added: ",
                                    LocalDateTime.ofInstant(Instant.ofEpochSecond(seconds.toLong()),
                                    ZoneId.systemDefault())
                                    .format(DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm a", Locale.getDefault())))
                        else "Date Added: Invalid"
                    } else {
                        dateText = "Date Added: N/A"
                    }
                    // dateText is computed before this check, so parsing and formatting run even
                    // for "No Signature", whose text is then replaced by the removal hint.
                    val subtitle = if (title == "No Signature")
                        "Select to remove signature from invoice" else dateText
                    val subtitleColor = k1.t_2.c((composerImpl.k(colorSchemeLocal) as M0.V_2).b, 0.5f)
                    val subtitleSize = K.h_2.y(13)
                    val subtitleLineHeight = K.h_2.y(12)
                    a3_2.d(subtitle, m0.b_2.G(modifierCompanion, 0.0f, 2f, 0.0f, 0.0f, 13), subtitleColor, subtitleSize, null, fontWeight, fontFamily, 0L, null, null, subtitleLineHeight, 2,
                            false, 1, 0, null, null, composerImpl, 14180400, 25008, 239400)
                    composerImpl.q(true)
                    // Only the exact "No Signature" name skips the icon. A signature with an
                    // unparsable date still gets one.
                    if (title != "No Signature") {
                        composerImpl.b0(-592527762)
                        val editIcon = N6.b_2.B()
                        val iconTint = k1.t_2.c((composerImpl.k(colorSchemeLocal) as M0.V_2).b, 0.5f)
                        val iconModifier: Modifier = h1.f_2.b(A0_2.j(modifierCompanion, 38f), t0.f_2.a)
                        val editCallback = onEdit
                        val editInvalid = composerImpl.g(editCallback) or composerImpl.i(signature)
                        var editLambda: Any? = composerImpl.Q()
                        if (editInvalid || editLambda === empty) {
                            // SignatureClickLambda is reused with onEdit and selector 1 for the
                            // icon.
                            editLambda = SignatureClickLambda(editCallback, signature, 1)
                            composerImpl.m0(editLambda)
                        }
                        M0_2.b(editIcon, "Edit", m0.b_2.C(g0.n_2.n(iconModifier, false, null, editLambda as () -> Unit, 15), 6f), iconTint,
                                composerImpl, 48, 0)
                        composerImpl.q(false)
                    } else {
                        composerImpl.b0(-592023237)
                        composerImpl.q(false)
                    }
                    composerImpl.q(true)
                    composerImpl.q(false)
                } else {
                    composerImpl.W()
                }
                return S8.p_2.a
            }
            else -> {
                // This branch handles kind 4 and every kind value outside 0 to 3.
                val itemScope = p1 as o0.c_2
                val index = (p2 as Number).toInt()
                val composer = p3 as P0.m_2
                val changed = (p4 as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as P0.r_2).g(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as P0.r_2).e(index)) 32 else 16)
                }
                val changedParams = (dirty and 0x93) != 146
                val forceFlag = dirty and 1
                val composerImpl = composer as P0.r_2
                if (composerImpl.T(forceFlag, changedParams)) {
                    // Requires a Tax at index; any other element makes this cast throw.
                    val tax = items[index] as Tax
                    composerImpl.b0(1941141703)
                    val modifierCompanion = d1.p_2.a
                    val widthModifier: Modifier = A0_2.c(modifierCompanion, 1.0f)
                    val colorSchemeLocal: Z0_2 = M0.W_2.a
                    val backgroundModifier: Modifier = g0.n_2.f(widthModifier, (composerImpl.k(colorSchemeLocal) as M0.V_2).a, k1.B_2.b)
                    val selectCallback = onSelect
                    val selectInvalid = composerImpl.g(selectCallback) or composerImpl.g(tax)
                    var selectLambda: Any? = composerImpl.Q()
                    val empty = P0.l.a
                    if (selectInvalid || selectLambda === empty) {
                        // ProgressTask wraps onSelect and the tax with selector 0, under the same
                        // rebuild rule.
                        selectLambda = ProgressTask(selectCallback, tax, 0)
                        composerImpl.m0(selectLambda)
                    }
                    val clickModifier: Modifier = g0.n_2.n(backgroundModifier, false, null, selectLambda as () -> Unit, 15)
                    val lineColor = this.color
                    val colorChanged = composerImpl.f(lineColor)
                    var drawLambda: Any? = composerImpl.Q()
                    if (colorChanged || drawLambda === empty) {
                        // Tax rows pass draw selector 7.
                        drawLambda = ColorModifierLambda(lineColor, 7)
                        composerImpl.m0(drawLambda)
                    }
                    val rowModifier: Modifier = m0.b_2.D(h1.f_2.d(clickModifier, drawLambda as g9.b_2), 15f, 10f)
                    val verticalAlignment = d1.c_2.q0
                    val rowPolicy: x0_2 = w0_2.a(m0.h_2.a, verticalAlignment, composerImpl, 48)
                    val rowKeyHash = composerImpl.T.hashCode()
                    val rowLocals: o0_2 = composerImpl.m()
                    val rowMaterialized: Modifier = d1.a_2.c(composerImpl, rowModifier)
                    val nodeFactory = D1.h_2.b
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    val setMeasurePolicy = D1.h_2.f
                    P0.s_2.G(composerImpl, rowPolicy, setMeasurePolicy)
                    val setLocals = D1.h_2.e
                    P0.s_2.G(composerImpl, rowLocals, setLocals)
                    val setKeyHash = D1.h_2.g
                    P0.s_2.w(composerImpl, rowKeyHash, setKeyHash)
                    val keyHashUpdater = D1.h_2.h
                    P0.s_2.C(composerImpl, keyHashUpdater)
                    val setModifier = D1.h_2.d
                    P0.s_2.G(composerImpl, rowMaterialized, setModifier)
                    if (!(1.0f > 0.0)) {
                        n0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weightModifier = m0.h0_2(1.0f, true)
                    val columnPolicy = m0.u_2.a(m0.h_2.c, d1.c_2.s0, composerImpl, 0)
                    val columnKeyHash = composerImpl.T.hashCode()
                    val columnLocals: o0_2 = composerImpl.m()
                    val columnMaterialized: Modifier = d1.a_2.c(composerImpl, weightModifier)
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    P0.s_2.G(composerImpl, columnPolicy, setMeasurePolicy)
                    P0.s_2.G(composerImpl, columnLocals, setLocals)
                    g0.s_2.p(columnKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdater)
                    P0.s_2.G(composerImpl, columnMaterialized, setModifier)
                    val title = tax.name
                    val titleColor = k1.t_2.c((composerImpl.k(colorSchemeLocal) as M0.V_2).b, 0.8f)
                    val fontFamily = AppFonts.fontFamily
                    val fontWeight = S1.s_2.f
                    a3_2.d(title, null, titleColor, K.h_2.y(18), null, fontWeight, fontFamily, 0L, null, null, K.h_2.y(22), 2, false, 1, 0,
                            null, null, composerImpl, 14180352, 25008, 239402)
                    // Tax has no placeholder subtitle. Even the "No Tax" item shows the text built
                    // by O7.s_2.l from "Tax Rate: ", tax.value and "%".
                    val subtitle = O7.s_2.l("Tax Rate: ", tax.value, "%")
                    val subtitleColor = k1.t_2.c((composerImpl.k(colorSchemeLocal) as M0.V_2).b, 0.5f)
                    val subtitleSize = K.h_2.y(13)
                    val subtitleLineHeight = K.h_2.y(12)
                    a3_2.d(subtitle, m0.b_2.G(modifierCompanion, 0.0f, 2f, 0.0f, 0.0f, 13), subtitleColor, subtitleSize, null, fontWeight, fontFamily, 0L, null, null, subtitleLineHeight, 2,
                            false, 1, 0, null, null, composerImpl, 14180400, 25008, 239400)
                    composerImpl.q(true)
                    // Only here is the icon check written against tax.name instead of title. Both
                    // hold the same value at this point, so "No Tax" gets no icon.
                    if (tax.name != "No Tax") {
                        composerImpl.b0(113749760)
                        val editIcon = N6.b_2.B()
                        val iconTint = k1.t_2.c((composerImpl.k(colorSchemeLocal) as M0.V_2).b, 0.5f)
                        val iconModifier: Modifier = h1.f_2.b(A0_2.j(modifierCompanion, 38f), t0.f_2.a)
                        val editCallback = onEdit
                        val editInvalid = composerImpl.g(editCallback) or composerImpl.g(tax)
                        var editLambda: Any? = composerImpl.Q()
                        if (editInvalid || editLambda === empty) {
                            // ProgressTask with onEdit and selector 1 is the icon's handler,
                            // rebuilt only when onEdit or the tax reports a change or the object
                            // P0.l.a comes back from Q().
                            editLambda = ProgressTask(editCallback, tax, 1)
                            composerImpl.m0(editLambda)
                        }
                        M0_2.b(editIcon, "Edit", m0.b_2.C(g0.n_2.n(iconModifier, false, null, editLambda as () -> Unit, 15), 6f), iconTint,
                                composerImpl, 48, 0)
                        composerImpl.q(false)
                    } else {
                        composerImpl.b0(114254285)
                        composerImpl.q(false)
                    }
                    composerImpl.q(true)
                    composerImpl.q(false)
                } else {
                    composerImpl.W()
                }
                // The tax branch returns the same S8.p_2.a as the others, whether it ran the body
                // or only W().
                return S8.p_2.a
            }
        }
    }
}
