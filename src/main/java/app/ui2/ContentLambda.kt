/*
 * Bundles up to three captured values with an integer kind and, when invoked with two arguments,
 * runs the branch that kind selects. In most branches p1 is the Composer and p2 the changed bits.
 * Kinds 0, 1, 2, 4, 7, 10 and 12 forward the stored values to another composable with fixed flags.
 * Kinds 3, 5, 6, 8 and any kind above 12 emit a top bar, an icon button, a clickable column or a
 * positioned box themselves, skipping to the group end when the composer allows. Kinds 9 and 11
 * are input callbacks: one records a pointer stroke and the other feeds a scroll delta through
 * nested scrolling. Each constructor fills first, second and third in its own argument order, and
 * each branch casts them back to the types it expects.
 */
package app.ui2

import app.currency.CurrencyStore
import app.currency.SettingsViewModel
import android.app.Activity
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import app.invoice.ActivityActionLambda
import app.invoice.ActivityScreenContent
import app.invoice.ContextStateLambda
import app.invoice.InvoiceComposables
import app.invoice.SheetContentLambda
import app.invoice.StateUpdateLambda
import app.invoice.currencySection
import app.invoice.optionList
import app.invoice.settingsSection
import app.items.AppColors
import app.items.IconButtons
import app.items.ItemClickLambda
import app.items.LocalAppColors
import app.items.StateLambda
import app.items.Texts
import app.items.TopBar
import app.items.TopBarDefaults
import app.dordalio.ContainerState
import app.dordalio.LauncherLambda
import kotlin.jvm.internal.Ref

