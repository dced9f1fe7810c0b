package app.invoice

import androidx.compose.runtime.MutableState

// Kinds 0 and 1 clear the flag once the press is released; kind 2 runs the action on the holder's target.
class SetFlagFalseContinuation private constructor(
    private val kind: Int,
    private val state: Any?,
    private val value: Any?
) {

    /**
     * The caller's kind must be 0 or 1. Any other value sends the flag down the action branch.
     */
    constructor(flag: MutableState<Boolean>, kind: Int) : this(kind, null, flag)

    constructor(holder: PointerHolder, action: ActionFn) : this(2, holder, action)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(arg1: Any?, arg2: Any?) {
        when (kind) {
            // If the coroutine is cancelled before release, awaitRelease throws and the flag stays
            // true.
            0, 1 -> {
                (arg1 as PressScope).awaitRelease()
                (value as MutableState<Boolean>).value = false
            }
            else -> {
                val action = value as ActionFn
                action.invoke((state as PointerHolder).target)
            }
        }
    }
}
