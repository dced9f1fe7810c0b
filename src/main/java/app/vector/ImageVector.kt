/** androidx.compose.ui.graphics.vector.ImageVector under the name app.vector uses. */
package app.vector

typealias ImageVector = androidx.compose.ui.graphics.vector.ImageVector
