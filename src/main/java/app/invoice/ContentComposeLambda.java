/*
 * Runs one of four bodies chosen by classId, each taking a P0.m_2 and an Integer and returning
 * S8.p_2.a. Cases 0 and 2 and the default reuse or create a StartupAction, built with selector 1,
 * 5 or 7, and pass it with a stored lambda to M0.e2_2.i. Case 1 sets up a node from a measure
 * policy and modifier. It then passes an image request for the stored ChatMessage's image, and
 * that message's title, to two more calls. All cases share the context and state holder given to
 * the constructor.
 */
package app.invoice;

import android.content.Context;

import androidx.compose.ui.Modifier;

import app.currency.AppFonts;
import app.currency.AppTheme;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentComposeLambda implements Function2 {
    /**
     * Picks the branch in invoke: 0, 1 and 2 have their own cases, and any other value, such as 3,
     * falls to the default case.
     */
    public final int classId;
    public final Context $context;
    /**
     * Read in case 1 as a ChatMessage that may be null, and handed to every StartupAction built by
     * the other cases.
     */
    public final P0.Z_2 $resultState$delegate;

    public ContentComposeLambda(Context context, P0.Z_2 mutableState, int i) {
        this.classId = i;
        this.$context = context;
        this.$resultState$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Context context = this.$context;
        P0.Z_2 mutableState = this.$resultState$delegate;
        switch (i) {
            case 0: {
                P0.m_2 composer = (P0.m_2) obj;
                int intValue = (Integer) obj2;
                // Tests the two low bits of the second argument. Only the value 2 gives false; 0,
                // 1 and 3 give true. For example, 6 & 3 = 2 gives false and 7 & 3 = 3 gives true.
                // The low bit alone is passed to T along with this flag.
                boolean shouldCompose = (intValue & 3) != 2;
                P0.r_2 composerImpl = (P0.r_2) composer;
                if (composerImpl.T(intValue & 1, shouldCompose)) {
                    // A new action is built only when i reports true for the context or when Q
                    // returned the sentinel P0.l.a. Otherwise the object returned by Q is reused
                    // as is.
                    boolean changed = composerImpl.i(context);
                    Object action = composerImpl.Q();
                    if (changed || action == P0.l.a) {
                        action = new StartupAction(context, mutableState, 1);
                        composerImpl.m0(action);
                    }
                    // The cast requires the reused object to be a Function0. Cases 0 and 2 and the
                    // default differ here only in the action and in the lambda passed seventh.
                    M0.e2_2.i((Function0) action, null, false, null, null, null, ComposableSingletons$ProfileScreenKt.lambda$838313093$app_debug, composerImpl, 805306368, 510);
                } else {
                    // Taken when T returns false, so no action is looked up or built.
                    composerImpl.W();
                }
                return S8.p_2.a;
            }
            case 1: {
                P0.m_2 composer2 = (P0.m_2) obj;
                int intValue2 = (Integer) obj2;
                boolean shouldCompose2 = (intValue2 & 3) != 2;
                P0.r_2 composerImpl2 = (P0.r_2) composer2;
                if (composerImpl2.T(intValue2 & 1, shouldCompose2)) {
                    d1.p_2 modifierCompanion = d1.p_2.a;
                    // The modifier and measure policy are worked out before f0 because the G calls
                    // below write them into the node.
                    Modifier rowModifier = m0.A0_2.c(modifierCompanion, 1.0F);
                    d1.i_2 verticalAlignment = d1.c_2.t0;
                    m0.v_2 measurePolicy = m0.u_2.a(m0.h_2.c, verticalAlignment, composerImpl2, 48);
                    int keyHash = Long.hashCode(composerImpl2.T);
                    P0.o0_2 localMap = composerImpl2.m();
                    Modifier materializedModifier = d1.a_2.c(composerImpl2, rowModifier);
                    D1.i_2.h.getClass();
                    D1.g_2 nodeConstructor = D1.h_2.b;
                    composerImpl2.f0();
                    // When S is true the node constructor goes to l; otherwise p0 is called. The
                    // G, w and C writes that follow run on both paths.
                    if (composerImpl2.S) {
                        composerImpl2.l(nodeConstructor);
                    } else {
                        composerImpl2.p0();
                    }
                    P0.s_2.G(composerImpl2, measurePolicy, D1.h_2.f);
                    P0.s_2.G(composerImpl2, localMap, D1.h_2.e);
                    P0.s_2.w(composerImpl2, keyHash, D1.h_2.g);
                    P0.s_2.C(composerImpl2, D1.h_2.h);
                    P0.s_2.G(composerImpl2, materializedModifier, D1.h_2.d);
                    // The builder's c field gets the message image, or null when no ChatMessage is
                    // stored. Then c(100, 100) and b() are applied before a() yields the request.
                    q5.h_2 imageBuilder = new q5.h_2(context);
                    ChatMessage chatMessage = (ChatMessage) mutableState.getValue();
                    imageBuilder.c = chatMessage != null ? chatMessage.image : null;
                    imageBuilder.c(100, 100);
                    imageBuilder.b();
                    q5.i_2 imageRequest = imageBuilder.a();
                    Modifier imageModifier = m0.A0_2.j(modifierCompanion, 100);
                    t0.e_2 shape = t0.f_2.a;
                    // The modifier chain wraps imageModifier with shape via h1.f_2.b, then applies
                    // g0.n_2.h with 1, the palette borderColor and the same shape, then g0.n_2.f.
                    // The same resource id is passed twice.
                    g5.n_2.b(imageRequest,
                            g0.n_2.f(g0.n_2.h(h1.f_2.b(imageModifier, shape), 1, AppTheme.getPaletteColors(composerImpl2).borderColor, shape), k1.t_2.e, k1.B_2.b),
                            aa.b_2.G(composerImpl2, 2131230972), aa.b_2.G(composerImpl2, 2131230972), composerImpl2);
                    ChatMessage chatMessage2 = (ChatMessage) mutableState.getValue();
                    // A missing ChatMessage gives an empty title rather than null, so the text
                    // call always gets a non-null string.
                    String str = chatMessage2 != null ? chatMessage2.title : "";
                    S1.l fontFamily = AppFonts.fontFamily;
                    S1.s_2 fontWeight = S1.s_2.Y;
                    long fontSize = K.h_2.y(18);
                    long textColor = AppTheme.getPaletteColors(composerImpl2).textColor;
                    M0.a3_2.d(str, m0.b_2.G(modifierCompanion, 0.0F, 15, 0.0F, 0.0F, 13), textColor, fontSize, null, fontWeight, fontFamily, 0L, null,
                            new Z1.k_2(3), 0L, 0, false, 0, 0, null, null, composerImpl2, 14180400, 0, 260904);
                    // Pairs with the f0 call above and runs only on the branch that made it.
                    composerImpl2.q(true);
                } else {
                    composerImpl2.W();
                }
                return S8.p_2.a;
            }
            case 2: {
                P0.m_2 composer3 = (P0.m_2) obj;
                int intValue3 = (Integer) obj2;
                boolean shouldCompose3 = (intValue3 & 3) != 2;
                P0.r_2 composerImpl3 = (P0.r_2) composer3;
                if (composerImpl3.T(intValue3 & 1, shouldCompose3)) {
                    boolean changed3 = composerImpl3.i(context);
                    Object action3 = composerImpl3.Q();
                    if (changed3 || action3 == P0.l.a) {
                        // Same steps as case 0, but the StartupAction gets selector 5 and a
                        // different stored lambda is passed.
                        action3 = new StartupAction(context, mutableState, 5);
                        composerImpl3.m0(action3);
                    }
                    M0.e2_2.i((Function0) action3, null, false, null, null, null, ComposableSingletons$ProfileScreenKt.lambda$1013307197$app_debug, composerImpl3, 805306368, 510);
                } else {
                    composerImpl3.W();
                }
                return S8.p_2.a;
            }
            default: {
                P0.m_2 composer4 = (P0.m_2) obj;
                int intValue4 = (Integer) obj2;
                boolean shouldCompose4 = (intValue4 & 3) != 2;
                P0.r_2 composerImpl4 = (P0.r_2) composer4;
                if (composerImpl4.T(intValue4 & 1, shouldCompose4)) {
                    boolean changed4 = composerImpl4.i(context);
                    Object action4 = composerImpl4.Q();
                    if (changed4 || action4 == P0.l.a) {
                        // The default case uses selector 7 and fetches its lambda from
                        // BackupDialogs.getCachedLambdaG() on each call, not from a static field.
                        action4 = new StartupAction(context, mutableState, 7);
                        composerImpl4.m0(action4);
                    }
                    M0.e2_2.i((Function0) action4, null, false, null, null, null, BackupDialogs.getCachedLambdaG(), composerImpl4, 805306368, 510);
                } else {
                    composerImpl4.W();
                }
                return S8.p_2.a;
            }
        }
    }
}
