/** The screen bodies ScreenLambda shows in the theme, by kind: 4 the BackupView screen, 6 the RestoreView screen (the backup area's BackupScreen and RestoreScreen). */
package app.dordalio

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelProvider
import app.currency.ThemeViewModel
import app.invoice.ScreenViewModelFactory
import app.invoice.composeIn
import com.welvora.mypricelist.screens.BackupScreen
import com.welvora.mypricelist.screens.BackupView
import com.welvora.mypricelist.screens.RestoreScreen
import com.welvora.mypricelist.screens.RestoreView

class ScreenContentLambda(@JvmField val view: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val flags = p2 as Int
        if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
            when (kind) {
                4 -> {
                    val activity = view as BackupView
                    // The view model the activity made: the provider hands back the stored instance.
                    val viewModel = ViewModelProvider(activity, ScreenViewModelFactory(activity, 11))[ThemeViewModel::class.java]
                    composeIn(composer) { BackupScreen(viewModel, activity) }
                }
                else -> {
                    val activity = view as RestoreView
                    // The view model the activity made: the provider hands back the stored instance.
                    val viewModel = ViewModelProvider(activity, ScreenViewModelFactory(activity, 29))[ThemeViewModel::class.java]
                    composeIn(composer) { RestoreScreen(viewModel, activity) }
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
