/** BackupScreen and RestoreScreen: the BackupView and RestoreView screens, a top bar over BackupSettingsContent / RestoreOptionsContent with their dialogs, whose buttons start the app's backup and restore jobs. */
package com.welvora.mypricelist.screens

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.currency.ThemeViewModel
import app.currency.ThemedContent
import app.currency.appColors
import app.invoice.BackupRestoreContent
import app.invoice.BackupSettingsContent
import app.invoice.OnboardingContent
import app.invoice.RestoreOptionsContent
import app.invoice.RestoreUriHandler
import app.invoice.ShareOrOpenAction
import app.invoice.StartupAction
import app.invoice.getStoredUserInfo
import app.invoice.setDialogVisible
import java.io.File

/** The database the backup copies and the restore replaces (PriceListDatabase's file). */
private const val DATABASE_NAME = "pricelistdata.db"

/** The widest the option cards grow. */
private val CARD_WIDTH = 400.dp

/** A state under the real and the renamed names (P0.j0_2), as the app's Java pieces take it. */
@Composable
private fun rememberAppState(initial: Any?): P0.j0_2 = remember { P0.j0_2(mutableStateOf(initial)) }

/**
 * Only the type parameter is reinterpreted, so a state holding a value of another type fails
 * later, where the value is read as T, and not here.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> MutableState<Any?>.typed(): MutableState<T> = this as MutableState<T>

/** Reads the signed-in account (the stored user_info): its email for "Signed in as", its googleid, or null when signed out. */
private fun loadAccount(context: Context, email: MutableState<Any?>, googleId: MutableState<Any?>) {
    // A null stored info or a missing "user" object leaves user null, so email becomes "" and
    // googleId null, the signed-out state the dialogs below test.
    val user = getStoredUserInfo(context)?.optJSONObject("user")
    email.value = user?.optString("email") ?: ""
    // optString gives "" for a missing key, and takeIf turns that empty id into null, so only a
    // non-empty googleid counts as signed in.
    googleId.value = user?.optString("googleid")?.takeIf { it.isNotEmpty() }
}

/** While [accountCheck] holds true, the account is read again, then the check ends. */
@Composable
private fun AccountCheckEffect(context: Context, accountCheck: MutableState<Any?>, email: MutableState<Any?>, googleId: MutableState<Any?>) {
    // The effect restarts each time the flag's value changes; setting it back to false restarts it
    // once more, and that run does nothing.
    LaunchedEffect(accountCheck.value) {
        if (accountCheck.value == true) {
            loadAccount(context, email, googleId)
            accountCheck.value = false
        }
    }
}

/** The screen's top bar: the title and a back arrow that closes the screen. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BackupTopBar(title: String, onBack: () -> Unit) {
    // Both screens share this bar; the arrow calls finish, which ends the activity rather than
    // going back to an earlier step.
    TopAppBar(
        title = { Text(title, fontSize = 17.sp, fontWeight = FontWeight.Bold) },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
        }
    )
}

/** "Sign In Required": Sign In opens the account screen (StartupAction), Cancel goes back to the options. */
@Composable
internal fun SignInRequiredDialog(context: Context, dialog: MutableState<Any?>, kind: Int, onCancel: () -> Unit) {
    // Tapping outside runs the same onCancel as the Cancel button. The sign-in action is
    // remembered per context, so recompositions reuse one action, and kind is what differs between
    // the two screens (1 from backup, 7 from restore).
    AlertDialog(
        onDismissRequest = onCancel,
        containerColor = appColors().background,
        title = { Text("Sign In Required", fontSize = 18.sp, fontWeight = FontWeight.Bold) },
        text = { Text("You must sign in to use this feature.", fontSize = 16.sp) },
        confirmButton = {
            val signIn = remember(context) { StartupAction(context, dialog, kind) }
            TextButton(onClick = { signIn() }) { Text("Sign In", color = appColors().mainColor) }
        },
        dismissButton = { TextButton(onClick = onCancel) { Text("Cancel", color = appColors().mainColor) } }
    )
}

