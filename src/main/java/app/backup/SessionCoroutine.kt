/*
 * Runs one of several unrelated suspend jobs, picked by caseIndex, against four untyped argument
 * slots that each case casts to the types it needs, so the caller must fill the slots that case
 * reads. The jobs are: text classification under timeouts, a scroll-capture image, sign-out,
 * storing a user, finishing a backup restore, a mutex-guarded settings load, a single-active
 * session swap, animating to a target, an endless frame loop, and the start logic of a shared
 * state flow. The default case turns SharingStarted commands into nested instances with case 10,
 * which act on the same state flow.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.backup

import app.invoice.SettingsDataLoader
import app.invoice.CompositeAction
import app.invoice.StateUpdater
import app.invoice.LocalDataTask

import app.callback.AdaptyResultCallback
import app.scroll.ScrollCaptureHandler
import app.session.SessionEntry

import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.unit.IntRect
import androidx.core.content.edit
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager

import com.adapty.Adapty

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.NO_VALUE
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

import org.json.JSONObject

import app.dordalio.TextClassifierHelper
import app.dordalio.TextClassifierLoader

/**
 * Suspend blocks selected by [caseIndex]; each case reads its inputs from the four argument slots.
 */
class SessionCoroutine(
    private var firstArg: Any?,
    private var secondArg: Any?,
    private var thirdArg: Any?,
    private var fourthArg: Any?,
    private val caseIndex: Int
) {

    /**
     * Leaves the first two slots null, so it fits cases that read only thirdArg and fourthArg,
     * such as 1 and 6.
     */
    constructor(thirdArg: Any?, fourthArg: Any?, caseIndex: Int) :
        this(null, null, thirdArg, fourthArg, caseIndex)

    /**
     * Leaves firstArg null; case 10 reads only the other three slots, which is how the default
     * case builds it.
     */
    constructor(secondArg: Any?, thirdArg: Any?, fourthArg: Any?, caseIndex: Int) :
        this(null, secondArg, thirdArg, fourthArg, caseIndex)

    /**
     * Fixes case 1: the helper goes in thirdArg and the block in fourthArg.
     */
    constructor(helper: TextClassifierHelper, block: Function2<*, *, *>) :
        this(null, null, helper, block, 1)

    /**
     * Fixes case 7: the initializer goes in secondArg, the session holder in thirdArg and the
     * block in fourthArg.
     */
    constructor(
        initializer: (CoroutineScope) -> Any?,
        sessions: AtomicReference<SessionEntry?>,
        block: Function2<*, *, *>
    ) : this(null, initializer, sessions, block, 7)

    /**
     * What receiver means depends on the case: case 0 passes it to ScopedTask, cases 7 and 9 cast
     * it to CoroutineScope, and case 10 casts it to SharingCommand. The other cases ignore it.
     */
    suspend fun run(receiver: Any?): Any? {
        return when (caseIndex) {

            // The task runs in a child scope, so run returns only after every coroutine it
            // launches has finished.
            0 -> coroutineScope(
                ScopedTask(receiver, secondArg, thirdArg, fourthArg, null, 0)
                    as suspend CoroutineScope.() -> Nothing
            )

            1 -> {
                val helper = thirdArg as TextClassifierHelper
                // The lock is held across the check and the reload, so concurrent callers load a
                // classifier at most once; a cached one is reused unless it is null or destroyed,
                // and a load taking over 300 ms throws a timeout out of run.
                val classifier = helper.mutex.withLock {
                    val current = helper.classifier
                    if (current != null && !current.isDestroyed) {
                        current
                    } else {
                        withTimeout(
                            300L,
                            TextClassifierLoader(helper, null, 0)
                                as suspend CoroutineScope.() -> TextClassifier
                        )
                    }
                }

                // The block runs outside the lock with the chosen classifier and gets at most 200
                // ms before a timeout is thrown.
                withTimeout(
                    200L,
                    SuspendBlock(classifier, fourthArg as Function2<*, *, *>, null)
                        as suspend CoroutineScope.() -> Any?
                )
            }

            2 -> {
                val rect = thirdArg as Rect
                // The Rect edges are copied unchanged into an IntRect; the captured IntRect is
                // converted back to a Rect for the consumer.
                val bounds = IntRect(rect.left, rect.top, rect.right, rect.bottom)
                val captured = (firstArg as ScrollCaptureHandler)
                    .captureImage(secondArg as ScrollCaptureSession, bounds)

                (fourthArg as Consumer<Rect>).accept(captured.toAndroidRect())
                Unit
            }

            3 -> signOut()

            4 -> storeUser()

            5 -> restoreBackup()

            6 -> {
                val mutex = thirdArg as Mutex
                val loader = fourthArg as SettingsDataLoader
                // The lock serialises loads, and coroutineScope keeps it held until all children
                // started by the loader block finish.
                mutex.withLock {
                    coroutineScope(
                        SuspendBlock(loader, null, 24) as suspend CoroutineScope.() -> Any?
                    )
                }
                Unit
            }

            7 -> {
                val sessions =
                    thirdArg as AtomicReference<SessionEntry?>

                val scope = receiver as CoroutineScope
                val initializer =
                    secondArg as (CoroutineScope) -> Any?

                val session = SessionEntry(scope.coroutineContext.job, initializer(scope))
                // The swap is atomic, and the replaced session is cancelled and joined, so the new
                // task starts only after the old job has fully ended; the initializer above has
                // already run by then.
                val previous = sessions.getAndSet(session)
                if (previous != null) {
                    previous.job.cancel(null)
                    previous.job.join()
                }

                try {
                    val task =
                        fourthArg as suspend (Any?) -> Any?
                    task(session.value)
                } finally {
                    // clear the slot only while it still holds this session
                    while (!sessions.compareAndSet(session, null) &&
                        sessions.get() === session
                    ) {
                    }
                }
            }

            8 -> {
                val animatable = secondArg as Animatable<Any?, AnimationVector>

                // Animates only when the requested value differs from the current target; if
                // firstArg equals the target, nothing runs and the listener is not called.
                if (firstArg != animatable.targetValue) {
                    val spec =
                        (thirdArg as State<AnimationSpec<Any?>>).value

                    animatable.animateTo(firstArg, spec)

                    // The listener gets the value reached after animateTo returns; if the
                    // animation is cancelled, animateTo throws and the listener is skipped.
                    val listener =
                        (fourthArg as State<((Any?) -> Unit)?>).value
                    listener?.invoke(animatable.value)
                }
                Unit
            }

            9 -> {
                val scope = receiver as CoroutineScope
                // This holder starts at 1 and is handed to the frame callback; a 0 found after a
                // frame makes the loop wait below.
                val durationScale = Ref.FloatRef()
                durationScale.element = 1.0f

                while (true) {
                    withInfiniteAnimationFrameNanos(
                        CompositeAction(thirdArg, fourthArg, durationScale, scope) as (Long) -> Unit
                    )
                    // wait until animations are enabled again
                    if (durationScale.element == 0.0f) {
                        // A missing MotionDurationScale counts as 1; first suspends until the
                        // factor is positive, then frames resume. The loop ends only through
                        // cancellation.
                        snapshotFlow {
                            scope.coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
                        }.first { it > 0f }
                    }
                }
            }

            10 -> {
                val shared =
                    thirdArg as MutableStateFlow<Any?>

                // START copies upstream into the state flow until cancelled. STOP needs no work
                // because collectLatest in the default case cancels the running START when the
                // next command arrives.
                when (receiver as SharingCommand) {
                    SharingCommand.START ->
                        (secondArg as Flow<Any?>).collect(shared)

                    SharingCommand.STOP -> {}

                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                        val initialValue = fourthArg
                        // NO_VALUE means there is no initial value to reset to, so the reset
                        // cannot be done.
                        if (initialValue === NO_VALUE) {
                            throw UnsupportedOperationException(
                                "MutableStateFlow.resetReplayCache is not supported"
                            )
                        }
                        shared.tryEmit(initialValue)
                    }
                }
                Unit
            }

            else -> {
                val started = firstArg as SharingStarted
                val upstream = secondArg as Flow<Any?>
                val shared = thirdArg as MutableStateFlow<Any?>

                // Eagerly collects at once; Lazily waits for the first subscriber and then never
                // stops. Any other strategy maps subscriber counts to deduplicated commands: for
                // example a count going 0 to 1 may emit START, and a later STOP cancels that
                // collection through collectLatest.
                if (started === SharingStarted.Eagerly) {
                    upstream.collect(shared)
                } else if (started === SharingStarted.Lazily) {
                    shared.subscriptionCount.first { it > 0 }
                    upstream.collect(shared)
                } else {
                    started.command(shared.subscriptionCount)
                        .distinctUntilChanged()
                        .collectLatest { command ->
                            SessionCoroutine(upstream, shared, fourthArg, 10).run(command)
                        }
                }
                Unit
            }
        }
    }

    // ===== MethodImpls =====

    private suspend fun signOut() {

        // Credentials are cleared first; a failure there is only logged, so the cached user, the
        // UI state and the Adapty session are still cleared.
        val context = firstArg as Context

        val credentialManager = CredentialManager.create(context)
        try {
            credentialManager.clearCredentialState(ClearCredentialStateRequest())

        } catch (e: Exception) {

            Log.e(
                "SignOut",
                "Error clearing credentials: ${e.message}"
            )
        }

        val prefs = context.getSharedPreferences(
            "app_settings",
            Context.MODE_PRIVATE
        )

        // clear cached user
        prefs.edit { remove("user_info") }

        val valueOne = fourthArg as MutableState<Any?>
        val valueTwo = secondArg as (Any?) -> Unit
        val valueThree = thirdArg as (Boolean) -> Unit

        // Clears the user state, passes null to the user callback and sets the signed-in flag to
        // false.
        valueOne.value = null
        valueTwo(null)
        valueThree(false)

        Adapty.logout(
            AdaptyResultCallback(20)
        )
    }

    private suspend fun storeUser() {
        val context = firstArg as Context
        val user = secondArg as JSONObject
        // The request runs on the IO dispatcher and yields success and a message. Only on success
        // is the user cached and the state updated; a failure is just logged.
        val result = withContext(
            Dispatchers.IO,
            StoreUserRequest(context, user, null, 3)
                as suspend CoroutineScope.() -> Pair<Boolean, String>
        )

        if (result.first) {
            Log.d(
                "StoreUser",
                "Success: ${result.second}"
            )

            context.getSharedPreferences(
                "app_settings",
                Context.MODE_PRIVATE
            ).edit {
                // Stores the user JSON as text under the same key that signOut removes.
                putString(
                    "user_info",
                    user.toString()
                )
            }

            val valueOne = thirdArg as MutableState<Any?>
            val valueTwo = fourthArg as MutableState<Any?>

            valueOne.value = user
            valueTwo.value = true

        } else {
            Log.e(
                "StoreUser",
                "Error: ${result.second}"
            )
        }
    }

    private suspend fun restoreBackup() {

        val context = firstArg as Context

        val backupFile =
            thirdArg as File

        // The restore work runs on IO first; if it throws, no log lines or date are written.
        withContext(
            Dispatchers.IO,
            LocalDataTask(context, null, 2) as suspend CoroutineScope.() -> Any?
        )

        val log =
            secondArg as StateUpdater

        log(
            "DB downloaded to: ${backupFile.absolutePath}"
        )
        log(
            "Restore complete ✅"
        )
        // The timestamp uses day/month/year and a 12-hour clock with an AM/PM marker, in the
        // default locale.
        val date =
            SimpleDateFormat(
                "dd/MM/yyyy hh:mm a",
                Locale.getDefault()
            ).format(
                Date()
            )

        val saveDate =
            fourthArg as (String) -> Unit

        saveDate(date)

    }
}
