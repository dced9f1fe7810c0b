/*
 * Click handler for a list dialog whose behaviour is fixed by mode. Modes 0 and 1 run the same
 * code: item 0 starts SignaturePadView for a result through the launcher in second, and item 1
 * passes ShareIcons.createRequest() to the launcher in third. Any other mode treats the three
 * objects as state holders and resets the discount to "percentage" for item 0 or "flat" for item
 * 1. Any other which value does nothing.
 */
package app.invoice;

import android.content.Context;
import android.content.DialogInterface;

import com.welvora.mypricelist.screens.SignaturePadView;

import app.media.ShareIcons;
import app.util.ActivityStarter;

public final class OptionClickListener implements DialogInterface.OnClickListener {
    /**
     * The runtime types these three must have depend on mode. A context plus two launchers for
     * modes 0 and 1, otherwise two P0.Z_2 and a P0.e0_2. A mismatch fails at the cast in onClick.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int mode;

    public OptionClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                Context context = (Context) this.first;
                f.i_2 launcher = (f.i_2) this.second;
                f.i_2 secondLauncher = (f.i_2) this.third;
                // which is the index of the tapped item in the dialog's item array, so the array
                // order decides the action: 0 for signature capture, 1 for the share request.
                if (which != 0) {
                    if (which == 1) {
                        secondLauncher.a(ShareIcons.createRequest());
                    }
                } else {
                    ActivityStarter.startForResult(context, SignaturePadView.class, launcher);
                }
                return;
            case 1:
                Context context2 = (Context) this.first;
                f.i_2 launcher2 = (f.i_2) this.second;
                f.i_2 secondLauncher2 = (f.i_2) this.third;
                if (which != 0) {
                    if (which == 1) {
                        secondLauncher2.a(ShareIcons.createRequest());
                    }
                } else {
                    ActivityStarter.startForResult(context2, SignaturePadView.class, launcher2);
                }
                return;
            default:
                P0.Z_2 typeState = (P0.Z_2) this.first;
                P0.Z_2 valueState = (P0.Z_2) this.second;
                P0.e0_2 sliderState = (P0.e0_2) this.third;
                // Both choices also set the value to "0" and the slider to 0.0, so an amount
                // entered under one discount type does not carry over to the other.
                if (which != 0) {
                    if (which == 1) {
                        typeState.setValue("flat");
                        valueState.setValue("0");
                        sliderState.h(0.0);
                    }
                } else {
                    typeState.setValue("percentage");
                    valueState.setValue("0");
                    sliderState.h(0.0);
                }
                return;
        }
    }
}
