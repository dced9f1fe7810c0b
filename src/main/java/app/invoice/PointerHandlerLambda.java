/*
 * Handles pointer input in one of two ways, chosen by kind. Kinds 0 and 1 collect events from the
 * source with a FieldUpdateHandler and a SetFlagFalseContinuation built on the same first state,
 * and differ only in variant numbers. Any other kind runs RestoreFailureCoroutine in a coroutine
 * scope with a profile update and a repository. In every case a suspended marker is returned
 * unchanged, and any other result is replaced by Unit.
 */
package app.invoice;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import core.UnitValue;
import coroutines.Continuation2;
import events.EventCollectors;
import input.ProfileSource;
import intrinsics.CoroutineSingletons;
import profile.ProfileUpdate;
import repository.ProfileRepository;
import runtime.MutableState;
import tasks.TaskBuilders;

public final class PointerHandlerLambda implements PointerInputEventHandler {
    /**
     * Kinds 0 and 1 hold two MutableStates here; other kinds hold a ProfileUpdate and a
     * ProfileRepository.
     */
    public final Object first;
    public final Object second;
    public final int kind;

    public PointerHandlerLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(ProfileSource profileSource, Continuation2 continuation) {
        Object unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                MutableState mutableState = (MutableState) first;
                MutableState mutableState2 = (MutableState) second;
                // The first state feeds both the field handler and the continuation; null and 9
                // are passed to collectWith as they are.
                Object result = EventCollectors.collectWith(profileSource, new FieldUpdateHandler(mutableState, mutableState2, 6), new SetFlagFalseContinuation(mutableState, null, 0), null, continuation, 9);
                // COROUTINE_SUSPENDED must go back as it is so the caller suspends; a finished
                // result is reported as Unit.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = unit;
                }
                return result;
            case 1:
                MutableState mutableState3 = (MutableState) first;
                MutableState mutableState4 = (MutableState) second;
                Object result2 = EventCollectors.collectWith(profileSource, new FieldUpdateHandler(mutableState3, mutableState4, 7), new SetFlagFalseContinuation(mutableState3, null, 1), null, continuation, 9);
                if (result2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result2 = unit;
                }
                return result2;
            default:
                // The profile source, update and repository go to the coroutine, which runs inside
                // the scope opened with this continuation.
                Object coroutineScope = TaskBuilders.coroutineScope(new RestoreFailureCoroutine(profileSource, (ProfileUpdate) first, (ProfileRepository) second, null), continuation);
                if (coroutineScope != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    coroutineScope = unit;
                }
                return coroutineScope;
        }
    }
}
