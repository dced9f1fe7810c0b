/** ImageViewerComponents: the parts of the chat's image viewer sheet (the picture, and its round action icons). */
package app.ui2

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import app.currency.composeWith

object ImageViewerComponents {
    /** The picture, as wide as the sheet. */
    @JvmStatic
    fun bitmapView(bitmap: Bitmap, composer: Composer, changed: Int) = composeWith(composer) {
        Image(bitmap.asImageBitmap(), contentDescription = null, modifier = Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)
    }

    /** An icon button: [icon] (a q1.f_2 or an ImageVector) that runs [onClick]. */
    @JvmStatic
    fun actionIcon(icon: Any?, onClick: Function0<*>, composer: Composer, changed: Int) = composeWith(composer) {
        IconButton(onClick = { onClick() }) { Icon(q1.f_2.real(icon)!!, contentDescription = null) }
    }
}
