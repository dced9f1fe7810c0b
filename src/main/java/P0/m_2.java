// P0.m_2: renamed Composer.
package P0;

/** androidx.compose.runtime.Composer under its renamed name: the type of every composer parameter. */
public interface m_2 extends androidx.compose.runtime.Composer {
}
