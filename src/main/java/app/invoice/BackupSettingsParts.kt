/** The click handlers, card painter and progress provider BackupSettingsContent remembers (as RestoreOptionsContent does them inline). */
package app.invoice

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Online card: raises both flags and moves to step 1. */
class OnlineBackupSelect(
    private val selected: MutableState<Any?>,
    private val step: MutableIntState,
    private val clicked: MutableState<Any?>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> { selected.value = true; step.intValue = 1; clicked.value = true }
        }
    }
}

/** Offline card: moves to step 2. */
class OfflineBackupSelect(private val step: MutableIntState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> step.intValue = 2
        }
    }
}

/** The card's vertical gradient (both kinds the same). */
class CardGradientPainter(private val start: Color, private val end: Color, private val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        when (kind) {
            else -> scope.drawRect(Brush.verticalGradient(listOf(start, end)))
        }
    }
}

/** The ring's progress, read at draw time from the state (both kinds the same). */
class ProgressValueProvider(private val progress: MutableFloatState, private val kind: Int) : () -> Float {
    override fun invoke(): Float = when (kind) {
        else -> progress.floatValue
    }
}

/** A button that raises its flag (kind 27: the online backup button). */
class StateClickAction(private val flag: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> flag.value = true
        }
    }
}

/** The signed-in account line: the text the state holds. */
fun displayAccount(userEmail: MutableState<Any?>): String = userEmail.value.toString()
