/** An observer a registry holds until LifecycleDispatcher's cleanup kind removes it. */
package app.registry

interface ObserverToken
