/*
 * Kind 0 hands all six states to BackupDialogs.updateTotal. Any other kind writes a new user
 * record to the "users" collection from the states' current values, plus a joining time in seconds
 * and zero admin and status flags. Success goes to a ResultCallback wrapping a BackClickHandler
 * built on contextState, and failure goes to a FailureLogger.
 */
package app.invoice;

import adapters.ResultCallback;
import cloud.CloudRepository;
import cloud.DocumentRef;
import com.google.android.gms.tasks.Task;
import core.Pair;
import core.Unit;
import listeners.SuccessListenerWrapper;
import maps.Maps;
import runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class SaveUserTask implements Function0 {
    public final int kind;
    public final MutableState contextState;
    public final MutableState nameState;
    public final MutableState emailState;
    public final MutableState userIdState;
    public final MutableState photoState;
    public final MutableState colorState;

    public SaveUserTask(MutableState contextState, MutableState nameState, MutableState emailState, MutableState userIdState, MutableState photoState, MutableState colorState, int n) {
        this.kind = n;
        this.contextState = contextState;
        this.nameState = nameState;
        this.emailState = emailState;
        this.userIdState = userIdState;
        this.photoState = photoState;
        this.colorState = colorState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                BackupDialogs.updateTotal(contextState, nameState, emailState, userIdState, photoState,
                        colorState);
                break;
            default:
                BackClickHandler callback = new BackClickHandler(contextState, 3);
                Pair[] fields = new Pair[8];
                // Milliseconds become whole seconds by integer division, e.g. 12,345 ms gives 12.
                long joiningTime = System.currentTimeMillis() / 1000;
                DocumentRef document = CloudRepository.getInstance().database().collection("users").document();
                // The name, email, userid, photo and msgcolor states must hold a String or null,
                // or these casts throw ClassCastException.
                fields[0] = new Pair("name", (String) nameState.getValue());
                fields[1] = new Pair("email", (String) emailState.getValue());
                fields[2] = new Pair("userid", (String) userIdState.getValue());
                fields[3] = new Pair("photo", (String) photoState.getValue());
                Long joiningDate = joiningTime;
                fields[4] = new Pair("joiningdate", joiningDate);
                fields[5] = new Pair("msgcolor", (String) colorState.getValue());
                // One boxed zero serves as both the admin and status values.
                Integer zero = 0;
                fields[6] = new Pair("admin", zero);
                fields[7] = new Pair("status", zero);
                Task task = document.set(Maps.mapOf(fields));
                ResultCallback resultCallback = new ResultCallback(callback, 17);
                // Listeners are attached to the returned Task; the write is not awaited, so invoke
                // returns Unit before the result arrives.
                task.addOnSuccessListener(new SuccessListenerWrapper(resultCallback, 7)).addOnFailureListener(new FailureLogger(0));
                break;
        }
        return Unit.INSTANCE;
    }
}
