/**
 * Lazy layout internals (androidx.compose.foundation.lazy.layout) under their short names, as the
 * lazy item content of InvoicePreviewContent (kinds 1 and 2) reads them: the item provider (z_2), the
 * interval list and one interval (i_2: start index a, content c). No app code makes them.
 */
package p0

/** LazyLayoutItemProvider. */
interface z_2

/** IntervalList.Interval: its start index and its content. */
abstract class i_2 {
    @JvmField var a: Int = 0
    @JvmField var c: Any? = null
}

/** IntervalList: the interval holding a global index. */
abstract class IntervalList {
    abstract fun g(index: Int): i_2
}

/** A lazy layout holder whose pinned callback (c) is released on dispose. */
abstract class L_2 {
    @JvmField var c: B3.o_2? = null
}

/** A lazy layout holder whose reference d is cleared on dispose. */
abstract class x_2 {
    @JvmField var d: Any? = null
}

/** A lazy layout holder flagged (f) as disposed on dispose. */
abstract class H_2 {
    @JvmField var f: Boolean = false
}
