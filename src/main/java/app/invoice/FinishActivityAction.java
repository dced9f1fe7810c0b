/*
 * Ends a stored Activity, with the kind deciding whether a result is recorded first. Kinds 5, 6
 * and 10 call setResult(-1) and then finish. Every other value, including any outside 0 to 28
 * through the default branch, calls finish alone. Each branch checks the activity for null and
 * returns p_2.a either way, so a null activity makes invoke a no-op.
 */
package app.invoice;

import android.app.Activity;
import S8.p_2;
import kotlin.jvm.functions.Function0;

// Closes the activity; some kinds set RESULT_OK first
public final class FinishActivityAction implements Function0 {
    /**
     * May be null; every branch tests it before use, so constructing with null is allowed.
     */
    public final Activity activity;
    /**
     * Only decides whether setResult runs; it never changes which Activity is closed.
     */
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 to 4 finish without setting a result, so the caller sees any result set
            // earlier, or RESULT_CANCELED by default.
            case 0:
                Activity activity = this.activity;
                if (activity != null) {
                    activity.finish();
                }
                return p_2.a;
            case 1:
                Activity activity2 = this.activity;
                if (activity2 != null) {
                    activity2.finish();
                }
                return p_2.a;
            case 2:
                Activity activity3 = this.activity;
                if (activity3 != null) {
                    activity3.finish();
                }
                return p_2.a;
            case 3:
                Activity activity4 = this.activity;
                if (activity4 != null) {
                    activity4.finish();
                }
                return p_2.a;
            case 4:
                Activity activity5 = this.activity;
                if (activity5 != null) {
                    activity5.finish();
                }
                return p_2.a;
            case 5:
                Activity activity6 = this.activity;
                if (activity6 != null) {
                    // -1 is Activity.RESULT_OK, and it is set before finish so the result is in
                    // place when the Activity closes.
                    activity6.setResult(-1);
                }
                // The field is read again for the finish call; it is final, so this is the same
                // object as above.
                Activity activity7 = this.activity;
                if (activity7 != null) {
                    activity7.finish();
                }
                return p_2.a;
            case 6:
                Activity activity8 = this.activity;
                if (activity8 != null) {
                    // Same as kind 5: RESULT_OK, then finish.
                    activity8.setResult(-1);
                }
                Activity activity9 = this.activity;
                if (activity9 != null) {
                    activity9.finish();
                }
                return p_2.a;
            // Kinds 7 to 9 return to finish-only behaviour.
            case 7:
                Activity activity10 = this.activity;
                if (activity10 != null) {
                    activity10.finish();
                }
                return p_2.a;
            case 8:
                Activity activity11 = this.activity;
                if (activity11 != null) {
                    activity11.finish();
                }
                return p_2.a;
            case 9:
                Activity activity12 = this.activity;
                if (activity12 != null) {
                    activity12.finish();
                }
                return p_2.a;
            case 10:
                Activity activity13 = this.activity;
                if (activity13 != null) {
                    // Kind 10 is the third and last kind that records RESULT_OK.
                    activity13.setResult(-1);
                }
                Activity activity14 = this.activity;
                if (activity14 != null) {
                    activity14.finish();
                }
                return p_2.a;
            // Kinds 11 to 28 all finish without setting a result.
            case 11:
                Activity activity15 = this.activity;
                if (activity15 != null) {
                    activity15.finish();
                }
                return p_2.a;
            case 12:
                Activity activity16 = this.activity;
                if (activity16 != null) {
                    activity16.finish();
                }
                return p_2.a;
            case 13:
                Activity activity17 = this.activity;
                if (activity17 != null) {
                    activity17.finish();
                }
                return p_2.a;
            case 14:
                Activity activity18 = this.activity;
                if (activity18 != null) {
                    activity18.finish();
                }
                return p_2.a;
            case 15:
                Activity activity19 = this.activity;
                if (activity19 != null) {
                    activity19.finish();
                }
                return p_2.a;
            case 16:
                Activity activity20 = this.activity;
                if (activity20 != null) {
                    activity20.finish();
                }
                return p_2.a;
            case 17:
                Activity activity21 = this.activity;
                if (activity21 != null) {
                    activity21.finish();
                }
                return p_2.a;
            case 18:
                Activity activity22 = this.activity;
                if (activity22 != null) {
                    activity22.finish();
                }
                return p_2.a;
            case 19:
                Activity activity23 = this.activity;
                if (activity23 != null) {
                    activity23.finish();
                }
                return p_2.a;
            case 20:
                Activity activity24 = this.activity;
                if (activity24 != null) {
                    activity24.finish();
                }
                return p_2.a;
            case 21:
                Activity activity25 = this.activity;
                if (activity25 != null) {
                    activity25.finish();
                }
                return p_2.a;
            case 22:
                Activity activity26 = this.activity;
                if (activity26 != null) {
                    activity26.finish();
                }
                return p_2.a;
            case 23:
                Activity activity27 = this.activity;
                if (activity27 != null) {
                    activity27.finish();
                }
                return p_2.a;
            case 24:
                Activity activity28 = this.activity;
                if (activity28 != null) {
                    activity28.finish();
                }
                return p_2.a;
            case 25:
                Activity activity29 = this.activity;
                if (activity29 != null) {
                    activity29.finish();
                }
                return p_2.a;
            case 26:
                Activity activity30 = this.activity;
                if (activity30 != null) {
                    activity30.finish();
                }
                return p_2.a;
            case 27:
                Activity activity31 = this.activity;
                if (activity31 != null) {
                    activity31.finish();
                }
                return p_2.a;
            case 28:
                Activity activity32 = this.activity;
                if (activity32 != null) {
                    activity32.finish();
                }
                return p_2.a;
            // Any kind not listed, such as a negative value or 29 and above, finishes without a
            // result.
            default:
                Activity activity33 = this.activity;
                if (activity33 != null) {
                    activity33.finish();
                }
                return p_2.a;
        }
    }

    /**
     * k is stored as given, with no range check, so an unknown value takes the default branch.
     */
    public FinishActivityAction(Activity activity, int k) {
        this.kind = k;
        this.activity = activity;
    }
}
