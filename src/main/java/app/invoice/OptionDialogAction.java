/*
 * Opens a "Select Option" list dialog after calling i1.l.a on host. A tap on an item goes to an
 * OptionClickListener holding the context and the two launchers, and the "Cancel" button gets a
 * DismissClickListener. which 0 builds listener mode 0 with DismissClickListener(5). Any other
 * value builds mode 1 with DismissClickListener(6).
 */
package app.invoice;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public final class OptionDialogAction implements Function0 {
    public final int which;

    public final i1.l host;
    public final Context context;
    /**
     * The item labels, whose order must match OptionClickListener's index handling: index 0
     * captures a signature and index 1 issues the share request.
     */
    public final String[] options;
    public final f.i_2 onOptionSelected;
    public final f.i_2 onSecondChoice;

    public OptionDialogAction(i1.l host, Context context, String[] strArr, f.i_2 onOptionSelected, f.i_2 onSecondChoice, int i) {
        this.which = i;
        this.host = host;
        this.context = context;
        this.options = strArr;
        this.onOptionSelected = onOptionSelected;
        this.onSecondChoice = onSecondChoice;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                i1.l.a(this.host);
                Context context = this.context;
                AlertDialog create = new AlertDialog.Builder(context).setTitle("Select Option").setItems((CharSequence[]) this.options, new OptionClickListener(context, this.onOptionSelected, this.onSecondChoice, 0)).setNegativeButton("Cancel", new DismissClickListener(5)).create();
                create.show();
                // -2 is AlertDialog's negative-button id. The lookup comes after show() because
                // the dialog's buttons are not created before then, and the null check covers a
                // missing button.
                TextView button = create.getButton(-2);
                if (button != null) {
                    button.setTextColor(context.getColor(2131099707));
                }
                return S8.p_2.a;
            default:
                i1.l.a(this.host);
                Context context2 = this.context;
                AlertDialog create2 = new AlertDialog.Builder(context2).setTitle("Select Option").setItems((CharSequence[]) this.options, new OptionClickListener(context2, this.onOptionSelected, this.onSecondChoice, 1)).setNegativeButton("Cancel", new DismissClickListener(6)).create();
                create2.show();
                // Same negative-button tinting as the first branch, done after show() for the same
                // reason.
                TextView button2 = create2.getButton(-2);
                if (button2 != null) {
                    button2.setTextColor(context2.getColor(2131099707));
                }
                return S8.p_2.a;
        }
    }
}
