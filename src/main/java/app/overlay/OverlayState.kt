/** An overlay's state (app.overlay): what happens when its wait times out. */
package app.overlay

interface OverlayState {
    fun onTimeout()

    companion object {
        @JvmStatic
        fun onTimeout(state: OverlayState) = state.onTimeout()
    }
}
