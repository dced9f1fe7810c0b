/** What SelectedMessageMapper's last kind makes: a request with a distinct id for a database path, and its action. */
package app.invoice

/** A path in the database a request is made for. */
interface Key

/** The ids of requests, handed out under the lock. */
object IdCounter {
    @JvmField val lock = Any()
    @JvmField var next: Long = 0L
}

/** A request for [path] under [id]; [action] receives its result. */
class MessageRequest(@JvmField val id: Long, @JvmField val path: Key, @JvmField val action: (Any?) -> Any?)
