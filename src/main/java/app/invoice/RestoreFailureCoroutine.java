/*
 * Runs one of two short jobs chosen by kind. invoke calls create for a fresh instance bound to the
 * given continuation, then invokeSuspend on it. Kind 0 passes a failure through three callbacks: a
 * code of 1, a fixed message, and a text built from the exception. Kind 1 receives a B_2 scope
 * from create and passes two new objects to D_2.x in it, both built with the w_2 held in first.
 */
package app.invoice;

import F0.k0_2;
import P6.f_2;
import S8.p_2;
import X8.c_2;
import Y8.a_2;
import Z8.i_2;
import kotlin.jvm.functions.Function2;
import q9.B_2;
import q9.C_2;
import q9.D_2;
import u0.W_2;
import x1.w_2;

public final class RestoreFailureCoroutine extends i_2 implements Function2 {
    public final int kind;
    /**
     * Set by the kind 0 constructor, but for kind 1 only by create, which stores the scope passed
     * to it before invokeSuspend reads it.
     */
    public Object source;
    public final Object first;
    public final Object second;
    public final Object third;

    public RestoreFailureCoroutine(w_2 obj, W_2 obj2,
                                   k0_2 obj3, c_2 continuation) {
        super(2, continuation);
        this.kind = 1;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    public RestoreFailureCoroutine(RestoreStateCallback restoreStateCallback,
                                   FieldUpdateHandler fieldUpdateHandler, RestoreStateCallback restoreStateCallback2,
                                   Exception exc, c_2 continuation) {
        super(2, continuation);
        this.kind = 0;
        this.source = restoreStateCallback;
        this.first = fieldUpdateHandler;
        this.second = restoreStateCallback2;
        // Kept so its message can go into the status text; a null getMessage yields "Restore
        // failed: null".
        this.third = exc;
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation) {
        switch (this.kind) {
            case 1:
                RestoreFailureCoroutine restoreFailureCoroutine = new RestoreFailureCoroutine(
                        (w_2) this.first,
                        (W_2) this.second,
                        (k0_2) this.third, continuation);
                restoreFailureCoroutine.source = obj;
                return restoreFailureCoroutine;
            default:
                return new RestoreFailureCoroutine(
                        (RestoreStateCallback) this.source,
                        (FieldUpdateHandler) this.first,
                        (RestoreStateCallback) this.second,
                        (Exception) this.third,
                        continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 1:
                RestoreFailureCoroutine restoreFailureCoroutine2 = (RestoreFailureCoroutine) create(
                        (B_2) obj,
                        (c_2) obj2);
                Object unit2 = p_2.a;
                restoreFailureCoroutine2.invokeSuspend(unit2);
                return unit2;
            default:
                RestoreFailureCoroutine restoreFailureCoroutine = (RestoreFailureCoroutine) create(
                        (B_2) obj,
                        (c_2) obj2);
                Object unit = p_2.a;
                restoreFailureCoroutine.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object unit = p_2.a;
        switch (this.kind) {
            case 1:
                Object coroutineSingletons = a_2.COROUTINE_SUSPENDED;
                f_2.t0(obj);
                B_2 coroutineScope = (B_2) this.source;
                Object coroutineStart = C_2.DEFAULT;
                D_2.x(coroutineScope, null,
                        new u0.B_2((w_2)
                                this.first, (W_2) this.second, (c_2) null, 0),
                        1);
                // The second object also takes the w_2 from first, plus the k0_2 from third;
                // second is used only by the first object.
                D_2.x(coroutineScope, null,
                        new g5.h_2(
                                (w_2) this.first,
                                (k0_2) this.third,
                                (c_2) null, 10),
                        1);
                return unit;
            default:
                // Reports a failed restore
                Object coroutineSingletons2 = a_2.COROUTINE_SUSPENDED;
                // Next, source is sent Integer 1, first gets a fixed user message, and second gets
                // "Restore failed: " plus the exception message, in that order.
                f_2.t0(obj);
                ((RestoreStateCallback) this.source).invoke(new Integer(1));
                ((FieldUpdateHandler) this.first).invoke("Unable to restore. Please try again.");
                ((RestoreStateCallback) this.second).invoke("Restore failed: " + ((Exception) this.third).getMessage());
                return unit;
        }
    }
}
