/** The blocked input bar's "learn more" actions by kind: 1 shows the explanation the screen holds. */
package app.invoice

import android.content.Context

class LearnMoreAction(
    @JvmField val context: Context,
    @JvmField val learnMoreState: P0.Z_2<Any?>,
    @JvmField val learnMoreTextState: P0.Z_2<Any?>,
    @JvmField val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            else -> learnMoreState.value = true
        }
        return Unit
    }
}
