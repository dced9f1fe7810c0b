/*
 * Builds a top bar from three child boxes, for navigation icon, title and action icons, which
 * TopBarLayout places under TopBarMeasurePolicy. TopBarWithDefaults substitutes a default
 * modifier, insets, height and empty actions where asked and calls TopBar, which packs its
 * arguments into a TopBarBody for the SlotRenderer read from contentSlot. Each function first
 * folds its arguments into dirty masks of three bits per argument, runs its body only when
 * composerImpl.T returns true, otherwise calls W, and finally stores a restart object holding the
 * original arguments in the scope's d when u() returns one.
 */
@file:JvmName("TopBarKt")

package app.items

import androidx.compose.ui.Modifier

// the other two values are built but not kept
@JvmField
val contentSlot: P0.C_2 = P0.C_2(B0.l(13)).also {
    P0.U_2(B0.l(14))
    e0.s_2(0.8f, 0.0f, 0.8f, 0.15f)
}

/**
 * Passed as spacing to the m0.b_2 calls that build the navigation icon, title and action icon
 * modifiers in TopBarLayout.
 */
const val iconSpacing = 4f
/**
 * Evaluates to 12f: the 16f base less the 4f of iconSpacing.
 */
const val titleOffset = 16f - iconSpacing

fun TopBar(
    modifier: Modifier,
    title: Function2<*, *, *>,
    titleTextStyle: O1.O,
    secondaryTextStyle: O1.O,
    navigationIcon: X0.e_2,
    actions: g9.d_2,
    height: Float,
    windowInsets: m0.K0,
    colors: TopBarColors,
    composer: P0.m_2,
    changed: Int,
    changed1: Int,
) {
    val alignment = d1.c_2.s0
    val composerImpl = composer as P0.r_2
    composerImpl.d0(-2033800111)
    // records which arguments changed since the last composition
    var dirty: Int
    // A slot left 0 in changed is filled here: 4 when composerImpl.g(modifier) is true, else 2; a
    // nonzero slot is copied as given. For example changed = 0 with g false gives dirty = 2.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Every later argument takes the next three-bit slot the same way; title adds 32 or 16 only
    // when changed has neither bit of 0x30 set.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(title)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.g(titleTextStyle)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.i(null)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.g(secondaryTextStyle)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.g(alignment)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.i(navigationIcon)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.i(actions)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.d(height)) 67108864 else 33554432)
    }
    if ((0x30000000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.g(windowInsets)) 536870912 else 268435456)
    }
    val colorsDirty: Int
    // changed1 starts again at the low bits: colors sits under mask 6, with 4 when g is true and 2
    // when it is false.
    if ((changed1 and 6) == 0) {
        colorsDirty = changed1 or (if (!composerImpl.g(colors)) 2 else 4)
    } else {
        colorsDirty = changed1
    }
    val dirty1 = if ((changed1 and 0x30) == 0) colorsDirty or (if (composerImpl.g(null)) 32 else 16) else colorsDirty
    // The flag given to T is false only when dirty masked by 0x12492493 equals 306783378 and
    // dirty1 masked by 0x13 equals 18; if T returns false, W runs instead of the body.
    if (composerImpl.T(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 0x13) != 18)) {
        // What gets drawn depends on the value k returns for contentSlot; it must be a
        // SlotRenderer or the cast throws.
        val body = TopBarBody(modifier, title, titleTextStyle, secondaryTextStyle, navigationIcon, actions, height,
            windowInsets, colors)
        (composerImpl.k(contentSlot) as SlotRenderer).render(body, composerImpl, 0)
    } else {
        composerImpl.W()
    }
    // Runs on both paths; the TopBarRestart receives the caller's changed and changed1, not the
    // computed dirty masks.
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = TopBarRestart(modifier, title, titleTextStyle, secondaryTextStyle, navigationIcon, actions, height,
            windowInsets, colors, changed, changed1)
    }
}

