// items.ModalSheetState: a modal bottom sheet's state (androidx.compose.material3.SheetState) under the name the decompiled Java gives it.
package items

/**
 * The real SheetState is a final class, so Java code that names items.ModalSheetState holds it through this
 * interface: [sheetState] is the real state rememberModalBottomSheetState made.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
interface ModalSheetState {
    val sheetState: androidx.compose.material3.SheetState
}
