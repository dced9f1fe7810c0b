/*
 * Writes one callback argument into two held values according to kind. Most kinds store the
 * argument in fieldState and then set flagState: true for kinds 3 to 7 and any kind outside 0 to
 * 9, false for kind 9, and an email match for kind 8. Kinds 0 and 1 pass flagState to
 * setDialogOpen with true, and kinds 6 and 7 store true in both values.
 */
package app.invoice

import android.util.Patterns
import app.currency.Note

class FieldUpdateHandler(
    @JvmField val fieldState: P0.Z_2<Any?>,
    @JvmField val flagState: P0.Z_2<Any?>,
    @JvmField val kind: Int
) : g9.b_2 {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val text = p1 as String
                fieldState.value = text
                setDialogOpen(flagState, true)
            }

            1 -> {
                val text = p1 as String
                fieldState.value = text
                setDialogOpen(flagState, true)
            }

            2 -> {
                val text = p1 as String
                // Text over 500 characters drops the whole update, so a 501-character paste leaves
                // both fieldState and any Note in flagState unchanged.
                if (text.length <= 500) {
                    fieldState.value = text
                    val note = flagState.value as Note?
                    if (note != null) {
                        note.description = text
                    }
                }
                return Unit
            }

            3 -> {
                val text = p1 as String
                fieldState.value = text
                flagState.value = true
            }

            4 -> {
                val conversation = p1 as ChatMessage
                fieldState.value = conversation
                flagState.value = true
            }

            5 -> {
                val conversation = p1 as ChatMessage
                fieldState.value = conversation
                flagState.value = true
            }

            6 -> {
                // The cast only checks the type and throws ClassCastException on a mismatch; the
                // value is unused.
                p1 as j1.b_2
                fieldState.value = true
                flagState.value = true
            }

            7 -> {
                p1 as j1.b_2
                fieldState.value = true
                flagState.value = true
            }

            8 -> {
                val text = p1 as String
                if (text.length <= 100) {
                    fieldState.value = text
                    // matches() needs the whole text to fit Patterns.EMAIL_ADDRESS; text over 100
                    // characters changes neither value.
                    flagState.value = Patterns.EMAIL_ADDRESS.matcher(text).matches()
                }
                return Unit
            }

            9 -> {
                val text = p1 as String
                fieldState.value = text
                flagState.value = false
            }

            else -> {
                val text = p1 as String
                fieldState.value = text
                flagState.value = true
            }
        }
        return Unit
    }
}
