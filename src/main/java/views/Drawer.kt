/** views.Drawer: the main screen's top app bar (ScreenLambda kind 12), whose menu button opens the side drawer. */
package views

import android.content.Context
import android.content.Intent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.welvora.mypricelist.R
import com.welvora.mypricelist.screens.NotificationsView

/** The main screen's top app bar (ScreenLambda kind 12). */
object Drawer {
    /**
     * [onOpen] opens the drawer (the menu button), [onToggle] opens the search dialog (MainContentLambda's showPrices
     * dialog), [onSelect] sets the home list's category selection (no control of this bar is known to call it); the
     * bell opens the notifications, with a badge while app_settings/unread_notif is set.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun menu(onOpen: () -> Unit, onToggle: () -> Unit, onSelect: Function1<Any?, Any?>, composer: Composer, changed: Int) =
        compose(composer) {
            val context = LocalContext.current
            val unread = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE).getBoolean("unread_notif", false)
            TopAppBar(
                title = { Text(stringResource(R.string.app_name)) },
                navigationIcon = {
                    IconButton(onClick = onOpen) { Icon(Icons.Filled.Menu, contentDescription = "Menu") }
                },
                actions = {
                    IconButton(onClick = onToggle) { Icon(Icons.Filled.Search, contentDescription = "Search") }
                    IconButton(onClick = { context.startActivity(Intent(context, NotificationsView::class.java)) }) {
                        BadgedBox(badge = { if (unread) Badge() }) {
                            Icon(Icons.Filled.Notifications, contentDescription = "Notifications")
                        }
                    }
                },
            )
        }
}
