/** The chat's "learn more" actions, merged by R8 into one class (kind 1: the blocked notice's link opens the learn-more dialog). */
package app.invoice

import android.content.Context

class LearnMoreAction(
    @JvmField val context: Context,
    @JvmField val shownState: P0.Z_2<Any?>,
    @JvmField val textState: P0.Z_2<Any?>,
    @JvmField val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            // The dialog that textState's text fills is shown while shownState holds true.
            1 -> {
                textState.value = "An admin has blocked this account from sending messages in the community chat, " +
                    "mostly for messages that break its rules. You can still read the chat. To ask about it, " +
                    "send us a message from Help & Support."
                shownState.value = true
            }
        }
        return S8.p_2.a
    }
}
