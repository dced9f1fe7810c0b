/**
 * Lazy list internals (androidx.compose.foundation.lazy) under their short names, as
 * InvoicePreviewContent kind 1 reads them: the item provider (h_2: interval content b, item scope c)
 * and one interval (f_2, its item content c). No app code makes them.
 */
package o0

/** LazyListItemProviderImpl: its interval content and item scope. */
abstract class h_2 : p0.z_2 {
    @JvmField var b: ListIntervalContent? = null
    @JvmField var c: Any? = null
}

/** LazyListIntervalContent: its intervals. */
abstract class ListIntervalContent {
    @JvmField var b: p0.IntervalList? = null
}

/** LazyListInterval: its item content. */
abstract class f_2 {
    @JvmField var c: Function4<Any?, Any?, Any?, Any?, Any?>? = null
}
