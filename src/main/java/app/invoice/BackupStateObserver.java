/*
 * Refreshes backup screen state each time its lifecycle owner resumes, and ignores every other
 * lifecycle event. On resume it reloads the stored currency, reads the last backup and last
 * restore labels from the given preferences, inverts the premium state once if a shared flag asks
 * for it, and publishes whether the user is not premium. The stores and the four state holders all
 * come in through the constructor. Each resume overwrites their values, so returning to the screen
 * shows changes made elsewhere.
 */
package app.invoice;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.currency.Currency;
import app.currency.CurrencyStore;
import app.currency.PremiumStore;
import runtime.MutableState;

public final class BackupStateObserver implements LifecycleEventObserver {
    public final MutableState $lastBackupState;
    public final MutableState $lastBackupText;
    public final MutableState $lastRestoreText;
    public final MutableState $premiumState;
    public final Context $context;
    public final SharedPreferences $prefs;
    public final CurrencyStore $repository;

    public BackupStateObserver(CurrencyStore currencyStore, SharedPreferences sharedPreferences, Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.$repository = currencyStore;
        this.$prefs = sharedPreferences;
        this.$context = context;
        this.$lastBackupState = mutableState;
        this.$lastBackupText = mutableState2;
        this.$lastRestoreText = mutableState3;
        this.$premiumState = mutableState4;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            Currency currency = $repository.loadCurrency();
            $lastBackupState.setValue(currency);
            String string = $prefs.getString("last_backup", "Never");
            // This keeps the text state non-null, using the same "Never" fallback as the default
            // value.
            if (string == null) string = "Never";
            $lastBackupText.setValue(string);
            String string2 = $prefs.getString("last_restore", "Never");
            if (string2 == null) string2 = "Never";
            $lastRestoreText.setValue(string2);
            // allItemsSelected works as a one-shot signal: the premium state is inverted once and
            // the flag is cleared, so a later resume does not flip it again. The cast requires
            // premiumState to already hold a Boolean.
            if (ItemFilters.allItemsSelected) {
                $premiumState.setValue(Boolean.valueOf(!((Boolean) $premiumState.getValue()).booleanValue()));
                ItemFilters.allItemsSelected = false;
            }
            // This reads a separate preferences file, not $prefs. A missing key counts as not
            // premium, so the value published is true.
            boolean notPremium = !$context.getSharedPreferences("subscribed_userdata", 0).getBoolean("is_premium", false);
            PremiumStore.notPremium.updateState(null, Boolean.valueOf(notPremium));
        }
    }
}
