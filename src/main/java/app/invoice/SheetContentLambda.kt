/*
 * Supplies three composable bodies behind one ContentSlot, chosen by kind and called with an
 * untyped Composer and a changed-flags Int. Kind 0 builds a sheet body from two remembered
 * callbacks over primary and secondary. Kind 1 shows an action button only while primary holds a
 * non-null Int. Any other kind renders a selectable list of primary's items, with secondary's Int?
 * as the selection. Callbacks are cached in the composer's remembered slots on first composition,
 * so each call must read those slots in the same order.
 */
package app.invoice

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.items.AlertDialogHost
import app.ui.StateGetter
import app.ui2.ComposeScreens

// Content lambdas: 0 = bottom sheet body, 1 = top bar actions, 2 = animated list.
class SheetContentLambda(private val primary: MutableState<Any?>, private val secondary: MutableState<Any?>, private val kind: Int) : ContentSlot {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        when (this.kind) {
            0 -> {
                // When changed masked with 0x11 equals 16, the composer may skip the body. For
                // example, changed 16 gives 16 and may skip, while changed 17 gives 17 and runs.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Each callback is created only when its slot is still Composer.Empty, and is
                    // reused on later recompositions.
                    var first = composer.rememberedValue()
                    if (first === Composer.Empty) {
                        first = StateGetter(primary, 10)
                        composer.updateRememberedValue(first)
                    }
                    val onFirst = first as () -> Unit
                    // The second rememberedValue call reads the next slot, so this order must
                    // match the order of the first composition.
                    var second = composer.rememberedValue()
                    if (second === Composer.Empty) {
                        second = ActionCallback(primary, secondary, 0)
                        composer.updateRememberedValue(second)
                    }
                    ProfileLoader.SheetBody(onFirst, second as () -> Unit, composer, 54)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The action button is only shown while a value is set
                    if (primary.value as Int? != null) {
                        // The shown and hidden cases open groups with different keys, so the
                        // composer can tell them apart when primary switches between null and a
                        // value.
                        composer.startReplaceGroup(-810369482)
                        var onClick = composer.rememberedValue()
                        if (onClick === Composer.Empty) {
                            onClick = StateGetter(secondary, 28)
                            composer.updateRememberedValue(onClick)
                        }
                        AlertDialogHost.ActionButton(onClick as () -> Unit, null, false, null, null, ContentDefaults.actionIcon, composer, 1572870, 62)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-809983160)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Unlike kinds 0 and 1, this branch never skips. The casts throw if primary does
                // not hold a List or secondary holds something other than an Int or null.
                val items = primary.value as List<*>
                val selected = secondary.value as Int?
                var onSelect = composer.rememberedValue()
                if (onSelect === Composer.Empty) {
                    // The selection callback is built once around secondary and kept in its
                    // remembered slot.
                    onSelect = SuccessCallbackWrapper(secondary, 29)
                    composer.updateRememberedValue(onSelect)
                }
                ComposeScreens.SelectableList(items, selected, onSelect as (Int) -> Unit, composer, 384)
            }
        }
        return Unit
    }
}
