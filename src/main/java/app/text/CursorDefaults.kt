/** The legacy text field cursor's thickness (TextFieldCursorKt.DefaultCursorThickness). */
package app.text

import androidx.compose.ui.unit.dp

object CursorDefaults {
    val width = 2.dp
}
