/*
 * Starts a restore when invoked. The shared state holders are first set to show a running restore
 * and the dialog is hidden. Then, based on restoreState, it either launches a coroutine given the
 * stored URI string, backupName and callbacks that update those same holders, or opens the file
 * picker.
 */
package app.invoice;

import android.content.Context;
import android.content.SharedPreferences;

import app.backup.MultiActionLambda;

import kotlin.jvm.functions.Function0;

public final class RestoreAction implements Function0 {

    public final SharedPreferences preferences;
    public final Context context;
    public final String backupName;

    public final f.i_2 filePicker;
    public final P0.Z_2 restoreDone;
    public final P0.Z_2 restoreRunning;
    public final P0.Z_2 statusMessage;
    public final P0.Z_2 dialogVisible;
    /**
     * Read as P0.g0_2 in invoke; a value of 1 selects the coroutine path.
     */
    public final P0.X_2 restoreState;
    public final P0.Z_2 errorFlag;
    public final P0.Z_2 uriState;
    public final P0.Z_2 callback;
    public final P0.Z_2 progressHolder;

    public final P0.StyleHolder resolver;

    public RestoreAction(P0.X_2 restoreState, P0.Z_2 restoreDone, P0.Z_2 restoreRunning, P0.Z_2 statusMessage
            , P0.Z_2 dialogVisible, P0.Z_2 errorFlag, P0.Z_2 uriState, P0.Z_2 callback
            , P0.Z_2 progressHolder, P0.StyleHolder resolver, Context context, SharedPreferences preferences, f.i_2 filePicker
            , String backupName) {
        this.context = context;
        this.backupName = backupName;
        this.filePicker = filePicker;
        this.restoreDone = restoreDone;
        this.restoreRunning = restoreRunning;
        this.statusMessage = statusMessage;
        this.dialogVisible = dialogVisible;
        this.restoreState = restoreState;
        this.errorFlag = errorFlag;
        this.uriState = uriState;
        this.callback = callback;
        this.progressHolder = progressHolder;
        this.resolver = resolver;
        this.preferences = preferences;
    }

    @Override
    public final Object invoke() {
        // These writes run before either branch, so the running state and message are shown even
        // when only the picker is opened.
        this.restoreDone.setValue(false);
        this.restoreRunning.setValue(true);
        this.statusMessage.setValue("Restoring...");
        StateUtils.setBoolean(this.dialogVisible, false);
        // Mode 1 runs the restore in the background; any other mode lets the user pick a file.
        if (((P0.g0_2) this.restoreState).g() == 1) {
            errorFlag.setValue(true);
            // The stored value is cast to String; a value of another type would throw
            // ClassCastException here.
            String uri = (String) this.uriState.getValue();
            StateCallbackLambda resultCallback = new StateCallbackLambda(resolver, 2);
            StateActionLambda stateAction = new StateActionLambda(callback, 19);
            // restoreRunning, statusMessage and dialogVisible are shared with this action and with
            // progressLambda, so the coroutine's callbacks write into the same holders set above.
            MultiActionLambda preferencesAction = new MultiActionLambda(this.preferences, this.restoreRunning, this.progressHolder, this.statusMessage
                    , this.dialogVisible, 3);
            DownloadProgressLambda progressLambda = new DownloadProgressLambda(this.context, this.restoreRunning, this.statusMessage, this.dialogVisible, 5);
            x9.e_2 dispatcher = q9.N_2.a;
            // The result of the launch is not kept, and invoke returns without waiting for the
            // coroutine to finish.
            q9.D_2.x(q9.D_2.b(x9.d_2.c), null, new PriceListDownloadCoroutine(uri, this.backupName, this.context, resultCallback, stateAction, preferencesAction, progressLambda, null), 3);
        } else {
            String[] mimeTypes = new String[]{"*/*"};
            this.filePicker.a(mimeTypes);
        }

        return S8.p_2.a;
    }
}
