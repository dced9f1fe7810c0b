/*
 * Renders one of two dialog composables from the stored id, name and description, chosen by kind:
 * 0 shows the prompt, and any other value shows the signature options. Both branches pass along
 * the composer received as the first argument.
 */
package app.invoice;

import core.UnitValue;
import runtime.ComposeUpdater;
import runtime.UiComposer;

import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final Integer id;
    public final String name;
    public final String description;
    public final int kind;

    /**
     * The fourth argument is not stored; only the fifth is kept, as kind.
     */
    public ActionLambda(Integer num, String str, String str2, int i, int i2) {
        this.kind = i2;
        this.id = num;
        this.name = str;
        this.description = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        Object unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                // The flags come from the constant 1, not from obj2, which is read only through
                // its cast.
                int updateChangedFlags = ComposeUpdater.updateChangedFlags(1);
                BackupDialogs.ShowPrompt(id, name, description, ((UiComposer) obj), updateChangedFlags);
                break;
            default:
                int updateChangedFlags2 = ComposeUpdater.updateChangedFlags(1);
                BackupDialogs.showSignatureOptions(id, name, description, ((UiComposer) obj), updateChangedFlags2);
                break;
        }
        return unit;
    }
}
