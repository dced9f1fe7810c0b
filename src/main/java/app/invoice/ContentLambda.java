/*
 * Picks one of thirty fixed composable bodies by a final index, so one class can serve as many
 * different content lambdas. Each instance is built with its index, and every invoke call receives
 * a ComposerImpl and an Integer of change bits. All branches run the same guard on those bits.
 * When the guard passes, a branch emits one of four things: a fixed string with a theme color and
 * size, a labelled icon, a call into ContentFlags, or a gradient box around an "Add" icon. Colors
 * come either from DataQueriesKt.appColors or from a value read through composer.k, so output
 * depends on the composer passed in. Every path returns Unit.a.
 */
package app.invoice;

import P0.ComposerImpl;
import P0.CompositionLocalMap;
import app.currency.DataQueriesKt;
import app.currency.UiHelpers;
import androidx.compose.ui.Modifier;
import B1.MeasurePolicy;
import S8.Unit;
import k1.Color;

import kotlin.jvm.functions.Function2;

/**
 * The only state is index, and it is final, so an instance always renders the same branch. Indexes
 * 0 to 28 select a numbered case, and any other value, negative ones included, falls to the
 * default branch.
 */
public final class ContentLambda implements Function2 {
    // Selects which composable body this lambda renders.
    public final int index;

    /**
     * No range check is made here, so an out-of-range i only shows up at invoke time, as the
     * default branch.
     */
    public ContentLambda(int i) {
        index = i;
    }

