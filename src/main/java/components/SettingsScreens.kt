/** The main screen (the drawer around app.invoice.MainContentLambda's scaffold) and the settings page, as app.ui.ScreenLambda calls them. */
package components

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.currency.Category
import app.currency.CurrencyStore
import app.currency.InvoiceRecord
import app.currency.Product
import app.currency.SettingsViewModel
import app.currency.getCategoriesWithItemCount
import app.invoice.BackupStateObserver
import app.invoice.LocalDataTask
import app.invoice.MainContentLambda
import app.invoice.ResultLifecycleObserver
import app.invoice.SettingsScreen
import app.ui2.ComposeScreens
import app.ui2.HomeItem
import callback.Callback
import com.welvora.mypricelist.ExportActivity
import com.welvora.mypricelist.R
import com.welvora.mypricelist.screens.BackupView
import com.welvora.mypricelist.screens.SignInRequiredDialog
import app.invoice.DiscountDialogAction
import com.welvora.mypricelist.screens.ImportView
import com.welvora.mypricelist.screens.RestoreView
import data.DataSource
import data.ListStore
import items.ModalSheetState
import kotlinx.coroutines.launch
import org.json.JSONObject
import q9.CoroutineScopeAdapter

object SettingsScreens {
    /**
     * The main screen (ScreenLambda kinds 9 and 11): [onThemeChange] takes the drawer's theme switch,
     * [source] is MainView's display settings, [versionName] the banner's ad unit id (string banner_ad_unit_id);
     * [store] is MainView's currency store, which the settings tab makes again from the same preferences.
     */
    @JvmStatic
    fun mainScreen(onThemeChange: Callback?, store: ListStore?, source: DataSource?, versionName: String?, composer: Composer, changed: Int) {
        // The composable lambda object is a ComposableLambda, whose invoke takes the composer and the flags.
        (mainScreenBody as ComposableLambda).invoke(onThemeChange, store, source, versionName, composer, changed)
    }

    /** The settings page (ScreenLambda kinds 14 and 15; the main screen's settings tab is app.invoice.MainScaffoldContent). */
    @JvmStatic
    fun settingsScreen(prefs: SharedPreferences?, store: ListStore?, source: DataSource?, versionName: String?, composer: Composer, changed: Int) {
        (settingsScreenBody as ComposableLambda).invoke(prefs, store, source, versionName, composer, changed)
    }
}

private val mainScreenBody: @Composable (Callback?, ListStore?, DataSource?, String?) -> Unit =
    { onThemeChange, _, source, bannerAdId -> MainScreen(onThemeChange, source, bannerAdId) }

private val settingsScreenBody: @Composable (SharedPreferences?, ListStore?, DataSource?, String?) -> Unit =
    { prefs, store, source, versionName -> SettingsPage(prefs, store, source, versionName, PaddingValues()) }

