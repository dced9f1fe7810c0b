/** TextSelectionColors.handleColor under its renamed name (F0.u0_2.a) for app.invoice's Kotlin, which reads it without importing F0's extension. */
package app.invoice

import F0.a as handleColor

/** handleColor, packed (F0's own extension). */
internal val F0.u0_2.a: Long get() = handleColor
