/*
 * Click handler that opens a screen chosen by an index fixed at construction. invoke maps the
 * index to a screen class and hands it, together with the stored Context and f.i_2 launcher, to
 * ActivityUtils.openScreen. Index 13 instead builds an EditLauncher and passes it to
 * DataQueriesKt.createNewInvoice. Several indexes share a target, and any index without its own
 * case, including negatives and values above 17, opens AddEditTax. The two constructors differ
 * only in parameter order, so callers can pass the context and launcher either way round.
 */
package app.ui2;

import app.invoice.EditLauncher;

import app.currency.DataQueriesKt;

import dispatch.ActivityUtils;

import android.content.Context;

import com.welvora.mypricelist.screens.AddEditBusiness;
import com.welvora.mypricelist.screens.AddEditCategory;
import com.welvora.mypricelist.screens.AddEditClient;
import com.welvora.mypricelist.screens.AddEditItem;
import com.welvora.mypricelist.screens.AddEditNotes;
import com.welvora.mypricelist.screens.AddEditProfile;
import com.welvora.mypricelist.screens.AddEditSignature;
import com.welvora.mypricelist.screens.AddEditTax;
import com.welvora.mypricelist.screens.BusinessesView;
import com.welvora.mypricelist.screens.CategoriesAltView;
import com.welvora.mypricelist.screens.ClientsView;
import com.welvora.mypricelist.screens.InvoiceSettingsView;
import com.welvora.mypricelist.screens.NotesView;
import com.welvora.mypricelist.screens.PDFSettingsView;
import com.welvora.mypricelist.screens.ScannerView;
import com.welvora.mypricelist.screens.TaxesView;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class NavigateToScreen implements Function0 {
    /**
     * Selector for invoke: each of 0 through 17 has its own case, and anything else falls to the
     * default.
     */
    public final /* synthetic */ int screenIndex;
    public final /* synthetic */ Context context;
    /**
     * Handed to ActivityUtils.openScreen for every screen case, or to the EditLauncher for index
     * 13.
     */
    public final /* synthetic */ f.i_2 launchData;

    @Override
    public final Object invoke() {
        // Every case except 13 fills these three locals; case 13 returns before reaching
        // openScreen.
        Context itemContext;
        f.i_2 launcher;
        Class<?> targetScreen;
        
        switch (screenIndex) {
            // Indexes 0 and 1 both open ScannerView. ScanOptionsContent, for example, builds this
            // class with index 0 for its Scan Code icon.
            case 0:
                itemContext = this.context;
                launcher = launchData;
                targetScreen = ScannerView.class;
                break;
            case 1:
                itemContext = this.context;
                launcher = launchData;
                targetScreen = ScannerView.class;
                break;
            case 2:
                itemContext = this.context;
                launcher = launchData;
                targetScreen = AddEditProfile.class;
                break;
            case 3:
                itemContext = this.context;
                launcher = launchData;
                targetScreen = TaxesView.class;
                break;
            case 4:
                itemContext = this.context;
                launcher = launchData;
                targetScreen = NotesView.class;
                break;
            case 5:
                itemContext = this.context;
                launcher = launchData;
                targetScreen = BusinessesView.class;
                break;
            case 6:
                itemContext = this.context;
                launcher = launchData;
                targetScreen = ClientsView.class;
                break;
            case 7:
                itemContext = this.context;
                launcher = launchData;
                targetScreen = CategoriesAltView.class;
                break;
            case 8:
                itemContext = this.context;
                launcher = launchData;
                targetScreen = AddEditBusiness.class;
                break;
            case 9:
                itemContext = this.context;
                launcher = launchData;
                targetScreen = AddEditCategory.class;
                break;
            case 10:
                itemContext = this.context;
                launcher = launchData;
                targetScreen = AddEditClient.class;
                break;
            case 11:
                itemContext = this.context;
                launcher = launchData;
                targetScreen = InvoiceSettingsView.class;
                break;
            // Index 12 opens the same AddEditCategory screen as index 9.
            case 12:
                itemContext = this.context;
                launcher = launchData;
                targetScreen = AddEditCategory.class;
                break;
            // Index 13 is the only path that skips openScreen. The EditLauncher gets the context,
            // the launcher and the fixed value 5, and createNewInvoice receives it together with
            // the context.
            case 13:
                Context ctx = this.context;
                EditLauncher editLauncher = new EditLauncher(ctx, this.launchData, 5);
                DataQueriesKt.createNewInvoice(ctx, editLauncher);
                return S8.p_2.a;
            case 14:
                itemContext = this.context;
                launcher = launchData;
                targetScreen = AddEditItem.class;
                break;
            case 15:
                itemContext = this.context;
                launcher = launchData;
                targetScreen = AddEditNotes.class;
                break;
            case 16:
                itemContext = this.context;
                launcher = launchData;
                targetScreen = PDFSettingsView.class;
                break;
            case 17:
                itemContext = this.context;
                launcher = launchData;
                targetScreen = AddEditSignature.class;
                break;
            // Any unmatched index lands here; for example, both 18 and -1 open AddEditTax.
            default:
                itemContext = this.context;
                launcher = launchData;
                targetScreen = AddEditTax.class;
                break;
        }
        
        // This is the single exit for all screen cases, so a new case only has to set the three
        // locals above.
        ActivityUtils.openScreen(itemContext, targetScreen, launcher);
        return S8.p_2.a;
    }
    
    public NavigateToScreen(Context context, f.i_2 launchData, int screenIndex) {
        this.screenIndex = screenIndex;
        this.context = context;
        this.launchData = launchData;
    }
    
    /**
     * Stores the same fields as the other constructor, with the launcher first. Java picks the
     * overload from the order of the argument types.
     */
    public NavigateToScreen(f.i_2 launchData, Context context, int option) {
        this.screenIndex = option;
        this.launchData = launchData;
        this.context = context;
    }
}
