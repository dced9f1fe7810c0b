/*
 * Renders one of four composable bodies chosen by kind, and every body reads or captures the same
 * state. Kinds 0 and 2 build remembered click handlers around that state for M0 buttons. Kind 1
 * reads the state as a Boolean to choose the label and colour. Any other kind shows the confirm
 * sheet.
 */
package app.invoice

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class ComposableContent(private val state: MutableState<Any?>, private val kind: Int) : ContentSlot {
    @Composable
    override fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                Column(
                    modifier = Modifier.padding(top = 20.dp)
                ) {
                    // Because remember has no keys, one handler instance is kept across
                    // recompositions and is not rebuilt on each pass.
                    val onClick = remember { StateAction(state, 11) }
                    M0.e2_2.i(
                        onClick = onClick,
                        content = ContentDefaults.buttonContent
                    )
                }
            }
            1 -> {
                // The state must hold a Boolean here: true gives "Cancel" in the primary text
                // colour, and false gives "Close" in the secondary colour.
                val buttonText = if (state.value as Boolean) "Cancel" else "Close"
                val textColor = if (state.value as Boolean)
                    CategoryQueries.appColors().primaryText else CategoryQueries.appColors().secondaryText
                Text(
                    text = buttonText,
                    color = textColor,
                    fontSize = 16.sp,
                    fontWeight = S1.s_2.Y,
                    fontFamily = FontFamilyRef.Normal
                )
            }
            2 -> {
                val onClick = remember { StateGetter(state, 9) }
                M0.e2_2.e(
                    onClick = onClick,
                    content = ContentDefaults.actionIconContent
                )
            }
            else -> {
                // Every kind other than 0, 1 and 2 falls through to this branch, with its own
                // remembered handler around the shared state.
                val onClick = remember { StateGetter(state, 27) }
                SheetContent.ConfirmSheet(
                    onClick = onClick
                )
            }
        }
    }
}
