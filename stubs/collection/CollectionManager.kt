/** Stands in for a Firebase data-collection component that MyApplication fetches from FirebaseApp: a container, its provider and an enabled flag. */
package collection

import provider.ComponentProvider

class CollectionManager {
    /** The components this manager reads; collection is on by default. */
    class Container {
        fun isEnabled(): Boolean = true

        @Suppress("UNCHECKED_CAST")
        fun <T> get(type: Class<T>): T = type.getDeclaredConstructor().newInstance()
    }

    class State {
        @JvmField var enabled: Boolean = false
    }

    @JvmField val container = Container()
    @JvmField var provider: ComponentProvider? = null
    @JvmField val state = State()
}
