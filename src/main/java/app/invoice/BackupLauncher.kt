/*
 * Builds the click action that starts a backup: a local copy of the database file in mode 0, or a
 * Drive upload in mode 1. The constructor used fixes the mode. Each constructor stores the
 * caller's Compose states under generic field names, and invoke reads them back by mode, so a slot
 * such as thirdState holds a status text in one mode and a busy flag in the other. On invoke the
 * states are set to a busy look and the dialog is hidden. Progress, success and error callbacks
 * are then built around those same states and handed to a job launched on Dispatchers.IO, which
 * reports back through them.
 */
package app.invoice

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import app.callbacks.DefaultActions
import app.drive.DriveBackupJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableFloatState
import kotlin.coroutines.Continuation

/**
 * Takes no arguments, so an instance can be passed straight in as an onClick lambda. The mode
 * field picks which of the two flows invoke runs.
 */
class BackupLauncher : Function0<Unit> {
    private val mode: Int
    private val context: Context
    private val firstState: MutableState<Any?>
    private val secondState: MutableState<Any?>
    private val thirdState: MutableState<Any?>
    private val fourthState: MutableState<Any?>
    private val fifthState: MutableState<Any?>
    private val sixthState: MutableState<Any?>
    /**
     * OfflineBackupClick passes a MutableFloatState here. invoke hands it on unchanged to
     * ProgressCallback.
     */
    private val progressState: Any
    private val preferences: SharedPreferences
    private val seventhState: MutableState<Any?>
    /**
     * Holds the database path String in mode 0 and a MutableState in mode 1. invoke casts it back
     * by mode, so the constructor used must match the branch that reads it.
     */
    private val eighthValue: Any

    constructor(
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>,
        thirdState: MutableState<Any?>,
        fourthState: MutableState<Any?>,
        fifthState: MutableState<Any?>,
        googleIdState: MutableState<Any?>,
        seventhState: MutableState<Any?>,
        eighthState: MutableState<Any?>,
        progressState: Any,
        context: Context,
        preferences: SharedPreferences
    ) {
        // Drive flow. The googleIdState parameter lands in sixthState, whose value invoke later
        // reads as a String.
        mode = 1
        this.context = context
        this.firstState = firstState
        this.secondState = secondState
        this.thirdState = thirdState
        this.fourthState = fourthState
        this.fifthState = fifthState
        sixthState = googleIdState
        this.progressState = progressState
        this.preferences = preferences
        this.seventhState = seventhState
        eighthValue = eighthState
    }

