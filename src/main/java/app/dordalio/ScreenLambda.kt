/*
 * Packs many small two-argument callbacks into one class. Each instance holds a kind number and
 * two captured values, and invoke casts both the captured values and the call arguments by kind
 * before running that branch. Most kinds are composable bodies that receive a composer and a
 * changed-flags int; they either forward to another composable or first ask the composer whether
 * the group may be skipped. Other kinds fill a text context menu from a cached classification,
 * release values from removed slots, track scroll progress, or measure subcomposed and lazy
 * layouts. Kind 21 wraps its content in a kind-22 instance for subcomposition. ScreenContentLambda
 * and the extension functions below supply the screen bodies and named calls that invoke relies
 * on.
 */
package app.dordalio

import android.app.RemoteAction
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import androidx.compose.ui.Modifier
import app.activity.ActivityResultLauncherLike
import app.callbacks.ContentSlotLike
import app.composable.ComposeLambdaLike2
import app.composable.Composable
import app.composable.SlotReleaser
import app.contextmenu.ClassificationStateUpdater
import app.contextmenu.ContextMenuData
import app.contextmenu.ContextMenuHolder
import app.coroutines.CoroutineScope
import app.currency.CurrencyStore
import app.currency.labelButton
import app.currency.ScreenScaffold
import app.currency.ViewModelLike
import app.effects.KeyDisposer
import app.gestures.ScrollScope
import app.invoice.BackClickHandler
import app.invoice.currencyContent
import app.invoice.settingsContent
import app.invoice.DismissAction
import app.invoice.FeatureCardLike
import app.invoice.ScreenContentLambda4
import app.items.AlertDialogHost
import app.items.AlertDialogKt
import app.items.ContentSlotLike2
import app.items.ItemsLike
import app.items.ItemsLike3
import app.items.ScaffoldContent
import app.items.SheetContent
import app.layout.BoxPolicy
import app.ui.LayoutHost
import app.layoutbox.BoxKt
import app.layoutbox.FillModifiers
import app.layoutbox.SizeModifiers
import app.lazylayout.ComposeCollectorLike
import app.lazylayout.ComposeCollectorLike2
import app.lazylayout.ComposeCollectorLike6
import app.lazylayout.ItemProvider
import app.lazylayout.LazyItemContent
import app.lazylayout.LazyItemScope
import app.lazylayout.LazyMeasurePolicy
import app.listing.ItemsLike2
import app.menubuilder.MenuBuilder
import app.menudata.MenuDataProvider
import app.menuitems.ClassifierHelpers
import app.menuui.ContextMenuKt
import app.menuui.DrawableHolder
import app.modifier.AlignmentCompanion
import app.modifier.ComposedModifierKt
import app.modifier.ModifierCompanion
import app.node.ComposeUiNodeCompanion
import app.reflect.ContextMenuDataProperty
import app.scopes.CompositionScope
import app.scopes.ScopedContent
import app.scroll.FlingHolder
import app.surface.TypographyDefaults
import app.text.AppSettingsLike
import app.text.TextRange
import app.text.TextRangeFactory
import app.textfield.TextFieldDecorations
import app.ui.ComposeUpdater
import app.ui.Composer
import app.ui.ComposerEmpty
import app.ui.ComposerImpl
import app.ui.ComposerScope
import app.ui.MutableState
import app.ui.NodeLifecycle
import app.ui.RememberedHolder
import app.ui.ScopeHandle
import app.ui.SlotWriter
import app.ui.State
import app.ui2.ChatLabelContent
import app.ui2.ComposeScreens
import app.units.Constraints
import app.vector.ImageVector
import com.welvora.mypricelist.screens.BackupView
import com.welvora.mypricelist.screens.CommunityChatView
import com.welvora.mypricelist.screens.RestoreView
import kotlin.jvm.internal.Ref
import androidx.lifecycle.ViewModelProvider
import app.currency.ThemeViewModel
import app.invoice.ScreenViewModelFactory
import app.invoice.composeIn
import com.welvora.mypricelist.screens.BackupScreen
import com.welvora.mypricelist.screens.RestoreScreen
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.SubcomposeMeasureScope

