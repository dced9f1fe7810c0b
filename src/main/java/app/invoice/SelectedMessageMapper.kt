/*
 * Lets one callback serve several uses, chosen by kind. Kinds 0–3 forward a ChatMessage and return
 * Unit. Kind 4 scales a number before forwarding it. Any other kind wraps a Key in a new
 * MessageRequest.
 */
package app.invoice

import app.invoice.ChatMessage

class SelectedMessageMapper(
    private val kind: Int,
    private val action: (Any?) -> Any?
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0, 1, 2, 3 -> {
                val message = arg as ChatMessage
                action(message)
                Unit
            }
            4 -> {
                // Integer division, so 2,500,000 becomes 2.
                val millis = (arg as Number).toLong() / 1000000L
                action(millis)
            }
            else -> {
                val path = arg as Key
                // Taking and bumping the counter under one lock gives each request its own id
                // across threads.
                val requestId = synchronized(IdCounter.lock) {
                    IdCounter.next.also { IdCounter.next = it + 1 }
                }
                MessageRequest(requestId, path, action)
            }
        }
    }
}
