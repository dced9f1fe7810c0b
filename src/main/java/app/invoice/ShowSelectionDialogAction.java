/*
 * Opens a single-choice AlertDialog over a caller-supplied list: it first calls i1.l.a on the
 * stored navController, then lists each item's name in list order with a Cancel button. Row taps
 * go to a DialogClickListener that receives the same list and the hasResult state, tagged 1 for
 * Country lists and 0 for BusinessType lists, and Cancel uses a DismissClickListener tagged 4 or
 * 3. After the dialog is shown, the Cancel button's text colour is set from a colour resource.
 */
package app.invoice;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

// Shows a pick-one dialog of countries (classId 0) or business types.
public final class ShowSelectionDialogAction implements Function0 {
    public final int classId;
    public final P0.Z_2 hasResult;
    public final List items;
    public final i1.l navController;
    public final Context context;

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                i1.l.a(this.navController);
                Context context = this.context;
                AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle("Select Country");
                List items = this.items;
                // Names are copied in list order, so each row position matches the item at the
                // same index in items; collectionSizeOrDefault only presizes the ArrayList.
                ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    // Every element must be a Country on this path, or the cast throws
                    // ClassCastException.
                    names.add(((Country) iterator.next()).name);
                }
                AlertDialog create = builder.setItems((CharSequence[]) names.toArray(new String[0]), new DialogClickListener(items, this.hasResult, 1)).setNegativeButton("Cancel", new DismissClickListener(4)).create();
                create.show();
                // The button is fetched after show; -2 is the negative (Cancel) button, and the
                // null check skips the colouring if none comes back.
                TextView button = create.getButton(-2);
                if (button != null) {
                    // colour the Cancel button from a colour resource
                    button.setTextColor(context.getColor(2131099707));
                }
                return Unit.INSTANCE;
            default:
                i1.l.a(this.navController);
                Context context2 = this.context;
                AlertDialog.Builder builder2 = new AlertDialog.Builder(context2).setTitle("Select Business Type");
                List items2 = this.items;
                ArrayList names2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(items2, 10));
                Iterator iterator2 = items2.iterator();
                while (iterator2.hasNext()) {
                    // On this path every element must be a BusinessType instead.
                    names2.add(((BusinessType) iterator2.next()).name);
                }
                AlertDialog create2 = builder2.setItems((CharSequence[]) names2.toArray(new String[0]), new DialogClickListener(items2, this.hasResult, 0)).setNegativeButton("Cancel", new DismissClickListener(3)).create();
                create2.show();
                TextView button2 = create2.getButton(-2);
                if (button2 != null) {
                    button2.setTextColor(context2.getColor(2131099707));
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The list's element type must agree with classId: Country for 0, BusinessType for any other
     * value.
     */
    public ShowSelectionDialogAction(i1.l appNavigator, Context context, List list, P0.Z_2 mutableState, int classId) {
        this.classId = classId;
        this.navController = appNavigator;
        this.context = context;
        this.items = list;
        this.hasResult = mutableState;
    }
}
