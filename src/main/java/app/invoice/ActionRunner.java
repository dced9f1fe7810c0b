/*
 * Composable function object that, when called with a Composer and change flags, calls exactly one
 * UI function with the captured key, flag and callback, picking it by kind. The incoming flags are
 * read and dropped. Each branch builds its own key with ComposeUpdater.composeKey and hands that
 * on, so the callees never see the caller's flags.
 */
package app.invoice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposeUpdater;
import runtime.Composer;

// Composable lambda that renders one of several setting rows, chosen by kind.
public final class ActionRunner implements Function2 {
    public final int kind;
    public final String key;
    public final boolean flag;
    public final Function1 callback;

    public ActionRunner(String key, boolean flag, Function1 callback, int i, int kind) {
        this.kind = kind;
        this.key = key;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Kinds 0 and 2 pass composeKey(1), while kind 1 and the default pass composeKey(391). Any
        // kind outside 0 to 2, negatives included, lands on SettingSwitchRow.
        switch (kind) {
            case 0:
                int composeKey = ComposeUpdater.composeKey(1);
                BackupDialogs.SortBar(key, flag, callback, composer, composeKey);
                break;
            case 1:
                int composeKey2 = ComposeUpdater.composeKey(391);
                BackupDialogs.ShowSwitchSetting(key, flag, callback, composer, composeKey2);
                break;
            case 2:
                int composeKey3 = ComposeUpdater.composeKey(1);
                ComposeScreensKt.InvoiceListContent(key, flag, callback, composer, composeKey3);
                break;
            default:
                int composeKey4 = ComposeUpdater.composeKey(391);
                ComposeScreensKt.SettingSwitchRow(key, flag, callback, composer, composeKey4);
                break;
        }
        return Unit.INSTANCE;
    }
}