/**
 * The main screen: the side drawer around the first commit's main scaffold (app.invoice.MainContentLambda shape 1).
 * Its states: showPrices the search dialog (top bar), sortState the home list's category selection, tab the selected
 * NavItem, query the search text (the dialog and the search bars), the three lists, and the banner, warning and
 * bottom sheet flags (nothing on this screen is known to raise them).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MainScreen(onThemeChange: Callback?, source: SettingsViewModel?, bannerAdId: String?) {
    val context = LocalContext.current
    val prefs = remember(context) { context.getSharedPreferences("app_settings", Context.MODE_PRIVATE) }
    val scope = rememberCoroutineScope()
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val modalSheet = rememberModalBottomSheetState()
    val sheetState = remember(modalSheet) { object : ModalSheetState { override val sheetState = modalSheet } }
    fun state(value: Any?) = P0.j0_2(mutableStateOf(value))
    val showPrices = remember { state(false) }
    val sortState = remember { state(emptySet<String>()) }
    val tab = remember { state(HomeItem.INSTANCE) }
    val query = remember { state("") }
    val items = remember { state(emptyList<Product>()) }
    val categories = remember { state(emptyList<Category>()) }
    val invoices = remember { state(emptyList<InvoiceRecord>()) }
    val showBanner = remember { state(false) }
    val showWarning = remember { state(false) }
    val showFooter = remember { state(false) }
    // Reads the lists again: on the first pass and when an edit screen started from here reports back.
    val load = remember(context) {
        {
            scope.launch {
                items.value = LocalDataTask(4, context).run()
                invoices.value = LocalDataTask(3, context).run()
                categories.value = getCategoriesWithItemCount(context)
            }
        }
    }
    val result = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { load() }
    val launcher = remember(result) { f.LauncherAdapter(result) }
    // On each resume the currency, the last backup and restore times and the premium state are
    // read again (BackupStateObserver), so what another screen changed shows here.
    val lastBackupState = remember { mutableStateOf<Any?>(prefs.getString("last_backup", "Never")) }
    val lastRestoreState = remember { mutableStateOf<Any?>(prefs.getString("last_restore", "Never")) }
    val premiumState = remember { mutableStateOf<Any?>(false) }
    val currencyState = remember { mutableStateOf<Any?>(null) }
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = BackupStateObserver(CurrencyStore(prefs), prefs, context, P0.j0_2(currencyState),
            P0.j0_2(lastBackupState), P0.j0_2(lastRestoreState), P0.j0_2(premiumState))
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // A restore or an import sets ResultLifecycleObserver.refreshTrigger: the lists are read again as the screen resumes.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && ResultLifecycleObserver.refreshTrigger) {
                ResultLifecycleObserver.refreshTrigger = false
                load()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    val open: (Class<*>) -> Unit = { screen ->
        scope.launch { drawerState.close() }
        context.startActivity(Intent(context, screen))
    }

    // The chat opens only for a signed-in user (DiscountDialogAction 1); otherwise the sign-in dialog shows.
    val userState = remember { mutableStateOf<Any?>(null) }
    val signInState = remember { mutableStateOf<Any?>(false) }
    if (signInState.value == true) SignInRequiredDialog(context, signInState, 1) { signInState.value = false }
    val exportChoice = remember { mutableStateOf(false) }
    if (exportChoice.value) app.invoice.ExportChoiceDialog { exportChoice.value = false }
    ModalNavigationDrawer(
        drawerState = drawerState,
        drawerContent = {
            // The drawer's entries take colorScheme.primary, which the scheme's background sets off in either theme.
            ModalDrawerSheet(drawerContainerColor = MaterialTheme.colorScheme.background) {
                ComposeScreens.showSettingsScreen(
                    lastBackup = lastBackupState.value as String,
                    lastRestore = lastRestoreState.value as String,
                    onImportClick = { open(ImportView::class.java) },
                    onExportClick = { scope.launch { drawerState.close() }; exportChoice.value = true },
                    onBackupClick = { open(BackupView::class.java) },
                    onRestoreClick = { open(RestoreView::class.java) },
                    onChatClick = { DiscountDialogAction(context, q9.Scopes.adapt(scope), userState, drawerState, signInState).invoke() },
                    onThemeChange = { dark -> onThemeChange?.invoke(dark) },
                )
            }
        },
    ) {
        val main = remember(context, source, bannerAdId, launcher) {
            MainContentLambda(
                sheetState, CoroutineScopeAdapter(scope), app.items.DrawerState(drawerState), showPrices, sortState, launcher,
                context, bannerAdId, tab, source, load, items, query, categories, invoices, showBanner, showWarning, showFooter,
            )
        }
        main.invoke(P0.adapt(currentComposer), 0)
    }
}

/** The settings options (SettingsScreen case 1): account from app_settings/user_info, currency, display switches, version. */
@Composable
internal fun SettingsPage(prefs: SharedPreferences?, store: CurrencyStore?, source: SettingsViewModel?, versionName: String?, padding: PaddingValues) {
    val context = LocalContext.current
    val activity = context as Activity
    val accountState = remember(prefs) { mutableStateOf(prefs?.getString("user_info", null)?.let { JSONObject(it) }) }
    val currencyState = remember(store) { mutableStateOf(store?.loadCurrency() ?: CurrencyStore.DEFAULT) }
    // The account and the currency are read again on each resume (from CurrenciesView or the account screen).
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner, store) {
        val observer = ResultLifecycleObserver(context, store, P0.j0_2(accountState as MutableState<Any?>),
            P0.j0_2(currencyState as MutableState<Any?>), 0)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // The site alone: ShareLinkAction 1 adds the page name.
    val privacyUrl = stringResource(R.string.app_website)
    val scrollState = rememberScrollState()
    val page = remember(context, source, privacyUrl, versionName) {
        SettingsScreen(scrollState, context, activity, privacyUrl, versionName ?: "", accountState, currencyState, source!!)
    }
    page(padding)
}
