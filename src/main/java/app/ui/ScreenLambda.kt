/*
 * Runs one of seventeen numbered composable bodies, or a fallback for any other kind, chosen by
 * kind; each branch casts first to fourth to its own types. invoke takes the composition context
 * as p1 and a changed-flags Int as p2. Twelve branches pass those flags to shouldRun and call
 * skipGroup when it returns false; the other six forward straight to a widget with flags built by
 * updateChangedFlags. Callbacks are cached in composer slots: an empty-sentinel read, or a changed
 * input, creates a new object and writes it back. Every branch returns Done.value.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.ui.Modifier
import async.TaskScope
import callback.Callback
import callbacks.ModelCallback
import com.welvora.mypricelist.screens.MainView
import com.welvora.mypricelist.screens.SettingsView
import com.welvora.mypricelist.screens.Webview
import components.ActionsContent
import components.ActivityAction
import components.InfoCards
import components.LauncherAction
import components.SettingsScreens
import components.StateSetter
import components.StateToggle
import components.StaticContent
import components.WebContent
import core.Done
import data.AppTheme
import data.DataSource
import data.FileHandler
import data.ListStore
import data.ThemeModel
import draw.Backgrounds
import graphics.Shapes
import insets.InsetsFilter
import lambdas.ComposableBlock
import lambdas.ComposableBlocks
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnLayout
import layout.PaddingModifiers
import layout.SizeModifiers
import material.AppBars
import material.BarDefaults
import material.Buttons
import material.ClickAction
import material.DrawerAction
import material.DrawerHolder
import material.Palette
import material.PaletteLocals
import material.ShapeSet
import material.Theme
import material.TypeSet
import measure.LayoutModifiers
import modifier.Alignments
import modifier.EmptyModifier
import modifier.ModifierResolver
import node.NodeOps
import result.Launcher
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.ComposeHelpers
import runtime.MutableValue
import runtime.Slots
import views.Drawer
import views.MenuContent
import views.SettingsState
import views.SettingsWidgets
import views.TitleText

// Composable bodies of the screens; [kind] selects which one runs.
class ScreenLambda(
    val first: Any?, val second: Any?,
    val third: Any?, val fourth: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds a kind 6 body. The Context passed last is stored as first and the three states become
     * second to fourth, which matches the casts in branch 6.
     */
    constructor(second: MutableValue, third: MutableValue, fourth: MutableValue, first: Context) :
        this(first, second, third, fourth, 6)

    /**
     * Puts the Context into third and the MutableValue into second, so the argument order differs
     * from the primary constructor. kind is passed through unchanged, so the caller decides which
     * branch reads these values.
     */
    constructor(first: Any?, context: Context, fourth: Any?, second: MutableValue, kind: Int) :
        this(first, second, context, fourth, kind)

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, unused: Int, kind: Int) :
        this(first, second, third, fourth, kind)

    /**
     * Builds a kind 12 body. The scope goes to first, the drawer holder to third, and the two
     * states to second and fourth, as branch 12 expects.
     */
    constructor(first: TaskScope, third: DrawerHolder, second: MutableValue, fourth: MutableValue) :
        this(first, second, third, fourth, 12)

    /**
     * p1 is always the composition context. p2 is cast to Int only in branches that run the
     * shouldRun test; branches 1, 2, 3, 4, 11 and 15 ignore it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These values are read once for all branches. rectangle is used only by kinds 10 and 12,
        // emptyModifier only by 6, 10 and 12, empty is the sentinel for slot reads, and done is
        // the return value of every branch.
        val rectangle = Shapes.rectangle
        val emptyModifier = EmptyModifier.instance
        val empty = Slots.empty
        val done = Done.value
        // Each branch casts the four stored values to the types its creator stored. If a
        // constructor is paired with the wrong kind, a non-null cast such as second as
        // MutableValue in kind 6 throws ClassCastException.
        when (kind) {
            0 -> {
                // Kind 0 builds a box that records its size into state, shows content inside it,
                // and then shows popup with a callback that dismisses through state.
                val modifier = first as Modifier?
                val state = second as MutableValue?
                val content = third as ComposableBlock
                val popup = fourth as Popup
                val changed = p2 as Int
                val composer = p1 as ComposeContextImpl
                // shouldRun receives bit 0 of changed and whether the low two bits differ from 2.
                // For example, changed = 2 gives (0, false), changed = 3 gives (1, true), and
                // changed = 0 gives (0, true).
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // On the first pass the slot reads as the empty sentinel, so a SizeRecorder
                    // over state is stored. Later passes get the same object back, which keeps the
                    // onPositioned callback identical between passes.
                    var recorder = composer.readSlot()
                    if (recorder === empty) {
                        recorder = SizeRecorder(state, 0)
                        composer.writeSlot(recorder)
                    }
                    val positioned = LayoutModifiers.onPositioned(modifier, recorder as Callback)
                    val policy = BoxLayout.boxPolicy(Alignments.boxAlignment, true)
                    // The key hash, current locals and resolved modifier are all taken before
                    // startNode, and then applied to the new or reused node below.
                    val keyHash = composer.keyHash.hashCode()
                    val locals = composer.currentLocals()
                    val resolved = ModifierResolver.resolve(composer, positioned)
                    val factory = NodeOps.newNode
                    // startNode is followed by createNode when the composer is inserting, or by
                    // useNode to reuse the existing node. Kinds 0, 6, 10 and 12 then apply policy,
                    // locals, key hash, init hook and modifier in this same order before emitting
                    // children.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.setNodeValue(composer, policy, NodeOps.setMeasurePolicy)
                    ComposeHelpers.setNodeValue(composer, locals, NodeOps.setLocals)
                    ComposeHelpers.setKeyHash(composer, keyHash, NodeOps.setKeyHash)
                    ComposeHelpers.runInit(composer, NodeOps.initHook)
                    ComposeHelpers.setNodeValue(composer, resolved, NodeOps.setModifier)
                    // content is emitted as the box's child, with changed flags of 0.
                    content.invoke(composer, 0)
                    // This second readSlot returns a different slot from the first one, because
                    // slots are read in sequence. Adding or removing a slot read above it would
                    // hand the SizeRecorder back here as the dismiss action.
                    var dismiss = composer.readSlot()
                    if (dismiss === empty) {
                        dismiss = DismissAction(state, 0)
                        composer.writeSlot(dismiss)
                    }
                    // The dismiss action is created once over state. popup.show receives it along
                    // with the composer and the flag value 6.
                    popup.show(dismiss as () -> Unit, composer, 6)
                    // endGroup(true) closes the node opened by startNode above.
                    composer.endGroup(true)
                } else {
                    composer.skipGroup()
                }
                return done
            }
            1 -> {
                val palette = first as Palette?
                val shapes = second as ShapeSet?
                val types = third as TypeSet?
                val content = fourth as Function2<Any?, Any?, Any?>?
                val composer = p1 as ComposeContext
                // Kind 1 forwards palette, shapes, types and content to Theme.apply without a skip
                // check. The flags come from updateChangedFlags(1).
                Theme.apply(palette, shapes, types, content, composer, ComposeHelpers.updateChangedFlags(1))
                return done
            }
            2 -> {
                val label = first as String?
                val options = second as List<*>?
                val onSelect = third as Callback?
                val selected = fourth as String?
                val composer = p1 as ComposeContext
                // Kind 2 forwards its four values to selectionField with no caching.
                SettingsWidgets.selectionField(label, options, onSelect, selected, composer, ComposeHelpers.updateChangedFlags(1))
                return done
            }
            3 -> {
                val label = first as String?
                val options = second as List<*>?
                val onSelect = third as Callback?
                val onChange = fourth as Callback?
                val composer = p1 as ComposeContext
                // Kind 3 has the same shape as kind 2 but calls selectionList, with the fourth
                // value used as a second callback.
                SettingsWidgets.selectionList(label, options, onSelect, onChange, composer, ComposeHelpers.updateChangedFlags(1))
                return done
            }
            4 -> {
                val number = first as Int?
                val title = second as String?
                val text = third as String?
                val detail = fourth as String?
                val composer = p1 as ComposeContext
                // Kind 4 forwards a number and three strings to infoCard.
                InfoCards.infoCard(number, title, text, detail, composer, ComposeHelpers.updateChangedFlags(1))
                return done
            }
            5 -> {
                // Kind 5 shows a button whose click action wraps the three states and the scope.
                val scope = first as TaskScope?
                val openState = second as MutableValue?
                val targetState = third as MutableValue?
                val resultState = fourth as MutableValue?
                val changed = p2 as Int
                val composer = p1 as ComposeContextImpl
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // Only a change in the scope instance rebuilds the ClickAction. Replacing any
                    // of the three states keeps the old action, which still holds the states it
                    // was built with.
                    val scopeChanged = composer.changedInstance(scope)
                    var action = composer.readSlot()
                    if (scopeChanged || action === empty) {
                        val click = ClickAction(openState, targetState, scope, resultState, 5)
                        composer.writeSlot(click)
                        action = click
                    }
                    // The button uses the cached action and the fixed buttonContent. The other
                    // arguments are passed as null or false.
                    Buttons.button(action as () -> Unit, null, false, null, null, null, StaticContent.buttonContent, composer, 805306368, 510)
                } else {
                    composer.skipGroup()
                }
                return done
            }
            6 -> {
                // Kind 6 emits nothing but an empty group while shown is false. When shown is true
                // it emits a full-size box holding one menu button.
                val shown = second as MutableValue
                val context = first as Context
                val openState = third as MutableValue?
                val targetState = fourth as MutableValue?
                val changed = p2 as Int
                val composer = p1 as ComposeContextImpl
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // shown.value is cast to Boolean and must not be null. The two arms open
                    // groups with different keys, so the composer can tell which arm ran on the
                    // previous pass.
                    if (shown.value as Boolean) {
                        composer.startGroup(998218401)
                        val modifier = SizeModifiers.fill(emptyModifier, 1.0f)
                        val policy = BoxLayout.boxPolicy(Alignments.contentAlignment, false)
                        val keyHash = composer.keyHash.hashCode()
                        val locals = composer.currentLocals()
                        val resolved = ModifierResolver.resolve(composer, modifier)
                        val factory = NodeOps.newNode
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        ComposeHelpers.setNodeValue(composer, policy, NodeOps.setMeasurePolicy)
                        ComposeHelpers.setNodeValue(composer, locals, NodeOps.setLocals)
                        ComposeHelpers.setKeyHash(composer, keyHash, NodeOps.setKeyHash)
                        ComposeHelpers.runInit(composer, NodeOps.initHook)
                        ComposeHelpers.setNodeValue(composer, resolved, NodeOps.setModifier)
                        // An Int state starting at 0 is remembered in a slot and shared by the
                        // ClickAction and MenuContent below. Both therefore see the same selection
                        // value.
                        var counter = composer.readSlot()
                        if (counter === empty) {
                            counter = ComposeHelpers.newIntState(0)
                            composer.writeSlot(counter)
                        }
                        val selection = counter as MutableValue
                        // The ClickAction is rebuilt only when the context instance changes.
                        // Changes to openState or targetState keep the cached action.
                        val contextChanged = composer.changedInstance(context)
                        var action = composer.readSlot()
                        if (contextChanged || action === empty) {
                            action = ClickAction(openState, selection, targetState, context, 6)
                            composer.writeSlot(action)
                        }
                        // The button content is a remembered MenuContent block keyed by a fixed
                        // group key, built from the same openState, targetState, selection and
                        // context as the click action.
                        Buttons.button(action as () -> Unit, null, false, null, null, null,
                            ComposableBlocks.remember(2086903099, MenuContent(openState, targetState, selection, context), composer), composer, 805306368, 510)
                        // endGroup(true) closes the box node, then endGroup(false) closes the
                        // group opened by startGroup(998218401). Swapping the two calls would pair
                        // each end with the wrong start.
                        composer.endGroup(true)
                        composer.endGroup(false)
                    } else {
                        composer.startGroup(1000528645)
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipGroup()
                }
                return done
            }
            7 -> {
                // Kind 7 shows a button whose action is built from context, handler, state and
                // callback.
                val callback = first as Callback?
                val context = third as Context?
                val handler = fourth as FileHandler?
                val state = second as MutableValue?
                val changed = p2 as Int
                val composer = p1 as ComposeContextImpl
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // The checks are joined with or rather than ||, so all three changed calls run
                    // on every pass, even when an earlier one already returned true.
                    val depsChanged = composer.changed(callback) or composer.changedInstance(context) or composer.changed(handler)
                    var action = composer.readSlot()
                    if (depsChanged || action === empty) {
                        // state is not among the checked inputs, so a new state instance alone
                        // does not rebuild this action.
                        val click = ClickAction(context, handler, state, callback, 9)
                        composer.writeSlot(click)
                        action = click
                    }
                    Buttons.button(action as () -> Unit, null, false, null, null, null, StaticContent.actionButtonContent, composer, 805306368, 510)
                } else {
                    composer.skipGroup()
                }
                return done
            }
            8 -> {
                // Kind 8 wraps the main screen in AppTheme. model and mainView are non-null casts.
                val model = first as ThemeModel
                val mainView = second as MainView
                val store = third as ListStore?
                val source = fourth as DataSource?
                val changed = p2 as Int
                val composer = p1 as ComposeContextImpl
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // themeIndex is collected as state, so a new index from model recomposes this
                    // body. Its value is converted through Number to Int before it reaches
                    // AppTheme.wrap.
                    val themeIndex = ComposeHelpers.collectState(model.themeIndex, composer)
                    val string = mainView.getString(2131820582)
                    AppTheme.wrap((themeIndex.value as Number).toInt(),
                        ComposableBlocks.remember(744049308, ScreenLambda(model, store, source, string, 9), composer), composer, 48)
                } else {
                    composer.skipGroup()
                }
                return done
            }
            9 -> {
                val model = first as ThemeModel?
                val store = second as ListStore?
                val source = third as DataSource?
                val title = fourth as String?
                val changed = p2 as Int
                val composer = p1 as ComposeContextImpl
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // Kind 9 caches a ModelCallback over model and rebuilds it only when the model
                    // instance changes. It then passes the callback, store, source and title to
                    // mainScreen.
                    val modelChanged = composer.changedInstance(model)
                    var callback = composer.readSlot()
                    if (modelChanged || callback === empty) {
                        callback = ModelCallback(model, 18)
                        composer.writeSlot(callback)
                    }
                    SettingsScreens.mainScreen(callback as Callback, store, source, title, composer, 576)
                } else {
                    composer.skipGroup()
                }
                return done
            }
            10 -> {
                // Kind 10 builds a full-size column with the palette background, then places a
                // settings form and a header in it. state is a non-null cast.
                val launcher = first as Launcher?
                val context = third as Context?
                val title = fourth as String?
                val state = second as MutableValue
                val changed = p2 as Int
                val composer = p1 as ComposeContextImpl
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // The modifier is built from the inside out: fill the whole size, paint the
                    // palette background with the rectangle shape, then apply barsPadding.
                    val modifier = PaddingModifiers.barsPadding(Backgrounds.background(SizeModifiers.fill(emptyModifier, 1.0f),
                        (composer.consume(PaletteLocals.palette) as Palette).background, rectangle))
                    val policy = ColumnLayout.columnPolicy(Arrangements.verticalArrangement, Alignments.columnAlignment, composer, 0)
                    val keyHash = composer.keyHash.hashCode()
                    val locals = composer.currentLocals()
                    val resolved = ModifierResolver.resolve(composer, modifier)
                    val factory = NodeOps.newNode
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.setNodeValue(composer, policy, NodeOps.setMeasurePolicy)
                    ComposeHelpers.setNodeValue(composer, locals, NodeOps.setLocals)
                    ComposeHelpers.setKeyHash(composer, keyHash, NodeOps.setKeyHash)
                    ComposeHelpers.runInit(composer, NodeOps.initHook)
                    ComposeHelpers.setNodeValue(composer, resolved, NodeOps.setModifier)
                    // The form receives state.value cast to SettingsState, which may be null.
                    val value = state.value as SettingsState?
                    var setter = composer.readSlot()
                    if (setter === empty) {
                        setter = StateSetter(state, 7)
                        composer.writeSlot(setter)
                    }
                    // Both checks run on every pass because they are joined with or. The
                    // LauncherAction is rebuilt when either the launcher or the context instance
                    // changes.
                    val depsChanged = composer.changedInstance(launcher) or composer.changedInstance(context)
                    var action = composer.readSlot()
                    if (depsChanged || action === empty) {
                        action = LauncherAction(launcher, context)
                        composer.writeSlot(action)
                    }
                    // The form and then the header are emitted in this order inside the column
                    // node.
                    SettingsWidgets.settingsForm(value, setter as Callback, action as Callback, composer, 48)
                    SettingsWidgets.header(title, false, composer, 0, 2)
                    composer.endGroup(true)
                } else {
                    composer.skipGroup()
                }
                return done
            }
            11 -> {
                // Kind 11 calls the same mainScreen as kind 9, but with a caller-supplied callback
                // and no slot caching. The flags come from updateChangedFlags(577).
                val callback = first as Callback?
                val store = second as ListStore?
                val source = third as DataSource?
                val title = fourth as String?
                val composer = p1 as ComposeContext
                SettingsScreens.mainScreen(callback, store, source, title, composer, ComposeHelpers.updateChangedFlags(577))
                return done
            }
            12 -> {
                // Kind 12 builds a padded, full-size column holding the drawer menu, wired to
                // three cached callbacks.
                val scope = first as TaskScope?
                val drawer = third as DrawerHolder?
                val toggleState = second as MutableValue?
                val valueState = fourth as MutableValue?
                val changed = p2 as Int
                val composer = p1 as ComposeContextImpl
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // This modifier is like the one in kind 10, but the outer padding comes from
                    // paddingWith and an InsetsFilter built with 26.
                    val modifier = PaddingModifiers.paddingWith(Backgrounds.background(SizeModifiers.fill(emptyModifier, 1.0f),
                        (composer.consume(PaletteLocals.palette) as Palette).background, rectangle), InsetsFilter(26))
                    val policy = ColumnLayout.columnPolicy(Arrangements.verticalArrangement, Alignments.columnAlignment, composer, 0)
                    val keyHash = composer.keyHash.hashCode()
                    val locals = composer.currentLocals()
                    val resolved = ModifierResolver.resolve(composer, modifier)
                    val factory = NodeOps.newNode
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.setNodeValue(composer, policy, NodeOps.setMeasurePolicy)
                    ComposeHelpers.setNodeValue(composer, locals, NodeOps.setLocals)
                    ComposeHelpers.setKeyHash(composer, keyHash, NodeOps.setKeyHash)
                    ComposeHelpers.runInit(composer, NodeOps.initHook)
                    ComposeHelpers.setNodeValue(composer, resolved, NodeOps.setModifier)
                    // The drawer action is rebuilt when the scope instance or the drawer changes.
                    // The toggle and setter below are created only when their slots are empty.
                    val depsChanged = composer.changedInstance(scope) or composer.changed(drawer)
                    var drawerAction = composer.readSlot()
                    if (depsChanged || drawerAction === empty) {
                        drawerAction = DrawerAction(scope, drawer)
                        composer.writeSlot(drawerAction)
                    }
                    // The three slot reads happen in a fixed order: drawer action, toggle, then
                    // setter. Each cached object is found again only because this order never
                    // changes.
                    val onDrawer = drawerAction as () -> Unit
                    var toggle = composer.readSlot()
                    if (toggle === empty) {
                        toggle = StateToggle(toggleState, 28)
                        composer.writeSlot(toggle)
                    }
                    val onToggle = toggle as () -> Unit
                    var setter = composer.readSlot()
                    if (setter === empty) {
                        setter = StateSetter(valueState, 8)
                        composer.writeSlot(setter)
                    }
                    // Drawer.menu receives the drawer action, the toggle over toggleState and the
                    // setter over valueState.
                    Drawer.menu(onDrawer, onToggle, setter as Callback, composer, 432)
                    composer.endGroup(true)
                } else {
                    composer.skipGroup()
                }
                return done
            }
            13 -> {
                // Kind 13 builds a top bar with a fixed title, a navigation block built from
                // activity, and an actions block built from context, launcher and state.
                val activity = first as Activity?
                val context = third as Context?
                val launcher = fourth as Launcher?
                val state = second as MutableValue?
                val changed = p2 as Int
                val composer = p1 as ComposeContextImpl
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    val title = StaticContent.titleContent
                    // Both blocks are remembered under fixed group keys, so each keeps its
                    // identity across passes while this body runs.
                    val navigation = ComposableBlocks.remember(1535129194, ActivityAction(activity, 10), composer)
                    val actions = ComposableBlocks.remember(1641262227, ActionsContent(context, launcher, state, 3), composer)
                    // The bar colors use the palette background taken from the composition locals.
                    // Every other optional bar argument is left null or 0.
                    AppBars.topBar(title, null, navigation, actions, 0.0f, null,
                        BarDefaults.barColors((composer.consume(PaletteLocals.palette) as Palette).background, composer), composer, 3462, 178)
                } else {
                    composer.skipGroup()
                }
                return done
            }
            14 -> {
                // Kind 14 reads prefs from the SettingsView and passes it with store, source and
                // title to settingsScreen with flags of 0.
                val view = first as SettingsView
                val store = second as ListStore?
                val source = third as DataSource?
                val title = fourth as String?
                val changed = p2 as Int
                val composer = p1 as ComposeContextImpl
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    val prefs = view.prefs
                    SettingsScreens.settingsScreen(prefs, store, source, title, composer, 0)
                } else {
                    composer.skipGroup()
                }
                return done
            }
            15 -> {
                // Kind 15 forwards caller-supplied preferences to the same settingsScreen as kind
                // 14, with no skip check.
                val preferences = first as SharedPreferences?
                val store = second as ListStore?
                val source = third as DataSource?
                val title = fourth as String?
                val composer = p1 as ComposeContext
                SettingsScreens.settingsScreen(preferences, store, source, title, composer, ComposeHelpers.updateChangedFlags(1))
                return done
            }
            16 -> {
                // Kind 16 matches kind 8 but wraps a remembered WebContent block built from
                // address, title and the string read from webview.
                val model = first as ThemeModel
                val webview = second as Webview
                val address = third as String?
                val title = fourth as String?
                val changed = p2 as Int
                val composer = p1 as ComposeContextImpl
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    val themeIndex = ComposeHelpers.collectState(model.themeIndex, composer)
                    val string = webview.getString(2131820582)
                    AppTheme.wrap((themeIndex.value as Number).toInt(),
                        ComposableBlocks.remember(716573446, WebContent(address, title, string), composer), composer, 48)
                } else {
                    composer.skipGroup()
                }
                return done
            }
            else -> {
                // Any kind not in 0 to 16 lands here and builds a top bar. Its title, navigation
                // and actions blocks are built from the title, activity, text and context values.
                val title = first as String?
                val activity = second as Activity?
                val text = third as String?
                val context = fourth as Context?
                val changed = p2 as Int
                val composer = p1 as ComposeContextImpl
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    val titleBlock = ComposableBlocks.remember(-1977528479, TitleText(title, 10), composer)
                    val navigation = ComposableBlocks.remember(547967203, ActivityAction(activity, 23), composer)
                    // The actions block receives title as well as context and text, so the same
                    // title reaches both the title block and the actions.
                    val actions = ComposableBlocks.remember(-1596306612, ActionsContent(context, text, title), composer)
                    AppBars.topBar(titleBlock, null, navigation, actions, 0.0f, null,
                        BarDefaults.barColors((composer.consume(PaletteLocals.palette) as Palette).background, composer), composer, 3462, 178)
                } else {
                    composer.skipGroup()
                }
                return done
            }
        }
    }
}
