/** androidx.compose.ui.unit names under the readable aliases of app.unit. */
package app.unit

/** androidx.compose.ui.unit.Density. */
typealias DensityValue = androidx.compose.ui.unit.Density
