/*
 * Hosts the checkout screen for one CurrencyStore. Kind 0, from the one-argument constructor, is a
 * content slot that calls checkoutScreen only when shouldExecute allows and otherwise skips to the
 * group end. Kind 1 re-enters checkoutScreen with updateChangedFlags(1), setting the force bit so
 * the screen runs its body again.
 */
package app.invoice;

import com.welvora.mypricelist.screens.CurrenciesView;

import app.currency.CurrencyStore;
import core.Unit;
import runtime.ComposeUpdater;
import runtime.Composer;
import runtime.ComposerImpl;

import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda4 implements Function2 {
    public final int kind;
    public final CurrencyStore content;

    /**
     * The first argument is ignored and kind is fixed at 1, the recomposition entry.
     */
    public ScreenContentLambda4(int ignored, CurrencyStore currencyStore) {
        this.kind = 1;
        content = currencyStore;
    }

    @Override
    public final Object invoke(Object obj, Object p1) {
        int kind = this.kind;
        Object unit = Unit.INSTANCE;
        CurrencyStore content = this.content;
        Composer composer = (Composer) obj;
        Integer changedFlags = (Integer) p1;
        switch (kind) {
            case 0: {
                int changed = changedFlags;
                int initialValue = CurrenciesView.initialValue;
                // Bits 0 and 1 of changed equal to 2 mean nothing changed, e.g. changed = 2 passes
                // false and allows the body to be skipped.
                boolean forceRecomposition = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, forceRecomposition)) {
                    BackupDialogs.checkoutScreen(content, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default:
                BackupDialogs.checkoutScreen(content, composer, ComposeUpdater.updateChangedFlags(1));
                return unit;
        }
    }

    /**
     * Kind 0: the content slot that checks shouldExecute before drawing the checkout screen.
     */
    public ScreenContentLambda4(CurrencyStore currencyStore) {
        this.kind = 0;
        content = currencyStore;
    }
}
