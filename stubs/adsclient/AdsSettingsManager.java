/** Stands in for Google Mobile Ads' settings manager (MobileAds.initialize's state in MyApplication): it attaches a local service, initializes nothing remote and shows no ads. */
package adsclient;

import android.content.Context;

public final class AdsSettingsManager {
    private static final AdsSettingsManager INSTANCE = new AdsSettingsManager();

    public final Object stateLock = new Object();
    public final Object settingsLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public AdsService service;
    public AdPreloader interstitialPreloader;
    public AdPreloader rewardedPreloader;
    public AdPreloader appOpenPreloader;

    private AdsSettingsManager() {
    }

    public static AdsSettingsManager getInstance() {
        return INSTANCE;
    }

    public void attach(Context context) {
        if (service == null) {
            service = new AdsService();
        }
    }

    /** Initialization: nothing to reach here, so it is done at once and the callback is told. */
    public void initializeNow() {
        synchronized (stateLock) {
            initialized = true;
            initializing = false;
        }
        AdsService current = service;
        if (current != null && current.getInitializationCallback() != null) {
            current.getInitializationCallback().onInitialized();
        }
    }
}
