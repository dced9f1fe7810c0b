/*
 * Calls a screen function with the stored Function0, choosing the function by kind; obj is the
 * composer and obj2 an Integer of flags. Most kinds just forward the action, the composer and a
 * value from s_2.J. Kind 4 and the default branch instead test the flags through T and keep a
 * wrapper of the action across calls using Q and m0. They pass that wrapper to e2_2.i, or call W
 * when T returns false.
 */
package app.invoice;

import M0.e2_2;
import M0.n1_2;
import P0.m_2;
import P0.r_2;
import P0.s_2;
import app.currency.DataQueriesKt;
import app.currency.SwitchedCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import S8.p_2;

// Composable lambdas that hand an action on to a screen composable
public final class ComposeLambda implements Function2 {
    public final Function0 action;
    /**
     * 0 is GoogleSignInButton, 1 PremiumBanner, 2 SubscriptionSection, 3 showCommunityWelcome, 5
     * ExportTypeDialog, 6 SplashScreen and 7 OnboardingScreen. 4 uses ConsentKeys.entry137, and
     * every other value uses DataQueriesKt.cachedDialogComposable.
     */
    public final int kind;

    public ComposeLambda(int k, Function0 function0) {
        this.kind = k;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object unit = p_2.a;
        // obj2 is unboxed before the switch. So a null or non-Integer value fails for every kind,
        // even those that never read it.
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0: {
                m_2 composer = (m_2) obj;
                int updateChangedFlags = s_2.J(49);
                ProfileScreenKt.GoogleSignInButton(this.action, composer, updateChangedFlags);
                return unit;
            }
            case 1: {
                m_2 composer2 = (m_2) obj;
                int updateChangedFlags2 = s_2.J(7);
                ProfileScreenKt.PremiumBanner(this.action, composer2, updateChangedFlags2);
                return unit;
            }
            case 2: {
                m_2 composer3 = (m_2) obj;
                int updateChangedFlags3 = s_2.J(1);
                ProfileScreenKt.SubscriptionSection(this.action, composer3, updateChangedFlags3);
                return unit;
            }
            case 3: {
                m_2 composer4 = (m_2) obj;
                int updateChangedFlags4 = s_2.J(7);
                BackupDialogs.showCommunityWelcome(this.action, composer4, updateChangedFlags4);
                return unit;
            }
            case 4: {
                boolean z;
                m_2 composer5 = (m_2) obj;
                // z is false only when the low two bits equal 2. intValue 2 or 6 gives false,
                // while 0, 1, 3 or 5 gives true.
                if ((intValue & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                r_2 composerImpl = (r_2) composer5;
                if (composerImpl.T(intValue & 1, z)) {
                    Function0 scope2 = this.action;
                    boolean changed = composerImpl.g(scope2);
                    Object objRememberedValue = composerImpl.Q();
                    // A new n1_2 is built only when g reports the action changed or Q returns the
                    // P0.l.a marker. It is then stored with m0 so later calls reuse it.
                    if (changed || objRememberedValue == P0.l.a) {
                        n1_2 controller2 = new n1_2(27, scope2);
                        composerImpl.m0(controller2);
                        objRememberedValue = controller2;
                    }
                    e2_2.i((Function0) objRememberedValue, null, false, null, null, null, ConsentKeys.entry137, composerImpl, 805306368, 510);
                } else {
                    composerImpl.W();
                }
                // break leads to the final return, so kind 4 also yields p_2.a.
                break;
            }
            case 5: {
                m_2 composer5 = (m_2) obj;
                int updateChangedFlags5 = s_2.J(7);
                ComposeScreensKt.ExportTypeDialog(this.action, composer5, updateChangedFlags5);
                return unit;
            }
            case 6: {
                m_2 composer6 = (m_2) obj;
                int t3 = s_2.J(1);
                ComposeScreensKt.SplashScreen(this.action, composer6, t3);
                return unit;
            }
            case 7: {
                m_2 composer6 = (m_2) obj;
                int t3 = s_2.J(7);
                ComposeScreensKt.OnboardingScreen(this.action, composer6, t3);
                return unit;
            }
            default: {
                boolean z;
                m_2 composer6 = (m_2) obj;
                int t2 = intValue & 3;
                if (t2 != 2) {
                    z = true;
                } else {
                    z = false;
                }
                r_2 composerImpl = (r_2) composer6;
                if (composerImpl.T(intValue & 1, z)) {
                    Function0 scope = this.action;
                    boolean changed = composerImpl.g(scope);
                    Object objRememberedValue = composerImpl.Q();
                    // Same reuse rule as kind 4, but the stored wrapper is a SwitchedCallback.
                    if (changed || objRememberedValue == P0.l.a) {
                        SwitchedCallback controller = new SwitchedCallback(0, scope);
                        composerImpl.m0(controller);
                        objRememberedValue = controller;
                    }
                    e2_2.i((Function0) objRememberedValue, null, false, null, null, null, DataQueriesKt.cachedDialogComposable, composerImpl, 805306368, 510);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
        }
        return unit;
    }

    public ComposeLambda(Function0 function0, int kind1, int k) {
        this.kind = k;
        this.action = function0;
    }
}
