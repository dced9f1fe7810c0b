/** App click lambdas that R8 merged into classes of package M0, one class per name with a kind. */
package M0

/**
 * A click handler that hands the click on to the captured handler: kinds 14 (the voice search icon) and 27
 * (a text button's action) call the captured Function0.
 */
class n1_2(@JvmField val kind: Int, @JvmField val captured: Any?) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            14, 27 -> (captured as Function0<*>).invoke()
        }
    }
}

/**
 * The theme toggle's click handlers: the dark half passes 1 and the light half 2 to the captured
 * onThemeSelected callback.
 */
class L1_2(@JvmField val kind: Int, @JvmField val callback: Any?) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            1, 2 -> @Suppress("UNCHECKED_CAST") (callback as Function1<Any?, Any?>).invoke(kind)
        }
    }
}

/** DrawerState, as the Java drawer actions hold it: [real] is the state rememberDrawerState made. */
interface w0_2 {
    val real: androidx.compose.material3.DrawerState
}

/** The drawer's launch bodies: kind 6 (the community chat entry) closes the drawer before the chat opens. */
class P1_2(@JvmField val drawerState: w0_2, continuation: Any?, @JvmField val kind: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        when (kind) {
            6 -> drawerState.real.close()
        }
    }
}

/** The export preview's top-bar title (kind 26): the title of the page the web view in [state] shows. */
class l(@JvmField val state: P0.Z_2<Any?>, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            26 -> app.currency.composeWith(composer as androidx.compose.runtime.Composer) {
                androidx.compose.material3.Text((state.value as? android.webkit.WebView)?.title.orEmpty())
            }
        }
        return kotlin.Unit
    }
}

/**
 * Click handlers with four captured values: kind 3 (a category colour option) selects the option's colour
 * resource and sets the colour id saved with the category (its hex RGB, as AddEditCategoryBody reads it back).
 */
class o1_2(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val fourth: Any?,
           @JvmField val kind: Int) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // The category colour swatch: UiAction 3 (the colour and its lowercase hex).
            3 -> app.items.UiAction(first, second, third, fourth, 3).invoke()
        }
    }
}

/**
 * Click handlers with three captured values: kind 2 (the image viewer's download icon) saves the bitmap as a
 * PNG in the device's pictures and closes the viewer.
 */
class w1_2(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Int) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            2 -> {
                val resolver = (first as android.content.Context).contentResolver
                val values = android.content.ContentValues().apply {
                    put(android.provider.MediaStore.Images.Media.DISPLAY_NAME, "${System.currentTimeMillis()}.png")
                    put(android.provider.MediaStore.Images.Media.MIME_TYPE, "image/png")
                }
                resolver.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.let { uri ->
                    resolver.openOutputStream(uri)?.use { (second as android.graphics.Bitmap).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
                }
                (third as androidx.compose.runtime.MutableState<Any?>).value = false
            }
        }
    }
}
