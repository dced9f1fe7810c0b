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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.invoice.ResumeObserver
import com.welvora.mypricelist.R
import com.welvora.mypricelist.screens.NotificationsView
import functions.Callback2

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
            // The flag is read on each resume (ResumeObserver 2), so the badge follows a message that came or the inbox opened.
            val unread = remember { mutableStateOf<Any?>(false) }
            val lifecycleOwner = LocalLifecycleOwner.current
            DisposableEffect(lifecycleOwner) {
                val observer = ResumeObserver(context, object : Callback2 { override fun invoke(p1: Any?): Any? = Unit },
                    context.getSharedPreferences("app_settings", Context.MODE_PRIVATE), P0.j0_2(mutableStateOf(null)), P0.j0_2(unread))
                lifecycleOwner.lifecycle.addObserver(observer)
                onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
            }
            TopAppBar(
                title = { Text(stringResource(R.string.app_name)) },
                navigationIcon = {
                    IconButton(onClick = onOpen) { Icon(Icons.Filled.Menu, contentDescription = "Menu") }
                },
                actions = {
                    IconButton(onClick = onToggle) { Icon(Icons.Filled.Search, contentDescription = "Search") }
                    IconButton(onClick = { context.startActivity(Intent(context, NotificationsView::class.java)) }) {
                        BadgedBox(badge = { if (unread.value == true) Badge(Modifier.semantics { contentDescription = "New notifications" }) }) {
                            Icon(Icons.Filled.Notifications, contentDescription = "Notifications")
                        }
                    }
                },
            )
        }
}
