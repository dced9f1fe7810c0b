/*
 * Sends one fixed progress line to a StateUpdater when run: "Starting restore…" for kind 0 and
 * "Got download URL" for any other kind. invoke builds a fresh copy through create with the given
 * continuation and runs invokeSuspend on it. It returns p_2.a whatever that call returns.
 */
package app.invoice;

import P6.f_2;
import Y8.a_2;
import S8.p_2;
import X8.c_2;
import Z8.i_2;
import kotlin.jvm.functions.Function2;
import q9.B_2;

public final class RestoreLogCoroutine extends i_2 implements Function2 {
    /**
     * The same updater is carried into every copy made by create.
     */
    public final StateUpdater logger;
    public final int kind;

    public RestoreLogCoroutine(StateUpdater logger, c_2 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.logger = logger;
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation) {
        StateUpdater logger = this.logger;
        // Any kind other than 0 is rebuilt as kind 1, so it keeps the "Got download URL" branch.
        switch (this.kind) {
            case 0:
                return new RestoreLogCoroutine(logger, continuation, 0);
            default:
                return new RestoreLogCoroutine(logger, continuation, 1);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a B_2 and obj2 a c_2; the scope is passed to create, which does not keep it.
        B_2 coroutineScope = (B_2) obj;
        c_2 continuation = (c_2) obj2;
        switch (this.kind) {
            case 0:
                RestoreLogCoroutine popupStretch = (RestoreLogCoroutine) create(coroutineScope, continuation);
                Object unit = p_2.a;
                popupStretch.invokeSuspend(unit);
                return unit;
            default:
                RestoreLogCoroutine popupStretch2 = (RestoreLogCoroutine) create(coroutineScope, continuation);
                Object unit2 = p_2.a;
                popupStretch2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        Object unit = p_2.a;
        switch (this.kind) {
            case 0:
                f_2.t0(obj);
                this.logger.invoke("Starting restore…");
                return unit;
            default:
                f_2.t0(obj);
                this.logger.invoke("Got download URL");
                return unit;
        }
    }
}
