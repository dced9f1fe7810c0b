/*
 * Function object the UI runtime calls with a Composer and change flags. Kind picks one of eleven
 * numbered cases or the default, and the captured payload and extra are cast to the types that
 * branch needs. Cases 0, 1, 2 and 9 first ask the ComposerImpl whether to run, and otherwise only
 * skip to the group end; the rest render at once. The constructors only store values, so a
 * mismatch between kind and payload types shows up as a ClassCastException when invoke runs.
 */
package app.invoice;

import androidx.compose.ui.Modifier;

import app.converters.ItemConverter;
import app.currency.CurrencyStore;
import app.currency.SettingsViewModel;
import app.currency.ThemeViewModel;
import app.currency.UiHelpers;

import com.welvora.mypricelist.screens.AddEditItem;
import com.welvora.mypricelist.screens.InvoicePreview;
import com.welvora.mypricelist.screens.ItemsView;

import content.ContentLambda;
import dialogs.DialogHost;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lambdas.Composable;
import lambdas.ComposableLambdas;
import lists.ListContent;
import overlay.ContentHost;
import panes.ListPane;
import runtime.ComposeUpdater;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.RecomposeScope;
import widgets.BorderModifiers;

// Composable lambdas for the invoice screens and shared UI parts, chosen by kind.
public final class ComposableContent2 implements Function2 {
    /**
     * Selects the branch in invoke. Values of 11 and above, and negatives, reach the default list
     * renderer.
     */
    public final int kind;
    /**
     * The meaning of this value depends on kind. In kinds 0 and 2 it is an item position, with -1
     * meaning none. In kinds 8, 9 and 10 it is the first argument to show. In kinds 3 to 7 and the
     * default it is sent on as change flags. In kind 1 it goes to ThemeContentLambda.
     */
    public final int index;
    public final Object payload;
    public final Object extra;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Integer indexOrNull = null;
        Object extra = this.extra;
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        Object payload = this.payload;
        switch (this.kind) {
            case 0:
                CurrencyStore currencyStore = (CurrencyStore) payload;
                String str = (String) extra;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                int addEditDefault = AddEditItem.$default;
                // Example: changed 2 gives (2 & 3) == 2, so shouldRender is false and forceFlag is
                // 0. Changed 5 gives 1, so shouldRender is true and forceFlag is 1. shouldExecute
                // receives both, and when it refuses, the branch only calls skipToGroupEnd.
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    // An index of -1 reaches PhotoSourceDialog as null; any other index, such as
                    // 4, is boxed to Integer 4.
                    if (index != -1) {
                        indexOrNull = Integer.valueOf(index);
                    }
                    List currencies = CurrencyStore.currencies;
                    BackupDialogs.PhotoSourceDialog(indexOrNull, currencyStore, str, composerImpl, 64);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                ThemeViewModel themeViewModel = (ThemeViewModel) extra;
                CurrencyStore currencyStore2 = (CurrencyStore) payload;
                Composer composer2 = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                int previewDefault = InvoicePreview.$default;
                boolean shouldRender2 = (changed2 & 3) != 2;
                int forceFlag2 = changed2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(forceFlag2, shouldRender2)) {
                    // The theme id is read from themeIdState through collectState on every run.
                    // The content is wrapped in a composable lambda built around
                    // ThemeContentLambda with the same index and CurrencyStore.
                    UiHelpers.ThemedContent(((Number) ComposeUpdater.collectState(themeViewModel.themeIdState, composerImpl2).getValue()).intValue(), ComposableLambdas.composableLambda(1519527804, new ThemeContentLambda(index, currencyStore2), composerImpl2), composerImpl2, 48);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            case 2:
                CurrencyStore currencyStore3 = (CurrencyStore) payload;
                SettingsViewModel settingsViewModel = (SettingsViewModel) extra;
                Composer composer3 = (Composer) obj;
                int changed3 = ((Integer) obj2).intValue();
                int itemsDefault = ItemsView.$default;
                boolean shouldRender3 = (changed3 & 3) != 2;
                int forceFlag3 = changed3 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute(forceFlag3, shouldRender3)) {
                    // Same -1-to-null mapping as kind 0, here for InvoiceDetailScreen.
                    if (index != -1) {
                        indexOrNull = Integer.valueOf(index);
                    }
                    List currencies2 = CurrencyStore.currencies;
                    ComposeScreensKt.InvoiceDetailScreen(indexOrNull, currencyStore3, settingsViewModel, composerImpl3, 576);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            case 3:
                RecomposeScope recomposeScope = (RecomposeScope) payload;
                Function2 function2 = (Function2) extra;
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                // Kinds 3, 4, 6 and 7 OR 1 into index before calling composeKey, so a flag value
                // of 6 is sent as composeKey(7).
                ComposeUpdater.setScopeBlock(recomposeScope, function2, composer4, ComposeUpdater.composeKey(index | 1));
                return unit;
            case 4:
                RecomposeScope[] recomposeScopes = (RecomposeScope[]) payload;
                Function2 function22 = (Function2) extra;
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposeUpdater.setScopeBlocks(recomposeScopes, function22, composer5, ComposeUpdater.composeKey(index | 1));
                return unit;
            case 5:
                Composable composable = (Composable) payload;
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                // Here composeKey gets index unchanged, and the 1 is ORed into its result instead.
                composable.invoke(extra, composer6, ComposeUpdater.composeKey(index) | 1);
                return unit;
            case 6:
                ContentLambda contentLambda = (ContentLambda) payload;
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                contentLambda.render(extra, composer7, ComposeUpdater.composeKey(index | 1));
                return unit;
            case 7:
                Modifier modifier = (Modifier) payload;
                Function1 callback = (Function1) extra;
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                BorderModifiers.DrawBorderedBox(ComposeUpdater.composeKey(index | 1), composer8, modifier, callback);
                return unit;
            case 8:
                ContentHost contentHost = (ContentHost) payload;
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                // Kinds 8 and 10 pass index as a plain argument and send composeKey(1) as the
                // flags, dropping the incoming ones.
                contentHost.show(index, extra, composer9, ComposeUpdater.composeKey(1));
                return unit;
            case 9:
                ListPane listPane = (ListPane) payload;
                Composer composer10 = (Composer) obj;
                int changed4 = ((Integer) obj2).intValue();
                boolean shouldRender4 = (changed4 & 3) != 2;
                int forceFlag4 = changed4 & 1;
                ComposerImpl composerImpl4 = (ComposerImpl) composer10;
                if (composerImpl4.shouldExecute(forceFlag4, shouldRender4)) {
                    // Unlike kinds 8 and 10, the list pane is reached only when shouldExecute
                    // allows it, and it gets 0 as its last argument.
                    listPane.show(index, extra, composerImpl4, 0);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            case 10:
                DialogHost dialogHost = (DialogHost) payload;
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                dialogHost.show(index, extra, composer11, ComposeUpdater.composeKey(1));
                return unit;
            default:
                ItemConverter itemConverter = (ItemConverter) payload;
                List list = (List) extra;
                Composer composer12 = (Composer) obj;
                ((Number) obj2).intValue();
                // In the default branch, payload must be an ItemConverter and extra a List, or the
                // casts throw ClassCastException.
                ListContent.render(itemConverter, list, composer12, ComposeUpdater.composeKey(index | 1));
                return unit;
        }
    }

