/** androidx.compose.ui.platform.SoftwareKeyboardController under its readable name. */
package app.ui

typealias KeyboardControl = androidx.compose.ui.platform.SoftwareKeyboardController
