/*
 * Collects many Compose state setters into one callback, with kind choosing the cast and update
 * applied to the shared MutableState. Text kinds 1 and 18 cap input at 140 characters, and kinds 2
 * and 17 cap it at 100. Longer input is dropped whole rather than cut short, so the state keeps
 * its previous text. Kinds 21 to 23 and 26 handle signature strokes as lists of Offset lists,
 * kinds 24 and 27 treat the state as a stored function, and every kind except 24 returns Unit.
 */
package app.invoice

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import app.currency.Category
import app.ui2.NavItem

internal class StateUpdater(private val state: MutableState<Any?>, private val kind: Int) :
    (Any?) -> Any {
    override fun invoke(newStateValue: Any?): Any {
        when (kind) {
            0 -> {
                state.value = newStateValue as String
            }

            1 -> {
                val input = newStateValue as String
                // For example, a 141-character paste is ignored entirely and the previous text
                // stays in place.
                if (input.length <= 140) state.value = input
            }

            2 -> {
                val value = newStateValue as String
                if (value.length <= 100) state.value = value
            }

            3 -> {
                state.value = newStateValue as String
            }

            4 -> {
                state.value = newStateValue as String
            }

            5 -> {
                val result = newStateValue as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    // The stored Boolean is flipped rather than set, so each OK result changes the
                    // value; a canceled result leaves it as it was.
                    state.value = !(state.value as Boolean)
                }
            }

            6 -> {
                state.value = newStateValue as Boolean
            }

            7 -> {
                state.value = newStateValue as NavItem
            }

            8 -> {
                // The stored value is the inverse of the argument, so passing true stores false.
                state.value = !(newStateValue as Boolean)
            }

            9 -> {
                state.value = newStateValue as Boolean
            }

            10 -> {
                state.value = newStateValue as Boolean
            }

            11 -> {
                state.value = newStateValue as Boolean

            }

            12 -> {
                state.value = newStateValue as Boolean
            }

            13 -> {
                state.value = newStateValue as Boolean

            }

            14 -> {
                state.value = newStateValue as Boolean

            }

            15 -> {
                state.value = newStateValue as Boolean
            }

            16 -> {
                // Only the category's catId is kept, not the Category object itself.
                state.value = (newStateValue as Category).catId
            }

            17 -> {
                val text = newStateValue as String
                if (text.length <= 100) state.value = text
            }

            18 -> {
                val text = newStateValue as String
                if (text.length <= 140) state.value = text
            }

            19 -> {
                state.value = newStateValue as String
            }

            20 -> {
                // Only the measured size is kept from the layout coordinates.
                val size = (newStateValue as LayoutCoordinates).size
                state.value = size
            }

            21 -> {
                state.value = newStateValue as List<List<Offset>>
                }

            22 -> {
                val drawScope = newStateValue as DrawScope

                (state.value as List<List<Offset>>).forEach { stroke ->
                    for (i in 0 until stroke.size - 1) {
                        // Each stroke is drawn as black 4-pixel segments between consecutive
                        // points, so 3 points give two lines (0 to 1 and 1 to 2). A stroke with 0
                        // or 1 points draws nothing, because the loop range is empty.
                        drawScope.drawLine(
                            color = Color.Black,
                            start = stroke[i],
                            end = stroke[i + 1],
                            strokeWidth = 4f
                        )
                    }
                }
            }

            23 -> {
                // The state is replaced with a new list containing just this point, dropping
                // anything stored before.
                state.value = arrayListOf(newStateValue as Offset)
            }

            24 -> {
                // The state must hold a function here. It is called with the Float, and its
                // numeric result is returned as a Float instead of Unit.
                return ((state.value as (Any?) -> Any).invoke(newStateValue as Float) as Number).toFloat()
            }

            25 -> {
                val info = newStateValue as E0.i_2
                state.value = if (info.c) info.b else info.a
            }

            26 -> {
                state.value = newStateValue as List<List<Offset>>?
            }

            // The state is treated as a function and called with the Offset; what it returns is
            // discarded.
            27 -> {
                (state.value as (Any?) -> Any).invoke(newStateValue as Offset)
            }

            28 -> {
                state.value = newStateValue as LayoutCoordinates?
            }

            else -> {
                // Any kind from 29 upward behaves like kind 28.
                state.value = newStateValue as LayoutCoordinates?
            }

        }
        return Unit
    }
}
