/*
 * Renders one composable step. When composer.T allows, it remembers a BackupLauncher built from
 * the eight state holders, the callbacks, the context and the shared preferences, then passes it
 * as a Function0 to M0.e2_2.i with ContentDefaults.defaultModifier. Otherwise it calls
 * composer.W(). All inputs come from the constructor and stay fixed for the instance.
 */
package app.invoice;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OnboardingContent implements Function2 {
    public final P0.f0_2 callbacks;
    public final P0.Z_2 eighthState;
    public final P0.Z_2 fifthState;
    public final P0.Z_2 firstState;
    public final P0.Z_2 fourthState;
    public final Context localContext;
    public final P0.Z_2 secondState;
    public final P0.Z_2 seventhState;
    public final SharedPreferences sharedPreferences;
    public final P0.Z_2 sixthState;
    public final P0.Z_2 thirdState;

    /**
     * The seventh and eighth states come after styleHolder here, unlike the field and
     * BackupLauncher order, and styleHolder is stored as callbacks.
     */
    public OnboardingContent(P0.Z_2 mutableState, P0.Z_2 mutableState2, P0.Z_2 mutableState3, P0.Z_2 mutableState4, P0.Z_2 mutableState5, P0.Z_2 mutableState6, P0.Z_2 mutableState7, P0.Z_2 mutableState8, P0.f0_2 styleHolder, Context context, SharedPreferences sharedPreferences) {
        this.localContext = context;
        this.sharedPreferences = sharedPreferences;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
        this.fifthState = mutableState5;
        this.sixthState = mutableState6;
        this.callbacks = styleHolder;
        this.seventhState = mutableState7;
        this.eighthState = mutableState8;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        P0.r_2 composer = (P0.r_2) obj;
        int flags = (Integer) obj2;
        if (!composer.T(flags & 1, (flags & 3) != 2)) {
            composer.W();
        } else {
            Context context = this.localContext;
            SharedPreferences sharedPreferences = this.sharedPreferences;
            // Only context and sharedPreferences are checked, and the single | makes both
            // composer.i calls run every time. A change to the states or callbacks alone does not
            // rebuild the remembered BackupLauncher.
            boolean changed = composer.i(context) | composer.i(sharedPreferences);
            Object rememberedValue = composer.Q();
            // A new instance is built and stored through composer.m0 when either check reports a
            // change or composer.Q() returns P0.l.a; otherwise the stored one is reused.
            if (changed || rememberedValue == P0.l.a) {
                rememberedValue = new BackupLauncher(this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.eighthState, this.callbacks, this.localContext, this.sharedPreferences);
                composer.m0(rememberedValue);
            }
            M0.e2_2.i((Function0) rememberedValue, null, false, null, null, null, ContentDefaults.defaultModifier, composer, 805306368, 510);
        }
        return S8.p_2.a;
    }
}
