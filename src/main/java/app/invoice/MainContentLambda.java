/*
 * Supplies two composable bodies from one class, chosen by the id that each constructor fixes. Id
 * 0 draws an export text button; id 1 draws the main screen scaffold plus any dialogs or bottom
 * sheet whose visibility flags are set. The constructors store their arguments in shared Object
 * and MutableState fields whose names do not match every use, and invoke casts the fields back to
 * the types its own constructor stored. Both branches start with the same shouldExecute check and
 * skip the group when it fails. Overlay visibility comes from the Boolean values of the captured
 * MutableState objects, read on each composition.
 */
package app.invoice;

import android.app.Activity;
import android.content.Context;

import anim.AnimateValueActionLambda;
import callbacks.Callback2;
import coroutines.LaunchScope;
import currency.ContentPublicKey;
import app.currency.SettingsViewModel;
import app.items.AlertDialogHost;
import app.items.AppColors;
import app.items.DrawerState;
import app.items.Geometry;
import app.items.LocalAppColors;
import items.ModalSheetState;
import items.ScaffoldLayout;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;
import launcher.FileImportLauncher;
import runtime.CategoryState;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import runtime.MutableState;
import runtime.State;
import app.ui2.NavItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MainContentLambda implements Function2 {
    public final int id;
    /**
     * Holds the Activity for id 0 and the LaunchScope for id 1.
     */
    public final Object owner;
    public final Context context;
    public final Object dialogState;
    public final Object listState;
    public final Object onDismiss;
    public final Object priceItem;
    public final MutableState showBanner;
    public final MutableState showDetails;
    public final MutableState showExport;
    public final MutableState showFilter;
    public final MutableState showFooter;
    public final MutableState showImport;
    public final MutableState showPrices;
    public final MutableState showSearch;
    public final MutableState showSort;
    public final MutableState showWarning;
    /**
     * Holds an Integer for id 0 and the ModalSheetState for id 1. invoke casts it according to id,
     * so the id and the constructor used must agree.
     */
    public final Object sheetState;
    public final Object title;

    /**
     * Builds the id 0 variant for the export button. Here onDismiss receives the CategoryState,
     * sheetState the Integer and owner the Activity. The last four states go into the Object
     * fields listState, dialogState, title and priceItem.
     */
    public MainContentLambda(CategoryState categoryState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, Activity activity, Context context2, Integer num) {
        this.id = 0;
        this.context = context2;
        this.sheetState = num;
        this.owner = activity;
        this.showPrices = mutableState;
        this.showDetails = mutableState2;
        this.showSearch = mutableState3;
        this.showFilter = mutableState4;
        this.showSort = mutableState5;
        this.showExport = mutableState6;
        this.showImport = mutableState7;
        this.onDismiss = categoryState;
        this.showBanner = mutableState8;
        this.showWarning = mutableState9;
        this.showFooter = mutableState10;
        this.listState = mutableState11;
        this.dialogState = mutableState12;
        this.title = mutableState13;
        this.priceItem = mutableState14;
    }

    /**
     * Builds the id 1 variant for the main screen. sheetState, owner, listState, dialogState,
     * title, priceItem and onDismiss receive, in that order, the sheet state, launch scope, drawer
     * state, file import launcher, String title, content key and callback.
     */
    public MainContentLambda(ModalSheetState modalSheetState, LaunchScope launchScope, DrawerState drawerState, MutableState mutableState, MutableState mutableState2, FileImportLauncher fileImportLauncher, Context context2, String str, MutableState mutableState3, ContentPublicKey contentPublicKey, Function0 function0, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10) {
        this.id = 1;
        this.sheetState = modalSheetState;
        this.owner = launchScope;
        this.listState = drawerState;
        this.showPrices = mutableState;
        this.showDetails = mutableState2;
        this.dialogState = fileImportLauncher;
        this.context = context2;
        this.title = str;
        this.showSearch = mutableState3;
        this.priceItem = contentPublicKey;
        this.onDismiss = function0;
        this.showFilter = mutableState4;
        this.showSort = mutableState5;
        this.showExport = mutableState6;
        this.showImport = mutableState7;
        this.showBanner = mutableState8;
        this.showWarning = mutableState9;
        this.showFooter = mutableState10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0: {
                Integer sheetState = (Integer) this.sheetState;
                Activity activity = (Activity) this.owner;
                CategoryState categoryState = (CategoryState) this.onDismiss;
                MutableState listState = (MutableState) this.listState;
                MutableState dialogState = (MutableState) this.dialogState;
                MutableState title = (MutableState) this.title;
                MutableState priceItem = (MutableState) this.priceItem;
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = (Integer) obj2;
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    Context context = this.context;
                    // The single | makes all three change checks run on every pass instead of
                    // stopping at the first true. Only these three inputs are compared, so the
                    // task is rebuilt when the context, the Integer or the activity changes, or on
                    // the first pass while the slot still holds EMPTY.
                    boolean changed = composer.changedInstance(context) | composer.changed(sheetState) | composer.changedInstance(activity);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerEmpty.EMPTY) {
                        // The task receives every captured state plus the activity, context and
                        // Integer. The button's click therefore works on the states as they were
                        // when this task was built.
                        ExportTask exportTask = new ExportTask((androidx.compose.runtime.MutableState) categoryState, this.showPrices, this.showDetails, this.showSearch, this.showFilter, this.showSort, this.showExport, this.showImport, this.showBanner, this.showWarning, this.showFooter, listState, dialogState, title, priceItem, activity, context, sheetState);
                        composer.updateRememberedValue(exportTask);
                        remembered = exportTask;
                    }
                    AlertDialogHost.textButton((Function0) remembered, null, false, null, null, null, ContentDefaults.exportButtonLabel, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                ModalSheetState sheetState = (ModalSheetState) this.sheetState;
                LaunchScope scope = (LaunchScope) this.owner;
                DrawerState drawerState = (DrawerState) this.listState;
                FileImportLauncher launcher = (FileImportLauncher) this.dialogState;
                String title = (String) this.title;
                ContentPublicKey priceItem = (ContentPublicKey) this.priceItem;
                Function0 onDismiss = (Function0) this.onDismiss;
                ComposerImpl composer2 = (ComposerImpl) obj;
                int intValue2 = (Integer) obj2;
                if (!composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                } else {
                    // The background colour comes from the LocalAppColors value provided above
                    // this composition and is passed into the scaffold.
                    long background = ((AppColors) composer2.consume(LocalAppColors.local)).background;
                    // The top bar, bottom bar and scaffold body are each wrapped by rememberLambda
                    // under a fixed key and fed a different subset of the captured states.
                    // showDetails is shared by the top bar and the body, and showSearch by the
                    // bottom bar and the body.
                    ComposableLambda topBar = ComposableLambdas.rememberLambda(-1970044939, new AnimateValueActionLambda(scope, drawerState, this.showPrices, this.showDetails), composer2);
                    ComposableLambda bottomBar = ComposableLambdas.rememberLambda(140646420, new AnimateValueActionLambda(launcher, this.context, title, this.showSearch, 10), composer2);
                    MainScaffoldContent scaffoldContent = new MainScaffoldContent(this.context, launcher, priceItem, this.showDetails, this.showSearch, onDismiss, this.showFilter, this.showSort, this.showExport, this.showImport);
                    // showSearch is read here as a State holding a NavItem; its title later seeds
                    // the edit dialog.
                    State searchState = this.showSearch;
                    ScaffoldLayout.scaffold(null, topBar, bottomBar, null, null, 0, background, 0L, null, ComposableLambdas.rememberLambda(1390353546, scaffoldContent, composer2), composer2, 805306800, 441);
                    MutableState mutableState = this.showBanner;
                    // Each optional overlay below sits in its own replace group, and the shown and
                    // hidden paths use different keys. The hidden path opens and closes an empty
                    // group, so begin and end calls stay balanced whichever way the flag goes.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        composer2.startReplaceGroup(1102716308);
                        long j2 = SettingsViewModel.palette(composer2).containerColor;
                        Object remembered3 = composer2.rememberedValue();
                        if (remembered3 == ComposerEmpty.EMPTY) {
                            // The remembered slot is inside this group, so the banner's action is
                            // created once and kept apart from the actions remembered for the
                            // other overlays.
                            remembered3 = new LambdaWrapper(mutableState, 21);
                            composer2.updateRememberedValue(remembered3);
                        }
                        // The two button slots are filled by ComposeActionLambda ids 1 and 2,
                        // which render the banner confirm and dismiss labels. The container colour
                        // is read from the current palette.
                        AlertDialogHost.alertDialog((Function0) remembered3, ComposableLambdas.rememberLambda(1387856390, new ComposeActionLambda(mutableState, 1), composer2), null, ComposableLambdas.rememberLambda(666936968, new ComposeActionLambda(mutableState, 2), composer2), ContentDefaults.bannerTitle, ContentDefaults.bannerText, null, j2, 0L, 0L, 0L, 0.0f, null, composer2, 1772598, 16020);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(1104437769);
                        composer2.end(false);
                    }
                    MutableState mutableState2 = this.showWarning;
                    if (((Boolean) mutableState2.getValue()).booleanValue()) {
                        composer2.startReplaceGroup(1104537961);
                        long j3 = SettingsViewModel.palette(composer2).containerColor;
                        Object remembered4 = composer2.rememberedValue();
                        if (remembered4 == ComposerEmpty.EMPTY) {
                            remembered4 = new LambdaWrapper(mutableState2, 22);
                            composer2.updateRememberedValue(remembered4);
                        }
                        // The warning dialog uses the same layout. One button comes from
                        // ContentComposeLambda with the context, and the other from
                        // ComposeActionLambda id 3, which shows the warning dismiss label.
                        AlertDialogHost.alertDialog((Function0) remembered4, ComposableLambdas.rememberLambda(685954543, new ContentComposeLambda(this.context, mutableState2, 2), composer2), null, ComposableLambdas.rememberLambda(-627875343, new ComposeActionLambda(mutableState2, 3), composer2), ContentDefaults.warningTitle, ContentDefaults.warningText, null, j3, 0L, 0L, 0L, 0.0f, null, composer2, 1772598, 16020);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(1106300745);
                        composer2.end(false);
                    }
                    MutableState mutableState3 = this.showPrices;
                    if (((Boolean) mutableState3.getValue()).booleanValue()) {
                        composer2.startReplaceGroup(1106342471);
                        // The title is read from the current NavItem on each pass, while both
                        // callbacks are remembered once. A new title therefore reaches editDialog
                        // without rebuilding them.
                        String str = ((NavItem) searchState.getValue()).title;
                        Object remembered5 = composer2.rememberedValue();
                        if (remembered5 == ComposerEmpty.EMPTY) {
                            // This callback captures both showSort and showPrices, unlike the
                            // other remembered actions here, which capture only their own flag.
                            remembered5 = new BackupSource(this.showSort, mutableState3, 9);
                            composer2.updateRememberedValue(remembered5);
                        }
                        Callback2 callback2 = (Callback2) remembered5;
                        Object remembered6 = composer2.rememberedValue();
                        if (remembered6 == ComposerEmpty.EMPTY) {
                            remembered6 = new LambdaWrapper(mutableState3, 29);
                            composer2.updateRememberedValue(remembered6);
                        }
                        BackupHelpersKt.editDialog(str, callback2, (Function0) remembered6, composer2, 432);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(1106651913);
                        composer2.end(false);
                    }
                    MutableState mutableState4 = this.showFooter;
                    if (((Boolean) mutableState4.getValue()).booleanValue()) {
                        composer2.startReplaceGroup(1106692337);
                        Object remembered7 = composer2.rememberedValue();
                        if (remembered7 == ComposerEmpty.EMPTY) {
                            remembered7 = new SwitchableAction(mutableState4, 0);
                            composer2.updateRememberedValue(remembered7);
                        }
                        // The bottom sheet uses the ModalSheetState from the constructor, and its
                        // content lambda and remembered action both capture only showFooter.
                        Geometry.bottomSheet((Function0) remembered7, null, sheetState, 0.0f, false, null, SettingsViewModel.palette(composer2).containerColor, 0L, 0.0f, 0L, null, null, null, ComposableLambdas.rememberLambda(610788551, new ComposableContent(mutableState4, 3), composer2), composer2, 6, 3072, 8122);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(1107022921);
                        composer2.end(false);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
