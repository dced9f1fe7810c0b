/** P0.f_2: a runtime handle whose only member the app calls is cancel() (the completion callback of CallbackAction kind 1). */
package P0

interface f_2 {
    fun cancel()
}
