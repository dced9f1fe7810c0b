/** views.Drawer: the side drawer's menu (ScreenLambda kind 12), the drawer entries of the main screen. */
package views

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import app.ui2.ComposeScreens
import com.welvora.mypricelist.ExportActivity
import com.welvora.mypricelist.screens.BackupView
import com.welvora.mypricelist.screens.CommunityChatView
import com.welvora.mypricelist.screens.ImportView
import com.welvora.mypricelist.screens.RestoreView

/** The side drawer's menu (ScreenLambda kind 12). */
object Drawer {
    /**
     * [onClose] closes the drawer, [onToggle] flips the drawer's switch, [onThemeChange] takes the
     * theme the menu picks. Each entry closes the drawer and opens its screen.
     */
    @JvmStatic
    fun menu(onClose: () -> Unit, onToggle: () -> Unit, onThemeChange: Function1<Any?, Any?>, composer: Composer, changed: Int) =
        compose(composer) {
            val context = LocalContext.current
            val prefs = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
            val open: (Class<*>) -> Unit = { screen -> onClose(); context.startActivity(Intent(context, screen)) }
            ComposeScreens.showSettingsScreen(
                lastBackup = prefs.getString("last_backup", "Never") ?: "Never",
                lastRestore = prefs.getString("last_restore", "Never") ?: "Never",
                onImportClick = { open(ImportView::class.java) },
                onExportClick = { open(ExportActivity::class.java) },
                onBackupClick = { open(BackupView::class.java) },
                onRestoreClick = { open(RestoreView::class.java) },
                onChatClick = { open(CommunityChatView::class.java) },
                onThemeChange = { dark: Boolean -> onThemeChange(dark); onToggle() },
            )
        }
}