/**
 * Which callback an instance performs is fixed by kind, and p1 and p2 are cast only inside that
 * kind's branch. A kind paired with the wrong captured values or arguments therefore fails with
 * ClassCastException when invoke runs, not when the instance is built.
 */
class ScreenLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own branch, and any other value
     * falls through to the DrawableHolder branch.
     */
    @JvmField
    val kind: Int
    /**
     * The first captured value, whose type depends on kind: for example a Modifier for kind 0, the
     * text state holder for kind 1 and a Ref.FloatRef for kinds 20 and 26.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Puts content in second and first in first, which is the layout that kinds 22 and 25 read.
     * Kind 21 builds its child this way, with the size scope as first.
     */
    constructor(content: Composable, first: Any?, kind: Int) {
        this.kind = kind
        this.second = content
        this.first = first
    }

    constructor(first: Any?, second: Any?, marker: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Returns Unit for every kind except 21 and 24, which return whatever their measure policy's
     * measure call returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kindValue = kind
        // The sentinel that rememberedValue returns when a slot has nothing stored yet. Kinds 10,
        // 12, 23 and 27 compare against it by identity to decide whether to create and store a new
        // value.
        val empty = ComposerEmpty.VALUE
        val unit = Unit
        val secondValue = second
        val firstValue = first
        return when (kindValue) {
            0 -> {
                val modifier = firstValue as Modifier?
                val content = secondValue as Composable?
                val composer = p1 as Composer?
                p2 as Int
                // p2 is cast only to check its type. Fresh flags are passed on instead of the
                // caller's, and the same pattern holds for every forwarding kind that ignores p2.
                TypographyDefaults.surface(modifier, content, composer, ComposeUpdater.updateChangedFlags(49))
                unit
            }
            1 -> {
                // Kind 1 fills a text context menu. first is the text field state holder that
                // supplies selection, mapping and classifier state; second is handed on to the
                // fallback items.
                val manager = firstValue as ComposeViewModelLike
                val scope = secondValue as CoroutineScope?
                val builder = p1 as MenuBuilder
                val context = p2 as Context?
                val editable = manager.canEdit()
                val selected = manager.selectedText()
                var classification: TextClassification? = null
                // With no selected text, no classification is looked up and no plain text items
                // are added; only the fallback entries appear.
                val text: String? = if (selected != null) selected.text else null
                val selection = manager.selection
                // Map the selection through the offset mapping so it matches the displayed text
                val range: TextRange? = if (selection != null) {
                    // The packed range holds start in the high 32 bits and end in the low 32. For
                    // start 3 and end 8 the value is (3 shl 32) or 8, and each half goes through
                    // originalToTransformed on its own.
                    val packed = selection.packedValue
                    val mapping = manager.offsetMapping
                    val mapped = TextRangeFactory.create(
                        mapping.originalToTransformed((packed shr 32).toInt()),
                        mapping.originalToTransformed((packed and 0xffffffffL).toInt())
                    )
                    TextRange(mapped)
                } else {
                    null
                }
                val classifierState = manager.classifierState
                // Adds the entries that do not depend on classification. Each path below calls it
                // exactly once, so those entries are never duplicated.
                val fallback = ClassifierLambda(manager, scope, context, 1)
                // The cached classification is read only on API 28 and above, and only when text,
                // mapped range and classifier state are all present. Otherwise just the fallback
                // and, if possible, the plain text items are added.
                if (Build.VERSION.SDK_INT >= 28 && text != null && range != null && classifierState != null) {
                    val packedRange = range.packedValue
                    val owner = classifierState.menuOwner
                    val lock = classifierState.lock
                    // Reuse the cached classification only when it matches the current text and selection
                    if (lock.tryLock()) {
                        // If tryLock returns false the cache is not read and classification stays
                        // null, so this menu build gets only the fallback and text items.
                        val cached = classifierState.lastResult.value as TextClassificationResult?
                        classification = if (cached != null && TextRange.rangesEqual(packedRange, cached.selection)
                            && text == cached.text
                        ) cached.textClassification else null
                        lock.unlock(null)
                    }
                    if (classification == null) {
                        fallback.invoke(builder)
                    } else {
                        // With actions present, entry 0 goes in before the fallback entries and
                        // every later action goes in after them. For three actions the order is
                        // entry 0, the fallback entries, entry 1, entry 2.
                        if (!classification.actions.isEmpty()) {
                            builder.entries.add(ClassificationStateUpdater(owner, classification, 0))
                        } else if ((classification.icon != null || !TextUtils.isEmpty(classification.label))
                            && (classification.intent != null || classification.onClickListener != null)
                        ) {
                            // Index -1 marks an entry built from the classification's own icon or
                            // label and its intent or click listener. It is added only when the
                            // actions list is empty and both a visual part and a handler exist.
                            builder.entries.add(ClassificationStateUpdater(owner, classification, -1))
                        }
                        fallback.invoke(builder)
                        val actions: List<RemoteAction> = classification.actions
                        val size = actions.size
                        // Index 0 is skipped here because it was already added before the fallback
                        // entries.
                        for (index in 0 until size) {
                            val action = actions[index]
                            if (index > 0) {
                                builder.entries.add(ClassificationStateUpdater(owner, classification, index))
                            }
                        }
                    }
                    // The text items get the mapped range rather than the raw selection, matching
                    // the text that is displayed.
                    ClassifierHelpers.addTextItems(builder, context, editable, text, range.packedValue)
                } else {
                    fallback.invoke(builder)
                    if (text != null && range != null) {
                        ClassifierHelpers.addTextItems(builder, context, editable, text, range.packedValue)
                    }
                }
                unit
            }
            2 -> {
                val settings = firstValue as AppSettingsLike?
                val content = secondValue as Composable?
                val composer = p1 as Composer?
                p2 as Int
                TextFieldDecorations.decorate(settings, content, composer, ComposeUpdater.updateChangedFlags(49))
                unit
            }
            3 -> {
                val items = firstValue as ItemsLike
                val entry = secondValue as ItemsLike2?
                val composer = p1 as Composer?
                p2 as Int
                items.render(entry, composer, ComposeUpdater.updateChangedFlags(1))
                unit
            }
            4 -> {
                val items = firstValue as ItemsLike3
                val content = secondValue as ScaffoldContent?
                val composer = p1 as Composer?
                p2 as Int
                items.render(content, composer, ComposeUpdater.updateChangedFlags(1))
                unit
            }
            5 -> {
                val settings = firstValue as AppSettingsLike?
                val function = secondValue as Function2<*, *, *>?
                val composer = p1 as Composer?
                p2 as Int
                AlertDialogHost.show(settings, function, composer, ComposeUpdater.updateChangedFlags(1))
                unit
            }
            6 -> {
                val bitmap = firstValue as Bitmap?
                val function = secondValue as Function0<*>?
                val composer = p1 as Composer?
                p2 as Int
                ComposeScreens.bitmapPreview(bitmap, function, composer, ComposeUpdater.updateChangedFlags(49))
                unit
            }
            7 -> {
                val image = firstValue as ImageVector?
                val function = secondValue as Function0<*>?
                val composer = p1 as Composer?
                p2 as Int
                ComposeScreens.vectorPreview(image, function, composer, ComposeUpdater.updateChangedFlags(1))
                unit
            }
            8 -> {
                val viewModel = firstValue as ViewModelLike
                val view = secondValue as BackupView?
                val composer = p1 as Composer?
                val flags = p2 as Int
                // changed is false only when the low two flag bits are exactly 2. From that and
                // the lowest bit, the composer decides whether to run the body or skip the whole
                // group; the same check recurs in every kind that reads flags.
                val changed = (flags and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags and 1, changed)) {
                    ScreenScaffold.show(
                        (ComposeUpdater.collectAsState(viewModel.themeSetting, composerImpl).value as Number).toInt(),
                        ComposeLambdaLike2.rememberLambda(1538905468, ScreenContentLambda(view, 4), composerImpl),
                        composerImpl, 48
                    )
                } else {
                    // Taken when the composer allows skipping; the group's earlier output stays in
                    // place.
                    composerImpl.skipToGroupEnd()
                }
                unit
            }
            9 -> {
                val viewModel = firstValue as ViewModelLike
                // The chat view is used only as a Context. The label string is looked up again on
                // each run of the body, and getString throws Resources.NotFoundException if the id
                // is missing.
                val context: Context = secondValue as CommunityChatView
                val composer = p1 as Composer?
                val flags = p2 as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags and 1, changed)) {
                    val themeState = ComposeUpdater.collectAsState(viewModel.themeSetting, composerImpl)
                    val string = context.getString(2131820582)
                    ScreenScaffold.show(
                        (themeState.value as Number).toInt(),
                        ComposeLambdaLike2.rememberLambda(1591664172, ChatLabelContent(string, 5), composerImpl),
                        composerImpl, 48
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                unit
            }
            10 -> {
                val dialogState = firstValue as MutableState<*>?
                val contentState = secondValue as MutableState<*>?
                val composer = p1 as Composer?
                val flags = p2 as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags and 1, changed)) {
                    // A box that fills its parent with content centred. Its layout node is emitted
                    // inline below rather than through a Box call.
                    val modifier = FillModifiers.fill(ModifierCompanion.INSTANCE, 1.0f)
                    val measurePolicy = BoxKt.measurePolicy(AlignmentCompanion.CENTER, false)
                    // Key hash, locals and the materialized modifier are gathered before the node
                    // starts and are written into it by the setters after createNode or useNode.
                    val keyHash = composerImpl.compositeKeyHash.hashCode()
                    val locals = composerImpl.currentLocals()
                    val materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier)
                    val constructor = ComposeUiNodeCompanion.CONSTRUCTOR
                    // Emit the box layout node by hand
                    composerImpl.startReusableNode()
                    // On first composition a new node is built from the constructor; on later
                    // passes the existing node is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    // The setters run in this order: measure policy, locals, key hash, the
                    // one-time init, then the modifier.
                    ComposeUpdater.set(composerImpl, measurePolicy, ComposeUiNodeCompanion.SET_MEASURE_POLICY)
                    ComposeUpdater.set(composerImpl, locals, ComposeUiNodeCompanion.SET_LOCALS)
                    ComposeUpdater.setInt(composerImpl, keyHash, ComposeUiNodeCompanion.SET_KEY_HASH)
                    ComposeUpdater.init(composerImpl, ComposeUiNodeCompanion.INIT_NODE)
                    ComposeUpdater.set(composerImpl, materialized, ComposeUiNodeCompanion.SET_MODIFIER)
                    var remembered = composerImpl.rememberedValue()
                    // The dismiss action is created only when the slot is empty. A later
                    // dialogState instance does not replace it, because nothing here checks
                    // whether dialogState changed.
                    if (remembered === empty) {
                        remembered = DismissAction(dialogState, 2)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    AlertDialogKt.dialog(
                        remembered as Function0<*>, null, false, null, null, null,
                        ComposeLambdaLike2.rememberLambda(1433601378, FeatureCardLike(contentState, 1), composerImpl),
                        composerImpl, 805306374, 510
                    )
                    // Closes the node opened by startReusableNode, so the dialog composed inside
                    // it stays a child of the box.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                unit
            }
            11 -> {
                val viewModel = firstValue as ViewModelLike
                val store = secondValue as CurrencyStore?
                val composer = p1 as Composer?
                val flags = p2 as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as ComposerImpl
                // Same pattern as kind 8, but the scaffold content is a ScreenContentLambda4 built
                // over the currency store.
                if (composerImpl.shouldExecute(flags and 1, changed)) {
                    ScreenScaffold.show(
                        (ComposeUpdater.collectAsState(viewModel.themeSetting, composerImpl).value as Number).toInt(),
                        ComposeLambdaLike2.rememberLambda(-255559332, ScreenContentLambda4(store), composerImpl),
                        composerImpl, 48
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                unit
            }
            12 -> {
                val launcher = firstValue as ActivityResultLauncherLike?
                val state = secondValue as MutableState<*>?
                val composer = p1 as Composer?
                val flags = p2 as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags and 1, changed)) {
                    // The action handed to the dialog is rebuilt whenever a different launcher
                    // instance arrives. A change in state alone does not rebuild it.
                    val launcherChanged = composerImpl.changedInstance(launcher)
                    var remembered = composerImpl.rememberedValue()
                    if (launcherChanged || remembered === empty) {
                        // The action binds launcher and state under kind 8 of BoundAction.
                        remembered = BoundAction(8, launcher, state)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    AlertDialogKt.dialog(
                        remembered as Function0<*>, null, false, null, null, null,
                        BackClickHandler.DIALOG_CONTENT, composerImpl, 805306368, 510
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                unit
            }
            13 -> {
                val integer = firstValue as Int?
                val store = secondValue as CurrencyStore?
                val composer = p1 as Composer?
                p2 as Int
                currencyContent(integer, store, composer, ComposeUpdater.updateChangedFlags(1))
                unit
            }
            14 -> {
                val viewModel = firstValue as ViewModelLike
                val view = secondValue as RestoreView?
                val composer = p1 as Composer?
                val flags = p2 as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags and 1, changed)) {
                    ScreenScaffold.show(
                        (ComposeUpdater.collectAsState(viewModel.themeSetting, composerImpl).value as Number).toInt(),
                        ComposeLambdaLike2.rememberLambda(1345639378, ScreenContentLambda(view, 6), composerImpl),
                        composerImpl, 48
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                unit
            }
            15 -> {
                val modifier = firstValue as Modifier?
                val slot = secondValue as ContentSlotLike?
                val composer = p1 as Composer?
                p2 as Int
                // settingsContent takes the flags first and the slot last, unlike the other
                // forwarding kinds.
                settingsContent(ComposeUpdater.updateChangedFlags(49), composer, modifier, slot)
                unit
            }
            16 -> {
                val label = firstValue as String?
                val function = secondValue as Function0<*>?
                val composer = p1 as Composer?
                p2 as Int
                labelButton(label, function, composer, ComposeUpdater.updateChangedFlags(49))
                unit
            }
            17 -> {
                val slot = firstValue as ContentSlotLike2?
                val function = secondValue as Function2<*, *, *>?
                val composer = p1 as Composer?
                val flags = p2 as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags and 1, changed)) {
                    SheetContent.sheet(slot, null, null, function, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                unit
            }
            18 -> {
                // Kind 18 handles one removed slot. p1 is an index into writer and p2 is the value
                // that was stored there.
                val releaser = firstValue as SlotReleaser
                val writer = secondValue as SlotWriter?
                val index = p1 as Int
                // Release whatever the removed slot held
                if (p2 is NodeLifecycle) {
                    // Layout nodes are only collected into releasedNodes; their data is not
                    // removed from the writer here.
                    releaser.releasedNodes.add(p2)
                } else if (p2 !is ComposerScope) {
                    if (p2 is RememberedHolder) {
                        // In both branches the data is removed from the writer before the holder
                        // is forgotten or the handle is released.
                        ComposeUpdater.removeData(writer, index, p2)
                        releaser.forget(p2)
                    } else if (p2 is ScopeHandle) {
                        ComposeUpdater.removeData(writer, index, p2)
                        p2.release()
                    }
                }
                unit
            }
            19 -> {
                val content = firstValue as ScopedContent
                val scope = secondValue as CompositionScope?
                val composer = p1 as Composer?
                p2 as Int
                content.render(scope, composer, ComposeUpdater.updateChangedFlags(1))
                unit
            }
            20 -> {
                val ref = firstValue as Ref.FloatRef
                val scope = secondValue as ScrollScope
                val value = p1 as Float
                p2 as Float
                // ref holds the total scrolled so far, and p1 is the new target total. For
                // example, previous 10 and value 25 ask for 15; if scrollBy consumes only 6, ref
                // becomes 16 and the next call measures its delta from 16.
                val previous = ref.element
                ref.element = scope.scrollBy(value - previous) + previous
                unit
            }
            21 -> {
                val policy = firstValue as BoxPolicy
                val content = secondValue as Composable?
                val host = p1 as LayoutHost
                val constraints = p2 as Constraints
                // The size scope is built from the host and the raw constraints value. It becomes
                // the first value of the kind-22 child.
                val scope = SizeModifiers(host, constraints.value)
                // content must not be null here; a null second value throws NullPointerException.
                val child = ScreenLambda(content!!, scope, 22)
                // All content is subcomposed under the single slot id Unit, so each measure pass
                // reuses one slot. The measured list goes straight to the policy with the same
                // constraints, and its result is returned.
                policy.measure(host, host.subcompose(unit, Composable(-431986394, child, true)), constraints.value)
            }
            22 -> {
                val content = secondValue as Composable
                val scope = firstValue as SizeModifiers?
                val composer = p1 as Composer?
                val flags = p2 as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags and 1, changed)) {
                    // Content gets the size scope as its receiver argument and zero flags, so it
                    // runs its own change checks.
                    content.invoke(scope, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                unit
            }
            23 -> {
                val factory = firstValue as ComposeCollectorLike
                val cached = secondValue as ComposeCollectorLike2
                val composer = p1 as Composer?
                val flags = p2 as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags and 1, changed)) {
                    val provider = factory.itemProvider.invoke() as ItemProvider
                    // cached keeps the last index where its key was found. A lookup by key is
                    // needed only when the list has shifted.
                    var index = cached.lastIndex
                    val key = cached.key
                    // Look the item up again by key when the cached index is stale
                    if (index >= provider.getItemCount() || !provider.getKey(index).equals(key)) {
                        // Example: key K was cached at index 5 but the list now has 4 items, so
                        // getIndex(K) runs. If K is now at 2, lastIndex becomes 2; if K is gone,
                        // -1 leaves lastIndex at 5.
                        index = provider.getIndex(key)
                        if (index != -1) {
                            cached.lastIndex = index
                        }
                    }
                    if (index != -1) {
                        // The present and absent cases use different group keys, so switching
                        // between them replaces the group rather than reusing slots from the other
                        // case. end(false) closes whichever group was started.
                        composerImpl.startReplaceGroup(-1664741271)
                        LazyItemContent.render(provider, factory.stateHolder, index, cached.key, composerImpl, 0)
                    } else {
                        composerImpl.startReplaceGroup(-1668376610)
                    }
                    composerImpl.end(false)
                    val cachedChanged = composerImpl.changedInstance(cached)
                    var remembered = composerImpl.rememberedValue()
                    // The disposer is rebuilt when a different cached instance arrives. The effect
                    // itself receives the item key.
                    if (cachedChanged || remembered === empty) {
                        remembered = KeyDisposer(cached, 10)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    ComposeUpdater.disposableEffect(key, remembered as ContentSlotLike?, composerImpl)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                unit
            }
            24 -> {
                val factory = firstValue as ComposeCollectorLike?
                val policy = secondValue as LazyMeasurePolicy
                val host = p1 as LayoutHost?
                val constraints = p2 as Constraints
                // The policy measures through a view that combines the item factory and the host,
                // and its result is returned from invoke.
                policy.measure(ComposeCollectorLike6(factory, host), constraints.value)
            }
            25 -> {
                val content = secondValue as Composable
                val scope = firstValue as LazyItemScope?
                val composer = p1 as Composer?
                val flags = p2 as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags and 1, changed)) {
                    // Same as kind 22, but with the lazy item scope as the receiver argument.
                    content.invoke(scope, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                unit
            }
            26 -> {
                val ref = firstValue as Ref.FloatRef
                val holder = secondValue as FlingHolder
                val value = p1 as Float
                p2 as Float
                // Same bookkeeping as kind 20: ref always ends at previous plus whatever scrollBy
                // consumed. For example, ref 4 and value 10 ask for 6; if 6 is consumed, ref
                // becomes 10.
                val delta = value - ref.element
                val consumed = holder.scrollScope.scrollBy(delta)
                ref.element += consumed
                unit
            }
            27 -> {
                val provider = firstValue as MenuDataProvider?
                val holder = secondValue as ContextMenuHolder?
                val composer = p1 as Composer?
                val flags = p2 as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags and 1, changed)) {
                    // Uses changed rather than changedInstance to decide whether the derived state
                    // must be rebuilt for a new provider.
                    val providerChanged = composerImpl.changed(provider)
                    var remembered = composerImpl.rememberedValue()
                    if (providerChanged || remembered === empty) {
                        // The derived state is built over a property reference to the provider's
                        // data accessor. Its current value is read below and passed to showMenu.
                        remembered = ComposeUpdater.derivedStateOf(
                            ContextMenuDataProperty(
                                0, provider, MenuDataProvider::class.java, "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 3
                            )
                        )
                        composerImpl.updateRememberedValue(remembered)
                    }
                    ContextMenuKt.showMenu(holder, (remembered as State<*>).value as ContextMenuData?, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                unit
            }
            28 -> {
                val holder = firstValue as ContextMenuHolder?
                val data = secondValue as ContextMenuData?
                val composer = p1 as Composer?
                p2 as Int
                ContextMenuKt.showMenu(holder, data, composer, ComposeUpdater.updateChangedFlags(1))
                unit
            }
            else -> {
                // Any kind outside 0 to 28 lands here. Such an instance fails on this cast unless
                // first is a DrawableHolder.
                val holder = firstValue as DrawableHolder
                val drawable = secondValue as Drawable?
                val composer = p1 as Composer?
                p2 as Int
                holder.render(drawable, composer, ComposeUpdater.updateChangedFlags(49))
                unit
            }
        }
    }
}

