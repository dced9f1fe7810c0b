/*
 * Renders one text button for a dialog, with the button chosen by id, inside a composable callback
 * that takes the composer and an int of change flags. Each call first asks the composer whether
 * the body should run and skips the group if not. When it runs, it reads the action kept in the
 * composer's remembered slot, building and storing it only on the first pass. It then hands that
 * action, with a fixed label, to AlertDialogHost.textButton. The captured MutableState goes into
 * that action, so the button acts on the state this instance was built with.
 */
package app.invoice;

import app.items.AlertDialogHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import runtime.EmptyMarker;
import runtime.MutableState;

public final class ComposeActionLambda implements Function2 {
    /**
     * Selects the branch in invoke: ids 0 to 5 each have their own label and action, and any other
     * value falls to the default branch.
     */
    public final int id;
    /**
     * State handed to the action object that each branch builds; the same state is used whichever
     * branch runs.
     */
    public final MutableState state;

    public ComposeActionLambda(MutableState mutableState, int i) {
        this.id = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        MutableState state = this.state;
        ComposerImpl composer = (ComposerImpl) obj;
        // Only the two low bits of these flags are read. When they equal 2, as for intValue 2 (2 &
        // 3 = 2), shouldExecute gets 0 and false. Any other low-bit pattern, such as 3, passes
        // true as the second argument.
        int intValue = (Integer) obj2;
        switch (i) {
            case 0:
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Skipping returns Unit without touching the remembered slot or emitting a
                    // button.
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Object remembered = composer.rememberedValue();
                Object emptyMarker = ComposerEmpty.EMPTY;
                // The EMPTY marker means nothing is stored in this slot yet, and only then is a
                // new action built. Later passes reuse the same object and the same captured
                // state.
                if (remembered == emptyMarker) {
                    remembered = new LambdaWrapper(state, 18);
                    composer.updateRememberedValue(remembered);
                }
                // The two trailing ints are identical in all seven branches; only the action and
                // the label constant differ.
                AlertDialogHost.textButton((Function0) remembered, null, false, null, null, null, ContentDefaults.textButtonLabel, composer, 805306374, 510);
                return Unit.INSTANCE;
            case 1:
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Object remembered2 = composer.rememberedValue();
                if (remembered2 == ComposerEmpty.EMPTY) {
                    remembered2 = new LambdaWrapper(state, 23);
                    composer.updateRememberedValue(remembered2);
                }
                AlertDialogHost.textButton((Function0) remembered2, null, false, null, null, null, ContentDefaults.bannerConfirmLabel, composer, 805306374, 510);
                return Unit.INSTANCE;
            case 2:
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Object remembered3 = composer.rememberedValue();
                if (remembered3 == ComposerEmpty.EMPTY) {
                    remembered3 = new LambdaWrapper(state, 25);
                    composer.updateRememberedValue(remembered3);
                }
                AlertDialogHost.textButton((Function0) remembered3, null, false, null, null, null, ContentDefaults.bannerDismissLabel, composer, 805306374, 510);
                return Unit.INSTANCE;
            case 3:
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Object remembered4 = composer.rememberedValue();
                if (remembered4 == ComposerEmpty.EMPTY) {
                    remembered4 = new LambdaWrapper(state, 24);
                    composer.updateRememberedValue(remembered4);
                }
                AlertDialogHost.textButton((Function0) remembered4, null, false, null, null, null, ContentDefaults.warningDismissLabel, composer, 805306374, 510);
                return Unit.INSTANCE;
            case 4:
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Object remembered5 = composer.rememberedValue();
                if (remembered5 == ComposerEmpty.EMPTY) {
                    // From id 4 onward the stored action is a SwitchableAction rather than a
                    // LambdaWrapper, still created once per slot.
                    remembered5 = new SwitchableAction(state, 3);
                    composer.updateRememberedValue(remembered5);
                }
                AlertDialogHost.textButton((Function0) remembered5, null, false, null, null, null, ContentDefaults.optionButtonLabel, composer, 805306374, 510);
                return Unit.INSTANCE;
            case 5:
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Object remembered6 = composer.rememberedValue();
                if (remembered6 == ComposerEmpty.EMPTY) {
                    remembered6 = new SwitchableAction(state, 8);
                    composer.updateRememberedValue(remembered6);
                }
                AlertDialogHost.textButton((Function0) remembered6, null, false, null, null, null, ContentFlags.stateKeyL, composer, 805306374, 510);
                return Unit.INSTANCE;
            // Any id outside 0 to 5 reaches this branch, which uses a SwitchableAction built with
            // 7 and the ContentFlags.localTheme label.
            default:
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Object remembered7 = composer.rememberedValue();
                if (remembered7 == ComposerEmpty.EMPTY) {
                    remembered7 = new SwitchableAction(state, 7);
                    composer.updateRememberedValue(remembered7);
                }
                AlertDialogHost.textButton((Function0) remembered7, null, false, null, null, null, ContentFlags.localTheme, composer, 805306374, 510);
                return Unit.INSTANCE;
        }
    }
}
