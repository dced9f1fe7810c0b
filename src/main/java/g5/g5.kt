/** Short names of coil.compose: SingletonAsyncImageKt (n_2). */
package g5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.currency.composeWith
import coil.compose.AsyncImage

object n_2 {
    /** AsyncImage(model = request, contentDescription = null, modifier, placeholder, error) with the other defaults. */
    @JvmStatic
    fun b(request: q5.i_2, modifier: Modifier?, placeholder: Painter?, error: Painter?, composer: Composer) =
        composeWith(composer) {
            AsyncImage(request.real, null, modifier ?: Modifier, placeholder = placeholder, error = error)
        }
}