    /**
     * Both arguments are cast without checks. A non-ComposerImpl obj or a non-Integer obj2 throws
     * ClassCastException, and a null obj2 throws NullPointerException when it is unboxed into
     * changed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                // The guard passes changed & 1 and whether the low two bits differ from 2. For
                // changed = 2 it gets 0 and false; for changed = 3 it gets 1 and true; for changed
                // = 6 the low bits are again 2, so it gets 0 and false. When the call returns
                // false, only W runs and the branch emits nothing else.
                if (!composer.T(changed & 1, (changed & 3) != 2)) {
                    composer.W();
                } else {
                    // The label "Delete" is the second argument, and the color is field b of the
                    // value composer.k returns for M0.W_2.a, cast to M0.V_2. The Back cases and
                    // the default Filter case use this same call shape with 48 and 4; only the
                    // first argument and the label change.
                    M0.M0_2.b(C.d_2.z(), "Delete", null, ((M0.V_2) composer.k(M0.W_2.a)).b, composer, 48, 4);
                }
                return Unit.a;
            }
            case 1: {
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                if (!composer.T(changed & 1, (changed & 3) != 2)) {
                    composer.W();
                } else {
                    // Headings here use one of two styles. This one takes
                    // appColors(composer).textColor, size K.h_2.y(18) and S1.s_2.Y in the sixth
                    // slot. The list and picker titles (cases 2, 10, 14, 18, 24, 27) instead take
                    // color b from composer.k and size y(17). Apart from case 27, every heading
                    // passes 14180358 and 261930.
                    M0.a3_2.d("Confirmation", null, DataQueriesKt.appColors(composer).textColor, K.h_2.y(18), null, S1.s_2.Y, UiHelpers.typography, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 14180358, 0, 261930);
                }
                return Unit.a;
            }
            case 2: {
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                if (!composer.T(changed & 1, (changed & 3) != 2)) {
                    composer.W();
                } else {
                    // This heading uses the composer.k color style at size 17, not appColors, so
                    // it follows the theme value from composer.k rather than the app palette.
                    M0.a3_2.d("Backup Data", null, ((M0.V_2) composer.k(M0.W_2.a)).b, K.h_2.y(17), null, S1.s_2.Y, UiHelpers.typography, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 14180358, 0, 261930);
                }
                return Unit.a;
            }
            case 3: {
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                if (!composer.T(changed & 1, (changed & 3) != 2)) {
                    composer.W();
                } else {
                    // This case repeats case 1 argument for argument. Cases 1, 3 and 22 all emit
                    // the same "Confirmation" heading, so a change to it has to be made in all
                    // three.
                    M0.a3_2.d("Confirmation", null, DataQueriesKt.appColors(composer).textColor, K.h_2.y(18), null, S1.s_2.Y, UiHelpers.typography, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 14180358, 0, 261930);
                }
                return Unit.a;
            }
            case 4: {
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                if (!composer.T(changed & 1, (changed & 3) != 2)) {
                    composer.W();
                } else {
                    // Body text differs from headings in three ways: size y(16), null in the slot
                    // where headings pass S1.s_2.Y, and the pair 12607494 and 261994 instead of
                    // 14180358 and 261930. Cases 8 and 23 use the same pattern.
                    M0.a3_2.d("This will replace your previous backup with the current data on this device. Do you want to continue?", null, DataQueriesKt.appColors(composer).textColor, K.h_2.y(16), null, null, UiHelpers.typography, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 12607494, 0, 261994);
                }
                return Unit.a;
            }
            case 5: {
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                if (!composer.T(changed & 1, (changed & 3) != 2)) {
                    composer.W();
                } else {
                    // This case uses the appColors heading style, the same as "Confirmation" and
                    // "Sign In Required".
                    M0.a3_2.d("Backup Created", null, DataQueriesKt.appColors(composer).textColor, K.h_2.y(18), null, S1.s_2.Y, UiHelpers.typography, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 14180358, 0, 261930);
                }
                return Unit.a;
            }
            case 6: {
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                if (!composer.T(changed & 1, (changed & 3) != 2)) {
                    composer.W();
                } else {
                    // Cases 6, 11, 15, 19, 21, 25 and 28 all pass aa.b_2.y() with "Back" and the
                    // composer.k color. They differ only in which index selects them.
                    M0.M0_2.b(aa.b_2.y(), "Back", null, ((M0.V_2) composer.k(M0.W_2.a)).b, composer, 48, 4);
                }
                return Unit.a;
            }
            case 7: {
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                if (!composer.T(changed & 1, (changed & 3) != 2)) {
                    composer.W();
                } else {
                    M0.a3_2.d("Sign In Required", null, DataQueriesKt.appColors(composer).textColor, K.h_2.y(18), null, S1.s_2.Y, UiHelpers.typography, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 14180358, 0, 261930);
                }
                return Unit.a;
            }
            case 8: {
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                if (!composer.T(changed & 1, (changed & 3) != 2)) {
                    composer.W();
                } else {
                    // This is body text at size 16 with the null sixth slot. Case 7 emits the
                    // matching heading, but the two are separate instances chosen by different
                    // indexes.
                    M0.a3_2.d("You must sign in to use this feature.", null, DataQueriesKt.appColors(composer).textColor, K.h_2.y(16), null, null, UiHelpers.typography, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 12607494, 0, 261994);
                }
                return Unit.a;
            }
            case 9: {
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                if (!composer.T(changed & 1, (changed & 3) != 2)) {
                    composer.W();
                } else {
                    // Cases 9, 13, 17 and 26 draw nothing themselves. They forward the composer
                    // and a literal 0 to a ContentFlags method, so their output is whatever that
                    // method emits.
                    ContentFlags.HeaderContent(composer, 0);
                }
                return Unit.a;
            }
            case 10: {
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                if (!composer.T(changed & 1, (changed & 3) != 2)) {
                    composer.W();
                } else {
                    // This case uses the composer.k heading style at size 17, the same as "Clients
                    // List", "Select Category" and "Select Currency".
                    M0.a3_2.d("Business List", null, ((M0.V_2) composer.k(M0.W_2.a)).b, K.h_2.y(17), null, S1.s_2.Y, UiHelpers.typography, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 14180358, 0, 261930);
                }
                return Unit.a;
            }
            case 11: {
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                if (!composer.T(changed & 1, (changed & 3) != 2)) {
                    composer.W();
                } else {
                    M0.M0_2.b(aa.b_2.y(), "Back", null, ((M0.V_2) composer.k(M0.W_2.a)).b, composer, 48, 4);
                }
                return Unit.a;
            }
            case 12: {
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                if (!composer.T(changed & 1, (changed & 3) != 2)) {
                    composer.W();
                } else {
                    // Clipped box with a gradient background holding the add icon
                    Modifier modifier = g0.n_2.e(h1.f_2.b(m0.A0_2.c, t0.f_2.a), k1.o_2.a(k1.p_2.Companion, P6.f_2.U(new Color[]{new Color(DataQueriesKt.appColors(composer).gradientStart), new Color(DataQueriesKt.appColors(composer).gradientEnd)})), null, 6);
                    // The measure policy is built from d1.c_2.e and false before any of the
                    // composer calls below. It is later passed to P0.s_2.G paired with D1.h_2.f.
                    MeasurePolicy measurePolicy = m0.o_2.d(d1.c_2.e, false);
                    // Long.hashCode folds the 64-bit field into an int as high 32 bits XOR low 32
                    // bits. For example, 0x100000002 gives 1 ^ 2 = 3.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    // localMap and materialized are both read before f0 runs, so they reflect the
                    // composer as it stands when this branch begins.
                    CompositionLocalMap localMap = composer.m();
                    Modifier materialized = d1.a_2.c(composer, modifier);
                    // The result is discarded, but the call still throws NullPointerException if
                    // D1.i_2.h is null, and it does so before f0 runs.
                    D1.i_2.h.getClass();
                    D1.g_2 constructor = D1.h_2.b;
                    composer.f0();
                    // Exactly one of l(constructor) and p0() runs, chosen by composer.S at this
                    // moment. The constructor value is used only on the l path.
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.p0();
                    }
                    // The values gathered before f0 are passed back in a fixed pairing:
                    // measurePolicy with D1.h_2.f, localMap with e, the hash with g through w, and
                    // materialized with d. C takes only D1.h_2.h. A change here has to keep each
                    // value with its own field.
                    P0.s_2.G(composer, measurePolicy, D1.h_2.f);
                    P0.s_2.G(composer, localMap, D1.h_2.e);
                    P0.s_2.w(composer, compositeKeyHash, D1.h_2.g);
                    P0.s_2.C(composer, D1.h_2.h);
                    P0.s_2.G(composer, materialized, D1.h_2.d);
                    // Unlike the Back, Delete and Filter icons, "Add" uses the fixed Color.e
                    // instead of a theme color and passes 3120 instead of 48. It is emitted after
                    // the G calls and before q(true).
                    M0.M0_2.b(J.d_2.q(), "Add", null, Color.e, composer, 3120, 4);
                    // This is the last call on the path. In cases 12, 16 and 20, f0 comes first
                    // and q(true) last, with the same steps between them.
                    composer.q(true);
                }
                return Unit.a;
            }
            case 13: {
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                if (!composer.T(changed & 1, (changed & 3) != 2)) {
                    composer.W();
                } else {
                    ContentFlags.AddItemScreen(composer, 0);
                }
                return Unit.a;
            }
            case 14: {
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                if (!composer.T(changed & 1, (changed & 3) != 2)) {
                    composer.W();
                } else {
                    M0.a3_2.d("Select Category", null, ((M0.V_2) composer.k(M0.W_2.a)).b, K.h_2.y(17), null, S1.s_2.Y, UiHelpers.typography, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 14180358, 0, 261930);
                }
                return Unit.a;
            }
            case 15: {
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                if (!composer.T(changed & 1, (changed & 3) != 2)) {
                    composer.W();
                } else {
                    M0.M0_2.b(aa.b_2.y(), "Back", null, ((M0.V_2) composer.k(M0.W_2.a)).b, composer, 48, 4);
                }
                return Unit.a;
            }
            case 16: {
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                if (!composer.T(changed & 1, (changed & 3) != 2)) {
                    composer.W();
                } else {
                    // This box copies case 12 step for step, so a change to the gradient, the icon
                    // or the call order there must be repeated here and in case 20. appColors is
                    // read twice, once for each gradient stop, with gradientStart first.
                    Modifier modifier = g0.n_2.e(h1.f_2.b(m0.A0_2.c, t0.f_2.a), k1.o_2.a(k1.p_2.Companion, P6.f_2.U(new Color[]{new Color(DataQueriesKt.appColors(composer).gradientStart), new Color(DataQueriesKt.appColors(composer).gradientEnd)})), null, 6);
                    MeasurePolicy measurePolicy = m0.o_2.d(d1.c_2.e, false);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    CompositionLocalMap localMap = composer.m();
                    Modifier materialized = d1.a_2.c(composer, modifier);
                    D1.i_2.h.getClass();
                    D1.g_2 constructor = D1.h_2.b;
                    composer.f0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.p0();
                    }
                    P0.s_2.G(composer, measurePolicy, D1.h_2.f);
                    P0.s_2.G(composer, localMap, D1.h_2.e);
                    P0.s_2.w(composer, compositeKeyHash, D1.h_2.g);
                    P0.s_2.C(composer, D1.h_2.h);
                    P0.s_2.G(composer, materialized, D1.h_2.d);
                    M0.M0_2.b(J.d_2.q(), "Add", null, Color.e, composer, 3120, 4);
                    composer.q(true);
                }
                return Unit.a;
            }
            case 17: {
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                if (!composer.T(changed & 1, (changed & 3) != 2)) {
                    composer.W();
                } else {
                    // Like the other ContentFlags cases, this forwards a literal 0 as the second
                    // argument, whatever the changed bits were.
                    ContentFlags.ShareScreen(composer, 0);
                }
                return Unit.a;
            }
            case 18: {
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                if (!composer.T(changed & 1, (changed & 3) != 2)) {
                    composer.W();
                } else {
                    // This case uses the composer.k heading style at size 17, the same as
                    // "Business List".
                    M0.a3_2.d("Clients List", null, ((M0.V_2) composer.k(M0.W_2.a)).b, K.h_2.y(17), null, S1.s_2.Y, UiHelpers.typography, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 14180358, 0, 261930);
                }
                return Unit.a;
            }
            case 19: {
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                if (!composer.T(changed & 1, (changed & 3) != 2)) {
                    composer.W();
                } else {
                    M0.M0_2.b(aa.b_2.y(), "Back", null, ((M0.V_2) composer.k(M0.W_2.a)).b, composer, 48, 4);
                }
                return Unit.a;
            }
            case 20: {
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                if (!composer.T(changed & 1, (changed & 3) != 2)) {
                    composer.W();
                } else {
                    // This is the third copy of the gradient box with the "Add" icon, identical to
                    // cases 12 and 16.
                    Modifier modifier = g0.n_2.e(h1.f_2.b(m0.A0_2.c, t0.f_2.a), k1.o_2.a(k1.p_2.Companion, P6.f_2.U(new Color[]{new Color(DataQueriesKt.appColors(composer).gradientStart), new Color(DataQueriesKt.appColors(composer).gradientEnd)})), null, 6);
                    MeasurePolicy measurePolicy = m0.o_2.d(d1.c_2.e, false);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    CompositionLocalMap localMap = composer.m();
                    Modifier materialized = d1.a_2.c(composer, modifier);
                    D1.i_2.h.getClass();
                    D1.g_2 constructor = D1.h_2.b;
                    composer.f0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.p0();
                    }
                    P0.s_2.G(composer, measurePolicy, D1.h_2.f);
                    P0.s_2.G(composer, localMap, D1.h_2.e);
                    P0.s_2.w(composer, compositeKeyHash, D1.h_2.g);
                    P0.s_2.C(composer, D1.h_2.h);
                    P0.s_2.G(composer, materialized, D1.h_2.d);
                    M0.M0_2.b(J.d_2.q(), "Add", null, Color.e, composer, 3120, 4);
                    composer.q(true);
                }
                return Unit.a;
            }
            case 21: {
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                if (!composer.T(changed & 1, (changed & 3) != 2)) {
                    composer.W();
                } else {
                    M0.M0_2.b(aa.b_2.y(), "Back", null, ((M0.V_2) composer.k(M0.W_2.a)).b, composer, 48, 4);
                }
                return Unit.a;
            }
            case 22: {
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                if (!composer.T(changed & 1, (changed & 3) != 2)) {
                    composer.W();
                } else {
                    // Same arguments as cases 1 and 3, so all three "Confirmation" headings render
                    // the same.
                    M0.a3_2.d("Confirmation", null, DataQueriesKt.appColors(composer).textColor, K.h_2.y(18), null, S1.s_2.Y, UiHelpers.typography, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 14180358, 0, 261930);
                }
                return Unit.a;
            }
            case 23: {
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                if (!composer.T(changed & 1, (changed & 3) != 2)) {
                    composer.W();
                } else {
                    // This case uses the body-text pattern: size 16, null sixth slot, and the pair
                    // 12607494 and 261994.
                    M0.a3_2.d("The selected message will be deleted for everyone. Continue?", null, DataQueriesKt.appColors(composer).textColor, K.h_2.y(16), null, null, UiHelpers.typography, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 12607494, 0, 261994);
                }
                return Unit.a;
            }
            case 24: {
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                if (!composer.T(changed & 1, (changed & 3) != 2)) {
                    composer.W();
                } else {
                    // This case uses the composer.k heading style at size 17, the same as "Select
                    // Category".
                    M0.a3_2.d("Select Currency", null, ((M0.V_2) composer.k(M0.W_2.a)).b, K.h_2.y(17), null, S1.s_2.Y, UiHelpers.typography, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 14180358, 0, 261930);
                }
                return Unit.a;
            }
            case 25: {
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                if (!composer.T(changed & 1, (changed & 3) != 2)) {
                    composer.W();
                } else {
                    M0.M0_2.b(aa.b_2.y(), "Back", null, ((M0.V_2) composer.k(M0.W_2.a)).b, composer, 48, 4);
                }
                return Unit.a;
            }
            case 26: {
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                if (!composer.T(changed & 1, (changed & 3) != 2)) {
                    composer.W();
                } else {
                    // The method called here is named in lower camel case, unlike the other
                    // ContentFlags calls; it receives the same composer and 0.
                    ContentFlags.cartScreen(composer, 0);
                }
                return Unit.a;
            }
            case 27: {
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                if (!composer.T(changed & 1, (changed & 3) != 2)) {
                    composer.W();
                } else {
                    // The arguments match the other composer.k headings except the first trailing
                    // integer, which is 1597446 instead of the 14180358 those headings pass.
                    M0.a3_2.d("Excel Preview", null, ((M0.V_2) composer.k(M0.W_2.a)).b, K.h_2.y(17), null, S1.s_2.Y, UiHelpers.typography, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 261930);
                }
                return Unit.a;
            }
            case 28: {
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                if (!composer.T(changed & 1, (changed & 3) != 2)) {
                    composer.W();
                } else {
                    // This Back icon is the last of the seven identical Back cases.
                    M0.M0_2.b(aa.b_2.y(), "Back", null, ((M0.V_2) composer.k(M0.W_2.a)).b, composer, 48, 4);
                }
                return Unit.a;
            }
            default: {
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                if (!composer.T(changed & 1, (changed & 3) != 2)) {
                    composer.W();
                } else {
                    // Every index outside 0 to 28 reaches this branch, so a negative or too-large
                    // index emits the "Filter" icon with P6.f_2.J() rather than failing.
                    M0.M0_2.b(P6.f_2.J(), "Filter", null, ((M0.V_2) composer.k(M0.W_2.a)).b, composer, 48, 4);
                }
                return Unit.a;
            }
        }
    }
}
