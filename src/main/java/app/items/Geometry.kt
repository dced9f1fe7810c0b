/** app.items.Geometry: Material 3 ModalBottomSheet, as the main screen's scaffold lambda (app.invoice.MainContentLambda) calls it. */
package app.items

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import items.ModalSheetState

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
object Geometry {
    private val bottomSheet = M0.real("androidx.compose.material3.ModalBottomSheetKt", "ModalBottomSheet-YbuCTN8", 18)

    /**
     * ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape,
     * containerColor, contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content)
     * with the caller's masks; [sheetState] hands over the real SheetState it holds.
     */
    @JvmStatic
    fun bottomSheet(onDismissRequest: Function0<*>?, modifier: Modifier?, sheetState: ModalSheetState?, sheetMaxWidth: Float,
                    sheetGesturesEnabled: Boolean, shape: Any?, containerColor: Long, contentColor: Long,
                    tonalElevation: Float, scrimColor: Long, dragHandle: Any?, contentWindowInsets: Any?, properties: Any?,
                    content: Any?, composer: Composer, changed: Int, changed1: Int, default: Int) {
        bottomSheet.invokeWithArguments(
            onDismissRequest, modifier, sheetState?.sheetState, sheetMaxWidth, sheetGesturesEnabled, shape, containerColor,
            contentColor, tonalElevation, scrimColor, M0.slot(dragHandle), contentWindowInsets, properties,
            M0.scopedSlot(content), composer, changed, changed1, default,
        )
    }
}
