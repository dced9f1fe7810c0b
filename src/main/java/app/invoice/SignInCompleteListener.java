/*
 * Runs when the Firebase sign-in task from FetchUserInfoCoroutine completes. On success it marks
 * signedIn true and builds a query on the "users" collection from userId's value. It replaces the
 * registration kept in the static BackupDialogs.listenerRegistration with a new one that holds the
 * profile, notes, tax, item, price, category and settings states. On failure it only logs the
 * task's exception.
 */
package app.invoice;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class SignInCompleteListener implements OnCompleteListener {
    public final     Context                    context;
    public final     P0.Z_2 notes;
    public final     q9.B_2 scope;
    public final     P0.Z_2 settings;
    public final     P0.Z_2 signedIn;
    public final     P0.Z_2 tax;
    public final     P0.Z_2 userId;
    public final     P0.Z_2 userName;
    public final     P0.Z_2 userPhone;
    public final     P0.Z_2 itemsState;
    public final     P0.Z_2 pricesState;
    public final     P0.Z_2 categoryState;
    public final     P0.Z_2 userGoogle;
    public final     P0.Z_2 photoUrl;

    public SignInCompleteListener(
            P0.Z_2 signedInState,
            P0.Z_2 userIdState,
            P0.Z_2 userNameState,
            P0.Z_2 userPhoneState,
            P0.Z_2 userGoogleState,
            P0.Z_2 photoUrlState,
            q9.B_2 scope,
            P0.Z_2 notesState,
            P0.Z_2 taxState,
            P0.Z_2 itemsState,
            P0.Z_2 pricesState,
            P0.Z_2 categoryState,
            P0.Z_2 settingsState,
            Context context) {
        this.signedIn = signedInState;
        this.userId = userIdState;
        this.userName = userNameState;
        this.userPhone = userPhoneState;
        this.userGoogle = userGoogleState;
        this.photoUrl = photoUrlState;
        this.scope = scope;
        this.notes = notesState;
        this.tax = taxState;
        this.itemsState = itemsState;
        this.pricesState = pricesState;
        this.categoryState = categoryState;
        this.settings = settingsState;
        this.context = context;
    }

    @Override
    public final void onComplete(Task task) {
        if(task.isSuccessful()) {
            this.signedIn.setValue(Boolean.TRUE);
            // userId's value is cast to String before the query is built, so a non-String value
            // throws ClassCastException.
            B3.o_2 userQuery = B7.g_2.a().b().v("users").l().g(((String)this.userId.getValue())).k(1);
            // Drop the listener left over from an earlier sign-in before attaching a new one
            ListenerRegistrationImpl previousListener = BackupDialogs.listenerRegistration;
            if(previousListener != null) {
                userQuery.n(previousListener);
            }
            // The new registration is kept in the static field before it is attached. This lets
            // the next successful completion find it and pass it to n before attaching its own.
            BackupDialogs.listenerRegistration = new ListenerRegistrationImpl(this.userName, this.userPhone, this.userGoogle, this.photoUrl, this.scope, this.notes, this.tax, this.itemsState, this.pricesState, this.categoryState, this.settings, this.signedIn, this.context);
            userQuery.b(BackupDialogs.listenerRegistration);
            return;
        }
        // A failed task leaves signedIn and every other state unchanged and only writes the
        // exception to the log.
        Log.e("Auth", "signInAnonymously failed", task.getException());
    }
}
