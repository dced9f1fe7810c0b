/** androidx.compose.ui.unit.Constraints under the name app.units uses: its packed value. */
package app.units

@JvmInline
value class Constraints(val value: Long)
