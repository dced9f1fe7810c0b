// kotlin.collections.MapsKt under the readable name maps.Maps: points at T8.A_2.
package maps

/** kotlin.collections.MapsKt.mapOf(vararg pairs); see [T8.A_2.g0]. */
object Maps {
    @JvmStatic
    fun mapOf(pairs: Array<out S8.h_2>): Map<Any?, Any?> = T8.A_2.g0(pairs)
}
