// The CompositionLocalMap adapter under its renamed and readable names.
package P0;

import androidx.compose.runtime.CompositionLocal;

/**
 * The real CompositionLocalMap under o0_2 and its aliases; equal when the real maps are, so node
 * updates see no change. P0.unwrap hands the real map to the library.
 */
public final class LocalMapAdapter implements o0_2, CompositionLocalMap, runtime.LocalValueMap, runtime.PersistentCompositionLocalMap {
    public final androidx.compose.runtime.CompositionLocalMap real;

    public LocalMapAdapter(androidx.compose.runtime.CompositionLocalMap real) {
        this.real = real;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return real.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return other == this || real.equals(other instanceof LocalMapAdapter ? ((LocalMapAdapter) other).real : other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
