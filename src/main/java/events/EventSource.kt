/** events.EventSource: an owner of an event channel (SplashNavigator's default kind sends Unit into it). */
package events

interface EventSource {
    /** The channel events go to, or null when there is none. */
    fun channel(): flow.EventChannel?
}
