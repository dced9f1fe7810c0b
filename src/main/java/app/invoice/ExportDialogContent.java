/*
 * Composable lambda that forwards its nine captured values (two Integers, three label and amount
 * pairs, and a CurrencyStore) to BackupDialogs.DiscountForm, together with the composer it is
 * invoked with.
 */
package app.invoice;

import P0.Composer;
import P0.ComposeUpdater;
import S8.Unit;
import app.currency.CurrencyStore;

import kotlin.jvm.functions.Function2;

public final class ExportDialogContent implements Function2 {
    public final Integer firstValue;
    public final Integer secondValue;
    public final String firstLabel;
    public final double firstAmount;
    public final String secondLabel;
    public final double secondAmount;
    public final String thirdLabel;
    public final double thirdAmount;
    public final CurrencyStore currencyStore;

    public ExportDialogContent(Integer firstValue, Integer secondValue, String firstLabel, double firstAmount, String secondLabel, double secondAmount, String thirdLabel, double thirdAmount, CurrencyStore currencyStore, int changed) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.firstLabel = firstLabel;
        this.firstAmount = firstAmount;
        this.secondLabel = secondLabel;
        this.secondAmount = secondAmount;
        this.thirdLabel = thirdLabel;
        this.thirdAmount = thirdAmount;
        this.currencyStore = currencyStore;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags are computed from the constant 1 rather than read from the second argument, so
        // every call hands the form the same value whatever the caller passed.
        int updateChangedFlags = ComposeUpdater.updateChangedFlags(1);
        // Arguments are positional: each double follows the label it is paired with, and the
        // composer and flags come last.
        BackupDialogs.DiscountForm(this.firstValue, this.secondValue, this.firstLabel, this.firstAmount, this.secondLabel, this.secondAmount, this.thirdLabel, this.thirdAmount, this.currencyStore, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
