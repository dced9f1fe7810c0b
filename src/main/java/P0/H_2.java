// P0.H_2: renamed DisposableEffectResult.
package P0;

/** androidx.compose.runtime.DisposableEffectResult under its renamed name. */
public interface H_2 extends androidx.compose.runtime.DisposableEffectResult {
}
