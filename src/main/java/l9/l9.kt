// kotlin.ranges (package l9): IntRange under its short renamed name.
package l9

/** kotlin.ranges.IntRange. */
typealias g_2 = IntRange
