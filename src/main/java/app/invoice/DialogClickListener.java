/*
 * Handles dialog clicks by writing into a target state. Kinds 0 and 1 copy the clicked list entry
 * into the target. Kind 2 writes "percentage" for choice 0 and "flat" for choice 1, and resets a
 * second state to "0". The values field holds a List or a MutableState depending on kind.
 */
package app.invoice;

import android.content.DialogInterface;

import java.util.List;

import runtime.MutableState;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final MutableState $target;
    public final int kind;
    /**
     * This holds a List for kinds 0 and 1 and a MutableState for kind 2, and onClick casts it to
     * match.
     */
    public final Object values;

    public DialogClickListener(MutableState mutableState, MutableState mutableState2) {
        this.kind = 2;
        this.$target = mutableState;
        this.values = mutableState2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                // The clicked position indexes the list directly, so List.get throws for a
                // position outside it.
                $target.setValue(((List) values).get(i));
                break;
            case 1:
                $target.setValue(((List) values).get(i));
                break;
            default:
                MutableState mutableState = (MutableState) values;
                // Any position other than 0 or 1 leaves both states as they were.
                if (i == 0) {
                    $target.setValue("percentage");
                    mutableState.setValue("0");
                    return;
                } else if (i == 1) {
                    $target.setValue("flat");
                    mutableState.setValue("0");
                    return;
                }
                break;
        }
    }

    /**
     * Here kind comes from the caller, and the list must hold entries of the type the target state
     * expects.
     */
    public DialogClickListener(List list, MutableState mutableState, int i) {
        this.kind = i;
        this.values = list;
        this.$target = mutableState;
    }

    /** Kind 2 from Kotlin (UiAction 4), whose two states are the real MutableState: wrapped in the state adapter. */
    public DialogClickListener(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2) {
        this((MutableState) new P0.j0_2(mutableState), (MutableState) new P0.j0_2(mutableState2));
    }
}
