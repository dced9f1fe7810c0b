/*
 * Calls l.a on the stored controller, then hands an Intent to the launcher's a method. Kinds 0 and
 * 1 target SignaturesView, and any other kind targets ScannerView.
 */
package app.invoice;

import android.content.Context;
import android.content.Intent;
import com.welvora.mypricelist.screens.ScannerView;
import com.welvora.mypricelist.screens.SignaturesView;
import f.i_2;
import i1.l;
import kotlin.jvm.functions.Function0;
import S8.p_2;

// Opens the signatures or the scanner screen
public final class LaunchIntentAction implements Function0 {
    public final l controller;
    public final i_2 launcher;
    public final Context context;
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // l.a runs before the Intent is built and passed on, in every branch.
                l.a(this.controller);
                Intent intent = new Intent(this.context,
                        SignaturesView.class);
                this.launcher.a(intent);
                return p_2.a;
            case 1:
                l.a(this.controller);
                Intent intent2 = new Intent(this.context,
                        SignaturesView.class);
                this.launcher.a(intent2);
                return p_2.a;
            default:
                l.a(this.controller);
                Intent intent3 = new Intent(this.context,
                        ScannerView.class);
                this.launcher.a(intent3);
                return p_2.a;
        }
    }

    /**
     * Argument order differs from field order: the context comes second and the launcher third.
     */
    public LaunchIntentAction(l _a, Context _b, i_2 _c, int k) {
        this.kind = k;
        this.controller = _a;
        this.context = _b;
        this.launcher = _c;
    }
}
