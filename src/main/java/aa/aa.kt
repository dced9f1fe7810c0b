/** aa.b_2: the Back icon getter, painterResource and an icon cache. */
package aa

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    private val painterResource =
        M0.real("androidx.compose.ui.res.PainterResources_androidKt", "painterResource", 3)

    /** Icons.AutoMirrored.Filled.ArrowBack ("Back"). */
    @JvmStatic
    fun y(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    /** painterResource(id). */
    @JvmStatic
    fun G(composer: Composer, id: Int): Painter = painterResource.invokeWithArguments(id, composer, 0) as Painter

    /** Cache of an app-built icon. */
    @JvmField var e: q1.f_2? = null
}