fun TopBarWithDefaults(
    title: Function2<*, *, *>,
    modifier: Modifier,
    navigationIcon: X0.e_2,
    actions: g9.d_2,
    height: Float,
    windowInsets: m0.K0,
    colors: TopBarColors,
    composer: P0.m_2,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as P0.r_2
    composerImpl.d0(1784421840)
    // 0x30 is set up front, so title never gets an i or g test in this function.
    var dirty = changed or 0x30
    val actionsDefaulted = defaults and 8
    var actionsValue: g9.d_2
    // When defaults has 8 set, dirty is rebuilt as changed or 0xc30, so with changed = 0 it
    // becomes 0xc30 and actions is not tested.
    if (actionsDefaulted != 0) {
        dirty = changed or 0xc30
        actionsValue = actions
    } else if ((changed and 0xc00) == 0) {
        actionsValue = actions
        dirty = dirty or (if (composerImpl.i(actions)) 2048 else 1024)
    } else {
        actionsValue = actions
    }
    // 0x16000 and 0xc00000 are ORed in without any test; colors alone is checked, adding 1048576
    // when g is true or 524288 when false.
    val dirtyAll = dirty or 0x16000 or (if (composerImpl.g(colors)) 1048576 else 524288) or 0xc00000
    var heightValue = height
    val resolvedModifier: Modifier
    val resolvedInsets: m0.K0
    if (composerImpl.T(dirtyAll and 1, (0x492493 and dirtyAll) != 4793490)) {
        composerImpl.Y()
        val dirtyDefaults: Int
        // With the 1 bit of changed set and C() false, the passed modifier and insets are kept; in
        // every other case the default branch replaces them.
        if ((changed and 1) != 0 && !composerImpl.C()) {
            composerImpl.W()
            dirtyDefaults = dirtyAll and 0x70000.inv()
            resolvedModifier = modifier
            resolvedInsets = windowInsets
        } else {
            // default values
            actionsValue = if (actionsDefaulted != 0) TopBarSingletons.emptyActions else actionsValue
            // Height is replaced with TopBarSizes.height whatever was passed, while the line above
            // swaps in emptyActions only when actions was defaulted.
            heightValue = TopBarSizes.height
            val baseInsets = N0.j_2.i(composerImpl)
            val sides = m0.b_2.h or 0x10
            val insets = m0.j0_2(baseInsets, sides)
            dirtyDefaults = dirtyAll and 0x70000.inv()
            val baseModifier = d1.p_2.a
            resolvedInsets = insets
            resolvedModifier = baseModifier
        }
        composerImpl.r()
        // A height that a2.f_2.b matches to NaN or positive infinity falls back to
        // TopBarSizes.height. The last two arguments move dirty slots into TopBar's layout:
        // colors' 1048576 shifted right by 18 arrives as 4 under TopBar's mask 6, so TopBar does
        // not test colors again, and bits 0x1c00 shifted left by 12 land in 0x1c00000.
        TopBar(resolvedModifier, title, TextStyles.resolve(O0.e_2.b, composerImpl), O1.O.d, navigationIcon,
            actionsValue,
            if (!a2.f_2.b(heightValue, Float.NaN) && !a2.f_2.b(heightValue, Float.POSITIVE_INFINITY)) heightValue
            else TopBarSizes.height,
            resolvedInsets, colors, composerImpl,
            0x1b6c36 or ((dirtyDefaults shl 12) and 0x1c00000), (dirtyDefaults shr 18) and 0x7e)
    } else {
        composerImpl.W()
        resolvedModifier = modifier
        resolvedInsets = windowInsets
    }
    // actionsValue and heightValue here already hold any default substituted above, and the
    // restart also gets the original changed and defaults.
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = TopBarWithDefaultsRestart(title, resolvedModifier, navigationIcon, actionsValue, heightValue,
            resolvedInsets, colors, changed, defaults)
    }
}

