/*
 * Draws scanner content for a ScannerView, with kind fixed by the constructor. Kind 0 checks the
 * flags through T and keeps a ScannerCallbacks built from the view across calls. It passes that
 * object to k_2.b and then calls ScanContent with 0. Kind 1 calls ScanContent directly with the
 * value from s_2.J(1).
 */
package app.invoice;

import com.welvora.mypricelist.screens.ScannerView;
import d2.k_2;
import g9.b_2;
import kotlin.jvm.functions.Function2;
import m0.A0_2;
import P0.m_2;
import P0.r_2;
import P0.s_2;
import S8.p_2;

// Composable lambdas that render the scanner content
public final class ScannerComposable implements Function2 {
    public final ScannerView scannerView;
    public final int kind;

    public ScannerComposable(ScannerView scannerView2) {
        this.kind = 0;
        this.scannerView = scannerView2;
    }

    public ScannerComposable(ScannerView scannerView, int i) {
        this.kind = 1;
        this.scannerView = scannerView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object unit = p_2.a;
        ScannerView adjust2 = this.scannerView;
        m_2 composer = (m_2) obj;
        // obj2 is unboxed for both kinds, so it must be a non-null Integer.
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0: {
                int defaultValue = ScannerView.DEFAULT_VALUE;
                boolean z;
                // z is false only when the low two bits of intValue are 2. For example, 6 (binary
                // 110) gives false and 5 gives true.
                if ((intValue & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                r_2 composerImpl2 = (r_2) composer;
                if (composerImpl2.T(intValue & 1, z)) {
                    boolean changed = composerImpl2.i(adjust2);
                    Object objRememberedValue = composerImpl2.Q();
                    // A new ScannerCallbacks is created only when i reports the view changed or Q
                    // returns P0.l.a. Otherwise the stored one is reused.
                    if (changed || objRememberedValue == P0.l.a) {
                        ScannerCallbacks controller2 = new ScannerCallbacks(adjust2, 1);
                        composerImpl2.m0(controller2);
                        objRememberedValue = controller2;
                    }
                    k_2.b((b_2) objRememberedValue, A0_2.c, null, composerImpl2, 48, 4);
                    adjust2.ScanContent(composerImpl2, 0);
                } else {
                    composerImpl2.W();
                }
                break;
            }
            case 1: {
                int defaultValue = ScannerView.DEFAULT_VALUE;
                int t2 = s_2.J(1);
                adjust2.ScanContent(composer, t2);
                return unit;
            }
        }
        return unit;
    }
}
