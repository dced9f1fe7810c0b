/** The members ScreenLambda calls on the app's holders under the names it gives them (extensions of those holders). */
package app.dordalio

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.SubcomposeMeasureScope
import app.invoice.composeIn
import app.items.AlertDialogHost
import app.text.AppSettingsLike
import app.textfield.TextFieldDecorations
import app.ui.LayoutHost
import app.ui2.ComposeScreens
import app.vector.ImageVector

/** The bitmap preview: the image, closed by a click. */
@Suppress("UNCHECKED_CAST")
fun ComposeScreens.bitmapPreview(bitmap: Bitmap?, onClose: Function0<*>?, composer: Composer?, changed: Int) =
    composeIn(composer!!) {
        Image(bitmap!!.asImageBitmap(), null, Modifier.clickable(onClick = onClose as () -> Unit))
    }

/** The vector preview: the image, closed by a click. */
@Suppress("UNCHECKED_CAST")
fun ComposeScreens.vectorPreview(image: ImageVector?, onClose: Function0<*>?, composer: Composer?, changed: Int) =
    composeIn(composer!!) {
        Image(image!!, null, Modifier.clickable(onClick = onClose as () -> Unit))
    }

/** ProvideTextStyle(value, content) (= TextFieldDecorations.decorate). */
fun AlertDialogHost.show(value: AppSettingsLike?, content: Function2<*, *, *>?, composer: Composer?, changed: Int) =
    TextFieldDecorations.decorate(value, content, composer, changed)

/** SubcomposeMeasureScope.subcompose(slotId, content): the host is the measure scope. */
fun LayoutHost.subcompose(slotId: Any?, content: Function2<*, *, *>): List<*> {
    @Suppress("UNCHECKED_CAST")
    return (this as SubcomposeMeasureScope).subcompose(slotId, M0.slot(content) as @androidx.compose.runtime.Composable () -> Unit)
}
