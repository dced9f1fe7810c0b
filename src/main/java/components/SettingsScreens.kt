/** The main screen's body (tabs, bottom bar, drawer, notification bell) and the settings page, as app.ui.ScreenLambda calls them. */
package components

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.currency.Category
import app.currency.CurrencyStore
import app.currency.InvoiceRecord
import app.currency.Product
import app.currency.SettingsViewModel
import app.currency.getCategoriesWithItemCount
import app.invoice.EditLauncher
import app.invoice.LocalDataTask
import app.invoice.SettingsScreen
import app.ui2.CategoriesNavItem
import app.ui2.ComposeScreens
import app.ui2.HomeItem
import app.ui2.InvoicesItem
import app.ui2.NavItem
import callback.Callback
import com.welvora.mypricelist.ExportActivity
import com.welvora.mypricelist.R
import com.welvora.mypricelist.screens.BackupView
import com.welvora.mypricelist.screens.CommunityChatView
import com.welvora.mypricelist.screens.ImportView
import com.welvora.mypricelist.screens.NotificationsView
import com.welvora.mypricelist.screens.RestoreView
import data.DataSource
import data.ListStore
import kotlinx.coroutines.launch
import org.json.JSONObject

object SettingsScreens {
    /**
     * The main screen (ScreenLambda kinds 9 and 11): [onThemeChange] takes the drawer's theme switch,
     * [store] and [source] are MainView's currency store and display settings, [versionName] the
     * version the settings tab shows.
     */
    @JvmStatic
    fun mainScreen(onThemeChange: Callback?, store: ListStore?, source: DataSource?, versionName: String?, composer: Composer, changed: Int) {
        // The composable lambda object is a ComposableLambda, whose invoke takes the composer and the flags.
        (mainScreenBody as ComposableLambda).invoke(onThemeChange, store, source, versionName, composer, changed)
    }

    /** The settings page (ScreenLambda kinds 14 and 15, and the main screen's settings tab). */
    @JvmStatic
    fun settingsScreen(prefs: SharedPreferences?, store: ListStore?, source: DataSource?, versionName: String?, composer: Composer, changed: Int) {
        (settingsScreenBody as ComposableLambda).invoke(prefs, store, source, versionName, composer, changed)
    }
}

private val mainScreenBody: @Composable (Callback?, ListStore?, DataSource?, String?) -> Unit =
    { onThemeChange, store, source, versionName -> MainScreen(onThemeChange, store, source, versionName) }

