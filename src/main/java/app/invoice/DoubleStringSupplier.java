/*
 * Returns P0.s_2.y of the stored double's String.valueOf text each time it is invoked, e.g. 2.5
 * passes "2.5".
 */
package app.invoice;

import kotlin.jvm.functions.Function0;

public final class DoubleStringSupplier implements Function0 {
    public final double value;

    public DoubleStringSupplier(double d) {
        this.value = d;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return P0.s_2.y(String.valueOf(this.value));
    }
}
