package app.invoice

/**
 * deleted and deletedbyadmin are separate flags, so both can be true.
 */
data class ChatMessage(val name: String, @JvmField val email: String, val userid: String, val photo: String, val msgid: String, val msg: String, val msgtype: Long, val msgcolor: String, val timestamp: Long, val deleted: Boolean, val deletedbyadmin: Boolean) {
    /** msgid under the name UiAction reads. */
    val messageId: String get() = msgid

    /** msg under the name UiAction reads. */
    val text: String get() = msg

    /** photo and name under the names the message's header row (ContentComposeLambda kind 1) reads. */
    @JvmField val image: String = photo
    @JvmField val title: String = name
}
