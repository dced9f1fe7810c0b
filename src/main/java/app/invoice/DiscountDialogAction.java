/*
 * Runs one of two click actions, fixed by the constructor used. Kind 1 loads user info and stores
 * it in the primary holder. If info was loaded, it passes a P1_2 built from the drawer holder to
 * D_2.x and opens CommunityChatView; otherwise it sets the secondary holder to true. Kind 0 shows
 * an AlertDialog listing the given strings, whose item clicks go to an OptionClickListener built
 * from both holders and the slider state.
 */
package app.invoice;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import app.ui2.SearchComposables;
import com.welvora.mypricelist.screens.CommunityChatView;
import kotlin.jvm.functions.Function0;
import org.json.JSONObject;
import M0.P1_2;
import M0.w0_2;
import P0.Z_2;
import P0.e0_2;
import X8.c_2;
import q9.B_2;
import q9.D_2;
import S8.p_2;

public final class DiscountDialogAction implements Function0 {
    public final Context context;
    public final Z_2 primaryState;
    public final Z_2 secondaryState;
    /**
     * A String[] of dialog items for kind 0, or the B_2 scope for kind 1; holder likewise carries
     * an e0_2 or a w0_2.
     */
    public final Object payload;
    public final Object holder;
    public final int kind;

    public DiscountDialogAction(Context context2,
                                String[] strArr, Z_2 mutableState, Z_2 mutableState2,
                                e0_2 sliderState) {
        this.kind = 0;
        this.context = context2;
        this.payload = strArr;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
        this.holder = sliderState;
    }

    // Opens the community chat once the user info is loaded
    public DiscountDialogAction(Context context2,
                                B_2 coroutineScope,
                                Z_2 mutableState,
                                w0_2 drawerState,
                                Z_2 mutableState2) {
        this.kind = 1;
        this.context = context2;
        this.payload = coroutineScope;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
        this.holder = drawerState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                Context context = this.context;
                JSONObject userInfo = SearchComposables.loadUserInfo(context);
                this.primaryState.setValue(userInfo);
                // A null result from loadUserInfo leads to the else branch, which sets the
                // secondary holder to true instead of opening the chat.
                if (this.primaryState.getValue() != null) {
                    D_2.x((B_2) this.payload,
                            null, new P1_2((w0_2) this.holder,
                                    (c_2) null, 6), 3);
                    Intent intent = new Intent(this.context,
                            CommunityChatView.class);
                    context.startActivity(intent);
                } else {
                    this.secondaryState.setValue(Boolean.TRUE);
                }
                return p_2.a;
            default:
                Context context2 = this.context;
                AlertDialog.Builder builder = new AlertDialog.Builder(context2).setTitle("Select Discount Type").setItems((CharSequence[]) this.payload, new OptionClickListener(this.primaryState, this.secondaryState, (e0_2) this.holder, 2)).setNegativeButton("Cancel", new DismissClickListener(1));
                AlertDialog alertDialogCreate = builder.create();
                alertDialogCreate.show();
                // -2 is AlertDialog.BUTTON_NEGATIVE, so this looks up the Cancel button. It runs
                // after show, and the null check skips recolouring if no button is returned.
                TextView button = alertDialogCreate.getButton(-2);
                if (button != null) {
                    button.setTextColor(context2.getColor(2131099707));
                }
                return p_2.a;
        }
    }
}
