/*
 * Forwards a stored set of boolean flags, toggle callbacks, a restore action and a subtitle to
 * ProfileScreenKt.ProfileContent each time it is invoked with a P0.m_2 and an Integer.
 */
package app.invoice;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlagsActionLambda implements Function2 {
    public final boolean $compress;
    public final Function0 $onRestore;
    public final g9.b_2 $onToggleAfterDays;
    public final g9.b_2 $onToggleFinancialSecurity;
    public final boolean $financialSecurity;
    public final String $restoreSubtitle;
    public final g9.b_2 $onToggleCompress;
    public final boolean $afterXdays;

    /**
     * The trailing int is not stored. ProfileContent receives the values in this constructor's
     * order, not in the field declaration order.
     */
    public FlagsActionLambda(boolean compress, boolean afterXdays, g9.b_2 onToggleAfterDays, Function0 onRestore, String restoreSubtitle, g9.b_2 onToggleFinancialSecurity, boolean financialSecurity, g9.b_2 onToggleCompress, int i) {
        this.$compress = compress;
        this.$afterXdays = afterXdays;
        this.$onToggleAfterDays = onToggleAfterDays;
        this.$onRestore = onRestore;
        this.$restoreSubtitle = restoreSubtitle;
        this.$onToggleFinancialSecurity = onToggleFinancialSecurity;
        this.$financialSecurity = financialSecurity;
        this.$onToggleCompress = onToggleCompress;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        P0.m_2 composer = (P0.m_2) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = P0.s_2.J(12782977);
        ProfileScreenKt.ProfileContent(this.$compress, this.$afterXdays, this.$onToggleAfterDays, this.$onRestore, this.$restoreSubtitle,
                this.$onToggleFinancialSecurity, this.$financialSecurity, this.$onToggleCompress, composer, updatedFlags);
        return S8.p_2.a;
    }
}
