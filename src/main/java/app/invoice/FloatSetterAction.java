/*
 * One-argument callback that writes the incoming Float into the captured StyleHolder. Every
 * variant, default included, calls setFloatValue, then Unit.INSTANCE is returned.
 */
package app.invoice;

import P0.StyleHolder;
import S8.Unit;

import g9.Callback2;

public final class FloatSetterAction implements Callback2 {
    public final int variant;
    public final StyleHolder styleHolder;

    public FloatSetterAction(StyleHolder styleHolder, int variant) {
        this.variant = variant;
        this.styleHolder = styleHolder;
    }

    @Override // g9.Callback2
    public final Object invoke(Object obj) {
        int i = this.variant;
        // The cast and unboxing run before any write. A null argument throws NullPointerException
        // and a non-Float throws ClassCastException, leaving the holder untouched.
        float floatValue = (Float) obj;
        switch (i) {
            case 0:
                this.styleHolder.setFloatValue(floatValue);
                break;
            case 1:
                this.styleHolder.setFloatValue(floatValue);
                break;
            case 2:
                this.styleHolder.setFloatValue(floatValue);
                break;
            default:
                this.styleHolder.setFloatValue(floatValue);
                break;
        }
        return Unit.INSTANCE;
    }
}
