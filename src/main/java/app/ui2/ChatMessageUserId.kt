/** ChatMessage.userid under the name app.ui2 reads. */
package app.ui2

import app.invoice.ChatMessage

val ChatMessage.userId: String get() = userid
