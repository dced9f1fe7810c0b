/*
 * Runs the confirm action of two dialogs, fixed by the constructor used. Modes 0 and 1 apply seven
 * pending column flags and persist them, and mode 2 saves an item to the database. Each of the
 * seven column settings comes as a pair: a pending state edited in the dialog and the applied
 * state. invoke copies pending into applied. host, extraFirst and extraSecond change meaning with
 * the mode: a CoroutineScope and two target states in modes 0 and 1, and a Context, an item id and
 * an Activity in mode 2. Persisting runs as a launched ColumnSettingsJob. The mode 2 save runs on
 * the calling thread, against a database opened and closed inside invoke.
 */
package app.invoice

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import app.common.DatabaseHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ExportTask : Function0<Unit> {
    private val mode: Int
    /**
     * A CoroutineScope in modes 0 and 1, a Context in mode 2.
     */
    private val host: Any
    private val pendingFirst: MutableState<Any?>
    private val first: MutableState<Any?>
    /**
     * A target state in modes 0 and 1, the nullable item id in mode 2.
     */
    private val extraFirst: Any?
    private val extraSecond: Any
    private val pendingSecond: MutableState<Any?>
    private val second: MutableState<Any?>
    private val pendingThird: MutableState<Any?>
    private val third: MutableState<Any?>
    private val pendingFourth: MutableState<Any?>
    private val dialogState: MutableState<Any?>
    private val fourth: MutableState<Any?>
    private val pendingFifth: MutableState<Any?>
    private val fifth: MutableState<Any?>
    private val pendingSixth: MutableState<Any?>
    private val sixth: MutableState<Any?>
    private val pendingSeventh: MutableState<Any?>
    private val seventh: MutableState<Any?>

    constructor(
        dialogState: MutableState<Any?>,
        pendingFirst: MutableState<Any?>,
        first: MutableState<Any?>,
        pendingSecond: MutableState<Any?>,
        second: MutableState<Any?>,
        pendingThird: MutableState<Any?>,
        third: MutableState<Any?>,
        pendingFourth: MutableState<Any?>,
        fourth: MutableState<Any?>,
        pendingFifth: MutableState<Any?>,
        fifth: MutableState<Any?>,
        pendingSixth: MutableState<Any?>,
        sixth: MutableState<Any?>,
        pendingSeventh: MutableState<Any?>,
        seventh: MutableState<Any?>,
        activity: Activity,
        context: Context,
        itemId: Int?
    ) {
        // The item constructor always fixes mode 2 and stores the Context as host.
        mode = 2
        host = context
        this.pendingFirst = pendingFirst
        this.first = first
        extraFirst = itemId
        extraSecond = activity
        this.pendingSecond = pendingSecond
        this.second = second
        this.pendingThird = pendingThird
        this.third = third
        this.pendingFourth = pendingFourth
        this.dialogState = dialogState
        this.fourth = fourth
        this.pendingFifth = pendingFifth
        this.fifth = fifth
        this.pendingSixth = pendingSixth
        this.sixth = sixth
        this.pendingSeventh = pendingSeventh
        this.seventh = seventh
    }

    constructor(
        scope: CoroutineScope,
        pendingFirst: MutableState<Any?>,
        first: MutableState<Any?>,
        pendingSecond: MutableState<Any?>,
        second: MutableState<Any?>,
        pendingThird: MutableState<Any?>,
        third: MutableState<Any?>,
        pendingFourth: MutableState<Any?>,
        fourth: MutableState<Any?>,
        pendingFifth: MutableState<Any?>,
        fifth: MutableState<Any?>,
        pendingSixth: MutableState<Any?>,
        sixth: MutableState<Any?>,
        pendingSeventh: MutableState<Any?>,
        seventh: MutableState<Any?>,
        firstTarget: MutableState<Any?>,
        secondTarget: MutableState<Any?>,
        dialogState: MutableState<Any?>,
        mode: Int
    ) {
        // Mode comes from the caller. invoke runs the column flow only for 0 and 1; any other
        // value takes the item branch.
        this.mode = mode
        host = scope
        this.pendingFirst = pendingFirst
        this.first = first
        this.pendingSecond = pendingSecond
        this.second = second
        this.pendingThird = pendingThird
        this.third = third
        this.pendingFourth = pendingFourth
        this.fourth = fourth
        this.pendingFifth = pendingFifth
        this.fifth = fifth
        this.pendingSixth = pendingSixth
        this.sixth = sixth
        this.pendingSeventh = pendingSeventh
        this.seventh = seventh
        extraFirst = firstTarget
        extraSecond = secondTarget
        this.dialogState = dialogState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            0, 1 -> {
                // Apply the pending flags, persist them in the background and close the dialog.
                val scope = host as CoroutineScope
                val firstTarget = extraFirst as MutableState<Any?>
                val secondTarget = extraSecond as MutableState<Any?>
                // Pending values are copied first, so the job launched below gets applied states
                // that already hold the new choices. Each cast is to a non-null Boolean.
                first.value = pendingFirst.value as Boolean
                second.value = pendingSecond.value as Boolean
                third.value = pendingThird.value as Boolean
                fourth.value = pendingFourth.value as Boolean
                fifth.value = pendingFifth.value as Boolean
                sixth.value = pendingSixth.value as Boolean
                seventh.value = pendingSeventh.value as Boolean
                // The job receives the applied states, not the pending ones, plus the two targets.
                // Its last argument is 1 for mode 0 and 3 for mode 1.
                scope.launch(
                    block = ColumnSettingsJob(
                        first, second, third, fourth, fifth, sixth, seventh, firstTarget, secondTarget, null,
                        if (mode == 0) 1 else 3
                    )
                )
                // The dialog closes right after the launch without waiting for the job, so
                // persisting finishes in the background.
                dialogState.value = false
            }
            else -> {
                val context = host as Context
                val itemId = extraFirst as Int?
                val activity = extraSecond as Activity
                // pendingFirst is cleared before the save begins.
                pendingFirst.value = false
                // A new helper and writable database for each click. The !! asserts the database
                // is non-null.
                val writableDatabase = DatabaseHelper(context).writableDatabase!!
                // Requires first to hold a non-null String. checkNotNull throws
                // IllegalStateException otherwise, before saveItem runs.
                checkNotNull(first.value as String?)
                // Receives the pending and applied pairs from second onward, interleaved with
                // dialogState, plus the open database and false as its final flag.
                saveItem(
                    itemId, activity, pendingSecond, second, pendingThird, third, pendingFourth, dialogState,
                    fourth, pendingFifth, fifth, pendingSixth, sixth, pendingSeventh, seventh,
                    writableDatabase, false
                )
                // Closed as soon as saveItem returns, so saveItem must finish all its work with
                // the database before then.
                writableDatabase.close()
            }
        }
    }
}
