/*
 * One-argument callback that receives a Uri or null. With a Uri, it records the choice in uriState
 * and launches a RestoreBackupTask in the captured coroutine scope. The task gets the context,
 * both strings, the preferences, every UI state except uriState, and the scope itself. With null,
 * it resets loading, button caption and enabled flag without starting any work.
 */
package app.invoice;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import P0.MutableState;
import P0.StyleHolder;
import S8.Unit;
import g9.Callback2;
import q9.BuildersKt;
import q9.CoroutineScope;

public final class RestoreUriHandler implements Callback2 {
    public final CoroutineScope scope;
    public final MutableState uriState;
    public final Context context;
    public final String firstString;
    public final String secondString;
    public final MutableState loadingState;
    public final MutableState buttonTextState;
    public final MutableState enabledState;
    public final StyleHolder progressState;
    public final MutableState statusState;
    public final MutableState resultState;
    public final SharedPreferences preferences;
    public final MutableState doneState;
    public final MutableState errorState;

    public RestoreUriHandler(CoroutineScope coroutineScope, MutableState mutableState, Context context, String str, String str2, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, StyleHolder styleHolder, MutableState mutableState5, MutableState mutableState6, SharedPreferences sharedPreferences, MutableState mutableState7, MutableState mutableState8) {
        this.scope = coroutineScope;
        this.uriState = mutableState;
        this.context = context;
        this.firstString = str;
        this.secondString = str2;
        this.loadingState = mutableState2;
        this.buttonTextState = mutableState3;
        this.enabledState = mutableState4;
        this.progressState = styleHolder;
        this.statusState = mutableState5;
        this.resultState = mutableState6;
        this.preferences = sharedPreferences;
        this.doneState = mutableState7;
        this.errorState = mutableState8;
    }

    @Override // g9.Callback2
    public final Object invoke(Object obj) {
        // A non-Uri argument throws ClassCastException here; null passes the cast and selects the
        // else branch.
        Uri uri = (Uri) obj;
        if (uri != null) {
            // uriState is written before the task is launched, so it already holds the chosen file
            // by the time launch is called.
            this.uriState.setValue(uri);
            // The task is also handed the same scope it is launched in, followed by a trailing
            // null constructor argument.
            BuildersKt.launch(this.scope, null, new RestoreBackupTask(this.context, uri, this.firstString, this.secondString, this.loadingState, this.buttonTextState, this.enabledState, this.progressState, this.statusState, this.resultState, this.scope, this.preferences, this.doneState, this.errorState, null), 3);
        } else {
            // No file was picked: reset the restore controls
            this.loadingState.setValue(Boolean.FALSE);
            // This literal caption is set together with loading false and the enabled flag true.
            this.buttonTextState.setValue("Restore Now");
            RestoreDialogs.setFlag(this.enabledState, true);
        }
        return Unit.INSTANCE;
    }
}
