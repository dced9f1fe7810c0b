/*
 * Supplies default values on demand: invoke() switches on the variant number fixed at construction
 * and returns the value, object or exception chosen for that number. LocalDefaults builds both of
 * its holders from variant 0, and the second constructor always selects variant 5. Several
 * branches read a static field into an ignored local before returning, which forces that class to
 * initialise first. Variant 1 throws an IllegalStateException naming a missing CompositionLocal,
 * and any number outside 0 to 28 reports an error and throws.
 */
package app.ui;

import F0.U_2;
import F0.v0_2;

import G0.n_2;
import G0.r_2;
import G0.s_2;

import M0.D1_2;
import M0.S0_2;
import M0.U0_2;
import M0.W_2;
import M0.d2_2;
import M0.g0_2;
import M0.l0_2;
import M0.m0_2;
import M0.q2_2;
import M0.r3_2;

import P0.C_2;
import P0.Z0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.UUID;

import k1.B_2;
import k1.t_2;

import kotlin.jvm.functions.Function0;

import q9.N_2;

public final class DefaultProvider implements Function0 {
    /**
     * Selects the branch taken by invoke(); it is final, so one instance always yields the same
     * kind of value.
     */
    public final int variant;

    public DefaultProvider(int i) {
        this.variant = i;
    }

    // The unused static reads below only make sure the owning class is initialised.
    @Override
    public final Object invoke() {
        // Variants 6, 8, 10, 19, 23, 24, 25, 27 and 28 construct a new object on every call, so no
        // two calls share an instance. Variant 22 yields a fresh random UUID each time.
        switch (this.variant) {
            case 0: {
                C_2 ignored = LocalDefaults.first;
                return null;
            }
            case 1:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 2: {
                x9.e_2 ignored = N_2.a;
                return x9.d_2.c;
            }
            case 3: {
                C_2 ignored = U_2.a;
                return null;
            }
            case 4:
                return v0_2.b;
            case 5: {
                // The list is created empty, so the isEmpty test keeps collection null and this
                // branch always falls through to the shared fallback array F9.f_2.a. The toArray
                // path would run only if the list held elements.
                Collection collection = null;
                Collection collection2 = new ArrayList<>(0);
                if (!collection2.isEmpty()) {
                    collection = collection2;
                }
                D9.d_2[] array;
                if (collection != null) {
                    array = (D9.d_2[]) collection.toArray(new D9.d_2[0]);
                    if (array != null) {
                        return array;
                    }
                }
                array = F9.f_2.a;
                return array;
            }
            case 6: {
                // Twelve colour longs are passed in constructor order. colorE fills positions 5,
                // 6, 8 and 12, and colorB fills positions 9 to 11, so changing either constant
                // changes every slot that shares it.
                long color1 = B_2.d(4284612846L);
                long color2 = B_2.d(4281794739L);
                long color3 = B_2.d(4278442694L);
                long color4 = B_2.d(4278290310L);
                long colorE = t_2.e;
                long color5 = B_2.d(4289724448L);
                long colorB = t_2.b;
                return new G0.b_2(color1, color2, color3, color4, colorE, colorE, color5, colorE, colorB, colorB, colorB, colorE);
            }
            case 7: {
                C_2 ignored = G0.d_2.a;
                return 1.0F;
            }
            case 8:
                return new n_2();
            case 9:
                return s_2.a;
            case 10:
                return new r_2();
            case 11: {
                Z0_2 ignored = L0.k_2.a;
                return L0.c_2.a;
            }
            case 12: {
                float ignored = M0.k_2.a;
                return g0_2.a_3;
            }
            case 13: {
                C_2 ignored = M0.s_2.a;
                return l0_2.a;
            }
            case 14: {
                C_2 ignored = M0.s_2.a;
                return m0_2.a;
            }
            case 15:
                return W_2.e(0L, 0L, 0L, 0L, 0L, 0L, -1);
            case 16: {
                Z0_2 ignored = W_2.a;
                return Boolean.TRUE;
            }
            case 17:
                return 1.0F;
            case 18: {
                B1.m_2 ignored = S0_2.a;
                return Boolean.TRUE;
            }
            case 19:
                return new a2.f_2(48);
            case 20: {
                Z0_2 ignored = U0_2.a;
                return Boolean.FALSE;
            }
            case 21:
                return D1_2.a;
            case 22:
                return UUID.randomUUID();
            case 23:
                return new d2_2();
            case 24:
                return new q2_2();
            case 25:
                return new a2.f_2(0);
            case 26:
                return O0.U_2.a;
            case 27:
                return new r3_2();
            case 28:
                return new O8.s_2(2131230949);
            default:
                // The throw follows unconditionally, so invoke never returns a value for an
                // unknown variant.
                P0.t_2.b("Unexpected call to default provider");
                throw new I4.c_2();
        }
    }

    /**
     * The source argument is neither stored nor read; the instance always behaves as variant 5 and
     * returns the fallback array.
     */
    public DefaultProvider(F9.h_2 source) {
        this.variant = 5;
    }
}
