/*
 * Composable content that shows a dialog through AlertDialogHost with a RestoreAction as its click
 * action. The action is built from the captured context, label, preferences, result launcher and
 * shared UI states. It is kept in the composer's remembered slot and reused across recompositions
 * until one of the four compared inputs changes. RestoreAction receives the very same state
 * instances this lambda was given.
 */
package app.invoice;

import android.content.Context;
import android.content.SharedPreferences;

import P0.CategoryState;
import P0.Composer;
import P0.ComposerImpl;
import P0.MutableState;
import P0.StyleHolder;
import S8.Unit;
import app.items.AlertDialogHost;
import f.ManagedActivityResultLauncher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BackupRestoreContent implements Function2 {
    public final Context context;
    public final String label;
    public final SharedPreferences preferences;
    public final ManagedActivityResultLauncher launcher;
    public final MutableState loadingState;
    public final MutableState buttonTextState;
    public final MutableState enabledState;
    public final MutableState statusState;
    public final CategoryState categoryState;
    public final MutableState resultState;
    public final MutableState doneState;
    public final StyleHolder progressState;
    public final MutableState errorState;
    public final MutableState messageState;

    /**
     * Parameter order differs from field order. categoryState comes first, the eight MutableStates
     * map in turn to loading, buttonText, enabled, status, result, done, error and message, and
     * the StyleHolder becomes progressState, so callers must pass them in exactly this sequence.
     */
    public BackupRestoreContent(CategoryState categoryState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, StyleHolder styleHolder, Context context, SharedPreferences sharedPreferences, ManagedActivityResultLauncher managedActivityResultLauncher, String str) {
        this.context = context;
        this.label = str;
        this.preferences = sharedPreferences;
        this.launcher = managedActivityResultLauncher;
        this.loadingState = mutableState;
        this.buttonTextState = mutableState2;
        this.enabledState = mutableState3;
        this.statusState = mutableState4;
        this.categoryState = categoryState;
        this.resultState = mutableState5;
        this.doneState = mutableState6;
        this.progressState = styleHolder;
        this.errorState = mutableState7;
        this.messageState = mutableState8;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // Skip unless the parameters changed or the group cannot be skipped
        boolean changed = (changedFlags & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Worked case: flags 2 give 2 & 3 == 2, so changed is false and bit 0 is 0. Flags 3 give
        // changed true with bit 0 set. A rejected pass falls through to skipToGroupEnd.
        if (composerImpl.shouldExecute(changedFlags & 1, changed)) {
            // Only these four inputs are compared. The non-short-circuit | runs every changed call
            // on each pass, so the composer always sees the same sequence of calls. New state
            // objects alone do not replace the cached action.
            boolean inputsChanged = composerImpl.changed(this.context) | composerImpl.changedValue(this.label) | composerImpl.changed(this.preferences) | composerImpl.changed(this.launcher);
            Object rememberedValue = composerImpl.rememberedValue();
            // Empty marks a slot that has never been filled, so the first executed pass always
            // builds the action.
            if (inputsChanged || rememberedValue == Composer.Companion.Empty) {
                RestoreAction action = new RestoreAction(this.categoryState, this.loadingState, this.buttonTextState, this.enabledState, this.statusState, this.resultState, this.doneState, this.errorState, this.messageState, this.progressState, this.context, this.preferences, this.launcher, this.label);
                composerImpl.updateRememberedValue(action);
                rememberedValue = action;
            }
            // The remembered action, not a fresh one, is passed as the dialog's first argument,
            // alongside the restore button content from BackupDialogs.
            AlertDialogHost.show((Function0) rememberedValue, null, false, null, null, null, BackupDialogs.getRestoreButtonContent(), composerImpl, 805306368, 510);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
