// runtime.PersistentCompositionLocalMap: readable alias of CompositionLocalMap.
package runtime;

/** androidx.compose.runtime.PersistentCompositionLocalMap under a readable alias. */
public interface PersistentCompositionLocalMap extends androidx.compose.runtime.CompositionLocalMap {
}
