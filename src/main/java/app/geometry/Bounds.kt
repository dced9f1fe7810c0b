/** androidx.compose.ui.geometry.Rect under its readable name. */
package app.geometry

typealias Bounds = androidx.compose.ui.geometry.Rect
