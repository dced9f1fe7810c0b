/** androidx.compose.ui.unit.Constraints under the name app.units uses. */
package app.units

typealias Constraints = androidx.compose.ui.unit.Constraints