/** The screen bodies ScreenLambda shows in the theme, by kind: 4 the BackupView screen, 6 the RestoreView screen (the backup area's BackupScreen and RestoreScreen). */
class ScreenContentLambda(@JvmField val view: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        val flags = p2 as Int
        // The body runs unless the composer allows skipping, in which case the previous screen
        // output is kept.
        if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
            // Kind 4 builds the backup screen, and every other value, not just 6, builds the
            // restore screen.
            when (kind) {
                4 -> {
                    val activity = view as BackupView
                    // The view model the activity made: the provider hands back the stored instance.
                    val viewModel = ViewModelProvider(activity, ScreenViewModelFactory(activity, 11))[ThemeViewModel::class.java]
                    composeIn(composer) { BackupScreen(viewModel, activity) }
                }
                else -> {
                    val activity = view as RestoreView
                    // The view model the activity made: the provider hands back the stored instance.
                    val viewModel = ViewModelProvider(activity, ScreenViewModelFactory(activity, 29))[ThemeViewModel::class.java]
                    composeIn(composer) { RestoreScreen(viewModel, activity) }
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}

// The members ScreenLambda calls on the app's holders under the names it gives them (extensions of those holders).

/** The bitmap preview: the image, closed by a click. */
@Suppress("UNCHECKED_CAST")
fun ComposeScreens.bitmapPreview(bitmap: Bitmap?, onClose: Function0<*>?, composer: androidx.compose.runtime.Composer?, changed: Int) =
    composeIn(composer!!) {
        // bitmap must not be null, and onClose must be a no-argument function. The passed function
        // itself becomes the click handler, so a click anywhere on the image calls it.
        Image(bitmap!!.asImageBitmap(), null, Modifier.clickable(onClick = onClose as () -> Unit))
    }

/** The vector preview: the image, closed by a click. */
@Suppress("UNCHECKED_CAST")
fun ComposeScreens.vectorPreview(image: ImageVector?, onClose: Function0<*>?, composer: androidx.compose.runtime.Composer?, changed: Int) =
    composeIn(composer!!) {
        // Same as the bitmap preview, but with a vector image; image must not be null.
        Image(image!!, null, Modifier.clickable(onClick = onClose as () -> Unit))
    }

/** ProvideTextStyle(value, content) (= TextFieldDecorations.decorate). */
fun AlertDialogHost.show(value: AppSettingsLike?, content: Function2<*, *, *>?, composer: androidx.compose.runtime.Composer?, changed: Int) =
    TextFieldDecorations.decorate(value, content, composer, changed)

/** SubcomposeMeasureScope.subcompose(slotId, content): the host is the measure scope. */
fun LayoutHost.subcompose(slotId: Any?, content: Function2<*, *, *>): List<*> {
    // The host must really be a SubcomposeMeasureScope, or this cast throws ClassCastException.
    @Suppress("UNCHECKED_CAST")
    return (this as SubcomposeMeasureScope).subcompose(slotId, M0.slot(content) as @androidx.compose.runtime.Composable () -> Unit)
}
