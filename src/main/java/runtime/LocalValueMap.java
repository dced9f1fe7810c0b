// runtime.LocalValueMap: readable alias of CompositionLocalMap.
package runtime;

/** androidx.compose.runtime.CompositionLocalMap under a readable alias. */
public interface LocalValueMap extends androidx.compose.runtime.CompositionLocalMap {
}