// Composable content and gesture callbacks, selected by [kind].
class ContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. Any value that matches no case, such as 13 or a negative
     * number, falls to the final else branch.
     */
    val kind: Int
    /**
     * The types held in first, second and third depend on kind. A mismatched pairing fails with a
     * ClassCastException only when invoke runs, not at construction.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(
        currentStroke: MutableState<MutableList<Offset>>,
        strokes: MutableState<List<List<Offset>>>,
        onStrokesChange: Function1<Any?, Any?>
    ) {
        // Fixes kind 9, the pointer callback. onStrokesChange goes to first, currentStroke to
        // second and strokes to third, which is the layout branch 9 casts back.
        kind = 9
        first = onStrokesChange
        second = currentStroke
        third = strokes
    }


    /**
     * Returns Unit from every branch. p2 is read only by the branches that emit content
     * themselves; the forwarding and input branches ignore it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Forwarding branches pass a flag value built by
                // ComposerUpdater.updateChangedFlags from a fixed constant rather than from p2.
                // The stored values are handed to the callee in the order it declares.
                @Suppress("UNCHECKED_CAST")
                showExpandableSection(
                    second as SectionState,
                    first as Function1<Any?, Unit>,
                    third as Function1<Any?, Unit>,
                    p1 as Composer,
                    ComposerUpdater.updateChangedFlags(49)
                )
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                showCategoryChips(
                    second as List<String>,
                    third as Int?,
                    first as Function1<Any?, Unit>,
                    p1 as Composer,
                    ComposerUpdater.updateChangedFlags(385)
                )
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                ItemList(
                    second as () -> Unit,
                    third as () -> Unit,
                    first as Function1<Any?, Unit>,
                    p1 as Composer,
                    ComposerUpdater.updateChangedFlags(433)
                )
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                val showConfirmDialog = second as MutableState<Boolean>
                val activity = first as Activity
                @Suppress("UNCHECKED_CAST")
                val showInfoDialog = third as MutableState<Boolean>
                val composer = p1 as Composer
                val changed = p2 as Int
                // The first argument is false only when the low two bits of changed equal 2, which
                // offers the composer a skip. If the composer runs the body, the bar is built.
                // Otherwise skipToGroupEnd keeps the slot table aligned.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Each slot is remembered under its own fixed key. The title and actions both
                    // receive showConfirmDialog, the actions also receive showInfoDialog, and the
                    // navigation icon receives the activity.
                    val title = ComposableLambdas.remember(
                        -1519335857,
                        StateLambda(showConfirmDialog, 9),
                        composer
                    )
                    val navigationIcon = ComposableLambdas.remember(
                        -743088303,
                        ActivityScreenContent(activity, 5),
                        composer
                    )
                    val actions = ComposableLambdas.remember(
                        -1659135110,
                        SheetContentLambda(showConfirmDialog, showInfoDialog, 1),
                        composer
                    )
                    // Bar colors come from the primary color of the AppColors that LocalAppColors
                    // provides. It is read with consume at this point in the tree, so the bar
                    // follows whichever provider is nearest.
                    TopBar(
                        title,
                        null,
                        navigationIcon,
                        actions,
                        0.0f,
                        null,
                        TopBarDefaults.colors((composer.consume(LocalAppColors) as AppColors).primary, composer),
                        composer,
                        3462,
                        178
                    )
                } else composer.skipToGroupEnd()
            }

            4 -> {
                currencySection(
                    second as Int?,
                    first as CurrencyStore,
                    third as String,
                    p1 as Composer,
                    ComposerUpdater.updateChangedFlags(65)
                )
            }

            5 -> {
                val context = second as Context
                @Suppress("UNCHECKED_CAST")
                val selectedFile = first as MutableState<String?>
                @Suppress("UNCHECKED_CAST")
                val savedPdfs = third as MutableState<List<String>>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The click handler is rebuilt only when context is a different instance or
                    // nothing has been stored yet. Otherwise the stored lambda is reused, so a
                    // different selectedFile or savedPdfs alone does not replace it.
                    val contextChanged = composer.changedInstance(context)
                    var onClick = composer.rememberedValue()
                    if (contextChanged || onClick == Composer.Empty) {
                        onClick = ContextStateLambda(context, selectedFile, savedPdfs, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    IconButtons.iconButton(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        InvoiceComposables.iconContent,
                        composer,
                        805306368,
                        510
                    )
                } else composer.skipToGroupEnd()
            }

            6 -> {
                val activity = second as Activity
                val context = first as Context
                val launcher = third as ManagedActivityResultLauncher<*, *>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The title is a shared content value used as is. The navigation icon is
                    // remembered with the activity, and the actions with the context and the
                    // launcher.
                    val title = InvoiceComposables.titleContent
                    val navigationIcon = ComposableLambdas.remember(1291699662, ActivityActionLambda(activity, 0), composer)
                    val actions = ComposableLambdas.remember(-851088713, LauncherLambda(2, context, launcher), composer)
                    TopBar(
                        title,
                        null,
                        navigationIcon,
                        actions,
                        0.0f,
                        null,
                        TopBarDefaults.colors((composer.consume(LocalAppColors) as AppColors).primary, composer),
                        composer,
                        3462,
                        178
                    )
                } else composer.skipToGroupEnd()
            }

            7 -> {
                settingsSection(
                    second as Int?,
                    first as CurrencyStore,
                    third as SettingsViewModel,
                    p1 as Composer,
                    ComposerUpdater.updateChangedFlags(577)
                )
            }

            8 -> {
                @Suppress("UNCHECKED_CAST")
                val items = second as List<String>
                @Suppress("UNCHECKED_CAST")
                val onSelect = first as Function1<Any?, Any?>
                @Suppress("UNCHECKED_CAST")
                val onDismiss = third as Function0<Unit>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Emits a column node by hand. The node is created when inserting or reused on
                    // recomposition. Then the measure policy, composition locals, key hash and
                    // materialized modifier are applied in this order, and endNode closes it after
                    // the children.
                    val measurePolicy = ColumnLayouts.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, Modifier)
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(ComposeKeys.factory) else composer.useNode()
                    ComposerUpdater.set(composer, measurePolicy, ComposeKeys.setMeasurePolicy)
                    ComposerUpdater.set(composer, localMap, ComposeKeys.setLocalMap)
                    ComposerUpdater.setInt(composer, keyHash, ComposeKeys.setKeyHash)
                    ComposerUpdater.applyOnce(composer, ComposeKeys.applyKeyHash)
                    ComposerUpdater.set(composer, materialized, ComposeKeys.setModifier)
                    // The item loop runs inside one replace group. With an empty list, the column
                    // is still emitted but has no children.
                    composer.startReplaceGroup(1310877861)
                    for (item in items) {
                        val fontSize = TextUnits.sp(16)
                        val fontFamily = UiHelpers.fontFamily
                        val color = AppTheme.colors(composer).textColor
                        val fillWidth = SizeModifiers.fillMaxWidth(Modifier, 1.0f)
                        // Uses or rather than || so all three changed calls run every time. Each
                        // call compares against its own slot, and skipping one would shift the
                        // slots read after it. A new click handler is stored when onSelect, item
                        // or onDismiss has changed.
                        val inputsChanged =
                            composer.changed(onSelect) or composer.changed(item) or composer.changed(onDismiss)
                        var onClick = composer.rememberedValue()
                        if (inputsChanged || onClick == Composer.Empty) {
                            onClick = ItemClickLambda(onSelect, item, onDismiss, 7)
                            composer.updateRememberedValue(onClick)
                        }
                        // Each item becomes a full-width clickable text row at 16 sp, using the
                        // shared font family and the theme text color. A click calls the handler
                        // remembered for that item.
                        @Suppress("UNCHECKED_CAST")
                        Texts.text(
                            text = item,
                            modifier = Paddings.padding(
                                Clickables.clickable(fillWidth, false, null, onClick as Function0<Unit>, 15),
                                0.0f,
                                12.0f,
                                1
                            ),
                            color = color,
                            fontSize = fontSize,
                            fontStyle = null,
                            fontWeight = null,
                            fontFamily = fontFamily,
                            letterSpacing = 0L,
                            textDecoration = null,
                            textAlign = null,
                            lineHeight = 0L,
                            overflow = 0,
                            softWrap = false,
                            maxLines = 0,
                            minLines = 0,
                            onTextLayout = null,
                            style = null,
                            composer = composer,
                            changed = 24576,
                            changed1 = 0,
                            defaults = 261992
                        )
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                } else composer.skipToGroupEnd()
            }

            9 -> {
                @Suppress("UNCHECKED_CAST")
                val onStrokesChange = first as Function1<Any?, Any?>
                @Suppress("UNCHECKED_CAST")
                val currentStroke = second as State<MutableList<Offset>>
                @Suppress("UNCHECKED_CAST")
                val strokes = third as MutableState<List<List<Offset>>>
                val change = p1 as PointerInputChange

                // The position is appended in place to the current stroke list, which is then
                // added to strokes, and distinct drops the repeat if an equal list is already
                // present. Example: with strokes [A] and A holding three points, a move makes A
                // four points long, [A, A] collapses to [A], and the listener receives [A].
                currentStroke.value.add(change.position)
                strokes.value = (strokes.value + listOf(currentStroke.value)).distinct()
                onStrokesChange.invoke(strokes.value)
            }

            10 -> {
                optionList(
                    second as List<*>,
                    first as Function0<*>,
                    third as Modifier,
                    p1 as Composer,
                    ComposerUpdater.updateChangedFlags(1)
                )
            }

            11 -> {
                val previousValue = second as Ref.FloatRef
                val scrollLogic = first as ScrollLogic
                val scrollScope = third as ScrollScopeWrapper
                val value = p1 as Float
                // Only the change since the last consumed value is dispatched. The difference is
                // reversed when the scroll logic requires it, turned into an offset and sent
                // through nested scroll. The consumed amount, converted back and reversed again,
                // is what gets recorded.
                val delta = scrollLogic.toOffset(scrollLogic.reverseIfNeeded(value - previousValue.element))
                val logic = scrollScope.logic
                val consumed = scrollLogic.reverseIfNeeded(
                    scrollLogic.toFloat(logic.dispatchScroll(logic.nestedScrollScope, delta, 1))
                )
                // Unconsumed distance carries into the next delta. Starting from 0, a value of 30
                // with 20 consumed leaves previousValue at 20, so a following value of 50
                // dispatches 30.
                previousValue.element += consumed
            }

            12 -> {
                ContainerLayouts.container(
                    second as Modifier,
                    first as ContainerState,
                    third as ComposableBlock,
                    p1 as Composer,
                    ComposerUpdater.updateChangedFlags(385)
                )
            }

            else -> {
                // Any kind above 12 builds a box around content, with a positioned callback built
                // from layoutState.
                val modifier = second as Modifier
                @Suppress("UNCHECKED_CAST")
                val layoutState = first as MutableState<Any?>
                val content = third as ComposableBlock
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The positioned callback is created on first composition and reused unchanged
                    // on every recomposition after that.
                    var onPositioned = composer.rememberedValue()
                    if (onPositioned == Composer.Empty) {
                        onPositioned = StateUpdateLambda(layoutState, 28)
                        composer.updateRememberedValue(onPositioned)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val positionedModifier = LayoutCallbacks.onPositioned(modifier, onPositioned as Function1<Any?, Any?>)
                    // The box uses top-start alignment and is emitted with the same node steps as
                    // the column branch. content runs between setup and endNode, so the nodes it
                    // emits become the box's children.
                    val measurePolicy = BoxLayouts.measurePolicy(Alignments.topStart, true)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, positionedModifier)
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(ComposeKeys.factory) else composer.useNode()
                    ComposerUpdater.set(composer, measurePolicy, ComposeKeys.setMeasurePolicy)
                    ComposerUpdater.set(composer, localMap, ComposeKeys.setLocalMap)
                    ComposerUpdater.setInt(composer, keyHash, ComposeKeys.setKeyHash)
                    ComposerUpdater.applyOnce(composer, ComposeKeys.applyKeyHash)
                    ComposerUpdater.set(composer, materialized, ComposeKeys.setModifier)
                    content.invoke(composer, 0)
                    composer.endNode()
                } else composer.skipToGroupEnd()
            }
        }

        return Unit
    }

    /**
     * Takes second and third before first, and first must be a Function1. kind is stored as given
     * and decides which casts invoke applies.
     */
    constructor(second: Any?, third: Any?, first: Function1<*, *>, flags: Int, kind: Int) {
        this.kind = kind
        this.second = second
        this.third = third
        this.first = first
    }

    /**
     * Argument order is second, first, third. The next constructor stores the same mapping and
     * also accepts a flags value.
     */
    constructor(second: Any?, first: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(second: Any?, first: Any?, third: Any?, flags: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }
}
