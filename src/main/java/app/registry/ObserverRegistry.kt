/** A registry LifecycleDispatcher's cleanup kind removes an observer token from at ON_DESTROY. */
package app.registry

interface ObserverRegistry {
    fun unregister(observer: ObserverToken)
}
