/*
 * Lifecycle observer whose four Object fields mean different things per kind and are cast in
 * onStateChanged. For kind 0 they are a Context, a CurrencyStore and two states refreshed on every
 * resume. For any other kind they are a result registry, a key, a callback and a contract. The
 * callback is tied to the key from start to stop and receives any result that was waiting, and the
 * key is unregistered on destroy.
 */
package app.invoice;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.currency.CurrencyStore;
import app.ui2.SearchComposables;

import compat.BundleHelper;
import contracts.ResultContract;

import java.util.LinkedHashMap;
import java.util.Map;

import results.ActivityResult;
import results.CallbackAndContract;
import results.ResultCallback;
import results.ResultRegistry;

import runtime.MutableState;

// Lifecycle observer: kind 0 reloads user info and currency on resume,
// otherwise it registers, delivers and unregisters an activity result callback.
public final class ResultLifecycleObserver implements LifecycleEventObserver {
    public final int kind;
    public final Object owner;
    public final Object key;
    public final Object callback;
    public final Object registry;

    /** Set when a screen's result asks the observed lists to load again. */
    public static boolean refreshTrigger;

    public ResultLifecycleObserver(Object owner, Object key, Object callback, Object registry, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
        this.callback = callback;
        this.registry = registry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.owner;
                CurrencyStore currencyStore = (CurrencyStore) this.key;
                MutableState userInfoState = (MutableState) this.callback;
                MutableState currencyState = (MutableState) this.registry;
                // Every ON_RESUME reloads both values, so each return to the resumed state reads
                // them fresh. Other events are ignored.
                if (event == Lifecycle.Event.ON_RESUME) {
                    userInfoState.setValue(SearchComposables.loadUserInfo(context));
                    currencyState.setValue(currencyStore.loadCurrency());
                }
                break;
            default:
                ResultRegistry resultRegistry = (ResultRegistry) this.owner;
                Map map = resultRegistry.callbacksByKey;
                String str = (String) this.key;
                ResultCallback resultCallback = (ResultCallback) this.callback;
                ResultContract resultContract = (ResultContract) this.registry;
                if (Lifecycle.Event.ON_START == event) {
                    Bundle bundle = resultRegistry.pendingResults;
                    LinkedHashMap linkedHashMap = resultRegistry.parsedPendingResults;
                    // The callback is registered before waiting results are handed over, so the
                    // key already maps to it when onActivityResult runs.
                    map.put(str, new CallbackAndContract(resultContract, resultCallback));
                    if (linkedHashMap.containsKey(str)) {
                        // remove both fetches and drops the parsed result, so it goes to the
                        // callback only once. If a result is stored under the key in both places,
                        // it is delivered twice, the parsed one first.
                        Object pending = linkedHashMap.remove(str);
                        resultCallback.onActivityResult(pending);
                    }
                    ActivityResult activityResult = (ActivityResult) BundleHelper.getParcelable(bundle, str);
                    if (activityResult != null) {
                        bundle.remove(str);
                        // The raw ActivityResult is taken out of the bundle before parsing. The
                        // contract then turns its data and result code into the callback's type.
                        resultCallback.onActivityResult(resultContract.parseResult(activityResult.data, activityResult.resultCode));
                    }
                } else if (Lifecycle.Event.ON_STOP == event) {
                    // On stop only the live callback is dropped; on destroy the whole key is
                    // unregistered through the registry.
                    map.remove(str);
                } else if (Lifecycle.Event.ON_DESTROY == event) {
                    resultRegistry.unregister(str);
                }
                break;
        }
    }
}
