/*
 * Seven untyped slots feed a Function2 that the UI calls with a composer and an Integer of change
 * bits. The slots are filled by one of two constructors, and invoke casts them to match variant.
 * Variants 0 and 1 pass an Integer and six Strings to a BackupDialogs function. The other variant
 * draws a button whose click action is a LogoSaveAction built from four states, a Context, a
 * callback and a scope.
 */
package app.invoice;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2 {
    // 0 and 1 render a dialog from an id and six strings; 2 renders a button that saves the states
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Fixes variant at 2 and stores the objects in slot order scope, context, callback, then the
     * four states, which is the order the default branch of invoke casts them back in.
     */
    public ButtonContentLambda(P0.Z_2 fourth, P0.Z_2 fifth, P0.Z_2 sixth, P0.Z_2 seventh, Context context, g9.b_2 callback, q9.B_2 scope) {
        this.variant = 2;
        this.first = scope;
        this.second = context;
        this.third = callback;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.variant) {
            case 0: {
                BackupDialogs.infoSection(((Integer)this.first), ((String)this.second), ((String)this.third), ((String)this.fourth), ((String)this.fifth), ((String)this.sixth), ((String)this.seventh), ((P0.m_2)composerArg), P0.s_2.J(1));
                return S8.p_2.a;
            }
            case 1: {
                BackupDialogs.ShowInputDialog(((Integer)this.first), ((String)this.second), ((String)this.third), ((String)this.fourth), ((String)this.fifth), ((String)this.sixth), ((String)this.seventh), ((P0.m_2)composerArg), P0.s_2.J(1));
                return S8.p_2.a;
            }
            default: {
                q9.B_2 scope = (q9.B_2)this.first;
                Context context = (Context)this.second;
                g9.b_2 callback = (g9.b_2)this.third;
                P0.Z_2 fourthState = (P0.Z_2)this.fourth;
                P0.Z_2 fifthState = (P0.Z_2)this.fifth;
                P0.Z_2 sixthState = (P0.Z_2)this.sixth;
                P0.Z_2 seventhState = (P0.Z_2)this.seventh;
                P0.r_2 composer = (P0.r_2)(P0.m_2)composerArg;
                int changed = ((Integer)changedArg).intValue();
                // For example, changed = 2 gives false as the second argument and changed = 3
                // gives true. When composer.T returns false the else branch calls W and nothing is
                // drawn.
                if(composer.T(changed & 1, (changed & 3) != 2)) {
                    // Only scope, context and callback are checked here. A change in the four
                    // state objects alone keeps the action read back from composer.Q.
                    boolean anyChanged = composer.i(scope) | composer.i(context) | composer.g(callback);
                    Object onClick = composer.Q();
                    // A new LogoSaveAction is built and handed to m0 when a check reported true or
                    // Q returned the marker P0.l.a. Otherwise the one returned by Q is reused.
                    if(anyChanged || onClick == P0.l.a) {
                        onClick = new LogoSaveAction(fourthState, fifthState, sixthState, seventhState, context, callback, scope);
                        composer.m0(onClick);
                    }
                    M0.e2_2.i(((Function0)onClick), null, false, null, null, null, ConsentKeys.entry8, composer, 0x30000000, 510);
                }
                else {
                    composer.W();
                }
                return S8.p_2.a;
            }
        }
    }

    /**
     * Used for variants 0 and 1. id and the six Strings go into the slots in argument order,
     * matching the casts in those two branches.
     */
    public ButtonContentLambda(Integer id, String s, String s1, String s2, String s3, String s4, String s5, int unused, int variant) {
        this.variant = variant;
        this.first = id;
        this.second = s;
        this.third = s1;
        this.fourth = s2;
        this.fifth = s3;
        this.sixth = s4;
        this.seventh = s5;
    }
}
