/**
 * Lazy grid internals (androidx.compose.foundation.lazy.grid) under their short names, as
 * InvoicePreviewContent kind 2 reads them: the item provider (u_2), its interval content, one
 * interval (n_2, its item content b) and the item scope (y_2.a). No app code makes them.
 */
package q0

/** LazyGridItemProviderImpl: its interval content. */
abstract class u_2 : p0.z_2 {
    @JvmField var b: GridIntervalContent? = null
}

/** LazyGridIntervalContent: its intervals. */
abstract class GridIntervalContent {
    abstract fun i(): p0.IntervalList
}

/** LazyGridInterval: its item content. */
abstract class n_2 {
    @JvmField var b: g9.e_2? = null
}

/** LazyGridItemScopeImpl, the one item scope. */
class y_2 private constructor() {
    companion object {
        @JvmField val a = y_2()
    }
}
