/** RestoreView's screen: offline restore of the database from a picked .backup file, in the app theme. */
package com.welvora.mypricelist.screens

import android.app.Activity
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.currency.ThemeViewModel
import app.currency.ThemedContent
import app.invoice.RouteScaffold
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/** The picked document's display name ("" when the provider gives none). */
private fun displayName(activity: Activity, uri: Uri): String =
    activity.contentResolver.query(uri, null, null, null, null)?.use {
        val index = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        if (it.moveToFirst() && index >= 0) it.getString(index) else ""
    } ?: ""

/** Replaces the database file with the picked .backup document; false when the name or the copy fails. */
private fun restoreFrom(activity: Activity, uri: Uri): Boolean {
    if (!displayName(activity, uri).endsWith(".backup", ignoreCase = true)) return false
    val dbFile: File = activity.getDatabasePath("pricelistdata.db")
    return try {
        activity.deleteDatabase("pricelistdata.db")
        dbFile.parentFile?.mkdirs()
        activity.contentResolver.openInputStream(uri)!!.use { input -> dbFile.outputStream().use { input.copyTo(it) } }
        true
    } catch (e: Exception) {
        false
    }
}

/** "Offline Restore": pick the backup file; the status shows Restore Complete or the failure. */
@Composable
fun RestoreScreen(viewModel: ThemeViewModel, activity: Activity) {
    val themeId by viewModel.themeIdState.collectAsState()
    val scope = rememberCoroutineScope()
    var busy by remember { mutableStateOf(false) }
    var status by remember { mutableStateOf("") }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) {
            busy = true
            scope.launch {
                val done = withContext(Dispatchers.IO) { restoreFrom(activity, uri) }
                busy = false
                status = if (done) "Restore Complete" else "Please select a valid .backup file"
            }
        }
    }
    ThemedContent(themeId) {
        RouteScaffold("Restore") { padding ->
            Column(
                Modifier.fillMaxSize().padding(padding).padding(15.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text("Offline Restore")
                Text("Import the backup file from this device without using the internet.")
                Button(onClick = { picker.launch(arrayOf("*/*")) }, enabled = !busy) { Text("SELECT BACKUP FILE") }
                if (busy) CircularProgressIndicator()
                if (status.isNotEmpty()) Text(status)
            }
        }
    }
}
