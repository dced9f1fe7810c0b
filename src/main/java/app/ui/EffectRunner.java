/*
 * Contract for running an effect against a LayoutHost with a continuation, so that implementations
 * may suspend.
 */
package app.ui;

public interface EffectRunner {
    Object runEffect(LayoutHost layoutHost, Z8.i_2 continuation);
}