    constructor(
        dbPath: String,
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>,
        statusState: MutableState<Any?>,
        dialogState: MutableState<Any?>,
        progressState: Any,
        preferences: SharedPreferences,
        fifthState: MutableState<Any?>,
        sixthState: MutableState<Any?>,
        seventhState: MutableState<Any?>,
        context: Context
    ) {
        // Local flow. Its parameter order differs from the other constructor: dbPath comes first
        // and context last. statusState and dialogState map to thirdState and fourthState.
        mode = 0
        eighthValue = dbPath
        this.firstState = firstState
        this.secondState = secondState
        thirdState = statusState
        fourthState = dialogState
        this.progressState = progressState
        this.preferences = preferences
        this.fifthState = fifthState
        this.sixthState = sixthState
        this.seventhState = seventhState
        this.context = context
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            0 -> {
                val dbPath = eighthValue as String
                // The busy flags come first, then the status text, then the dialog is hidden, and
                // only then is the job launched. So the UI shows the busy state before any
                // background callback can change it.
                firstState.value = true
                secondState.value = true
                thirdState.value = "Backing Up..."
                setDialogVisible(fourthState, false)
                // The second argument selects the progress variant: 1 here for the local copy, 0
                // in the Drive branch.
                val onProgress = ProgressCallback(progressState, 1)
                // Gets secondState as its busy state and thirdState and fourthState as its last
                // two states. The status and dialog states the launcher just set are therefore the
                // ones this callback updates.
                val onSuccess = LocalBackupSuccess(
                    preferences, secondState, fifthState, sixthState, seventhState, thirdState, fourthState, 0
                )
                // Given 4 here and 3 in the Drive branch. Each error callback gets the busy,
                // status and dialog states of its own mode.
                val onError = BackupErrorCallback(context, secondState, thirdState, fourthState, 4)
                // A new CoroutineScope on Dispatchers.IO is made for each click and not kept. The
                // launched job is not tied to any lifecycle here and has no handle on this object.
                CoroutineScope(Dispatchers.IO).launch(
                    block = LocalBackupJob(dbPath, onProgress, onSuccess, onError, null)
                )
            }
            else -> {
                val eighthState = eighthValue as MutableState<Any?>
                firstState.value = true
                // In mode 1 secondState is cleared rather than set, and the status text goes into
                // fourthState. The slots shift because they follow the first constructor's
                // parameter order.
                secondState.value = false
                thirdState.value = true
                fourthState.value = "Backing Up..."
                setDialogVisible(fifthState, false)
                // Unchecked cast: sixthState must hold a String id at click time, or this throws
                // before any job starts.
                val googleId = sixthState.value as String
                val onProgress = ProgressCallback(progressState, 0)
                val defaultAction = DefaultActions(19)
                val onSuccess = DriveBackupSuccess(
                    preferences, thirdState, seventhState, eighthState, fourthState, fifthState, 0
                )
                // Uses thirdState as busy, fourthState as status and fifthState as dialog,
                // matching the slots set at the top of this branch.
                val onError = BackupErrorCallback(context, thirdState, fourthState, fifthState, 3)
                CoroutineScope(Dispatchers.IO).launch(
                    block = DriveBackupJob(context, googleId, onError, defaultAction, onProgress, onSuccess, null)
                )
            }
        }
    }
}

/** The offline backup job mode 0 launches: BackupCoroutine (the copy into Downloads) as a coroutine block. */
internal class LocalBackupJob(
    private val dbPath: String,
    private val onProgress: ProgressCallback,
    private val onSuccess: BackupCallbackTask,
    private val onError: ResultCallbacks,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs BackupCoroutine inside the launched coroutine and adapts onProgress into a plain lambda
     * for it.
     */
    override suspend fun invoke(scope: CoroutineScope) = BackupCoroutine(dbPath, { onProgress(it) }, onSuccess, onError)
}

/** LocalBackupSuccess is BackupCallbackTask (kind 0: records a finished offline backup), made from the plain states held here. */
fun LocalBackupSuccess(
    source: SharedPreferences,
    busy: MutableState<Any?>,
    result: MutableState<Any?>,
    loading: MutableState<Any?>,
    lastBackup: MutableState<Any?>,
    state: MutableState<Any?>,
    extra: MutableState<Any?>,
    kind: Int
): BackupCallbackTask = BackupCallbackTask(
    source, renamedState(busy), renamedState(result), renamedState(loading), renamedState(lastBackup),
    renamedState(state), renamedState(extra), kind
)

/** The state under its renamed name: itself when it is one, else the state adapter around it. */
fun renamedState(state: MutableState<Any?>): P0.Z_2<Any?> = state as? P0.Z_2<Any?> ?: P0.j0_2(state)

/** The offline button: BackupLauncher mode 0 on the states the step shows. */
@Suppress("UNCHECKED_CAST")
fun OfflineBackupClick(
    dbPath: String,
    isBackingUp: MutableState<Any?>,
    onRetry: MutableState<Boolean>,
    statusRow: MutableState<String>,
    isButtonEnabled: MutableState<Boolean>,
    progress: MutableFloatState,
    preferences: SharedPreferences,
    backupProgress: MutableState<Any?>,
    backupState: MutableState<Any?>,
    lastBackupText: MutableState<String>,
    context: Context
): BackupLauncher = BackupLauncher(
    dbPath, isBackingUp, onRetry as MutableState<Any?>, statusRow as MutableState<Any?>,
    isButtonEnabled as MutableState<Any?>, progress, preferences, backupProgress, backupState,
    lastBackupText as MutableState<Any?>, context
)
