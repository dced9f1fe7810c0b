/*
 * Builds a small callback that acts on one activity when invoked, choosing its behavior from the
 * action code given at construction. Code 2 opens this app's own store listing. Every other code,
 * including values outside 0 to 5, finishes the activity. Each path returns the same S8.p_2.a
 * value.
 */
package app.invoice;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function0;

public final class ActivityAction implements Function0 {

    /**
     * Only 2 differs in invoke; the repeated cases 0, 1 and 3 to 5 behave exactly like the default
     * branch.
     */
    public final int action;
    public final Activity activity;

    public ActivityAction(Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                // With a null activity, invoke does nothing and just returns.
                if (this.activity != null) {
                    this.activity.finish();
                }
                return S8.p_2.a;
            case 1:
                if (this.activity != null) {
                    this.activity.finish();
                }
                return S8.p_2.a;
            case 2:
                if (this.activity != null) {
                    Activity current = this.activity;
                    String packageName = current.getPackageName();

                    try {
                        // The package name is appended to the store URI, so the listing opened is
                        // for whichever app owns this activity.
                        Intent marketIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName));
                        current.startActivity(marketIntent);
                    } catch (Exception e) {
                        Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                        // This second start is not guarded, so a failure here propagates out of
                        // invoke.
                        current.startActivity(webIntent);
                    }
                }

                return S8.p_2.a;
            case 3:
                if (this.activity != null) {
                    this.activity.finish();
                }
                return S8.p_2.a;
            case 4:
                if (this.activity != null) {
                    this.activity.finish();
                }
                return S8.p_2.a;
            case 5:
                if (this.activity != null) {
                    this.activity.finish();
                }
                return S8.p_2.a;
            default:
                if (this.activity != null) {
                    this.activity.finish();
                }
                return S8.p_2.a;
        }
    }
}
