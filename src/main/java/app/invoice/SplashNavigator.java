/*
 * Runs one of three deferred actions chosen by id, each gated by the stored boolean. The actions
 * are navigating away from the splash screen, calling a wrapped callback, or emitting Unit on an
 * event channel.
 */
package app.invoice;

import android.content.Intent;

import com.welvora.mypricelist.screens.MainView;
import com.welvora.mypricelist.screens.SplashView;
import com.welvora.mypricelist.screens.WelcomeView;

import events.EventSource;
import flow.EventChannel;
import flow.FlowCollector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplashNavigator implements Function0 {
    public final int id;
    /**
     * Holds the SplashView, the callback or the EventSource, depending on id.
     */
    public final Object activity;
    public final boolean isFirstLaunch;

    public SplashNavigator(int i, Object obj, boolean z) {
        this.id = i;
        this.isFirstLaunch = z;
        this.activity = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        Unit unit = Unit.INSTANCE;
        Object obj = this.activity;
        boolean z = this.isFirstLaunch;
        switch (i) {
            case 0:
                SplashView splashView = (SplashView) obj;
                int stable = SplashView.stable;
                if (z) {
                    splashView.startActivity(new Intent(splashView, WelcomeView.class));
                } else {
                    splashView.startActivity(new Intent(splashView, MainView.class));
                }
                // Calling finish after startActivity closes the splash screen, so Back from the
                // next screen does not return to it.
                splashView.finish();
                return unit;
            case 1:
                Function0 function0 = (Function0) obj;
                // With the flag false the callback is not called, and only Unit is returned.
                if (z) {
                    function0.invoke();
                }
                return unit;
            default:
                EventSource eventSource = (EventSource) obj;
                if (z) {
                    EventChannel channel = eventSource.channel();
                    // A null channel means nothing is emitted; the call still returns Unit.
                    if (channel != null) {
                        ((FlowCollector) channel).emit(unit);
                    }
                }
                return unit;
        }
    }
}
