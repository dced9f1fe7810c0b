/*
 * Wraps one of three Android launch actions as a no-argument Kotlin function, chosen by mode and
 * fed by the stored context and text. Mode 0 shares text through a chooser titled "Share
 * Notification". Mode 1 opens the Webview activity with the title "Privacy Policy" and a URL built
 * from text by A7.n_2.j. Any other mode opens text as a URI with ACTION_VIEW. The two-argument
 * constructor fixes mode at 0, and every path returns S8.p_2.a.
 */
package app.invoice;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.welvora.mypricelist.screens.Webview;

import kotlin.jvm.functions.Function0;

public final class ShareLinkAction implements Function0 {
    public final int mode;
    public final Context context;
    public final String text;

    public ShareLinkAction(Context context, String text) {
        this.mode = 0;
        this.context = context;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        Object unit = S8.p_2.a;
        switch (i) {
            case 0:
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", this.text);
                intent.setType("text/plain");
                Intent intentCreateChooser = Intent.createChooser(intent, "Share Notification");
                this.context.startActivity(intentCreateChooser);
                break;
            case 1:
                String url = A7.n_2.j(this.text, "privacy-policy.html");
                Context context2 = this.context;
                Intent intent2 = new Intent(context2, Webview.class);
                intent2.putExtra("title", "Privacy Policy");
                intent2.putExtra("url", url);
                context2.startActivity(intent2);
                break;
            default:
                String str = this.text;
                // Null or empty text skips startActivity entirely, and the method still returns
                // unit.
                if (str != null && str.length() != 0) {
                    this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                }
                return unit;
        }
        return unit;
    }

    public ShareLinkAction(Context context, String text, int mode) {
        this.mode = mode;
        this.text = text;
        this.context = context;
    }
}
