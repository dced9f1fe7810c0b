/** ScreenComposables: composable singletons of the export preview; topBarTitle shows the screen's own title. */
package app.invoice

import androidx.activity.compose.LocalActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.currency.composeWith

object ScreenComposables {
    val topBarTitle: Function2<Any?, Any?, Any?> = { composer, _ ->
        composeWith(composer as Composer) { Text(LocalActivity.current?.title?.toString().orEmpty()) }
    }
}
