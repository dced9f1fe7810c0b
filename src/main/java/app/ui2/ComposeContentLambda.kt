/*
 * Runs one of several Compose UI bodies from a single three-argument function object, choosing the
 * branch by caseIndex, which each constructor either fixes or takes as a parameter. Each
 * constructor stores its captured values in the four untyped slots stateA to stateD, and invoke
 * casts them back to the types its branch expects. The slot contents and caseIndex must therefore
 * agree, or invoke fails with a ClassCastException. invoke reads its second argument as the
 * Composer and its third as an Int of flags, while the first is a scope, a padding value or a
 * Modifier depending on the branch. Branches keep their click handlers and factories in the
 * composer and rebuild them only when a keyed input changes; every branch but the last returns
 * Unit, and the last returns a Modifier.
 */
package app.ui2

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.invoice.CategoryColor
import app.invoice.ChatMessage
import app.invoice.ComposableLambdas
import app.invoice.ContentViewFactory
import app.invoice.DropdownItemHandler
import app.invoice.DropdownSelectHandler
import app.invoice.ShareLinkAction
import app.theme.AppFonts
import app.theme.AppTheme

/**
 * Every parameter and the result are Any?, so instances fit wherever an untyped three-argument
 * function is expected, and all type checks happen inside invoke.
 */
class ComposeContentLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke: 0 to 6 each have their own arm, and any other value falls
     * through to the else arm, which returns a Modifier instead of Unit.
     */
    val caseIndex: Int
    /**
     * The meaning of each slot differs per case; for example, stateB is a String in case 5, a
     * ChatMessage in case 3, a List in case 1 and a Bitmap in case 0.
     */
    val stateA: Any?
    val stateB: Any?
    val stateC: Any?
    val stateD: Any?

    constructor(stateA: MutableState<*>, stateB: MutableState<*>, stateC: MutableState<*>, stateD: Context) {
        // Case 2 reads stateA as the query flag, stateB as the message holder, stateC as the block
        // state and stateD as the Context.
        caseIndex = 2
        this.stateA = stateA
        this.stateB = stateB
        this.stateC = stateC
        this.stateD = stateD
    }

    /**
     * The parameters arrive in a different order from the slots, but each is stored under its own
     * name, so case 3 finds the Context in stateD and the menu state in stateA whatever the
     * argument position.
     */
    constructor(stateD: Context, stateB: ChatMessage, stateC: Function1<*, *>, stateA: MutableState<*>) {
        caseIndex = 3
        this.stateD = stateD
        this.stateB = stateB
        this.stateC = stateC
        this.stateA = stateA
    }

    constructor(stateD: Context, stateB: String, stateA: MutableState<*>, stateC: MutableState<*>) {
        // Case 5 reads stateB as the source string, which also serves as a key when deciding
        // whether to rebuild ContentViewFactory.
        this.caseIndex = 5
        this.stateD = stateD
        this.stateB = stateB
        this.stateA = stateA
        this.stateC = stateC
    }

    constructor(stateB: Any?, stateD: Context, stateA: MutableState<*>, stateC: MutableState<*>, caseIndex: Int) {
        // The caller chooses the case here. When the second argument is a Context, Kotlin overload
        // resolution picks this constructor over the all-Any? one below because it is more
        // specific.
        this.caseIndex = caseIndex
        this.stateB = stateB
        this.stateD = stateD
        this.stateA = stateA
        this.stateC = stateC
    }

    constructor(stateB: Any?, stateD: Any?, stateC: Any?, stateA: Any?, caseIndex: Int) {
        // Nothing here checks that the values suit caseIndex, so a wrong combination surfaces only
        // when invoke casts the slots.
        this.caseIndex = caseIndex
        this.stateB = stateB
        this.stateD = stateD
        this.stateC = stateC
        this.stateA = stateA
    }

    constructor(stateB: Function2<*, *, *>, stateD: h0.d_2, stateA: Function3<*, *, *, *>, stateC: Function0<*>) {
        // Case 6 reads stateB as the label producer, stateA as the content function and stateC as
        // the click callback; its scope comes from invoke's first argument.
        this.caseIndex = 6
        this.stateB = stateB
        this.stateD = stateD
        this.stateA = stateA
        this.stateC = stateC
    }

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        // A non-Composer second argument throws here; the third must be a non-null Int, or the
        // cast on the next line throws.
        val composer = o1 as Composer
        val i: Int = o2 as Int
        val composerImpl = composer as P0.r_2
        val boxScope = m0.r_2.b
        val rectangleShape = k1.B_2.b
        // Sentinel compared by identity (===) in every branch to detect a stored slot that has
        // never been filled, which forces the handler or factory to be built on the first pass.
        val empty = Composer.Empty
        return when (this.caseIndex) {
            6 -> {
                val labelContent = this.stateB as (Any?, Any?) -> Any?
                val content = this.stateA as Function3<*, *, *, *>
                val onClick = this.stateC as Function0<*>
                val scope = o as h0.c_2
                var flags = i
                // Only when both bits of 6 are clear is one bit added: 4 if g(scope) returns true,
                // otherwise 2. For example, i = 0 with g true gives flags = 4, while i = 18
                // already has bit 2 set and is left as 18.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composerImpl.g(scope)) 4 else 2)
                }
                // Worked numbers: flags 4 gives 4 and 0x13 = 0, so changed is true; flags 18 gives
                // 18 and 0x13 = 18, so changed is false. The gate call receives flags and 1
                // together with this result.
                val changed = (flags and 0x13) != 18
                if (composerImpl.T(flags and 1, changed)) {
                    // The label producer is called with the composer and 0, and its result must be
                    // a String or the cast throws.
                    val label = labelContent(composerImpl, 0) as String
                    if (label.isBlank()) {
                        // A blank label (empty or whitespace only) triggers this call with the
                        // message; otherwise the label passes through unchanged.
                        l0.a_2.c("Label must not be blank")
                    }
                    // The shift is evaluated before the mask: flags 4 gives 4 shl 9 = 0x800, then
                    // and 0x1c00 = 0x800; flags 2 gives 0x400.
                    h0.b_2.a.b(label, true, scope, content, onClick, composerImpl, flags shl 9 and 0x1c00)
                } else {
                    // This is the only call made when the gate returns false.
                    composerImpl.W()
                }
                Unit
            }

            5 -> {
                val context = this.stateD as Context
                val source = this.stateB as String
                val loadingState = this.stateA as MutableState<*>
                val viewState = this.stateC as MutableState<*>
                val paddingValues = o as m0.q0_2
                var flags = i
                if ((flags and 6) == 0) {
                    flags = flags or (if (composerImpl.g(paddingValues)) 4 else 2)
                }
                val changed = (flags and 0x13) != 18
                if (composerImpl.T(flags and 1, changed)) {
                    // The incoming padding is applied to the outermost column, so the nested
                    // column and box below start inside it.
                    val modifier = m0.b_2.B(Modifier, paddingValues)
                    val arrangement = m0.h_2.c
                    val alignment = d1.c_2.s0
                    val columnPolicy = m0.u_2.a(arrangement, alignment, composerImpl, 0)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val nodeModifier = d1.a_2.c(composerImpl, modifier)
                    val constructor = D1.h_2.b
                    // Each nested node follows the same sequence: compute the policy, key hash,
                    // local map and modifier, call f0, then call l(constructor) when S is true or
                    // p0() otherwise, then run the setters.
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.p0()
                    }
                    val setMeasurePolicy = D1.h_2.f
                    P0.s_2.G(composerImpl, columnPolicy, setMeasurePolicy)
                    val setLocalMap = D1.h_2.e
                    P0.s_2.G(composerImpl, localMap, setLocalMap)
                    val setKeyHash = D1.h_2.g
                    P0.s_2.w(composerImpl, keyHash, setKeyHash)
                    val nodeCheck = D1.h_2.h
                    P0.s_2.C(composerImpl, nodeCheck)
                    val setModifier = D1.h_2.d
                    P0.s_2.G(composerImpl, nodeModifier, setModifier)
                    M0.e2_2.d(null, 1f, k1.t_2.c((composerImpl.k(M0.W_2.a) as M0.V_2).b, 0.1f), composerImpl, 48, 1)
                    val fillMaxSize = m0.A0_2.c
                    // Fills the area with the theme background over a rectangle shape; fillMaxSize
                    // is reused below for both the box and the factory view.
                    val backgroundModifier = g0.n_2.f(fillMaxSize, AppTheme.colors(composerImpl).background, rectangleShape)
                    val innerColumnPolicy = m0.u_2.a(arrangement, alignment, composerImpl, 0)
                    val innerKeyHash = composerImpl.T.hashCode()
                    val innerLocalMap = composerImpl.m()
                    val innerModifier = d1.a_2.c(composerImpl, backgroundModifier)
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.p0()
                    }
                    P0.s_2.G(composerImpl, innerColumnPolicy, setMeasurePolicy)
                    P0.s_2.G(composerImpl, innerLocalMap, setLocalMap)
                    // Combines the key-hash setter and node check in one call, where the outer
                    // node used separate w and C calls.
                    g0.s_2.p(innerKeyHash, composerImpl, setKeyHash, composerImpl, nodeCheck)
                    P0.s_2.G(composerImpl, innerModifier, setModifier)
                    val boxPolicy = m0.o_2.d(d1.c_2.a, false)
                    val boxKeyHash = composerImpl.T.hashCode()
                    val boxLocalMap = composerImpl.m()
                    val boxModifier = d1.a_2.c(composerImpl, fillMaxSize)
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.p0()
                    }
                    P0.s_2.G(composerImpl, boxPolicy, setMeasurePolicy)
                    P0.s_2.G(composerImpl, boxLocalMap, setLocalMap)
                    g0.s_2.p(boxKeyHash, composerImpl, setKeyHash, composerImpl, nodeCheck)
                    P0.s_2.G(composerImpl, boxModifier, setModifier)
                    // Only context and source are keys here. Passing new loadingState or viewState
                    // instances keeps the stored factory, which still holds the old states.
                    val factoryChanged = composerImpl.i(context) or composerImpl.g(source)
                    var factory = composerImpl.Q()
                    if (factoryChanged || factory === empty) {
                        factory = ContentViewFactory(context, source, loadingState, viewState)
                        composerImpl.m0(factory)
                    }
                    // The factory is handed over as a Function1 with fillMaxSize and flags 48, 4.
                    d2.k_2.b(factory as Function1<*, *>, fillMaxSize, null, composerImpl, 48, 4)
                    // progress overlay while the content is loading
                    if (loadingState.value as Boolean) {
                        // Each arm passes a different integer to b0 and closes with q(false), so
                        // both arms leave the call balance unchanged.
                        composerImpl.b0(1858526335)
                        m0.o_2.a(fillMaxSize, composerImpl, 6)
                        // Aligned within the box through boxScope.e with d1.c_2.e and drawn in the
                        // theme accent color.
                        M0.Z1_2.a(boxScope.e(Modifier, d1.c_2.e), AppTheme.colors(composerImpl).accent, 0.0f, 0L, 0, 0.0f, composerImpl, 0, 60)
                        composerImpl.q(false)
                    } else {
                        composerImpl.b0(1858894398)
                        composerImpl.q(false)
                    }
                    // The three q(true) calls balance the three f0 calls above, closing the box
                    // first, then the inner column, then the outer column.
                    composerImpl.q(true)
                    composerImpl.q(true)
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
                Unit
            }

            4 -> {
                // itemId is only checked for null here; its value is not read otherwise.
                val itemId = this.stateB as Int?
                val context = this.stateD as Context
                val titleState: State<*> = this.stateA as MutableState<*>
                val bodyState: State<*> = this.stateC as MutableState<*>
                val changed = (i and 0x11) != 16
                if (composerImpl.T(i and 1, changed)) {
                    if (itemId != null) {
                        composerImpl.b0(-800941098)
                        // Built from the title value, a blank-line separator and the body value,
                        // and either value may be null.
                        val shareText = A7.n_2.k(titleState.value as String?, "\n\n", bodyState.value as String?)
                        // The share text is recomputed on every pass, so an edited title or body
                        // changes this key and yields a new ShareLinkAction.
                        val shareChanged = composerImpl.g(shareText) or composerImpl.i(context)
                        var onShare = composerImpl.Q()
                        if (shareChanged || onShare === empty) {
                            onShare = ShareLinkAction(context, shareText)
                            composerImpl.m0(onShare)
                        }
                        M0.e2_2.e(onShare as () -> Unit, null, false, null, null, ComposableLambdas.shareIconContent, composerImpl, 1572864, 62)
                        composerImpl.q(false)
                    } else {
                        composerImpl.b0(-800085808)
                        composerImpl.q(false)
                    }
                } else {
                    composerImpl.W()
                }
                Unit
            }

            3 -> {
                val context = this.stateD as Context
                val message = this.stateB as ChatMessage
                val callback = this.stateC as Function1<*, *>
                val menuState = this.stateA as MutableState<*>
                val changed = (i and 0x11) != 16
                if (composerImpl.T(i and 1, changed)) {
                    // The first handler is keyed on context and message only. A new menuState
                    // instance alone does not rebuild it.
                    val firstChanged = composerImpl.i(context) or composerImpl.g(message)
                    var onFirstItem = composerImpl.Q()
                    if (firstChanged || onFirstItem === empty) {
                        // The trailing 0 is passed through to DropdownItemHandler, just as
                        // DropdownSelectHandler receives one below.
                        onFirstItem = DropdownItemHandler(context, message, menuState, 0)
                        composerImpl.m0(onFirstItem)
                    }
                    G0.a_2.a(onFirstItem as () -> Unit, null, false, null, ComposableLambdas.firstMenuItemLabel, composerImpl, 196608)
                    // The second handler is keyed on callback and message, so it is rebuilt when
                    // either changes even if the context stays the same.
                    val secondChanged = composerImpl.g(callback) or composerImpl.g(message)
                    var onSecondItem = composerImpl.Q()
                    if (secondChanged || onSecondItem === empty) {
                        onSecondItem = DropdownSelectHandler(callback, message, menuState, 0)
                        composerImpl.m0(onSecondItem)
                    }
                    G0.a_2.a(onSecondItem as () -> Unit, null, false, null, ComposableLambdas.secondMenuItemLabel, composerImpl, 196608)
                } else {
                    composerImpl.W()
                }
                Unit
            }

            2 -> {
                val queryState: State<*> = this.stateA as MutableState<*>
                val messageState: State<*> = this.stateB as MutableState<*>
                val blockState: State<*> = this.stateC as MutableState<*>
                val context = this.stateD as Context
                val changed = (i and 0x11) != 16
                if (composerImpl.T(i and 1, changed)) {
                    // look up the message's user once and report the result to blockState
                    if (queryState.value as Boolean) {
                        // Runs on every gated pass while queryState holds true, building the query
                        // chain from the "users" string.
                        val usersQuery = B7.g_2.a().b().v("users").l()
                        val message = messageState.value as ChatMessage?
                        val userQuery = usersQuery.g(if (message != null) message.userId else null).k(1)
                        // blockState is handed to this listener together with the context, and its
                        // current value decides the label below.
                        val listener = D0.u_2(19, blockState, context)
                        userQuery.a(
                            G7.A_2(
                                userQuery.b as G7.i_2, Y6.I0(4, userQuery, listener),
                                L7.h_2(userQuery.c as G7.f_2, userQuery.d as L7.g_2)
                            )
                        )
                    }
                    // The value is read as a Number, so both 1 and 1L give "Unblock"; 0 or 2 gives
                    // "Block".
                    val label = if ((blockState.value as Number).toInt() == 1) "Unblock" else "Block"
                    val textColor = AppTheme.colors(composerImpl).accent
                    // A 16-unit font size built through K.h_2.y, drawn in the theme accent color
                    // with AppFonts.primary.
                    val fontSize = K.h_2.y(16)
                    val fontFamily = AppFonts.primary
                    M0.a3_2.d(
                        label, null, textColor, fontSize, null, S1.s_2.Y, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                        14180352, 0, 261930
                    )
                } else {
                    composerImpl.W()
                }
                Unit
            }

            1 -> {
                // Each element is cast to CategoryColor inside the loop, so any other element type
                // throws during composition.
                val actions = this.stateB as List<*>
                val context = this.stateD as Context
                val selectedState: State<*> = this.stateA as MutableState<*>
                val pickerState = this.stateC as MutableState<*>
                val changed = (i and 0x11) != 16
                if (composerImpl.T(i and 1, changed)) {
                    for (action in actions) {
                        val option = action as CategoryColor
                        // Read on the next line before the selection check, so the padding is
                        // always 5f while the border width below may drop to 0f.
                        var borderWidth = 5f
                        val modifier = m0.b_2.C(Modifier, borderWidth)
                        val columnPolicy = m0.u_2.a(m0.h_2.c, d1.c_2.s0, composerImpl, 0)
                        val keyHash = composerImpl.T.hashCode()
                        val localMap = composerImpl.m()
                        val nodeModifier = d1.a_2.c(composerImpl, modifier)
                        val constructor = D1.h_2.b
                        composerImpl.f0()
                        if (composerImpl.S) {
                            composerImpl.l(constructor)
                        } else {
                            composerImpl.p0()
                        }
                        P0.s_2.G(composerImpl, columnPolicy, D1.h_2.f)
                        P0.s_2.G(composerImpl, localMap, D1.h_2.e)
                        P0.s_2.w(composerImpl, keyHash, D1.h_2.g)
                        P0.s_2.C(composerImpl, D1.h_2.h)
                        P0.s_2.G(composerImpl, nodeModifier, D1.h_2.d)
                        // A 40f circle, clipped and filled with the color resolved from colorRes.
                        val sizedModifier = m0.A0_2.j(Modifier, 40f)
                        val circleShape = t0.f_2.a
                        val clippedModifier = h1.f_2.b(sizedModifier, circleShape)
                        val colorRes = option.colorRes
                        val filledModifier = g0.n_2.f(clippedModifier, a.a_2.f(composerImpl, colorRes), rectangleShape)
                        // Worked case: with colorRes 7 and a selection of 7 the border stays 5f
                        // with a 0.6f-scaled color; a selection of null or 3 gives 0f with
                        // k1.t_2.h.
                        val selected = selectedState.value as Int?
                        if (selected == null || selected != colorRes) {
                            borderWidth = 0f
                        }
                        // A second read of the same state during the same pass, which decides the
                        // border color and its b0 key.
                        val selectedAgain = selectedState.value as Int?
                        val borderColor: Long
                        if (selectedAgain == null || selectedAgain != colorRes) {
                            composerImpl.b0(-1623275657)
                            composerImpl.q(false)
                            borderColor = k1.t_2.h
                        } else {
                            composerImpl.b0(-1623276610)
                            borderColor = k1.t_2.c((composerImpl.k(M0.W_2.a) as M0.V_2).b, 0.6f)
                            composerImpl.q(false)
                        }
                        val borderedModifier = g0.n_2.h(filledModifier, borderWidth, borderColor, circleShape)
                        // Keyed on option and context only, so selectedState and pickerState are
                        // not keys for M0.o1_2.
                        val clickChanged = composerImpl.g(option) or composerImpl.i(context)
                        var onClick = composerImpl.Q()
                        if (clickChanged || onClick === empty) {
                            onClick = M0.o1_2(option, context, selectedState, pickerState, 3)
                            composerImpl.m0(onClick)
                        }
                        // Attaches the click handler to the bordered circle through g0.n_2.n with
                        // false, null and 15.
                        m0.o_2.a(g0.n_2.n(borderedModifier, false, null, onClick as () -> Unit, 15), composerImpl, 0)
                        // One q(true) per iteration balances the f0 opened for that iteration.
                        composerImpl.q(true)
                    }
                } else {
                    composerImpl.W()
                }
                Unit
            }

            0 -> {
                val bMap = this.stateB as Bitmap
                val context = this.stateD as Context
                val callback = this.stateC as Function0<*>
                val sheetState = this.stateA as MutableState<*>
                val changed = (i and 0x11) != 16
                if (composerImpl.T(i and 1, changed)) {
                    // Chains m0.A0_2.c with 1.0f and m0.A0_2.b, then passes 0f, 0f, 0f and 20f to
                    // m0.b_2.G.
                    val modifier = m0.b_2.G(m0.A0_2.c(Modifier, 1.0f).d(m0.A0_2.b), 0.0f, 0.0f, 0.0f, 20f, 7)
                    val boxPolicy = m0.o_2.d(d1.c_2.e, false)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val nodeModifier = d1.a_2.c(composerImpl, modifier)
                    val constructor = D1.h_2.b
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.p0()
                    }
                    val setMeasurePolicy = D1.h_2.f
                    P0.s_2.G(composerImpl, boxPolicy, setMeasurePolicy)
                    val setLocalMap = D1.h_2.e
                    P0.s_2.G(composerImpl, localMap, setLocalMap)
                    val setKeyHash = D1.h_2.g
                    P0.s_2.w(composerImpl, keyHash, setKeyHash)
                    val nodeCheck = D1.h_2.h
                    P0.s_2.C(composerImpl, nodeCheck)
                    val setModifier = D1.h_2.d
                    P0.s_2.G(composerImpl, nodeModifier, setModifier)
                    // The bitmap is emitted first, then the icon row, which is aligned through
                    // boxScope.e at d1.c_2.c with 16f.
                    ImageViewerComponents.bitmapView(bMap, composerImpl, 0)
                    val rowModifier = boxScope.e(m0.b_2.C(Modifier, 16f), d1.c_2.c)
                    // The row spaces its children with m0.h_2.g(10f).
                    val rowPolicy = m0.w0_2.a(m0.h_2.g(10f), d1.c_2.p0, composerImpl, 6)
                    val rowKeyHash = composerImpl.T.hashCode()
                    val rowLocalMap = composerImpl.m()
                    val rowNodeModifier = d1.a_2.c(composerImpl, rowModifier)
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.p0()
                    }
                    P0.s_2.G(composerImpl, rowPolicy, setMeasurePolicy)
                    P0.s_2.G(composerImpl, rowLocalMap, setLocalMap)
                    g0.s_2.p(rowKeyHash, composerImpl, setKeyHash, composerImpl, nodeCheck)
                    P0.s_2.G(composerImpl, rowNodeModifier, setModifier)
                    // icon vectors are built once and cached
                    var downloadIcon = J8.c_2.d
                    // The icon lives in a static field shared by every instance and case, so only
                    // the first pass that finds it null builds the path.
                    if (downloadIcon == null) {
                        // Named "Outlined.Download" with 24 by 24 dimensions, filled through
                        // k1.X_2 with k1.t_2.b.
                        val builder = q1.e_2("Outlined.Download", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = q1.G_2.a
                        val fill = k1.X_2(k1.t_2.b)
                        val path = J7.d_2()
                        path.h(19.0f, 9.0f)
                        path.e(-4.0f)
                        path.f(15.0f, 3.0f)
                        path.f(9.0f, 3.0f)
                        path.l(6.0f)
                        path.f(5.0f, 9.0f)
                        path.g(7.0f, 7.0f)
                        path.g(7.0f, -7.0f)
                        path.a()
                        path.h(11.0f, 11.0f)
                        path.f(11.0f, 5.0f)
                        path.e(2.0f)
                        path.l(6.0f)
                        path.e(1.17f)
                        path.f(12.0f, 13.17f)
                        path.f(9.83f, 11.0f)
                        path.f(11.0f, 11.0f)
                        path.a()
                        path.h(5.0f, 18.0f)
                        path.e(14.0f)
                        path.l(2.0f)
                        path.f(5.0f, 20.0f)
                        path.a()
                        q1.e_2.a(builder, path.a, fill)
                        // The built vector is stored back into the static field so later passes
                        // skip the path building.
                        downloadIcon = builder.b()
                        J8.c_2.d = downloadIcon
                    }
                    // Keyed on context and bitmap, so sheetState is not a key for M0.w1_2.
                    val saveChanged = composerImpl.i(context) or composerImpl.i(bMap)
                    var onSave = composerImpl.Q()
                    if (saveChanged || onSave === empty) {
                        onSave = M0.w1_2(context, bMap, sheetState, 2)
                        composerImpl.m0(onSave)
                    }
                    ImageViewerComponents.actionIcon(downloadIcon, onSave as () -> Unit, composerImpl, 0)
                    // Uses the same lazy pattern with its own static field and the name
                    // "Outlined.Close".
                    var closeIcon = android.support.v4.media.session.b_2.d
                    if (closeIcon == null) {
                        val builder = q1.e_2("Outlined.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = q1.G_2.a
                        val fill = k1.X_2(k1.t_2.b)
                        val path = J7.d_2()
                        path.h(19.0f, 6.41f)
                        path.f(17.59f, 5.0f)
                        path.f(12.0f, 10.59f)
                        path.f(6.41f, 5.0f)
                        path.f(5.0f, 6.41f)
                        path.f(10.59f, 12.0f)
                        path.f(5.0f, 17.59f)
                        path.f(6.41f, 19.0f)
                        path.f(12.0f, 13.41f)
                        path.f(17.59f, 19.0f)
                        path.f(19.0f, 17.59f)
                        path.f(13.41f, 12.0f)
                        path.f(19.0f, 6.41f)
                        path.a()
                        q1.e_2.a(builder, path.a, fill)
                        closeIcon = builder.b()
                        android.support.v4.media.session.b_2.d = closeIcon
                    }
                    // The stored callback is passed directly, with no composer-stored wrapper.
                    ImageViewerComponents.actionIcon(closeIcon, callback, composerImpl, 0)
                    // These two q(true) calls balance the two f0 calls, closing the row first,
                    // then the outer box.
                    composerImpl.q(true)
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
                Unit
            }

            else -> {
                // Reached for any caseIndex outside 0 to 6. The first argument is read as the
                // incoming Modifier, and the branch returns a Modifier.
                val cursorBrush = this.stateB as k1.X_2
                val fieldState = this.stateD as u0.O
                val value = this.stateC as T1.x_2
                val offsetMapping = this.stateA as T1.q_2
                val modifier = o as Modifier
                var result: Modifier = Modifier
                // This group stays open until the q(false) at the end of the branch.
                composerImpl.b0(-84507373)
                // The flag comes from the local E1.v0_2.w, and cursorAnimation is rebuilt only
                // when h reports that this flag changed.
                val cursorFlag = composerImpl.k(E1.v0_2.w) as Boolean
                val flagChanged = composerImpl.h(cursorFlag)
                var cursorAnimation = composerImpl.Q()
                if (flagChanged || cursorAnimation === empty) {
                    cursorAnimation = D0.q_2(cursorFlag)
                    composerImpl.m0(cursorAnimation)
                }
                val animation = cursorAnimation as D0.q_2
                // 16L marks an unspecified brush color
                val brushVisible = cursorBrush.a != 16L
                // All four conditions must hold. If any fails, result stays the bare Modifier
                // rather than the incoming modifier.
                if (((composerImpl.k(E1.v0_2.t) as E1.f1_2) as E1.J0).c.value as Boolean && fieldState.b() && O1.N_2.c(value.b) && brushVisible) {
                    composerImpl.b0(-707487962)
                    val text = value.a
                    val selection = value.b
                    val selectionKey = O1.N_2(selection)
                    val animationChanged = composerImpl.i(animation)
                    var effect = composerImpl.Q()
                    if (animationChanged || effect === empty) {
                        // Keyed on animation alone, then passed with the text and wrapped
                        // selection to P0.s_2.g.
                        effect = F0.s0_2(animation, null, 17)
                        composerImpl.m0(effect)
                    }
                    P0.s_2.g(text, selectionKey, effect as Function2<*, *, *>, composerImpl)
                    // Any of these five keys changing rebuilds the draw function, so a new value
                    // or brush gives a fresh D0.a_2.
                    val drawChanged = composerImpl.i(animation) or composerImpl.i(offsetMapping) or composerImpl.g(value) or
                        composerImpl.i(fieldState) or composerImpl.g(cursorBrush)
                    var draw = composerImpl.Q()
                    if (drawChanged || draw === empty) {
                        draw = D0.a_2(animation, offsetMapping, value, fieldState, cursorBrush)
                        composerImpl.m0(draw)
                    }
                    // Chains the draw function onto the incoming modifier through h1.f_2.f.
                    result = h1.f_2.f(modifier, draw as Function1<*, *>)
                    composerImpl.q(false)
                } else {
                    composerImpl.b0(-705473241)
                    composerImpl.q(false)
                }
                composerImpl.q(false)
                result
            }
        }
    }
}
