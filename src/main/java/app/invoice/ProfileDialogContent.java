/*
 * Composable content with two variants, each showing a dialog through AlertDialogHost whose click
 * action is a remembered DeleteRecordAction2 built from the captured context, activity and two
 * states. Variant 0 builds the action with index 0 and uses
 * ScreenContents.firstDialogButtonContent. Any other variant builds it with index 1 and uses
 * secondDialogButtonContent. In both branches the action is rebuilt only when context or activity
 * changes or the slot is still empty.
 */
package app.invoice;

import android.app.Activity;
import android.content.Context;

import P0.Composer;
import P0.ComposerImpl;
import P0.MutableState;
import S8.Unit;
import app.items.AlertDialogHost;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileDialogContent implements Function2 {
    /**
     * Selects the branch. Only 0 is matched explicitly, so 1, 2 or a negative number all take the
     * default branch.
     */
    public final int variant;
    public final Context context;
    public final Activity activity;
    /**
     * stateA and stateB are not compared on recomposition; they only pass through to
     * DeleteRecordAction2.
     */
    public final MutableState stateA;
    public final MutableState stateB;

    public ProfileDialogContent(Context context, Activity activity, MutableState stateA, MutableState stateB, int variant) {
        this.variant = variant;
        this.context = context;
        this.activity = activity;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        switch (i) {
            case 0: {
                // Skip unless the parameters changed or the group cannot be skipped
                boolean changed = (changedFlags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedFlags & 1, changed)) {
                    // The non-short-circuit | evaluates both changed calls on every pass, keeping
                    // the composer's call sequence fixed.
                    boolean instanceChanged = composerImpl.changed(this.context) | composerImpl.changed(this.activity);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (instanceChanged || rememberedValue == Composer.Companion.Empty) {
                        // The trailing 0 builds the first DeleteRecordAction2 variant, pairing it
                        // with the first dialog content below.
                        DeleteRecordAction2 action = new DeleteRecordAction2(this.context, this.activity, this.stateA, this.stateB, 0);
                        composerImpl.updateRememberedValue(action);
                        rememberedValue = action;
                    }
                    AlertDialogHost.show((Function0) rememberedValue, null, false, null, null, null, ScreenContents.firstDialogButtonContent, composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Worked case: flags 2 make changed false with bit 0 clear; flags 0 or 3 make
                // changed true.
                boolean changed2 = (changedFlags & 3) != 2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.shouldExecute(changedFlags & 1, changed2)) {
                    boolean instanceChanged2 = composerImpl2.changed(this.context) | composerImpl2.changed(this.activity);
                    Object rememberedValue2 = composerImpl2.rememberedValue();
                    if (instanceChanged2 || rememberedValue2 == Composer.Companion.Empty) {
                        // Index 1 here pairs the action with secondDialogButtonContent, whatever
                        // the actual value of variant.
                        DeleteRecordAction2 action2 = new DeleteRecordAction2(this.context, this.activity, this.stateA, this.stateB, 1);
                        composerImpl2.updateRememberedValue(action2);
                        rememberedValue2 = action2;
                    }
                    AlertDialogHost.show((Function0) rememberedValue2, null, false, null, null, null, ScreenContents.secondDialogButtonContent, composerImpl2, 805306368, 510);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
