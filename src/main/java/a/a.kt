/** a.a_2: colorResource and an icon cache (the coroutine helper merged here is another area's). */
package a

import androidx.compose.runtime.Composer

object a_2 {
    private val colorResource =
        M0.real("androidx.compose.ui.res.ColorResources_androidKt", "colorResource", 3)

    /** colorResource(id): the packed colour. */
    @JvmStatic
    fun f(composer: Composer, id: Int): Long = colorResource.invokeWithArguments(id, composer, 0) as Long

    /** Cache of an app-built icon. */
    @JvmField var h: q1.f_2? = null
}
