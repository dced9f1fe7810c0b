/** TextSelectionColors.handleColor under its renamed name (F0.u0_2.a) for app.invoice's Kotlin, which reads it without importing F0's extension. */
package app.invoice

/** handleColor, packed, as F0's own extension gives it. */
internal val F0.u0_2.a: Long get() = handleColor.value.toLong()
