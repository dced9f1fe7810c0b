/*
 * Supplies one of two composable bodies for the export screen, fixed by the constructor used: mode
 * 0 draws a full-width export button, and mode 1 draws a 300dp panel in the primary color that
 * hosts ExportDialogBody. Constructor arguments go into generic fields. sixthValue through
 * eighthValue are typed Any because they are states in mode 0 but a CoroutineScope and two other
 * objects in mode 1. invoke picks the matching lambda and runs it with the composer it receives.
 * In mode 0 the button's click handler is an ExcelExporter built from the same nine arguments, so
 * a click writes the current items to Downloads.
 */
package app.invoice

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.AppStyles
import kotlinx.coroutines.CoroutineScope

class ExportScreenContent : Function2<Composer, Int, Unit> {
    private val mode: Int
    private val context: Context
    private val firstState: MutableState<Any?>
    private val secondState: MutableState<Any?>
    private val thirdState: MutableState<Any?>
    private val fourthState: MutableState<Any?>
    private val fifthState: MutableState<Any?>
    /**
     * A MutableState in mode 0, a CoroutineScope in mode 1. Each lambda casts it to the type its
     * mode needs.
     */
    private val sixthValue: Any
    private val seventhValue: Any
    private val eighthValue: Any

    // Mode 0: full-width "EXPORT XLSX" button that writes the items to Downloads.
    @Suppress("UNCHECKED_CAST")
    private val exportButton: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth().navigationBarsPadding().padding(15.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The btnPrimary container style's modifier is extended rather than replaced. Its own
            // decoration stays, and width, click handling and inner padding are chained after it.
            Box(
                modifier = AppStyles.containerStyle("btnPrimary").modifier
                    .fillMaxWidth()
                    .clickable(onClick = remember(context) {
                        // remember is keyed on context alone, so the ExcelExporter is rebuilt only
                        // when the context changes. It reads the states' values at click time, so
                        // later edits to them are still picked up.
                        ExcelExporter(
                            context, firstState, secondState, thirdState, fourthState, fifthState,
                            sixthValue as MutableState<Any?>, seventhValue as MutableState<Any?>,
                            eighthValue as MutableState<Any?>
                        )
                    })
                    .padding(12.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "Export XLSX".uppercase(),
                    style = AppStyles.textStyle("btnPrimary").style
                )
            }
        }
    }

    // Mode 1: 300dp wide panel hosting the export options.
    private val exportPanel: @Composable () -> Unit = {
        val color = MaterialTheme.colorScheme.primary
        val body = rememberComposableLambda(
            -286616902,
            true,
            ExportDialogBody(
                sixthValue as CoroutineScope, seventhValue, context, eighthValue,
                firstState, secondState, thirdState, fourthState, fifthState
            )
        )
        Surface(modifier = Modifier.width(300.dp), color = color) {
            body(currentComposer, 0)
        }
    }

    /**
     * Same parameter order as ExcelExporter's mode 0 constructor, so the button passes them
     * straight through in that order.
     */
    constructor(
        context: Context,
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>,
        thirdState: MutableState<Any?>,
        fourthState: MutableState<Any?>,
        fifthState: MutableState<Any?>,
        sixthState: MutableState<Any?>,
        seventhState: MutableState<Any?>,
        itemsState: MutableState<Any?>
    ) {
        mode = 0
        this.context = context
        this.firstState = firstState
        this.secondState = secondState
        this.thirdState = thirdState
        this.fourthState = fourthState
        this.fifthState = fifthState
        sixthValue = sixthState
        seventhValue = seventhState
        eighthValue = itemsState
    }

    /**
     * Mode 1. scope, hostState and handler are kept only to be handed on to ExportDialogBody.
     */
    constructor(
        scope: CoroutineScope,
        hostState: Any,
        context: Context,
        handler: Any,
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>,
        thirdState: MutableState<Any?>,
        fourthState: MutableState<Any?>,
        fifthState: MutableState<Any?>
    ) {
        mode = 1
        sixthValue = scope
        seventhValue = hostState
        this.context = context
        eighthValue = handler
        this.firstState = firstState
        this.secondState = secondState
        this.thirdState = thirdState
        this.fourthState = fourthState
        this.fifthState = fifthState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Both lambdas are created with every instance, but only the one chosen here is run.
        val content = when (mode) {
            0 -> exportButton
            else -> exportPanel
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
