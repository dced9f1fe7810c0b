/** Short names of androidx.core.view (keyboard). */
package i8

/** androidx.core.view.SoftwareKeyboardControllerCompat. */
typealias o_2 = androidx.core.view.SoftwareKeyboardControllerCompat
