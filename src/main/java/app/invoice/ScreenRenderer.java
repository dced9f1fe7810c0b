/*
 * Draws one fixed piece of a screen per instance: screenId, set in the constructor, picks a switch
 * case each time invoke runs with a composer and an int of flags. Every case casts both arguments,
 * lets composer.T decide between drawing and calling composer.W(), and returns S8.p_2.a either
 * way. Case 0 builds a gradient box holding an "Add" icon. The others emit one text through
 * M0.a3_2.d, one icon through M0.M0_2.b, or one ComposeScreensKt content call. Consecutive ids
 * share a subject, e.g. 8 to 13 give "PDF Preview", Back, Filter and Settings icons, "Filter
 * Columns" and pdfPreviewContent.
 */
package app.invoice;

import androidx.compose.ui.Modifier;

import app.currency.DataQueriesKt;
import app.currency.UiHelpers;

import kotlin.jvm.functions.Function2;

public final class ScreenRenderer implements Function2 {
    /**
     * Set once in the constructor and never changed, so one instance always renders the same case;
     * no range check is made on it.
     */
    public final int screenId;

    public ScreenRenderer(int i) {
        this.screenId = i;
    }

    // Each case is one composable lambda; the composer decides whether it has to run or may skip.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Ids 0 to 28 each have their own case, and every other value, negative ones included,
        // falls through to default. Every branch ends in a return, so no case runs into the next.
        switch (this.screenId) {
            case 0:
                // obj must be a P0.r_2 and obj2 a non-null Integer. Anything else fails here with
                // ClassCastException, or with NullPointerException when null is unboxed to int;
                // the same holds in every case.
                P0.r_2 composer = (P0.r_2) obj;
                int flags = (Integer) obj2;
                // composer.T gets bit 0 of flags and whether the low two bits differ from 2: flags
                // 3 gives (1, true), flags 2 gives (0, false), flags 0 gives (0, true). Every case
                // uses this same test.
                if (composer.T(flags & 1, (flags & 3) != 2)) {
                    // Round box filled with a gradient from the palette, holding an "Add" icon
                    Modifier clipped = h1.f_2.b(m0.A0_2.c, t0.f_2.a);
                    k1.o_2 brushCompanion = k1.p_2.Companion;
                    // Two stops: primaryColor at index 0 and accentColor at index 1. Both are read
                    // from DataQueriesKt.getPaletteColors on this composer, so each run picks up
                    // the current palette.
                    k1.t_2[] gradientColors = new k1.t_2[2];
                    long startColor = DataQueriesKt.getPaletteColors(composer).primaryColor;
                    gradientColors[0] = new k1.t_2(startColor);
                    long endColor = DataQueriesKt.getPaletteColors(composer).accentColor;
                    gradientColors[1] = new k1.t_2(endColor);
                    // g0.n_2.e is applied to the result of h1.f_2.b, so the clip call comes first
                    // in the modifier and the k1.o_2.a background second.
                    Modifier background = g0.n_2.e(clipped, k1.o_2.a(brushCompanion, P6.f_2.U(gradientColors)), null, 6);
                    // Built from d1.c_2.e and false, and stored later through P0.s_2.G with
                    // D1.h_2.f.
                    B1.S_2 measurePolicy = m0.o_2.d(d1.c_2.e, false);
                    // Long.hashCode folds the long field composer.T into an int by XORing its
                    // upper and lower halves, e.g. 0x100000002 gives 1 ^ 2 = 3. The result is
                    // handed to P0.s_2.w with D1.h_2.g.
                    int keyHash = Long.hashCode(composer.T);
                    P0.o0_2 localMap = composer.m();
                    // Takes the composer and the gradient modifier; its result is stored through
                    // P0.s_2.G with D1.h_2.d, the last of the five P0.s_2 calls.
                    Modifier materialized = d1.a_2.c(composer, background);
                    D1.g_2 nodeFactory = D1.h_2.b;
                    // From composer.f0() to composer.q(true) the calls run in a fixed order: one
                    // of l(nodeFactory) or p0(), then five P0.s_2 calls, then the icon, so the
                    // icon comes before q(true).
                    composer.f0();
                    // Exactly one branch runs: composer.l(nodeFactory) when the field S is true,
                    // composer.p0() otherwise, so nodeFactory is used only on the first branch.
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    P0.s_2.G(composer, measurePolicy, D1.h_2.f);
                    P0.s_2.G(composer, localMap, D1.h_2.e);
                    P0.s_2.w(composer, keyHash, D1.h_2.g);
                    P0.s_2.C(composer, D1.h_2.h);
                    P0.s_2.G(composer, materialized, D1.h_2.d);
                    // The icon from J.d_2.q() with description "Add" is drawn in colour k1.t_2.e
                    // and is the only call between the setters and q(true).
                    M0.M0_2.b(J.d_2.q(), "Add", null, k1.t_2.e, composer, 3120, 4);
                    composer.q(true);
                } else {
                    composer.W();
                }
                return S8.p_2.a;
            case 1:
                P0.r_2 composer2 = (P0.r_2) obj;
                int flags2 = (Integer) obj2;
                if (composer2.T(flags2 & 1, (flags2 & 3) != 2)) {
                    // Title cases like this pass the text, the colour ((M0.V_2)
                    // composer.k(M0.W_2.a)).b, size K.h_2.y(17), S1.s_2.Y and UiHelpers.brush. The
                    // same argument list, trailing ints included, recurs in cases 5, 14, 17, 23,
                    // 26 and default.
                    M0.a3_2.d("Notification Details", null, ((M0.V_2) composer2.k(M0.W_2.a)).b, K.h_2.y(17), null, S1.s_2.Y, UiHelpers.brush, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 14180358, 0, 261930);
                } else {
                    composer2.W();
                }
                return S8.p_2.a;
            case 2:
                P0.r_2 composer3 = (P0.r_2) obj;
                int flags3 = (Integer) obj2;
                if (composer3.T(flags3 & 1, (flags3 & 3) != 2)) {
                    // Cases 2, 6, 9, 15, 18, 24 and 27 are identical "Back" icons; keep them in step
                    // if one changes.
                    M0.M0_2.b(aa.b_2.y(), "Back", null, ((M0.V_2) composer3.k(M0.W_2.a)).b, composer3, 48, 4);
                } else {
                    composer3.W();
                }
                return S8.p_2.a;
            case 3:
                P0.r_2 composer4 = (P0.r_2) obj;
                int flags4 = (Integer) obj2;
                if (composer4.T(flags4 & 1, (flags4 & 3) != 2)) {
                    // The only "Share" icon; it draws m7.b_2.v() with the same colour source and
                    // trailing ints 48 and 4 as the Back icons.
                    M0.M0_2.b(m7.b_2.v(), "Share", null, ((M0.V_2) composer4.k(M0.W_2.a)).b, composer4, 48, 4);
                } else {
                    composer4.W();
                }
                return S8.p_2.a;
            case 4:
                P0.r_2 composer5 = (P0.r_2) obj;
                int flags5 = (Integer) obj2;
                if (composer5.T(flags5 & 1, (flags5 & 3) != 2)) {
                    // Delegates the whole body to ComposeScreensKt.notificationDetailsContent with
                    // 0 as the second argument. Cases 7, 13, 16, 25 and 28 do the same with their
                    // own content function.
                    ComposeScreensKt.notificationDetailsContent(composer5, 0);
                } else {
                    composer5.W();
                }
                return S8.p_2.a;
            case 5:
                P0.r_2 composer6 = (P0.r_2) obj;
                int flags6 = (Integer) obj2;
                if (composer6.T(flags6 & 1, (flags6 & 3) != 2)) {
                    // Same arguments as case 1 apart from the text.
                    M0.a3_2.d("Notifications", null, ((M0.V_2) composer6.k(M0.W_2.a)).b, K.h_2.y(17), null, S1.s_2.Y, UiHelpers.brush, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 14180358, 0, 261930);
                } else {
                    composer6.W();
                }
                return S8.p_2.a;
            case 6:
                P0.r_2 composer7 = (P0.r_2) obj;
                int flags7 = (Integer) obj2;
                if (composer7.T(flags7 & 1, (flags7 & 3) != 2)) {
                    M0.M0_2.b(aa.b_2.y(), "Back", null, ((M0.V_2) composer7.k(M0.W_2.a)).b, composer7, 48, 4);
                } else {
                    composer7.W();
                }
                return S8.p_2.a;
            case 7:
                P0.r_2 composer8 = (P0.r_2) obj;
                int flags8 = (Integer) obj2;
                if (composer8.T(flags8 & 1, (flags8 & 3) != 2)) {
                    ComposeScreensKt.notificationsContent(composer8, 0);
                } else {
                    composer8.W();
                }
                return S8.p_2.a;
            case 8:
                P0.r_2 composer9 = (P0.r_2) obj;
                int flags9 = (Integer) obj2;
                if (composer9.T(flags9 & 1, (flags9 & 3) != 2)) {
                    // Matches case 1 except for the text and the int after the composer, which is
                    // 1597446 in place of 14180358; case 12 uses 1597446 as well.
                    M0.a3_2.d("PDF Preview", null, ((M0.V_2) composer9.k(M0.W_2.a)).b, K.h_2.y(17), null, S1.s_2.Y, UiHelpers.brush, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 1597446, 0, 261930);
                } else {
                    composer9.W();
                }
                return S8.p_2.a;
            case 9:
                P0.r_2 composer10 = (P0.r_2) obj;
                int flags10 = (Integer) obj2;
                if (composer10.T(flags10 & 1, (flags10 & 3) != 2)) {
                    M0.M0_2.b(aa.b_2.y(), "Back", null, ((M0.V_2) composer10.k(M0.W_2.a)).b, composer10, 48, 4);
                } else {
                    composer10.W();
                }
                return S8.p_2.a;
            case 10:
                P0.r_2 composer11 = (P0.r_2) obj;
                int flags11 = (Integer) obj2;
                if (composer11.T(flags11 & 1, (flags11 & 3) != 2)) {
                    // Cases 10 and 11 follow the Back icon pattern with other image sources:
                    // P6.f_2.J() for "Filter" and i9.a_2.q() for "Settings".
                    M0.M0_2.b(P6.f_2.J(), "Filter", null, ((M0.V_2) composer11.k(M0.W_2.a)).b, composer11, 48, 4);
                } else {
                    composer11.W();
                }
                return S8.p_2.a;
            case 11:
                P0.r_2 composer12 = (P0.r_2) obj;
                int flags12 = (Integer) obj2;
                if (composer12.T(flags12 & 1, (flags12 & 3) != 2)) {
                    M0.M0_2.b(i9.a_2.q(), "Settings", null, ((M0.V_2) composer12.k(M0.W_2.a)).b, composer12, 48, 4);
                } else {
                    composer12.W();
                }
                return S8.p_2.a;
            case 12:
                P0.r_2 composer13 = (P0.r_2) obj;
                int flags13 = (Integer) obj2;
                if (composer13.T(flags13 & 1, (flags13 & 3) != 2)) {
                    // Unlike case 8, this title takes its colour from
                    // DataQueriesKt.getPaletteColors(...).label and size K.h_2.y(18). Cases 19 and
                    // 21 use the same colour and size.
                    M0.a3_2.d("Filter Columns", null, DataQueriesKt.getPaletteColors(composer13).label, K.h_2.y(18), null, S1.s_2.Y, UiHelpers.brush, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 1597446, 0, 261930);
                } else {
                    composer13.W();
                }
                return S8.p_2.a;
            case 13:
                P0.r_2 composer14 = (P0.r_2) obj;
                int flags14 = (Integer) obj2;
                if (composer14.T(flags14 & 1, (flags14 & 3) != 2)) {
                    ComposeScreensKt.pdfPreviewContent(composer14, 0);
                } else {
                    composer14.W();
                }
                return S8.p_2.a;
            case 14:
                P0.r_2 composer15 = (P0.r_2) obj;
                int flags15 = (Integer) obj2;
                if (composer15.T(flags15 & 1, (flags15 & 3) != 2)) {
                    M0.a3_2.d("PDF Settings", null, ((M0.V_2) composer15.k(M0.W_2.a)).b, K.h_2.y(17), null, S1.s_2.Y, UiHelpers.brush, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 14180358, 0, 261930);
                } else {
                    composer15.W();
                }
                return S8.p_2.a;
            case 15:
                P0.r_2 composer16 = (P0.r_2) obj;
                int flags16 = (Integer) obj2;
                if (composer16.T(flags16 & 1, (flags16 & 3) != 2)) {
                    M0.M0_2.b(aa.b_2.y(), "Back", null, ((M0.V_2) composer16.k(M0.W_2.a)).b, composer16, 48, 4);
                } else {
                    composer16.W();
                }
                return S8.p_2.a;
            case 16:
                P0.r_2 composer17 = (P0.r_2) obj;
                int flags17 = (Integer) obj2;
                if (composer17.T(flags17 & 1, (flags17 & 3) != 2)) {
                    ComposeScreensKt.pdfSettingsContent(composer17, 0);
                } else {
                    composer17.W();
                }
                return S8.p_2.a;
            case 17:
                P0.r_2 composer18 = (P0.r_2) obj;
                int flags18 = (Integer) obj2;
                if (composer18.T(flags18 & 1, (flags18 & 3) != 2)) {
                    M0.a3_2.d("Restore Data", null, ((M0.V_2) composer18.k(M0.W_2.a)).b, K.h_2.y(17), null, S1.s_2.Y, UiHelpers.brush, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 14180358, 0, 261930);
                } else {
                    composer18.W();
                }
                return S8.p_2.a;
            case 18:
                P0.r_2 composer19 = (P0.r_2) obj;
                int flags19 = (Integer) obj2;
                if (composer19.T(flags19 & 1, (flags19 & 3) != 2)) {
                    M0.M0_2.b(aa.b_2.y(), "Back", null, ((M0.V_2) composer19.k(M0.W_2.a)).b, composer19, 48, 4);
                } else {
                    composer19.W();
                }
                return S8.p_2.a;
            case 19:
                P0.r_2 composer20 = (P0.r_2) obj;
                int flags20 = (Integer) obj2;
                if (composer20.T(flags20 & 1, (flags20 & 3) != 2)) {
                    // Cases 19 to 22 all read their colour from the palette's label: 19 and 21 are
                    // size-18 titles, while 20 and 22 are size-16 body texts.
                    M0.a3_2.d("Sign In Required", null, DataQueriesKt.getPaletteColors(composer20).label, K.h_2.y(18), null, S1.s_2.Y, UiHelpers.brush, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 14180358, 0, 261930);
                } else {
                    composer20.W();
                }
                return S8.p_2.a;
            case 20:
                P0.r_2 composer21 = (P0.r_2) obj;
                int flags21 = (Integer) obj2;
                if (composer21.T(flags21 & 1, (flags21 & 3) != 2)) {
                    // Body text differs from the titles: null in place of S1.s_2.Y, size 16, and
                    // trailing ints 12607494 and 261994 instead of 14180358 and 261930. Case 22
                    // repeats this list.
                    M0.a3_2.d("You must sign in to use this feature.", null, DataQueriesKt.getPaletteColors(composer21).label, K.h_2.y(16), null, null, UiHelpers.brush, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 12607494, 0, 261994);
                } else {
                    composer21.W();
                }
                return S8.p_2.a;
            case 21:
                P0.r_2 composer22 = (P0.r_2) obj;
                int flags22 = (Integer) obj2;
                if (composer22.T(flags22 & 1, (flags22 & 3) != 2)) {
                    M0.a3_2.d("Confirmation", null, DataQueriesKt.getPaletteColors(composer22).label, K.h_2.y(18), null, S1.s_2.Y, UiHelpers.brush, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 14180358, 0, 261930);
                } else {
                    composer22.W();
                }
                return S8.p_2.a;
            case 22:
                P0.r_2 composer23 = (P0.r_2) obj;
                int flags23 = (Integer) obj2;
                if (composer23.T(flags23 & 1, (flags23 & 3) != 2)) {
                    M0.a3_2.d("This will replace all existing data on this device with the selected backup. Do you want to continue?", null, DataQueriesKt.getPaletteColors(composer23).label, K.h_2.y(16), null, null, UiHelpers.brush, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 12607494, 0, 261994);
                } else {
                    composer23.W();
                }
                return S8.p_2.a;
            case 23:
                P0.r_2 composer24 = (P0.r_2) obj;
                int flags24 = (Integer) obj2;
                if (composer24.T(flags24 & 1, (flags24 & 3) != 2)) {
                    // This "Settings" is drawn text, while case 11's "Settings" is an icon
                    // description, so editing one leaves the other unchanged.
                    M0.a3_2.d("Settings", null, ((M0.V_2) composer24.k(M0.W_2.a)).b, K.h_2.y(17), null, S1.s_2.Y, UiHelpers.brush, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 14180358, 0, 261930);
                } else {
                    composer24.W();
                }
                return S8.p_2.a;
            case 24:
                P0.r_2 composer25 = (P0.r_2) obj;
                int flags25 = (Integer) obj2;
                if (composer25.T(flags25 & 1, (flags25 & 3) != 2)) {
                    M0.M0_2.b(aa.b_2.y(), "Back", null, ((M0.V_2) composer25.k(M0.W_2.a)).b, composer25, 48, 4);
                } else {
                    composer25.W();
                }
                return S8.p_2.a;
            case 25:
                P0.r_2 composer26 = (P0.r_2) obj;
                int flags26 = (Integer) obj2;
                if (composer26.T(flags26 & 1, (flags26 & 3) != 2)) {
                    ComposeScreensKt.settingsContent(composer26, 0);
                } else {
                    composer26.W();
                }
                return S8.p_2.a;
            case 26:
                P0.r_2 composer27 = (P0.r_2) obj;
                int flags27 = (Integer) obj2;
                if (composer27.T(flags27 & 1, (flags27 & 3) != 2)) {
                    M0.a3_2.d("Signature Pad", null, ((M0.V_2) composer27.k(M0.W_2.a)).b, K.h_2.y(17), null, S1.s_2.Y, UiHelpers.brush, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 14180358, 0, 261930);
                } else {
                    composer27.W();
                }
                return S8.p_2.a;
            case 27:
                P0.r_2 composer28 = (P0.r_2) obj;
                int flags28 = (Integer) obj2;
                if (composer28.T(flags28 & 1, (flags28 & 3) != 2)) {
                    M0.M0_2.b(aa.b_2.y(), "Back", null, ((M0.V_2) composer28.k(M0.W_2.a)).b, composer28, 48, 4);
                } else {
                    composer28.W();
                }
                return S8.p_2.a;
            case 28:
                P0.r_2 composer29 = (P0.r_2) obj;
                int flags29 = (Integer) obj2;
                if (composer29.T(flags29 & 1, (flags29 & 3) != 2)) {
                    ComposeScreensKt.signaturePadContent(composer29, 0);
                } else {
                    composer29.W();
                }
                return S8.p_2.a;
            // Reached by 29 and by every id outside 0 to 28, so an unexpected screenId shows the
            // "Signatures List" title instead of failing.
            default:
                P0.r_2 composer30 = (P0.r_2) obj;
                int flags30 = (Integer) obj2;
                if (composer30.T(flags30 & 1, (flags30 & 3) != 2)) {
                    M0.a3_2.d("Signatures List", null, ((M0.V_2) composer30.k(M0.W_2.a)).b, K.h_2.y(17), null, S1.s_2.Y, UiHelpers.brush, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 14180358, 0, 261930);
                } else {
                    composer30.W();
                }
                return S8.p_2.a;
        }
    }
}