/** The backup screen (BackupView): backup type picker, online backup and offline backup (BackupSettingsContent). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BackupScreen(viewModel: ThemeViewModel, activity: BackupView) {
    val context: Context = activity
    val preferences = activity.appSettings
    val scrollState = rememberScrollState()
    // Which step of the backup flow is shown; cancelling the sign-in dialog sets it back to 0.
    val step = remember { P0.g0_2(0) }
    // OnlineBackupSelect raises both: the sign-in check runs, then the sign-in dialog shows if no account.
    val onlineSelected = rememberAppState(false)
    val accountCheck = rememberAppState(false)
    // The online step's button (StateClickAction 27) asks for the confirmation.
    val confirmOnline = rememberAppState(false)
    // isBackingUp and busy are handed to both the content and the online job, which share them
    // through these states.
    val isBackingUp = rememberAppState(false)
    val busy = rememberAppState(false)
    // Starts at 0f and is passed on, so whoever runs the job moves it.
    val progress = remember { P0.f0_2(0f) }
    // The button caption starts as "Backup Now"; the content and the online job both receive it.
    val status = rememberAppState("Backup Now")
    // Never changed here: a fixed 70.dp passed as a read-only State.
    val iconSize: State<Dp> = remember { mutableStateOf(70.dp) }
    // The stored last_backup text, with "Never" when the key is absent or its value is null.
    val lastBackup = rememberAppState(preferences.getString("last_backup", "Never") ?: "Never")
    val buttonEnabled = rememberAppState(true)
    val email = rememberAppState("")
    // Null means no account is known; the sign-in and confirmation dialogs choose between them on
    // this value.
    val googleId = rememberAppState(null)
    val backupFile = rememberAppState(null)
    val backupCreated = rememberAppState(false)
    val onlineDone = rememberAppState(false)
    // getDatabasePath only builds the path under the app's database folder; the file need not
    // exist yet.
    val dbPath = context.getDatabasePath(DATABASE_NAME).path

    // Runs the account read whenever accountCheck is raised; the sign-in dialog below waits until
    // this read has ended.
    AccountCheckEffect(context, accountCheck, email, googleId)
    // The account is read before the confirmation is shown. Example: signed out, the button sets
    // confirmOnline true, googleId stays null, so confirmOnline falls and onlineSelected rises,
    // and the sign-in dialog shows in its place.
    LaunchedEffect(confirmOnline.value) {
        if (confirmOnline.value == true) {
            loadAccount(context, email, googleId)
            if (googleId.value == null) {
                confirmOnline.value = false
                onlineSelected.value = true
            }
        }
    }

    // BackupSettingsContent returns a function of the Scaffold's padding, which is called here;
    // typed() hands it typed views of the same states, so writes on either side land in one state.
    Scaffold(topBar = { BackupTopBar("Backup Data") { activity.finish() } }) { padding: PaddingValues ->
        BackupSettingsContent(
            scrollState, Offset.Zero, Offset.Infinite, step, onlineSelected, accountCheck, CARD_WIDTH,
            busy.typed(), progress, status.typed(), iconSize, lastBackup.typed(), buttonEnabled.typed(),
            confirmOnline, email, dbPath, preferences, context, isBackingUp, backupFile, backupCreated
        )(padding)
    }

    // Shown only after the account check has ended and found no googleid, so a signed-in user does
    // not see it while the account is being read.
    if (onlineSelected.value == true && accountCheck.value != true && googleId.value == null) {
        // Cancel hides the dialog and returns the flow to step 0.
        SignInRequiredDialog(context, onlineSelected, 1) {
            setDialogVisible(onlineSelected, false)
            step.intValue = 0
        }
    }
    // Needs a known account; without one the effect above has already swapped this flag for the
    // sign-in dialog.
    if (confirmOnline.value == true && googleId.value != null) {
        // Dismissing or No only hides the confirmation; the job can start only from the confirm
        // slot's content.
        AlertDialog(
            onDismissRequest = { setDialogVisible(confirmOnline, false) },
            containerColor = appColors().background,
            title = { Text("Confirmation", fontSize = 18.sp, fontWeight = FontWeight.Bold) },
            text = { Text("This will replace your previous backup with the current data on this device. Do you want to continue?", fontSize = 16.sp) },
            // The "Backup Now" button: BackupLauncher mode 1 (the online backup job).
            confirmButton = {
                OnboardingContent(
                    isBackingUp, confirmOnline, busy, status, buttonEnabled, googleId, lastBackup, onlineDone,
                    progress, context, preferences
                ).invoke(P0.adapt(currentComposer), 0)
            },
            dismissButton = { TextButton(onClick = { setDialogVisible(confirmOnline, false) }) { Text("No", color = appColors().mainColor) } }
        )
    }
    // BackupCallbackTask 0 holds the Downloads copy in backupFile and raises backupCreated.
    val file = backupFile.value as File?
    if (backupCreated.value == true && file != null) {
        // Needs both the flag and the file; the text shows the copy's own file name, and Share
        // runs ShareOrOpenAction on the same two states.
        AlertDialog(
            onDismissRequest = { setDialogVisible(backupCreated, false) },
            containerColor = appColors().background,
            title = { Text("Backup Created", fontSize = 18.sp, fontWeight = FontWeight.Bold) },
            text = { Text("Backup saved to Downloads as\n" + file.name, fontSize = 16.sp) },
            confirmButton = {
                val share = remember(context) { ShareOrOpenAction(context, backupCreated, backupFile, 0) }
                TextButton(onClick = { share() }) { Text("Share", color = appColors().mainColor) }
            },
            dismissButton = { TextButton(onClick = { setDialogVisible(backupCreated, false) }) { Text("OK", color = appColors().mainColor) } }
        )
    }
}

/** The restore screen (RestoreView): restore source picker, online restore and offline restore (RestoreOptionsContent). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RestoreScreen(themeViewModel: ThemeViewModel, activity: RestoreView) {
    // Collected as state, so a theme change recomposes the whole restore screen in the new theme.
    val themeId by themeViewModel.themeIdState.collectAsState()
    ThemedContent(themeId) {
        RestoreContent(activity)
    }
}

/**
 * Mirrors BackupScreen's states and dialogs; the difference is that the offline restore starts
 * from a document picker whose result goes to a handler.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun RestoreContent(activity: RestoreView) {
    val context: Context = activity
    val preferences = activity.prefs
    val scrollState = rememberScrollState()
    // The handler receives this scope, which is cancelled when the screen leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // Stage 1 is the only step whose confirmation needs an account; cancelling the sign-in dialog
    // sets it back to 0.
    val stage = remember { P0.g0_2(0) }
    // The online card raises both: the sign-in check runs, then the sign-in dialog shows if no account.
    val onlineSelected = rememberAppState(false)
    val accountCheck = rememberAppState(false)
    val isLoading = rememberAppState(false)
    val progress = remember { P0.f0_2(0f) }
    val status = rememberAppState("Restore Now")
    val iconSize: State<Dp> = remember { mutableStateOf(70.dp) }
    // The stored last_restore text, with "Never" when it is missing.
    val lastRestore = rememberAppState(preferences.getString("last_restore", "Never") ?: "Never")
    val buttonEnabled = rememberAppState(true)
    // Both steps' buttons ask for the confirmation.
    val confirmRestore = rememberAppState(false)
    val email = rememberAppState("")
    val googleId = rememberAppState(null)
    val isRestoring = rememberAppState(false)
    val downloaded = rememberAppState(null)
    val pickedUri = rememberAppState(null)
    val message = rememberAppState("")
    val messageShown = rememberAppState(false)
    // Handed only to the picked-file handler, which holds it with the message states.
    val restoreError = rememberAppState("")
    // Built from the same name the handler and the restore content receive, so all of them point
    // at one file.
    val dbPath = context.getDatabasePath(DATABASE_NAME).path

    // The picked document goes to RestoreUriHandler, which starts the offline restore.
    val uriHandler = remember(context, preferences) {
        // Remembered per context and preferences, so one handler keeps these states across
        // recompositions; it gets the states themselves, not their values, and updates the screen
        // through them.
        RestoreUriHandler(
            q9.CoroutineScopeAdapter(coroutineScope), pickedUri, context, DATABASE_NAME, dbPath, isLoading, status,
            buttonEnabled, progress, message, messageShown, preferences, lastRestore, restoreError
        )
    }
    // OpenDocument yields null when the user backs out of the picker, and that null is passed to
    // the handler too.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? -> uriHandler.invoke(uri) }
    // Remembered per launcher, so the restore content receives a stable wrapper to open the
    // picker.
    val filePicker = remember(picker) { f.LauncherAdapter(picker) }

    // The same account read as on the backup screen, raised by the online card.
    AccountCheckEffect(context, accountCheck, email, googleId)
    // Only stage 1 checks the account. Example: stage 1 and signed out, confirmRestore rises,
    // googleId stays null, so confirmRestore falls and onlineSelected rises, and the sign-in
    // dialog shows instead.
    LaunchedEffect(confirmRestore.value) {
        if (confirmRestore.value == true && stage.intValue == 1) {
            loadAccount(context, email, googleId)
            if (googleId.value == null) {
                confirmRestore.value = false
                onlineSelected.value = true
            }
        }
    }

    // This content takes the card width as CARD_WIDTH.value, the plain number of dp (400f), not
    // the Dp.
    Scaffold(topBar = { BackupTopBar("Restore Data") { activity.finish() } }) { padding: PaddingValues ->
        RestoreOptionsContent(
            scrollState, Offset.Zero, Offset.Infinite, stage, onlineSelected.typed(), accountCheck.typed(),
            CARD_WIDTH.value, isLoading.typed(), progress, status.typed(), iconSize, lastRestore.typed(),
            buttonEnabled.typed(), confirmRestore.typed(), email.typed()
        ).invoke(padding)
    }

    // Same rule as on the backup screen: hidden while the account is being read, shown when no
    // googleid was found.
    if (onlineSelected.value == true && accountCheck.value != true && googleId.value == null) {
        // Kind 7 here, where the backup screen passes 1; Cancel returns to stage 0.
        SignInRequiredDialog(context, onlineSelected, 7) {
            setDialogVisible(onlineSelected, false)
            stage.intValue = 0
        }
    }
    // Outside stage 1 the confirmation shows at once; in stage 1 it waits for a googleid.
    if (confirmRestore.value == true && (stage.intValue != 1 || googleId.value != null)) {
        AlertDialog(
            onDismissRequest = { setDialogVisible(confirmRestore, false) },
            containerColor = appColors().background,
            title = { Text("Confirmation", fontSize = 18.sp, fontWeight = FontWeight.Bold) },
            text = { Text("This will replace all existing data on this device with the selected backup. Do you want to continue?", fontSize = 16.sp) },
            // The restore button: RestoreAction (online: PriceListDownloadCoroutine; offline: the document picker).
            confirmButton = {
                BackupRestoreContent(
                    stage, confirmRestore, isLoading, status, buttonEnabled, isRestoring, googleId, downloaded,
                    lastRestore, progress, context, preferences, filePicker, DATABASE_NAME
                ).invoke(P0.adapt(currentComposer), 0)
            },
            dismissButton = { TextButton(onClick = { setDialogVisible(confirmRestore, false) }) { Text("No", color = appColors().mainColor) } }
        )
    }
    // The restore's message step (FieldUpdateHandler 10): the text, shown until OK.
    if (messageShown.value == true) {
        // message holds Any?, so it is shown through toString, and a null shows as empty text.
        AlertDialog(
            onDismissRequest = { setDialogVisible(messageShown, false) },
            containerColor = appColors().background,
            text = { Text(message.value?.toString() ?: "", fontSize = 16.sp) },
            confirmButton = { TextButton(onClick = { setDialogVisible(messageShown, false) }) { Text("OK", color = appColors().mainColor) } }
        )
    }
}
