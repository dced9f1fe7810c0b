/** The companion of P0.Composer: Composer.Empty as the public field Java reads (Composer.Companion.Empty). */
package P0

open class EmptyHolder {
    @JvmField val Empty: Any = androidx.compose.runtime.Composer.Empty
}
