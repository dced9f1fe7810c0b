/*
 * Callback that renders one of two things depending on which constructor built it. Kind 0 draws an
 * invoice line row from two ints and a modifier; kind 1 wraps content in a screen container. The
 * payload field holds the modifier or the content to match.
 */
package app.invoice;

import app.currency.UiHelpers;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ModifierContentLambda implements Function2 {
    public final int kind;
    public final int value;
    public final int otherValue;
    public final Object payload;

    public ModifierContentLambda(int value, int otherValue, Modifier modifier, int flags) {
        this.kind = 0;
        this.value = value;
        this.otherValue = otherValue;
        this.payload = modifier;
    }

    public ModifierContentLambda(int value, Function2 content, int otherValue) {
        this.kind = 1;
        this.value = value;
        this.payload = content;
        this.otherValue = otherValue;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        P0.m_2 composer = (P0.m_2) var1;
        switch (this.kind) {
            case 0:
                {
                    Modifier modifier = (Modifier) this.payload;
                    // The line row always passes J(1), while the container passes J(otherValue |
                    // 1). Only the container branch forwards its caller's flags.
                    int changed = P0.s_2.J(1);
                    InvoiceScreens.InvoiceLineRow(this.value, this.otherValue, modifier, composer, changed);
                    break;
                }
            default:
                {
                    Function2 content = (Function2) this.payload;
                    int changed = P0.s_2.J(this.otherValue | 1);
                    UiHelpers.ScreenContainer(this.value, content, composer, changed);
                    break;
                }
        }
        return S8.p_2.a;
    }

}
