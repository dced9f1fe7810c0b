// P0.CompositionLocalMap: readable alias of CompositionLocalMap.
package P0;

/** androidx.compose.runtime.CompositionLocalMap under a readable alias. */
public interface CompositionLocalMap extends androidx.compose.runtime.CompositionLocalMap {
}
