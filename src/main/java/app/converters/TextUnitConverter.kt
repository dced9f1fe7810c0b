/*
 * Turns a saved color int back into a Color, and maps false to Color.Unspecified.
 */
package app.converters

import androidx.compose.ui.graphics.Color

object TextUnitConverter : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        if (value == false) Color.Unspecified else Color(value as Int)
}
