// app.runtime.ComposeUpdater: runtime functions under app.runtime names.
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package app.runtime

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

/** Runtime functions under the names app.runtime code uses: mutableStateOf, the frame clock, snapshotFlow. */
object ComposeUpdater {
    /** mutableStateOf(value) */
    @JvmStatic fun <T> mutableValueOf(value: T): MutableState<T> = mutableStateOf(value)

    /** the MonotonicFrameClock of the context */
    @JvmStatic fun frameClock(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock

    /** snapshotFlow(block) */
    @JvmStatic fun <T> observe(block: () -> T): Flow<T> = snapshotFlow(block)
}
