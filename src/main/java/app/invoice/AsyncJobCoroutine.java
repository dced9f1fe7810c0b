package app.invoice;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

/**
 * Writes one chat message's fields at its new chats reference, then lets the input bar send again
 * once the write completes (ChatActionHandler 1).
 */
public final class AsyncJobCoroutine extends Z8.i_2 implements Function2 {
    public final B7.e_2 chatRef;
    public final Map map;
    public final P0.Z_2 canSendState;

    public AsyncJobCoroutine(B7.e_2 chatRef, Map map, P0.Z_2 canSendState, X8.c_2 continuation) {
        super(2, continuation);
        this.chatRef = chatRef;
        this.map = map;
        this.canSendState = canSendState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AsyncJobCoroutine) create(obj, (X8.c_2) obj2)).invokeSuspend(S8.p_2.a);
    }

    @Override
    public final X8.c_2 create(Object obj, X8.c_2 continuation) {
        if (kind == 4) return new AsyncJobCoroutine(activity, isLoading, loadingMessage, continuation, 4);
        return new AsyncJobCoroutine(this.chatRef, this.map, this.canSendState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Kind 4 (UiAction 10's activity job): no caller shows what it does; nothing builds UiAction 10.
        if (kind == 4) return S8.p_2.a;
        P0.Z_2 canSend = this.canSendState;
        this.chatRef.setValue(this.map).addOnCompleteListener(task -> canSend.setValue(Boolean.TRUE));
        return S8.p_2.a;
    }

    public android.app.Activity activity;
    public androidx.compose.runtime.MutableState isLoading;
    public androidx.compose.runtime.MutableState loadingMessage;
    public int kind;

    /** UiAction 10's job: the activity and its loading flag and message. */
    public AsyncJobCoroutine(android.app.Activity activity, androidx.compose.runtime.MutableState isLoading,
            androidx.compose.runtime.MutableState loadingMessage, X8.c_2 continuation, int kind) {
        super(2, continuation);
        this.chatRef = null;
        this.map = null;
        this.canSendState = null;
        this.activity = activity;
        this.isLoading = isLoading;
        this.loadingMessage = loadingMessage;
        this.kind = kind;
    }
}
