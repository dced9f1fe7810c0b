/*
 * Starts a database restore from a picked Uri. invoke builds the step callbacks from the screen's
 * states and hands them to RestoreDatabaseCoroutine, which runs on Dispatchers.IO while invoke
 * suspends until it returns. The helper functions below wrap MutableState objects in P0.j0_2 after
 * an unchecked cast, so the restore code can write the screen's states through them.
 */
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
import kotlin.coroutines.CoroutineContext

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

    override suspend fun invoke(currentScope: CoroutineScope) {
        // The same three states get two FormStateAction instances, steps 1 and 2. They are passed
        // in a different order than they are built here (pairAction, finishAction, styleAction,
        // resetAction, syncAction, emptyAction), and the restore decides when each one runs.
        val resetAction = FormStateAction(scope, viewModel, invoicedata, 1)
        val styleAction = StyleStateAction(imageUri, 3)
        val emptyAction = NoArgAction(9)
        val pairAction = PairStateAction(statusState, colors, 10)
        // The sync action gets the stored coroutineScope field, not the invoke receiver
        // currentScope, along with the shared form states and a final selector of 2.
        val syncAction = PreferenceSyncAction(
            coroutineScope, sharedPrefs, context, firstSyncState, scope, secondSyncState, viewModel, invoicedata, 2
        )
        val finishAction = FormStateAction(scope, viewModel, invoicedata, 2)
        // The block is a RestoreDatabaseCoroutine, so the package-level withContext overload is
        // picked: it switches to the IO dispatcher and calls run there.
        withContext(
            Dispatchers.IO,
            RestoreDatabaseCoroutine(
                context, uri, filename, items, pairAction, finishAction, styleAction, resetAction, syncAction, emptyAction
            )
        )
    }
}

/** The restore's state step on the screen's states: RestoreStateCallback (1: restoring, 2: back to idle). */
@Suppress("UNCHECKED_CAST")
fun FormStateAction(first: MutableState<String>, second: MutableState<String>, third: MutableState<String>, step: Int): CoroutineState =
    RestoreStateCallback(
        P0.j0_2(first as MutableState<Any?>), P0.j0_2(second as MutableState<Any?>), P0.j0_2(third as MutableState<Any?>), step
    )

/** The restore's message step on the screen's states: FieldUpdateHandler (kind 10: the text, then the flag raised). */
@Suppress("UNCHECKED_CAST")
fun PairStateAction(text: MutableState<String>, flag: MutableState<String>, kind: Int): BackupSource =
    FieldUpdateHandler(P0.j0_2(text as MutableState<Any?>), P0.j0_2(flag as MutableState<Any?>), kind)

/** Runs the restore in the given context. */
suspend fun withContext(context: CoroutineContext, block: RestoreDatabaseCoroutine) =
    kotlinx.coroutines.withContext(context) { block.run() }
