/** The screen bodies ScreenContents themes that no other file holds: account, profile form, category picker, sheet preview, support message. */
package app.invoice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Patterns
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.geometry.Offset
import com.adapty.Adapty
import P0.j0_2
import i.ActivityResultAdapter
import q9.Scopes
import org.json.JSONObject
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.components.LoadingOverlay
import app.ui.ShowMessageDialog
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.currency.PriceListDatabase
import app.currency.getCategoriesWithItemCount
import app.ui2.CategoryRow
import com.welvora.mypricelist.R
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * AccountView: the sign-in screen's content (ImportScreenContent's sign-in case): the profile card while
 * signed in, else the welcome, the Google button and the registration of the token's user; a failed
 * sign-in shows its message. Leaving the signed-in state ends the session as SessionCoroutine.signOut does
 * (the stored user removed, billing logged out; the card has already cleared the credentials). While signed
 * in, ProfileLoader reads the server profile, links billing and opens the profile form when it has no country; the
 * form's OK reloads them (BackupCallbackTask 2).
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun AccountScreen() {
    val context = LocalContext.current
    val signedIn = remember { mutableStateOf(getStoredUserInfo(context) != null) }
    val menuExpanded = remember { mutableStateOf(false) }
    val showSnackbar = remember { mutableStateOf(false) }
    val token = remember { mutableStateOf<String?>(null) }
    val loading = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf("") }
    val showMessage = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val content = remember {
        ImportScreenContent(ScrollState(0), Offset.Zero, Offset.Infinite, signedIn, menuExpanded, showSnackbar, token,
            loading, scope, context, message, showMessage)
    }
    val wasSignedIn = remember { mutableStateOf(signedIn.value) }
    LaunchedEffect(signedIn.value) {
        if (wasSignedIn.value && !signedIn.value) {
            context.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().remove("user_info").apply()
            Adapty.logout { }
        }
        wasSignedIn.value = signedIn.value
    }
    val userJson = remember { mutableStateOf<JSONObject?>(null) }
    val userId = remember { mutableStateOf("") }
    val country = remember { mutableStateOf(Selection(0, "")) }
    val industry = remember { mutableStateOf(Selection(0, "")) }
    val onLoading = remember { object : Callback2 {
        override fun invoke(p1: Any?): Any? { loading.value = p1 as Boolean; return Unit }
    } }
    // The profile form's result (BackupCallbackTask 2): on OK the stored user and the server's country and industry are read again.
    val profileLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        BackupCallbackTask(j0_2(userJson as MutableState<Any?>), j0_2(userId as MutableState<Any?>), j0_2(country as MutableState<Any?>),
            j0_2(industry as MutableState<Any?>), context, onLoading, Scopes.adapt(scope)).invoke(ActivityResultAdapter(it))
    }
    if (signedIn.value) LaunchedEffect(Unit) {
        ProfileLoader(onLoading, context, userJson, userId, profileLauncher, country, industry)
    }
    CompositionLocalProvider(LocalAccountMessage provides (message to showMessage)) { RouteScaffold("Account") { content.invoke(it) } }
    if (showMessage.value) ShowMessageDialog(message.value) { showMessage.value = false }
    LoadingOverlay(loading.value)
}

/** The account screen's message and its shown flag: the card's delete confirm (as LogoSaveAction 0) shows AccountDeleter's message there, where it outlasts the card. */
internal val LocalAccountMessage = staticCompositionLocalOf<Pair<MutableState<String>, MutableState<Boolean>>?> { null }

/** CategoriesAltView, "Select Category": the categories with their counts; a pick returns catId, catName and colorId. */
@Composable
internal fun CategoryPickerScreen() {
    val context = LocalContext.current
    val categories = remember { getCategoriesWithItemCount(context) }
    val pick = remember { SelectionResultHandler(context as? Activity, 1) }
    RouteScaffold("Select Category") { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            items(categories) { category -> CategoryRow(category) { pick(it) } }
        }
    }
}

