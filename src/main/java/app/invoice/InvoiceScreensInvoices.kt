@file:JvmName("InvoiceScreens")
@file:JvmMultifileClass
/** The invoice preview screen (InvoicePreview): the invoice page filled by InvoiceWebViewClient, with PDF export, share, print and the header settings (InvoiceSettingsView), whose background templates are here. */
package app.invoice

import android.content.Context
import android.webkit.WebView
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.currency.CurrencyStore
import app.currency.InvoiceItem
import app.currency.InvoiceRecord
import app.theme.labelStyle
import app.ui2.NavigateToScreen
import app.ui2.ProfileLoader

/**
 * The preview of invoice [invoiceId] (null: nothing to show). Header settings come from
 * app_settings (HeaderPrefsLoader), the invoice and its items from the database, the currency from
 * [currencyStore]; the page html/invoice_preview.html is filled once it has loaded.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InvoiceSettingsScreen(invoiceId: Int?, currencyStore: CurrencyStore) {
    val context = LocalContext.current
    val headerType = remember { mutableStateOf("default") }
    val title = remember { mutableStateOf("") }
    val subtitle = remember { mutableStateOf("") }
    val logo = remember { mutableStateOf<String?>(null) }
    val background = remember { mutableStateOf("#ffffff") }
    val invoice = remember { mutableStateOf<InvoiceRecord?>(invoiceId?.let { getInvoice(context, it) }) }
    val items = remember { mutableStateOf<List<InvoiceItem>>(invoiceId?.let { getInvoiceItems(context, it) } ?: emptyList()) }
    val currency = remember { mutableStateOf(currencyStore.loadCurrency()) }
    val loading = remember { mutableStateOf(true) }
    val webView = remember { mutableStateOf<WebView?>(null) }
    val prefs = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
    LaunchedEffect(Unit) {
        HeaderPrefsLoader(prefs, headerType, title, subtitle, logo, background).invoke(this)
    }
    // The Settings icon opens InvoiceSettingsView (NavigateToScreen 11); saved there, BackupCallbackTask 1 reads the header again and reloads the page.
    @Suppress("UNCHECKED_CAST")
    val settingsResult = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        BackupCallbackTask(prefs, renamedState(headerType as MutableState<Any?>), renamedState(title as MutableState<Any?>),
            renamedState(subtitle as MutableState<Any?>), renamedState(logo as MutableState<Any?>),
            renamedState(background as MutableState<Any?>), renamedState(webView as MutableState<Any?>), 1).invoke(i.ActivityResultAdapter(it))
    }
    val settingsLauncher = remember(settingsResult) { f.LauncherAdapter(settingsResult) }
    val name = invoice.value?.name ?: "invoice"
    Scaffold(topBar = {
        TopAppBar(title = { Text("Invoice Preview") }, actions = {
            // In the top bar's content colour, as the header settings' Preview.
            val barAction = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onSurface)
            TextButton(colors = barAction, onClick = {
                webView.value?.let { exportInvoicePdf(context, it, name) }?.let {
                    Toast.makeText(context, "Saved ${it.name}", Toast.LENGTH_SHORT).show()
                }
            }) { Text("PDF") }
            TextButton(colors = barAction, onClick = {
                webView.value?.let { shareInvoicePdf(context, exportInvoicePdf(context, it, name)) }
            }) { Text("Share") }
            TextButton(colors = barAction, onClick = { webView.value?.let { printInvoice(context, it, name) } }) { Text("Print") }
            IconButton(onClick = { NavigateToScreen(context, settingsLauncher, 11).invoke() }) {
                Icon(Icons.Filled.Settings, contentDescription = "Settings")
            }
        })
    }) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            AndroidView(modifier = Modifier.fillMaxSize(), factory = { viewContext ->
                // The page's header: type, title, subtitle and the logo (null when none, sent as "").
                @Suppress("UNCHECKED_CAST")
                WebView(viewContext).apply {
                    settings.javaScriptEnabled = true
                    webViewClient = InvoiceWebViewClient(this, background, headerType, title, subtitle, logo as MutableState<String>, invoice, currency, items, loading, 1)
                    loadUrl("file:///android_asset/html/invoice_preview.html")
                    webView.value = this
                }
            })
            if (loading.value) {
                Text("Loading...", Modifier.align(Alignment.Center))
            }
        }
    }
}

/** The invoice page's background templates (ProfileLoader 1): an id and a colour each; the first is the plain page (bgid 0, #ffffff, the defaults). */
internal val invoiceTemplates = listOf(
    mapOf("id" to 0, "color" to "#ffffff"),
    mapOf("id" to 1, "color" to "#fff4e0"),
    mapOf("id" to 2, "color" to "#e6f2ff"),
    mapOf("id" to 3, "color" to "#e9f7ec"),
    mapOf("id" to 4, "color" to "#fdecf2"),
)

/** The invoice header settings' "Background": a tile per template, the chosen one ([bgId]) marked; a tap chooses its id and colour. */
@Composable
internal fun BackgroundTemplates(bgId: MutableState<Any?>, bgColor: MutableState<Any?>) {
    Text("Background", modifier = labelStyle("labelSettings").modifier, style = labelStyle("labelSettings").style)
    LazyRow(contentPadding = PaddingValues(horizontal = 15.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        items(invoiceTemplates.size) { index ->
            ProfileLoader(invoiceTemplates, renamedState(bgId), renamedState(bgColor), 1)
                .invoke(o0.ItemScopeRef(this), index, P0.adapt(currentComposer), 0)
        }
    }
}
