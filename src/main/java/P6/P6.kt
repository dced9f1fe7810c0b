/** P6.f_2: R8 merged icon getters and icon caches (the result, list and selection-handle members are other areas'). */
package P6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.ui.graphics.vector.ImageVector

object f_2 {
    /** Icons.Filled.FilterList ("Filter"). */
    @JvmStatic
    fun J(): ImageVector = Icons.Filled.FilterList

    /** Icons.Filled.ArrowDropDown ("Down"). */
    @JvmStatic
    fun I(): ImageVector = Icons.Filled.ArrowDropDown

    /** listOf(vararg elements). */
    @JvmStatic
    fun <T> U(elements: Array<out T>): List<T> = listOf(*elements)

    /** Caches of app-built icons. */
    @JvmField var d: q1.f_2? = null
    @JvmField var f: q1.f_2? = null
    @JvmField var g: q1.f_2? = null

    /** kotlin.ResultKt.throwOnFailure(result). */
    @JvmStatic
    fun t0(result: Any?) = S8.Results.throwOnFailure(result)
}