/** The price list's rows as the preview shows them: name, category, size, quantity, cost, sale, description, UPC. */
internal fun previewRows(context: Context): List<List<String>> {
    val rows = ArrayList<List<String>>()
    val helper = PriceListDatabase(context)
    try {
        helper.readableDatabase
            .rawQuery("SELECT name, catname, sizeweight, quantity, cost, sale, description, upc FROM tbl_itemlist WHERE isdeleted = ? ORDER BY name", arrayOf("0"))
            .use { cursor ->
                while (cursor.moveToNext()) rows.add((0 until 8).map { cursor.getString(it).orEmpty() })
            }
    } finally {
        helper.close()
    }
    return rows
}

/** The preview table: a header row, then one row per item; the name, then the columns of [shown] (the export's seven, in its order) that are on. */
@Composable
internal fun PreviewTable(padding: PaddingValues, shown: List<androidx.compose.runtime.State<Any?>>) {
    val context = LocalContext.current
    val rows = remember { previewRows(context) }
    val header = listOf("Item Name", "Category", "Size/Weight", "Quantity", "Cost", "Sale", "Description", "UPC")
    fun chosen(cells: List<String>) = cells.filterIndexed { i, _ -> i == 0 || shown[i - 1].value == true }
    LazyColumn(Modifier.fillMaxSize().padding(padding)) {
        item { PreviewRow(chosen(header), true) }
        items(rows) { PreviewRow(chosen(it), false) }
    }
}

@Composable
private fun PreviewRow(cells: List<String>, header: Boolean) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 6.dp)) {
        cells.forEach { Text(it, Modifier.weight(1f), fontSize = 12.sp, fontWeight = if (header) FontWeight.Bold else FontWeight.Normal) }
    }
    HorizontalDivider()
}

/** ExcelPreview: the items the sheet will hold, with the column filter and EXPORT XLSX (PriceListExcelPreview). */
@Composable
internal fun ExcelPreviewScreen() {
    PriceListExcelPreview()
}

/** HelpMessageView, "Send Direct Message": name, email and question, sent to the support backend (FeedbackSendCoroutine). */
@Composable
@Suppress("UNCHECKED_CAST")
internal fun HelpMessageScreen() {
    val context = LocalContext.current
    val user = remember { getStoredUserInfo(context)?.optJSONObject("user") }
    val prefs = remember { context.getSharedPreferences("app_settings", Context.MODE_PRIVATE) }
    val name = remember { mutableStateOf(user?.optString("name").orEmpty()) }
    val email = remember { mutableStateOf(user?.optString("email").orEmpty()) }
    val emailValid = remember { mutableStateOf(Patterns.EMAIL_ADDRESS.matcher(email.value).matches()) }
    val message = remember { mutableStateOf("") }
    val googleId = remember { mutableStateOf(user?.optString("googleid").orEmpty()) }
    val token = remember { mutableStateOf(prefs.getString("fcm_token", "")) }
    val sending = remember { mutableStateOf<Any?>(false) }
    val notice = remember { mutableStateOf("") }
    val showNotice = remember { mutableStateOf(false) }
    val sent = remember { mutableStateOf<Any?>(null) }
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    // ItemFormAction 3 checks the fields in order (name, email, a valid email, question) and sends through FeedbackSendCoroutine.
    val send = remember { ItemFormAction(focusManager, name, notice, showNotice, email, emailValid, message, googleId, token, context, scope, sending as MutableState<String>, sent as MutableState<Int?>) }
    RouteScaffold("Send Direct Message") { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(15.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            OutlinedTextField(name.value, { name.value = it }, Modifier.fillMaxWidth(), label = { Text("Full Name") })
            OutlinedTextField(email.value, { email.value = it; emailValid.value = Patterns.EMAIL_ADDRESS.matcher(it).matches() }, Modifier.fillMaxWidth(), label = { Text("Email") })
            OutlinedTextField(message.value, { message.value = it }, Modifier.fillMaxWidth(), label = { Text("Your question") }, minLines = 4)
            Button(onClick = { showNotice.value = false; send() }, enabled = sending.value != true) { Text("SEND") }
            if (showNotice.value) Text(notice.value)
            if (sent.value != null) Text("Message sent")
        }
    }
}