    /**
     * Always builds kind 9, with the ListPane as payload.
     */
    public ComposableContent2(int index, Object extra, ListPane listPane) {
        this.kind = 9;
        this.payload = listPane;
        this.index = index;
        this.extra = extra;
    }

    /**
     * Always builds kind 1, with the CurrencyStore as payload and the ThemeViewModel in extra.
     */
    public ComposableContent2(ThemeViewModel themeViewModel, int index, CurrencyStore currencyStore) {
        this.kind = 1;
        this.extra = themeViewModel;
        this.index = index;
        this.payload = currencyStore;
    }

    /**
     * Lets a ListPane payload go with any given kind; invoke will cast it to that kind's payload
     * type.
     */
    public ComposableContent2(ListPane listPane, int index, Object extra, int i, int kind) {
        this.kind = kind;
        this.payload = listPane;
        this.index = index;
        this.extra = extra;
    }

    /**
     * General form taking any payload and extra with any kind. Callers must supply the types that
     * kind's branch casts to.
     */
    public ComposableContent2(Object payload, Object extra, int index, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
        this.index = index;
    }

    /**
     * Puts a CurrencyStore in payload, which is the type kinds 0, 1 and 2 cast to. extra must then
     * be a String for kind 0, a ThemeViewModel for kind 1 or a SettingsViewModel for kind 2.
     */
    public ComposableContent2(int index, CurrencyStore currencyStore, Object extra, int kind) {
        this.kind = kind;
        this.index = index;
        this.payload = currencyStore;
        this.extra = extra;
    }
}
