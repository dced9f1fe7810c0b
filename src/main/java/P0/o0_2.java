// P0.o0_2: renamed CompositionLocalMap.
package P0;

/** androidx.compose.runtime.CompositionLocalMap, as returned by the renamed currentCompositionLocalMap r_2.m(). */
public interface o0_2 extends CompositionLocalMap {
}
