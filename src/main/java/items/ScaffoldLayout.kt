/** items.ScaffoldLayout: Material 3 Scaffold, as the main screen's scaffold lambda (app.invoice.MainContentLambda) calls it. */
package items

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ScaffoldLayout {
    private val scaffold = M0.real("androidx.compose.material3.ScaffoldKt", "Scaffold-TvnljyQ", 13)

    /**
     * Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
     * containerColor, contentColor, contentWindowInsets, content): the masks are the caller's, so a default bit
     * leaves its slot to the real default.
     */
    @JvmStatic
    fun scaffold(modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
                 floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: Any?,
                 content: Any?, composer: Composer, changed: Int, default: Int) {
        scaffold.invokeWithArguments(
            modifier, M0.slot(topBar), M0.slot(bottomBar), M0.slot(snackbarHost), M0.slot(floatingActionButton),
            floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, M0.scopedSlot(content),
            composer, changed, default,
        )
    }
}
