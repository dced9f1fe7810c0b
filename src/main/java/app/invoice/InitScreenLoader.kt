package app.invoice

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.actions.NoArgAction
import app.prefs.PreferenceSyncAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitScreenLoader(
    val context: Context,
    val uri: Uri,
    val filename: String,
    val items: String,
    val scope: MutableState<String>,
    val viewModel: MutableState<String>,
    val invoicedata: MutableState<String>,
    val imageUri: P0.f0_2,
    val statusState: MutableState<String>,
    val colors: MutableState<String>,
    val coroutineScope: CoroutineScope,
    val sharedPrefs: SharedPreferences,
    val firstSyncState: MutableState<String>,
    val secondSyncState: MutableState<String>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Every action is built here on the caller's dispatcher and handed to the restore.
     * FormStateAction is created twice, with modes 1 and 2.
     */
    override suspend fun invoke(currentScope: CoroutineScope) {
        val resetAction = FormStateAction(scope, viewModel, invoicedata, 1)
        val styleAction = StyleStateAction(imageUri, 3)
        val emptyAction = NoArgAction(9)
        val pairAction = PairStateAction(statusState, colors, 10)
        val syncAction = PreferenceSyncAction(
            coroutineScope, sharedPrefs, context, firstSyncState, scope, secondSyncState, viewModel, invoicedata, 2
        )
        val finishAction = FormStateAction(scope, viewModel, invoicedata, 2)
        // The restore runs on Dispatchers.IO, and this call suspends until it finishes.
        withContext(
            Dispatchers.IO,
            RestoreDatabaseCoroutine(
                context, uri, filename, items, pairAction, finishAction, styleAction, resetAction, syncAction, emptyAction
            )
        )
    }
}
