package app.invoice;

import app.currency.Currency;
import app.currency.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposeUpdater;
import runtime.Composer;

// Composable lambda that renders the currency list with the captured arguments.
public final class SaveDialogAction implements Function2 {
    /**
     * The fields are handed unchanged to CurrencyList on every call, so one instance always
     * renders the same arguments.
     */
    public final String title;
    public final boolean enabled;
    public final Function1 onResult;
    public final Function1 onCancel;
    public final boolean showLogo;
    public final Currency settings;
    public final SettingsViewModel dialogState;
    private final int changed;

    public SaveDialogAction(String title, boolean enabled, Function1 onResult, Function1 onCancel, boolean showLogo, Currency settings, SettingsViewModel dialogState, int i) {
        this.title = title;
        this.enabled = enabled;
        this.onResult = onResult;
        this.onCancel = onCancel;
        this.showLogo = showLogo;
        this.settings = settings;
        this.dialogState = dialogState;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The change flags in obj2 are read and dropped. CurrencyList receives the change flags
        // captured in the constructor.
        BackupDialogs.CurrencyList(title, enabled, onResult, onCancel, showLogo, settings, dialogState, composer, ComposeUpdater.composeKey(changed | 1));
        return Unit.INSTANCE;
    }
}