private val settingsScreenBody: @Composable (SharedPreferences?, ListStore?, DataSource?, String?) -> Unit =
    { prefs, store, source, versionName -> SettingsPage(prefs, store, source, versionName, PaddingValues()) }

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MainScreen(onThemeChange: Callback?, store: CurrencyStore?, source: SettingsViewModel?, versionName: String?) {
    val context = LocalContext.current
    val activity = context as Activity
    val prefs = remember(context) { context.getSharedPreferences("app_settings", Context.MODE_PRIVATE) }
    val scope = rememberCoroutineScope()
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    var selectedTab by remember { mutableStateOf<NavItem>(HomeItem.INSTANCE) }
    val queryState = remember { mutableStateOf("") }
    val itemsState = remember { mutableStateOf<List<Product>>(emptyList()) }
    val categoriesState = remember { mutableStateOf<List<Category>>(emptyList()) }
    val invoicesState = remember { mutableStateOf<List<InvoiceRecord>>(emptyList()) }
    val clickState = remember { mutableStateOf<Any?>(null) }
    val sortState = remember { mutableStateOf<Set<String>>(emptySet()) }
    val currencyState = remember { mutableStateOf(store?.loadCurrency() ?: CurrencyStore.DEFAULT) }
    // Each edit screen started from here reports back through this launcher; the lists are then
    // read again.
    var reloads by remember { mutableIntStateOf(0) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { reloads++ }
    LaunchedEffect(reloads) {
        itemsState.value = LocalDataTask(4, context).run() as List<Product>
        invoicesState.value = LocalDataTask(3, context).run() as List<InvoiceRecord>
        categoriesState.value = getCategoriesWithItemCount(context)
    }
    val unread = prefs.getBoolean("unread_notif", false)
    val open: (Class<*>) -> Unit = { screen ->
        scope.launch { drawerState.close() }
        context.startActivity(Intent(context, screen))
    }

    ModalNavigationDrawer(
        drawerState = drawerState,
        drawerContent = {
            ModalDrawerSheet {
                ComposeScreens.showSettingsScreen(
                    lastBackup = prefs.getString("last_backup", "Never") ?: "Never",
                    lastRestore = prefs.getString("last_restore", "Never") ?: "Never",
                    onImportClick = { open(ImportView::class.java) },
                    onExportClick = { open(ExportActivity::class.java) },
                    onBackupClick = { open(BackupView::class.java) },
                    onRestoreClick = { open(RestoreView::class.java) },
                    onChatClick = { open(CommunityChatView::class.java) },
                    onThemeChange = { dark -> onThemeChange?.invoke(dark) },
                )
            }
        },
    ) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.app_name)) },
                    navigationIcon = {
                        IconButton(onClick = { scope.launch { drawerState.open() } }) {
                            Icon(Icons.Filled.Menu, contentDescription = "Menu")
                        }
                    },
                    actions = {
                        IconButton(onClick = { context.startActivity(Intent(context, NotificationsView::class.java)) }) {
                            // The badge shows while app_settings/unread_notif is set.
                            BadgedBox(badge = { if (unread) Badge() }) {
                                Icon(Icons.Filled.Notifications, contentDescription = "Notifications")
                            }
                        }
                    },
                )
            },
            bottomBar = {
                val addNew = remember(context) { EditLauncher(launcher, context) }
                ComposeScreens.showBottomNavBar(selectedTab, { selectedTab = it }, { addNew(it) })
            },
        ) { padding ->
            when (selectedTab) {
                is HomeItem -> {
                    val home = remember(context, source) {
                        SettingsScreen(context, queryState, activity, source!!, itemsState, clickState, sortState, currencyState)
                    }
                    home(padding)
                }
                is CategoriesNavItem -> Column(Modifier.padding(padding)) {
                    val edit = remember(context) { EditLauncher(context, launcher, 2) }
                    ComposeScreens.showSearchBar(queryState.value) { queryState.value = it }
                    ComposeScreens.showFilteredCategories(queryState.value, categoriesState.value, { edit(it) }, "Name")
                }
                is InvoicesItem -> Column(Modifier.padding(padding)) {
                    val edit = remember(context) { EditLauncher(context, launcher, 3) }
                    ComposeScreens.showSearchBar(queryState.value) { queryState.value = it }
                    ComposeScreens.showInvoiceList(queryState.value, invoicesState.value, { edit(it) }, "Date")
                }
                else -> SettingsPage(prefs, store, source, versionName, padding)
            }
        }
    }
}

/** The settings options (SettingsScreen case 1): account from app_settings/user_info, currency, display switches, version. */
@Composable
private fun SettingsPage(prefs: SharedPreferences?, store: CurrencyStore?, source: SettingsViewModel?, versionName: String?, padding: PaddingValues) {
    val context = LocalContext.current
    val activity = context as Activity
    val accountState = remember(prefs) { mutableStateOf(prefs?.getString("user_info", null)?.let { JSONObject(it) }) }
    val currencyState = remember(store) { mutableStateOf(store?.loadCurrency() ?: CurrencyStore.DEFAULT) }
    val privacyUrl = stringResource(R.string.app_website) + "privacy-policy.html"
    val scrollState = rememberScrollState()
    val page = remember(context, source, privacyUrl, versionName) {
        SettingsScreen(scrollState, context, activity, privacyUrl, versionName ?: "", accountState, currencyState, source!!)
    }
    page(padding)
}
