/*
 * Turns an int type into one user-facing action launched from the stored Context, and returns
 * S8.p_2.a afterwards. Most types start an activity with an explicit Intent naming the target
 * screen class. Others end the current activity, pass a fixed address string to
 * BackupDialogs.openUrlInBrowser, or ask ComposeScreensKt.generateSampleFile for a sample file in
 * a given format. Types 0, 11 and 12 open the same account screen; type 2 and every unlisted
 * value, negatives included, open the help and support screen.
 */
package app.ui2;

import app.invoice.BackupDialogs;
import app.invoice.ComposeScreensKt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.welvora.mypricelist.screens.AccountView;
import com.welvora.mypricelist.screens.AddEditItem;
import com.welvora.mypricelist.screens.CurrenciesView;
import com.welvora.mypricelist.screens.HelpMessageView;
import com.welvora.mypricelist.screens.HelpSupportView;
import com.welvora.mypricelist.screens.NotificationsView;

import kotlin.jvm.functions.Function0;

public final class NavAction implements Function0 {
    public final int type;
    public final Context context;

    public NavAction(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Context context = this.context;
        switch (i) {
            case 0:
                new AccountView();
                context.startActivity(new Intent(context, AccountView.class));
                return S8.p_2.a;
            case 1:
                context.startActivity(new Intent(context, NotificationsView.class));
                return S8.p_2.a;
            case 2:
                context.startActivity(new Intent(context, HelpSupportView.class));
                return S8.p_2.a;
            case 3:
                // Closes the current screen when the context is an activity
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if (activity != null) {
                    activity.finish();
                }
                return S8.p_2.a;
            case 4:
                // Types 4 to 6 differ only in the string passed, and each string is handed
                // unchanged to openUrlInBrowser.
                BackupDialogs.openUrlInBrowser(context, "https://www.youtube.com/@ExampleChannel");
                return S8.p_2.a;
            case 5:
                BackupDialogs.openUrlInBrowser(context, "https://whatsapp.com/channel/example-channel");
                return S8.p_2.a;
            case 6:
                BackupDialogs.openUrlInBrowser(context, "mailto:contact@company.example");
                return S8.p_2.a;
            case 7:
                context.startActivity(new Intent(context, HelpMessageView.class));
                return S8.p_2.a;
            case 8:
                // Types 8 and 9 make the same call and differ only in the format string, xlsx or
                // csv.
                ComposeScreensKt.generateSampleFile(context, "xlsx");
                return S8.p_2.a;
            case 9:
                ComposeScreensKt.generateSampleFile(context, "csv");
                return S8.p_2.a;
            case 10:
                // Type 10 opens AddEditItem with no extras, so nothing in this Intent names an
                // existing item.
                context.startActivity(new Intent(context, AddEditItem.class));
                return S8.p_2.a;
            case 11:
                context.startActivity(new Intent(context, AccountView.class));
                return S8.p_2.a;
            case 12:
                context.startActivity(new Intent(context, AccountView.class));
                return S8.p_2.a;
            case 13:
                context.startActivity(new Intent(context, CurrenciesView.class));
                return S8.p_2.a;
            default:
                context.startActivity(new Intent(context, HelpSupportView.class));
                return S8.p_2.a;
        }
    }
}
