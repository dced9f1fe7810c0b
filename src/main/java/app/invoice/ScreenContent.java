/*
 * Packs thirty small render routines into one Function2, picked by the variant fixed at
 * construction: cases 0 through 28 plus a default. Each branch casts its two arguments to P0.r_2
 * and Integer, derives two values from the integer and hands them to composer.T. Only when that
 * call returns true does the branch produce content; otherwise it calls composer.W. The content is
 * a call to M0.a3_2.d with a literal string, a call to M0.M0_2.b with a content description, a
 * delegation to BackupDialogs or ComposeScreensKt, or, in variant 21, a gradient box with an Add
 * icon. All branches return S8.p_2.a.
 */
package app.invoice;

import androidx.compose.ui.Modifier;

import app.currency.DataQueriesKt;
import app.currency.ItemsKt;

import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    /**
     * Set once at construction and read on every invoke. Values 0 through 28 pick their own case,
     * and any other value, negative ones included, runs the default branch.
     */
    public final int variant;

    /**
     * No range check is made here, so an out-of-range variant is never rejected; invoke handles it
     * through the default branch.
     */
    public ScreenContent(int i) {
        this.variant = i;
    }

    /**
     * Every branch casts obj to P0.r_2 and unboxes obj2 as Integer. Arguments of other types throw
     * ClassCastException, and a null obj2 throws NullPointerException on unboxing.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // The single return value shared by every branch, including the default.
        Object unit = S8.p_2.a;
        // No case falls through, because each one ends with its own return of unit.
        switch (i) {
            case 0: {
                P0.r_2 composer = (P0.r_2) obj;
                int flags = (Integer) obj2;
                // changed is false only when the two low bits of flags equal 2. For example, flags
                // 2 or 6 give false, while 0, 1 and 3 give true. forceFlag keeps bit 0 alone, so
                // flags 3 yields forceFlag 1 with changed true.
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                // Content is produced only when composer.T returns true for these two inputs;
                // otherwise composer.W runs and the branch does nothing else. Every other case
                // repeats this gate unchanged.
                if (composer.T(forceFlag, changed)) {
                    // Title-shaped call: palette textColor, size K.h_2.y(18), S1.s_2.Y in the
                    // sixth slot, ItemsKt.PERSIAN_FONT, and trailing integers 1597446, 0, 261930.
                    // Variants 7, 22, 24 and 26 repeat this exact shape with other strings.
                    M0.a3_2.d("Filter Columns", null, DataQueriesKt.getPaletteColors(composer).textColor, K.h_2.y(18), null, S1.s_2.Y, ItemsKt.PERSIAN_FONT, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 261930);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 1: {
                P0.r_2 composer = (P0.r_2) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                if (composer.T(forceFlag, changed)) {
                    // The whole body is delegated with 0 as the second argument. Variants 4, 8, 16
                    // and 27 delegate the same way to other BackupDialogs or ComposeScreensKt
                    // entry points.
                    BackupDialogs.ShowAppSettings(composer, 0);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 2: {
                P0.r_2 composer = (P0.r_2) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                if (composer.T(forceFlag, changed)) {
                    // Here the colour is field b of the M0.V_2 value that composer.k returns for
                    // M0.W_2.a, not the palette textColor, and the size is K.h_2.y(17). Variants
                    // 5, 9, 13, 17, 19 and 28 take their colour from this same source.
                    M0.a3_2.d("Send Direct Message", null, ((M0.V_2) composer.k(M0.W_2.a)).b, K.h_2.y(17), null, S1.s_2.Y, ItemsKt.PERSIAN_FONT, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 14180358, 0, 261930);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 3: {
                P0.r_2 composer = (P0.r_2) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                if (composer.T(forceFlag, changed)) {
                    // Passes aa.b_2.y() with the description "Back", the same M0.V_2 colour and
                    // trailing 48, 4. Variants 6, 10, 14, 18, 20 and the default branch make this
                    // identical call.
                    M0.M0_2.b(aa.b_2.y(), "Back", null, ((M0.V_2) composer.k(M0.W_2.a)).b, composer, 48, 4);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 4: {
                P0.r_2 composer = (P0.r_2) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                if (composer.T(forceFlag, changed)) {
                    BackupDialogs.BackdropHeader(composer, 0);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 5: {
                P0.r_2 composer = (P0.r_2) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                if (composer.T(forceFlag, changed)) {
                    M0.a3_2.d("Help & Support", null, ((M0.V_2) composer.k(M0.W_2.a)).b, K.h_2.y(17), null, S1.s_2.Y, ItemsKt.PERSIAN_FONT, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 14180358, 0, 261930);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 6: {
                P0.r_2 composer = (P0.r_2) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                if (composer.T(forceFlag, changed)) {
                    M0.M0_2.b(aa.b_2.y(), "Back", null, ((M0.V_2) composer.k(M0.W_2.a)).b, composer, 48, 4);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 7: {
                P0.r_2 composer = (P0.r_2) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                if (composer.T(forceFlag, changed)) {
                    M0.a3_2.d("Confirmation", null, DataQueriesKt.getPaletteColors(composer).textColor, K.h_2.y(18), null, S1.s_2.Y, ItemsKt.PERSIAN_FONT, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 261930);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 8: {
                P0.r_2 composer = (P0.r_2) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                if (composer.T(forceFlag, changed)) {
                    ComposeScreensKt.ImportScreen(composer, 0);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 9: {
                P0.r_2 composer = (P0.r_2) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                if (composer.T(forceFlag, changed)) {
                    // Same arguments as variant 2 except the first trailing integer, which is
                    // 1597446 here against 14180358 there; variant 19 shares this value.
                    M0.a3_2.d("Import Data", null, ((M0.V_2) composer.k(M0.W_2.a)).b, K.h_2.y(17), null, S1.s_2.Y, ItemsKt.PERSIAN_FONT, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 261930);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 10: {
                P0.r_2 composer = (P0.r_2) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                if (composer.T(forceFlag, changed)) {
                    M0.M0_2.b(aa.b_2.y(), "Back", null, ((M0.V_2) composer.k(M0.W_2.a)).b, composer, 48, 4);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 11: {
                P0.r_2 composer = (P0.r_2) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                if (composer.T(forceFlag, changed)) {
                    // Only the string and composer are supplied: every colour, size and font slot
                    // is 0L or null, and the last integer is 262142. Compare variant 7, which also
                    // shows "Confirmation" but sets palette colour, size 18 and font.
                    M0.a3_2.d("Confirmation", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 12: {
                P0.r_2 composer = (P0.r_2) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                if (composer.T(forceFlag, changed)) {
                    // Body-text shape: palette textColor, size K.h_2.y(16), null in the sixth slot
                    // where the title branches pass S1.s_2.Y, and trailing integers 24582, 0,
                    // 261994. Variants 23 and 25 share it.
                    M0.a3_2.d("This will replace all your existing data on this device with the data you import. Do you want to continue?", null, DataQueriesKt.getPaletteColors(composer).textColor, K.h_2.y(16), null, null, ItemsKt.PERSIAN_FONT, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 261994);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 13: {
                P0.r_2 composer = (P0.r_2) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                if (composer.T(forceFlag, changed)) {
                    M0.a3_2.d("Invoice Preview", null, ((M0.V_2) composer.k(M0.W_2.a)).b, K.h_2.y(17), null, S1.s_2.Y, ItemsKt.PERSIAN_FONT, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 14180358, 0, 261930);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 14: {
                P0.r_2 composer = (P0.r_2) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                if (composer.T(forceFlag, changed)) {
                    M0.M0_2.b(aa.b_2.y(), "Back", null, ((M0.V_2) composer.k(M0.W_2.a)).b, composer, 48, 4);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 15: {
                P0.r_2 composer = (P0.r_2) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                if (composer.T(forceFlag, changed)) {
                    // This is the only variant that pairs i9.a_2.q() with the description
                    // "Settings" instead of the aa.b_2.y() and "Back" pairing.
                    M0.M0_2.b(i9.a_2.q(), "Settings", null, ((M0.V_2) composer.k(M0.W_2.a)).b, composer, 48, 4);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 16: {
                P0.r_2 composer = (P0.r_2) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                if (composer.T(forceFlag, changed)) {
                    ComposeScreensKt.InvoiceColorScreen(composer, 0);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 17: {
                P0.r_2 composer = (P0.r_2) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                if (composer.T(forceFlag, changed)) {
                    M0.a3_2.d("Invoice Settings", null, ((M0.V_2) composer.k(M0.W_2.a)).b, K.h_2.y(17), null, S1.s_2.Y, ItemsKt.PERSIAN_FONT, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 14180358, 0, 261930);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 18: {
                P0.r_2 composer = (P0.r_2) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                if (composer.T(forceFlag, changed)) {
                    M0.M0_2.b(aa.b_2.y(), "Back", null, ((M0.V_2) composer.k(M0.W_2.a)).b, composer, 48, 4);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 19: {
                P0.r_2 composer = (P0.r_2) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                if (composer.T(forceFlag, changed)) {
                    M0.a3_2.d("Select an Item", null, ((M0.V_2) composer.k(M0.W_2.a)).b, K.h_2.y(17), null, S1.s_2.Y, ItemsKt.PERSIAN_FONT, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 261930);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 20: {
                P0.r_2 composer = (P0.r_2) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                if (composer.T(forceFlag, changed)) {
                    M0.M0_2.b(aa.b_2.y(), "Back", null, ((M0.V_2) composer.k(M0.W_2.a)).b, composer, 48, 4);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 21: {
                P0.r_2 composer = (P0.r_2) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                if (composer.T(forceFlag, changed)) {
                    // Clipped box with a two-colour gradient background holding an "Add" icon
                    Modifier clipped = h1.f_2.b(m0.A0_2.c, t0.f_2.a);
                    k1.o_2 brushCompanion = k1.p_2.Companion;
                    // The array holds exactly two entries: slot 0 takes the palette gradientStart
                    // and slot 1 takes gradientEnd. getPaletteColors is called once for each
                    // colour.
                    k1.t_2[] gradientColors = new k1.t_2[2];
                    long startColor = DataQueriesKt.getPaletteColors(composer).gradientStart;
                    gradientColors[0] = new k1.t_2(startColor);
                    long endColor = DataQueriesKt.getPaletteColors(composer).gradientEnd;
                    gradientColors[1] = new k1.t_2(endColor);
                    // The gradient list passes through P6.f_2.U and k1.o_2.a, then goes to
                    // g0.n_2.e together with clipped, null and 6. The returned withBackground, not
                    // clipped, is what reaches d1.a_2.c below.
                    Modifier withBackground = g0.n_2.e(clipped, k1.o_2.a(brushCompanion, P6.f_2.U(gradientColors)), null, 6);
                    B1.S_2 measurePolicy = m0.o_2.d(d1.c_2.e, false);
                    // composer.T here is a field read, separate from the T method used in the
                    // gate. Long.hashCode folds it to an int as (int)(v ^ (v >>> 32)); for
                    // example, v = 0x100000001 gives 1 ^ 1 = 0. The result is later handed to
                    // P0.s_2.w.
                    int keyHash = Long.hashCode(composer.T);
                    P0.o0_2 localMap = composer.m();
                    Modifier materialized = d1.a_2.c(composer, withBackground);
                    D1.g_2 constructor = D1.h_2.b;
                    // composer.f0() comes first and composer.q(true) comes last. Every step
                    // between them, including the Add icon call, runs inside that pair.
                    composer.f0();
                    // When composer.S is true, constructor goes to composer.l; otherwise
                    // composer.p0() is called. Both paths then continue with the same P0.s_2
                    // calls.
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.p0();
                    }
                    // measurePolicy, localMap and materialized each go through P0.s_2.G with their
                    // own D1.h_2 key (f, e, d). keyHash goes through P0.s_2.w with g, and P0.s_2.C
                    // takes h alone.
                    P0.s_2.G(composer, measurePolicy, D1.h_2.f);
                    P0.s_2.G(composer, localMap, D1.h_2.e);
                    P0.s_2.w(composer, keyHash, D1.h_2.g);
                    P0.s_2.C(composer, D1.h_2.h);
                    P0.s_2.G(composer, materialized, D1.h_2.d);
                    // The colour is the fixed k1.t_2.e rather than a palette or M0.V_2 value. The
                    // trailing 3120 differs from the 48 used by the Back icon calls.
                    M0.M0_2.b(J.d_2.q(), "Add", null, k1.t_2.e, composer, 3120, 4);
                    composer.q(true);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 22: {
                P0.r_2 composer = (P0.r_2) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                if (composer.T(forceFlag, changed)) {
                    M0.a3_2.d("Update Ready", null, DataQueriesKt.getPaletteColors(composer).textColor, K.h_2.y(18), null, S1.s_2.Y, ItemsKt.PERSIAN_FONT, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 261930);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 23: {
                P0.r_2 composer = (P0.r_2) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                if (composer.T(forceFlag, changed)) {
                    M0.a3_2.d("A new version is ready to install. Restart the app to apply the update.", null, DataQueriesKt.getPaletteColors(composer).textColor, K.h_2.y(16), null, null, ItemsKt.PERSIAN_FONT, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 261994);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 24: {
                P0.r_2 composer = (P0.r_2) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                if (composer.T(forceFlag, changed)) {
                    M0.a3_2.d("Sign In Required", null, DataQueriesKt.getPaletteColors(composer).textColor, K.h_2.y(18), null, S1.s_2.Y, ItemsKt.PERSIAN_FONT, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 261930);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 25: {
                P0.r_2 composer = (P0.r_2) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                if (composer.T(forceFlag, changed)) {
                    M0.a3_2.d("You must sign in to use this feature.", null, DataQueriesKt.getPaletteColors(composer).textColor, K.h_2.y(16), null, null, ItemsKt.PERSIAN_FONT, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 261994);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 26: {
                P0.r_2 composer = (P0.r_2) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                if (composer.T(forceFlag, changed)) {
                    M0.a3_2.d("Sort by", null, DataQueriesKt.getPaletteColors(composer).textColor, K.h_2.y(18), null, S1.s_2.Y, ItemsKt.PERSIAN_FONT, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 261930);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 27: {
                P0.r_2 composer = (P0.r_2) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                if (composer.T(forceFlag, changed)) {
                    ComposeScreensKt.HelpScreen(composer, 0);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 28: {
                P0.r_2 composer = (P0.r_2) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                if (composer.T(forceFlag, changed)) {
                    M0.a3_2.d("Notes List", null, ((M0.V_2) composer.k(M0.W_2.a)).b, K.h_2.y(17), null, S1.s_2.Y, ItemsKt.PERSIAN_FONT, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 14180358, 0, 261930);
                } else {
                    composer.W();
                }
                return unit;
            }
            // Reached by any variant outside 0 through 28, and makes the same Back icon call as
            // variant 3.
            default: {
                P0.r_2 composer = (P0.r_2) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                if (composer.T(forceFlag, changed)) {
                    M0.M0_2.b(aa.b_2.y(), "Back", null, ((M0.V_2) composer.k(M0.W_2.a)).b, composer, 48, 4);
                } else {
                    composer.W();
                }
                return unit;
            }
        }
    }
}
