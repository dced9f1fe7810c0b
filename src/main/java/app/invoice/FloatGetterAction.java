/*
 * Supplier that returns the StyleHolder's current float boxed as a Float. Every variant, default
 * included, reads getFloatValue, so the result depends only on the holder's value at call time.
 */
package app.invoice;

import P0.StyleHolder;

import kotlin.jvm.functions.Function0;

public final class FloatGetterAction implements Function0 {
    public final int variant;
    public final StyleHolder styleHolder;

    public FloatGetterAction(StyleHolder styleHolder, int variant) {
        this.variant = variant;
        this.styleHolder = styleHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        float value;
        switch (this.variant) {
            case 0:
                value = this.styleHolder.getFloatValue();
                break;
            case 1:
                value = this.styleHolder.getFloatValue();
                break;
            case 2:
                value = this.styleHolder.getFloatValue();
                break;
            default:
                value = this.styleHolder.getFloatValue();
                break;
        }
        // Float.valueOf boxes the primitive so it fits Function0's Object return type.
        return Float.valueOf(value);
    }
}
