/*
 * Wraps a Callback2 and a Note as a no-argument Kotlin function: invoking it passes the stored
 * note to the callback and returns Unit, whatever the variant holds.
 */
package app.ui2;

import app.currency.Note;

import callbacks.Callback2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallback implements Function0 {
    public final int variant;
    /**
     * Receives the same final note object on every invoke.
     */
    public final Callback2 callback;
    public final Note note;

    public ActionCallback(Callback2 callback, Note note, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.note = note;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.note);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.note);
                return Unit.INSTANCE;
        }
    }
}
