/*
 * Themed wrapper content for BackupDialogs screens. On each composition it reads the int theme
 * mode from the view model's themeMode. It then passes that mode to UiHelpers.ThemedContent
 * together with a SaveFieldContentLambda built from the stored id, name and value. variant 0 gives
 * the inner lambda variant 0, which shows the prompt. Any other variant gives it variant 1, which
 * shows the signature options.
 */
package app.invoice;

import app.currency.ThemeViewModel;
import app.currency.UiHelpers;

import kotlin.jvm.functions.Function2;

public final class NotesTaxContentLambda implements Function2 {
    public final int variant;
    public final ThemeViewModel viewModel;
    public final int id;
    public final String name;
    public final String value;

    public NotesTaxContentLambda(ThemeViewModel viewModel, int id, String name, String value, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.id = id;
        this.name = name;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object unit = S8.p_2.a;
        P0.r_2 composer = (P0.r_2)(P0.m_2)composerArg;
        int changed = ((Integer)changedArg).intValue();
        switch(this.variant) {
            case 0: {
                if(composer.T(changed & 1, (changed & 3) != 2)) {
                    // The theme mode is read inside the composition, so each recomposition passes
                    // the current mode. The inner block is wrapped by X0.f_2.d with its own fixed
                    // key, distinct from the key in the other branch.
                    UiHelpers.ThemedContent(((Number)P0.s_2.m(this.viewModel.themeMode, composer).getValue()).intValue(), X0.f_2.d(2145210012, new SaveFieldContentLambda(this.id, 0, this.name, this.value), composer), composer, 48);
                }
                else {
                    composer.W();
                }
                return unit;
            }
            default: {
                if(composer.T(changed & 1, (changed & 3) != 2)) {
                    UiHelpers.ThemedContent(((Number)P0.s_2.m(this.viewModel.themeMode, composer).getValue()).intValue(), X0.f_2.d(1638955996, new SaveFieldContentLambda(this.id, 1, this.name, this.value), composer), composer, 48);
                }
                else {
                    composer.W();
                }
                return unit;
            }
        }
    }
}
