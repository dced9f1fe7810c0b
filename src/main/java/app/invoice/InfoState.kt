/** InfoState: a code and an optional text, the profile card's location and status chips (shown only when code is not 0). */
package app.invoice

data class InfoState(val code: Int, val text: String?)
