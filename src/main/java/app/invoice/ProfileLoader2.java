/*
 * Coroutine body that calls Adapty.getProfile with a B.h_2 callback holding profileState and
 * loadingState. invoke builds a fresh instance through create and runs invokeSuspend on it at
 * once. invokeSuspend returns as soon as the request is made, without suspending.
 */
package app.invoice;

import com.adapty.Adapty;

import kotlin.jvm.functions.Function2;

public final class ProfileLoader2 extends Z8.i_2 implements Function2 {
    public final P0.Z_2 profileState;
    public final P0.Z_2 loadingState;

    public ProfileLoader2(P0.Z_2 profileState, P0.Z_2 loadingState, X8.c_2 continuation) {
        super(2, continuation);
        this.profileState = profileState;
        this.loadingState = loadingState;
    }

    @Override
    public final X8.c_2 create(Object value, X8.c_2 completion) {
        return new ProfileLoader2(profileState, loadingState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ProfileLoader2 loader = (ProfileLoader2) create((q9.B_2) scope, (X8.c_2) continuation);
        Object unit = S8.p_2.a;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = Y8.a_2.COROUTINE_SUSPENDED;
        P6.f_2.t0(result);
        Adapty.getProfile(new B.h_2(11, profileState, loadingState));
        return S8.p_2.a;
    }
}
