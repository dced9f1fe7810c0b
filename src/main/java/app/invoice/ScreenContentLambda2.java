/*
 * Button content for a screen with one record action per variant. Every branch caches a
 * DeleteRecordAction the same way and passes it to M0.e2_2.i as the click handler. Only the
 * ConsentKeys entry shown and the action's constructor arguments differ. Variants 0, 2, 3 and 4
 * pass their own number to the action. Variant 1 uses the four-argument DeleteRecordAction
 * constructor, and every other variant passes 5. The first constructor takes the variant, and the
 * second fixes it at 1.
 */
package app.invoice;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function2 {
    public final int variant;
    public final Integer itemId;
    public final Context context;
    public final Activity activity;
    public final P0.Z_2 state;

    /**
     * Used for every variant except the one built by the second constructor. variant picks both
     * the DeleteRecordAction number and the ConsentKeys entry in invoke.
     */
    public ScreenContentLambda2(int variant, P0.Z_2 state, Activity activity, Context context, Integer itemId) {
        this.variant = variant;
        this.itemId = itemId;
        this.context = context;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        P0.r_2 composer = (P0.r_2)(P0.m_2)composerArg;
        int changed = ((Integer)changedArg).intValue();
        // The check is made once, before the switch, and then shared by every branch. When it is
        // false, each branch only calls W and returns.
        boolean shouldCompose = composer.T(changed & 1, (changed & 3) != 2);
        switch(this.variant) {
            case 0: {
                if(!shouldCompose) {
                    composer.W();
                    return S8.p_2.a;
                }
                Integer itemId = this.itemId;
                // itemId is checked with g while context and activity use i. state is never
                // checked, so a new state object alone does not rebuild the cached action.
                boolean idChanged = composer.g(itemId);
                Context context = this.context;
                boolean contextChanged = idChanged | composer.i(context);
                Activity activity = this.activity;
                boolean anyChanged = contextChanged | composer.i(activity);
                Object onClick = composer.Q();
                // A new action is built and stored with m0 when a check reported true or Q
                // returned P0.l.a. Otherwise the action returned by Q stays the click handler.
                if(anyChanged || onClick == P0.l.a) {
                    onClick = new DeleteRecordAction(0, this.state, activity, context, itemId);
                    composer.m0(onClick);
                }
                M0.e2_2.i(((Function0)onClick), null, false, null, null, null, ConsentKeys.entry57, composer, 0x30000000, 510);
                return S8.p_2.a;
            }
            case 1: {
                if(!shouldCompose) {
                    composer.W();
                    return S8.p_2.a;
                }
                Context context = this.context;
                // Unlike the other branches, context is checked before itemId, and the action
                // comes from the constructor without a number.
                boolean contextChanged = composer.i(context);
                Integer itemId = this.itemId;
                boolean idChanged = contextChanged | composer.g(itemId);
                Activity activity = this.activity;
                boolean anyChanged = idChanged | composer.i(activity);
                Object onClick = composer.Q();
                if(anyChanged || onClick == P0.l.a) {
                    onClick = new DeleteRecordAction(context, itemId, activity, this.state);
                    composer.m0(onClick);
                }
                M0.e2_2.i(((Function0)onClick), null, false, null, null, null, ConsentKeys.entry19, composer, 0x30000000, 510);
                return S8.p_2.a;
            }
            case 2: {
                if(!shouldCompose) {
                    composer.W();
                    return S8.p_2.a;
                }
                Integer itemId = this.itemId;
                boolean idChanged = composer.g(itemId);
                Context context = this.context;
                boolean contextChanged = idChanged | composer.i(context);
                Activity activity = this.activity;
                boolean anyChanged = contextChanged | composer.i(activity);
                Object onClick = composer.Q();
                if(anyChanged || onClick == P0.l.a) {
                    // The same pattern as variant 0, with number 2 passed to DeleteRecordAction
                    // and entry24 as the button content.
                    onClick = new DeleteRecordAction(2, this.state, activity, context, itemId);
                    composer.m0(onClick);
                }
                M0.e2_2.i(((Function0)onClick), null, false, null, null, null, ConsentKeys.entry24, composer, 0x30000000, 510);
                return S8.p_2.a;
            }
            case 3: {
                if(!shouldCompose) {
                    composer.W();
                    return S8.p_2.a;
                }
                Integer itemId = this.itemId;
                boolean idChanged = composer.g(itemId);
                Context context = this.context;
                boolean contextChanged = idChanged | composer.i(context);
                Activity activity = this.activity;
                boolean anyChanged = contextChanged | composer.i(activity);
                Object onClick = composer.Q();
                if(anyChanged || onClick == P0.l.a) {
                    // Variant 3 passes 3 and shows entry44.
                    onClick = new DeleteRecordAction(3, this.state, activity, context, itemId);
                    composer.m0(onClick);
                }
                M0.e2_2.i(((Function0)onClick), null, false, null, null, null, ConsentKeys.entry44, composer, 0x30000000, 510);
                return S8.p_2.a;
            }
            case 4: {
                if(!shouldCompose) {
                    composer.W();
                    return S8.p_2.a;
                }
                Integer itemId = this.itemId;
                boolean idChanged = composer.g(itemId);
                Context context = this.context;
                boolean contextChanged = idChanged | composer.i(context);
                Activity activity = this.activity;
                boolean anyChanged = contextChanged | composer.i(activity);
                Object onClick = composer.Q();
                if(anyChanged || onClick == P0.l.a) {
                    // Variant 4 passes 4 and shows entry52.
                    onClick = new DeleteRecordAction(4, this.state, activity, context, itemId);
                    composer.m0(onClick);
                }
                M0.e2_2.i(((Function0)onClick), null, false, null, null, null, ConsentKeys.entry52, composer, 0x30000000, 510);
                return S8.p_2.a;
            }
            // Every variant outside 0 to 4 lands here, passes 5 and shows entry14.
            default: {
                if(!shouldCompose) {
                    composer.W();
                    return S8.p_2.a;
                }
                Integer itemId = this.itemId;
                boolean idChanged = composer.g(itemId);
                Context context = this.context;
                boolean contextChanged = idChanged | composer.i(context);
                Activity activity = this.activity;
                boolean anyChanged = contextChanged | composer.i(activity);
                Object onClick = composer.Q();
                if(anyChanged || onClick == P0.l.a) {
                    onClick = new DeleteRecordAction(5, this.state, activity, context, itemId);
                    composer.m0(onClick);
                }
                M0.e2_2.i(((Function0)onClick), null, false, null, null, null, ConsentKeys.entry14, composer, 0x30000000, 510);
                return S8.p_2.a;
            }
        }
    }

    /**
     * Fixes variant at 1, the only branch that uses the four-argument DeleteRecordAction
     * constructor.
     */
    public ScreenContentLambda2(Context context, Integer itemId, Activity activity, P0.Z_2 state) {
        this.variant = 1;
        this.context = context;
        this.itemId = itemId;
        this.activity = activity;
        this.state = state;
    }
}
