/*
 * Runs one of many small rendering callbacks from a single Function3 class, with the constructor's
 * kind choosing the branch of invoke on every call. Kinds 0 to 27 treat the arguments as a
 * RowScope, a P0.r_2 composer and an Int flag word. Each of them either passes a fixed label to
 * M0.a3_2.d or calls W(), then returns Unit; most of them also pass a theme colour,
 * AppFonts.primary and K.h_2.y(16). Kind 28 takes an h0.c_2 scope instead and passes a nested
 * argument chain to m0.o_2.a. Any other kind treats the first argument as a Modifier and returns
 * it extended with then. The instance holds only kind, so callers must pass the argument types
 * their kind expects or the casts throw.
 */
package app.invoice

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import app.theme.AppFonts
import app.theme.AppTheme
import app.ui2.MultiModeLambda

/**
 * Shared content lambdas for dialog buttons and menu items; [kind] selects which one is rendered.
 */
class ActionButtonContent(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The argument names fit kinds 0 to 28 only; the last branch reads the first argument as a
     * Modifier and returns that Modifier instead of Unit. Every branch casts its arguments on
     * entry, so a wrong type or a null throws before anything is rendered.
     */
    override fun invoke(rowScope: Any?, composer: Any?, otherwise: Any?): Any? {
        // Kinds 0 to 28 are matched one by one; every other Int, negative ones included, falls to
        // the else branch.
        when (kind) {
            // Kind 0 passes "Yes" with the primary colour and 14180358, the same call as kind 22;
            // kinds 9 and 11 differ from it only by passing 1597446.
            0 -> {
                // The cast result is never used; it only checks that the first argument is a
                // RowScope, and throws ClassCastException otherwise.
                rowScope as RowScope
                // The third argument must be a non-null Int flag word; its bits feed the T test on
                // the next lines.
                val changed = otherwise as Int
                val composerImpl = composer as P0.r_2
                // Only T's boolean result picks the path. It receives bit 0 of changed and whether
                // bits 0 and 4 together differ from 16. For changed = 16 that gives 0 and false;
                // for 0 it gives 0 and true; for 17 it gives 1 and true.
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    // The arguments go by position: label, null, colour, K.h_2.y(16), null,
                    // S1.s_2.Y, font, then default-like zeros and nulls, composerImpl, and three
                    // fixed ints that are passed through unchanged.
                    M0.a3_2.d("Yes", null, AppTheme.colors(composerImpl).primary, K.h_2.y(16), null, S1.s_2.Y,
                            AppFonts.primary, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                            14180358, 0, 261930)
                } else {
                    // On this path W() is the only call: M0.a3_2.d is not reached and no theme
                    // colour is read, but Unit is still returned.
                    composerImpl.W()
                }
                // Unit is returned because every branch but else must satisfy the Any? result of
                // Function3 without a value of its own.
                return Unit
            }

            // Kind 1 passes "No" with the secondary colour and 14180358, the same call as kind 23;
            // kinds 10 and 12 pass 1597446 instead.
            1 -> {
                rowScope as RowScope
                val changed = otherwise as Int
                val composerImpl = composer as P0.r_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    M0.a3_2.d("No", null, AppTheme.colors(composerImpl).secondary, K.h_2.y(16), null, S1.s_2.Y,
                            AppFonts.primary, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                            14180358, 0, 261930)
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            // Kind 2 passes only the label "Reply" and composerImpl, with nulls and zeros
            // elsewhere and the trailing 6, 0, 262142. It never calls AppTheme.colors, so it uses
            // no theme colour or font.
            2 -> {
                rowScope as RowScope
                val changed = otherwise as Int
                val composerImpl = composer as P0.r_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    M0.a3_2.d("Reply", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composerImpl, 6, 0, 262142)
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            // Kind 3 has the same shape as kind 2 with the label "Copy" and is identical to kind
            // 5.
            3 -> {
                rowScope as RowScope
                val changed = otherwise as Int
                val composerImpl = composer as P0.r_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    M0.a3_2.d("Copy", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composerImpl, 6, 0, 262142)
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            // Kind 4 has the same shape as kind 2 with the label "Delete" and is identical to kind
            // 6.
            4 -> {
                rowScope as RowScope
                val changed = otherwise as Int
                val composerImpl = composer as P0.r_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    M0.a3_2.d("Delete", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composerImpl, 6, 0, 262142)
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            // Kind 5 repeats kind 3 exactly; the two branches are separate, so editing one leaves
            // the other unchanged.
            5 -> {
                rowScope as RowScope
                val changed = otherwise as Int
                val composerImpl = composer as P0.r_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    M0.a3_2.d("Copy", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composerImpl, 6, 0, 262142)
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            // Kind 6 repeats kind 4 exactly, with the label "Delete".
            6 -> {
                rowScope as RowScope
                val changed = otherwise as Int
                val composerImpl = composer as P0.r_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    M0.a3_2.d("Delete", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composerImpl, 6, 0, 262142)
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            // Kind 7 passes "Apply" with the primary colour and 1597446, the same call as kind 18.
            7 -> {
                rowScope as RowScope
                val changed = otherwise as Int
                val composerImpl = composer as P0.r_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    M0.a3_2.d("Apply", null, AppTheme.colors(composerImpl).primary, K.h_2.y(16), null, S1.s_2.Y,
                            AppFonts.primary, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                            1597446, 0, 261930)
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            // Kind 8 passes "Cancel" with the secondary colour and 1597446; kinds 14, 16 and 19
            // make the identical call.
            8 -> {
                rowScope as RowScope
                val changed = otherwise as Int
                val composerImpl = composer as P0.r_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    M0.a3_2.d("Cancel", null, AppTheme.colors(composerImpl).secondary, K.h_2.y(16), null, S1.s_2.Y,
                            AppFonts.primary, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                            1597446, 0, 261930)
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            // Kind 9 passes "Yes" with the primary colour and 1597446, identical to kind 11.
            9 -> {
                rowScope as RowScope
                val changed = otherwise as Int
                val composerImpl = composer as P0.r_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    M0.a3_2.d("Yes", null, AppTheme.colors(composerImpl).primary, K.h_2.y(16), null, S1.s_2.Y,
                            AppFonts.primary, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                            1597446, 0, 261930)
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            // Kind 10 passes "No" with the secondary colour and 1597446, identical to kind 12.
            10 -> {
                rowScope as RowScope
                val changed = otherwise as Int
                val composerImpl = composer as P0.r_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    M0.a3_2.d("No", null, AppTheme.colors(composerImpl).secondary, K.h_2.y(16), null, S1.s_2.Y,
                            AppFonts.primary, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                            1597446, 0, 261930)
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            // Kind 11 repeats kind 9.
            11 -> {
                rowScope as RowScope
                val changed = otherwise as Int
                val composerImpl = composer as P0.r_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    M0.a3_2.d("Yes", null, AppTheme.colors(composerImpl).primary, K.h_2.y(16), null, S1.s_2.Y,
                            AppFonts.primary, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                            1597446, 0, 261930)
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            // Kind 12 repeats kind 10.
            12 -> {
                rowScope as RowScope
                val changed = otherwise as Int
                val composerImpl = composer as P0.r_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    M0.a3_2.d("No", null, AppTheme.colors(composerImpl).secondary, K.h_2.y(16), null, S1.s_2.Y,
                            AppFonts.primary, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                            1597446, 0, 261930)
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            // Kind 13 is the only branch with the label "Restart"; it uses the primary colour and
            // 1597446.
            13 -> {
                rowScope as RowScope
                val changed = otherwise as Int
                val composerImpl = composer as P0.r_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    M0.a3_2.d("Restart", null, AppTheme.colors(composerImpl).primary, K.h_2.y(16), null, S1.s_2.Y,
                            AppFonts.primary, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                            1597446, 0, 261930)
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            // Kind 14 repeats kind 8.
            14 -> {
                rowScope as RowScope
                val changed = otherwise as Int
                val composerImpl = composer as P0.r_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    M0.a3_2.d("Cancel", null, AppTheme.colors(composerImpl).secondary, K.h_2.y(16), null, S1.s_2.Y,
                            AppFonts.primary, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                            1597446, 0, 261930)
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            // Kind 15 passes "Sign In" with 1597446; kind 20 passes the same label with 14180358.
            15 -> {
                rowScope as RowScope
                val changed = otherwise as Int
                val composerImpl = composer as P0.r_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    M0.a3_2.d("Sign In", null, AppTheme.colors(composerImpl).primary, K.h_2.y(16), null, S1.s_2.Y,
                            AppFonts.primary, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                            1597446, 0, 261930)
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            // Kind 16 repeats kind 8.
            16 -> {
                rowScope as RowScope
                val changed = otherwise as Int
                val composerImpl = composer as P0.r_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    M0.a3_2.d("Cancel", null, AppTheme.colors(composerImpl).secondary, K.h_2.y(16), null, S1.s_2.Y,
                            AppFonts.primary, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                            1597446, 0, 261930)
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            // Kind 17 passes "Cancel" with the primary colour, while kinds 8, 14, 16, 19 and 21
            // pass the secondary colour for the same label.
            17 -> {
                rowScope as RowScope
                val changed = otherwise as Int
                val composerImpl = composer as P0.r_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    M0.a3_2.d("Cancel", null, AppTheme.colors(composerImpl).primary, K.h_2.y(16), null, S1.s_2.Y,
                            AppFonts.primary, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                            1597446, 0, 261930)
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            // Kind 18 repeats kind 7.
            18 -> {
                rowScope as RowScope
                val changed = otherwise as Int
                val composerImpl = composer as P0.r_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    M0.a3_2.d("Apply", null, AppTheme.colors(composerImpl).primary, K.h_2.y(16), null, S1.s_2.Y,
                            AppFonts.primary, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                            1597446, 0, 261930)
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            // Kind 19 repeats kind 8.
            19 -> {
                rowScope as RowScope
                val changed = otherwise as Int
                val composerImpl = composer as P0.r_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    M0.a3_2.d("Cancel", null, AppTheme.colors(composerImpl).secondary, K.h_2.y(16), null, S1.s_2.Y,
                            AppFonts.primary, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                            1597446, 0, 261930)
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            // Kind 20 is kind 15 with 14180358 in place of 1597446.
            20 -> {
                rowScope as RowScope
                val changed = otherwise as Int
                val composerImpl = composer as P0.r_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    M0.a3_2.d("Sign In", null, AppTheme.colors(composerImpl).primary, K.h_2.y(16), null, S1.s_2.Y,
                            AppFonts.primary, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                            14180358, 0, 261930)
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            // Kind 21 passes "Cancel" with the secondary colour and 14180358, unlike the 1597446
            // of kind 8.
            21 -> {
                rowScope as RowScope
                val changed = otherwise as Int
                val composerImpl = composer as P0.r_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    M0.a3_2.d("Cancel", null, AppTheme.colors(composerImpl).secondary, K.h_2.y(16), null, S1.s_2.Y,
                            AppFonts.primary, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                            14180358, 0, 261930)
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            // Kind 22 repeats kind 0.
            22 -> {
                rowScope as RowScope
                val changed = otherwise as Int
                val composerImpl = composer as P0.r_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    M0.a3_2.d("Yes", null, AppTheme.colors(composerImpl).primary, K.h_2.y(16), null, S1.s_2.Y,
                            AppFonts.primary, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                            14180358, 0, 261930)
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            // Kind 23 repeats kind 1.
            23 -> {
                rowScope as RowScope
                val changed = otherwise as Int
                val composerImpl = composer as P0.r_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    M0.a3_2.d("No", null, AppTheme.colors(composerImpl).secondary, K.h_2.y(16), null, S1.s_2.Y,
                            AppFonts.primary, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                            14180358, 0, 261930)
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            // Kinds 24 to 26 differ from the rest by passing null where the others pass S1.s_2.Y,
            // and by ending with 12607494, 0, 261994. Their local vals hold the same font and size
            // that other kinds pass inline.
            24 -> {
                rowScope as RowScope
                val changed = otherwise as Int
                val composerImpl = composer as P0.r_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    val fontFamily = AppFonts.primary
                    val fontSize = K.h_2.y(16)
                    M0.a3_2.d("Skip", null, AppTheme.colors(composerImpl).primary, fontSize, null, null, fontFamily,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 12607494, 0, 261994)
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            // Kind 25 has the shape of kind 24 but passes an empty label and the tertiary theme
            // colour.
            25 -> {
                rowScope as RowScope
                val changed = otherwise as Int
                val composerImpl = composer as P0.r_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    val fontFamily = AppFonts.primary
                    val fontSize = K.h_2.y(16)
                    M0.a3_2.d("", null, AppTheme.colors(composerImpl).tertiary, fontSize, null, null, fontFamily,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 12607494, 0, 261994)
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            // Kind 26 has the shape of kind 24 with the label "Back".
            26 -> {
                rowScope as RowScope
                val changed = otherwise as Int
                val composerImpl = composer as P0.r_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    val fontFamily = AppFonts.primary
                    val fontSize = K.h_2.y(16)
                    M0.a3_2.d("Back", null, AppTheme.colors(composerImpl).primary, fontSize, null, null, fontFamily,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 12607494, 0, 261994)
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            // Kind 27 passes "OK" and otherwise matches kind 0.
            27 -> {
                rowScope as RowScope
                val changed = otherwise as Int
                val composerImpl = composer as P0.r_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    M0.a3_2.d("OK", null, AppTheme.colors(composerImpl).primary, K.h_2.y(16), null, S1.s_2.Y,
                            AppFonts.primary, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                            14180358, 0, 261930)
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            // Kind 28 needs an h0.c_2 as its first argument, not a RowScope, because scope.c is
            // read below.
            28 -> {
                val scope = rowScope as h0.c_2
                // Here changed is a var because the next test may OR extra bits into it before the
                // T check.
                var changed = otherwise as Int
                val composerImpl = composer as P0.r_2
                // Bits 1 and 2 are filled in only when the caller left both clear. For changed =
                // 0, a true g(scope) gives 4 and a false one gives 2; for changed = 18, 18 and 6
                // is 2, so the value is kept.
                if ((changed and 6) == 0) {
                    changed = changed or if (composerImpl.g(scope)) 4 else 2
                }
                // The test uses mask 0x13 and target 18, unlike 0x11 and 16 in the other kinds.
                // For changed = 4, 4 and 0x13 is 0, which is not 18, so the call runs; for 18 the
                // result equals 18, so W() runs instead.
                if (composerImpl.T(changed and 1, (changed and 0x13) != 18)) {
                    // The argument is built innermost first: m0.b_2.E(d1.p_2.a, 0.0f, h0.e_2.l,
                    // 1), wrapped by m0.A0_2.c with 1.0f, then m0.A0_2.e with h0.e_2.k, then
                    // g0.n_2.f with scope.c and k1.B_2.b.
                    m0.o_2.a(
                            g0.n_2.f(
                                    m0.A0_2.e(m0.A0_2.c(m0.b_2.E(d1.p_2.a, 0.0f, h0.e_2.l, 1), 1.0f), h0.e_2.k),
                                    scope.c,
                                    k1.B_2.b
                            ),
                            composerImpl,
                            0
                    )
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            else -> {
                // Any kind outside 0 to 28 must be invoked with a Modifier, a P0.r_2 composer and
                // an Int, or this cast throws.
                val modifier = rowScope as Modifier
                val composerImpl = composer as P0.r_2
                // The Int is cast only as a type check; its value is never read in this branch.
                otherwise as Int
                // b0 is called with a fixed int and is paired with q(false) before the return;
                // code added between them must keep both calls on the same path.
                composerImpl.b0(-2126899193)
                // The colour is the a field of the F0.u0_2 that composerImpl.k returns for the
                // F0.v0_2.a key; the cast throws if k returns another type.
                val color = (composerImpl.k(F0.v0_2.a) as F0.u0_2).a
                val colorChanged = composerImpl.f(color)
                var remembered = composerImpl.Q()
                // A new MultiModeLambda is built only when f(color) is true or Q() returned the
                // P0.l.a object. Otherwise the earlier value from Q() is reused, so an unchanged
                // colour does not allocate again.
                if (colorChanged || remembered === P0.l.a) {
                    // The new value is built from the colour and 3 and handed to m0 right away, so
                    // later calls can get it back through Q().
                    remembered = MultiModeLambda(color, 3)
                    composerImpl.m0(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val drawBlock = remembered as Function1<Any?, Unit>
                // Modifier.then keeps the caller's modifier first and appends the element built by
                // h1.f_2.e from d1.p_2.a and the lambda.
                val result = modifier.then(h1.f_2.e(d1.p_2.a, drawBlock))
                composerImpl.q(false)
                // This is the only branch that returns something other than Unit: the combined
                // Modifier.
                return result
            }
        }
    }
}