fun TopBarLayout(
    modifier: Modifier,
    layoutState: N0.G_2,
    navigationIconContentColor: Long,
    titleContentColor: Long,
    secondaryContentColor: Long,
    actionIconContentColor: Long,
    title: Function2<*, *, *>,
    titleTextStyle: O1.O,
    secondaryTextStyle: O1.O,
    titleAlpha: Function0<*>,
    arrangement: m0.g_2,
    navigationIcon: X0.e_2,
    actions: X0.e_2,
    height: Float,
    composer: P0.m_2,
    changed: Int,
) {
    val alignment = d1.c_2.s0
    val composerImpl = composer as P0.r_2
    composerImpl.d0(126395868)
    // Unlike TopBar, each tested argument is checked whatever changed holds, with the results ORed
    // over changed; titleAlpha, arrangement and actions get no test.
    val dirty = (changed or (if (composerImpl.g(modifier)) 4 else 2) or
        (if (composerImpl.g(layoutState)) 32 else 16) or
        (if (composerImpl.f(navigationIconContentColor)) 256 else 128) or
        (if (composerImpl.f(titleContentColor)) 2048 else 1024) or
        (if (composerImpl.f(secondaryContentColor)) 16384 else 8192) or
        (if (composerImpl.f(actionIconContentColor)) 131072 else 65536) or
        (if (composerImpl.i(title)) 1048576 else 524288) or
        (if (composerImpl.g(titleTextStyle)) 8388608 else 4194304) or
        (if (composerImpl.i(null)) 67108864 else 33554432) or
        (if (composerImpl.g(secondaryTextStyle)) 536870912 else 268435456))
    val dirty1 = (0x186c36 or (if (composerImpl.g(alignment)) 256 else 128) or
        (if (composerImpl.i(navigationIcon)) 131072 else 65536) or
        (if (composerImpl.d(height)) 8388608 else 4194304))
    if (composerImpl.T(dirty and 1, (dirty and 0x12492493) != 306783378 || (0x492493 and dirty1) != 4793490)) {
        // invalid is 1 when layoutState's slot is exactly 32 or the alignment or height slot holds
        // 256 or 8388608; e.g. changed = 0 and g(layoutState) true give (dirty and 0x70) = 32, so
        // a new TopBarMeasurePolicy is built.
        val invalid = ((if ((dirty and 0x70) != 32) 0 else 1) or
            (if ((dirty1 and 0x380) == 256) 1 else 0) or
            (if ((0x1c00000 and dirty1) == 8388608) 1 else 0))
        var remembered = composerImpl.Q()
        val empty = P0.l.a
        // Otherwise the value Q returns is reused, so a change to arrangement alone keeps the old
        // policy.
        if (invalid != 0 || remembered === empty) {
            remembered = TopBarMeasurePolicy(layoutState, arrangement, height)
            composerImpl.m0(remembered)
        }
        val measurePolicy = remembered as TopBarMeasurePolicy
        // outer layout node holding the three slots
        val compositeKey = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val rootModifier = d1.a_2.c(composerImpl, modifier)
        val factory = D1.h_2.b
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.l(factory)
        } else {
            composerImpl.p0()
        }
        val setMeasurePolicy = D1.h_2.f
        P0.s_2.G(composerImpl, measurePolicy, setMeasurePolicy)
        val setLocalMap = D1.h_2.e
        P0.s_2.G(composerImpl, localMap, setLocalMap)
        val setCompositeKey = D1.h_2.g
        if (composerImpl.S || composerImpl.Q() != compositeKey) {
            A7.n_2.s(compositeKey, composerImpl, compositeKey, setCompositeKey)
        }
        val setModifier = D1.h_2.d
        P0.s_2.G(composerImpl, rootModifier, setModifier)
        // navigation icon box
        val baseModifier = d1.p_2.a
        // Each child box starts from d1.p_2.a passed through B1.z_2.l with its own string,
        // navigationIcon, title or actionIcons, before spacing is applied.
        val navigationIconId = B1.z_2.l(baseModifier, "navigationIcon")
        val spacing = iconSpacing
        val navigationIconModifier = m0.b_2.G(navigationIconId, spacing, 0.0f, 0.0f, 0.0f, 14)
        val boxAlignment = d1.c_2.a
        val navigationIconPolicy = m0.o_2.d(boxAlignment, false)
        val navigationIconKey = composerImpl.T.hashCode()
        val navigationIconLocals = composerImpl.m()
        val navigationIconNodeModifier = d1.a_2.c(composerImpl, navigationIconModifier)
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.l(factory)
        } else {
            composerImpl.p0()
        }
        P0.s_2.G(composerImpl, navigationIconPolicy, setMeasurePolicy)
        P0.s_2.G(composerImpl, navigationIconLocals, setLocalMap)
        if (composerImpl.S || composerImpl.Q() != navigationIconKey) {
            A7.n_2.s(navigationIconKey, composerImpl, navigationIconKey, setCompositeKey)
        }
        P0.s_2.G(composerImpl, navigationIconNodeModifier, setModifier)
        val contentColorLocal = ContentColors.local
        // navigationIcon runs with ContentColors.local given navigationIconContentColor; its flag
        // moves dirty1's 0x70000 slot down by 12 and adds 8, so a true i(navigationIcon) gives
        // 131072 shr 12 = 32 and a flag of 40.
        P0.s_2.a(contentColorLocal.a(k1.t_2(navigationIconContentColor)), navigationIcon, composerImpl,
            ((dirty1 shr 12) and 0x70) or 8)
        composerImpl.q(true)
        // title box
        composerImpl.b0(-1359701523)
        val titleModifier = m0.b_2.E(B1.z_2.l(baseModifier, "title"), spacing, 0.0f, 2)
        composerImpl.b0(510340109)
        composerImpl.q(false)
        val titleChain = titleModifier.then(baseModifier)
        var alphaBlock = composerImpl.Q()
        // A new F0.o0_2 around titleAlpha is built only when Q returns P0.l.a; otherwise the value
        // from Q is used as is, whatever titleAlpha is now.
        if (alphaBlock === empty) {
            alphaBlock = F0.o0_2(1, titleAlpha)
            composerImpl.m0(alphaBlock)
        }
        val titleLayerModifier = k1.B_2.t(titleChain, alphaBlock as g9.b_2)
        val titlePolicy = m0.o_2.d(boxAlignment, false)
        val titleKey = composerImpl.T.hashCode()
        val titleLocals = composerImpl.m()
        val titleNodeModifier = d1.a_2.c(composerImpl, titleLayerModifier)
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.l(factory)
        } else {
            composerImpl.p0()
        }
        P0.s_2.G(composerImpl, titlePolicy, setMeasurePolicy)
        P0.s_2.G(composerImpl, titleLocals, setLocalMap)
        if (composerImpl.S || composerImpl.Q() != titleKey) {
            A7.n_2.s(titleKey, composerImpl, titleKey, setCompositeKey)
        }
        P0.s_2.G(composerImpl, titleNodeModifier, setModifier)
        // The flag moves three dirty slots: titleContentColor to 0xe, titleTextStyle to 0x70 and
        // title to 0x380; e.g. title's 1048576 shifted right by 12 gives 256.
        N0.j_2.b(titleContentColor, titleTextStyle, title, composerImpl,
            ((dirty shr 9) and 0xe) or ((dirty shr 18) and 0x70) or ((dirty shr 12) and 0x380))
        composerImpl.q(true)
        composerImpl.q(false)
        // action icons box
        val actionsModifier = m0.b_2.G(B1.z_2.l(baseModifier, "actionIcons"), 0.0f, 0.0f, spacing, 0.0f, 11)
        val actionsPolicy = m0.o_2.d(boxAlignment, false)
        val actionsKey = composerImpl.T.hashCode()
        val actionsLocals = composerImpl.m()
        val actionsNodeModifier = d1.a_2.c(composerImpl, actionsModifier)
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.l(factory)
        } else {
            composerImpl.p0()
        }
        P0.s_2.G(composerImpl, actionsPolicy, setMeasurePolicy)
        P0.s_2.G(composerImpl, actionsLocals, setLocalMap)
        if (composerImpl.S || composerImpl.Q() != actionsKey) {
            A7.n_2.s(actionsKey, composerImpl, actionsKey, setCompositeKey)
        }
        P0.s_2.G(composerImpl, actionsNodeModifier, setModifier)
        // The actions slot gets actionIconContentColor the same way, but with a fixed flag of 56
        // rather than bits taken from dirty.
        P0.s_2.a(contentColorLocal.a(k1.t_2(actionIconContentColor)), actions, composerImpl, 56)
        composerImpl.q(true)
        composerImpl.q(true)
    } else {
        composerImpl.W()
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = TopBarLayoutRestart(modifier, layoutState, navigationIconContentColor, titleContentColor,
            secondaryContentColor, actionIconContentColor, title, titleTextStyle, secondaryTextStyle, titleAlpha,
            arrangement, navigationIcon, actions, height, changed)
    }
}

/**
 * TopBarWithDefaults as the Java screens call it: the navigation icon typed composable.ComposableLambda (an X0.e_2
 * at run time), null for the arguments their defaults mask leaves out (R8 had dropped the null checks); those get
 * the values the defaults branch above gives them.
 */
fun TopBarWithDefaults(
    title: Function2<*, *, *>, modifier: Modifier?, navigationIcon: composable.ComposableLambda, actions: g9.d_2?,
    height: Float, windowInsets: m0.K0?, colors: TopBarColors, composer: P0.m_2, changed: Int, defaults: Int,
) = TopBarWithDefaults(title, modifier ?: d1.p_2.a, navigationIcon as X0.e_2, actions ?: TopBarSingletons.emptyActions,
    height, windowInsets ?: m0.j0_2(N0.j_2.i(composer), m0.b_2.h or 0x10), colors, composer, changed, defaults)
