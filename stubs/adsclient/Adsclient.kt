/** Stands in for Google Mobile Ads' settings manager and its helpers under the renamed package adsclient (MobileAds.initialize's path in MyApplication): it initializes nothing remote and shows no ads. */
package adsclient

import adtypes.AdFormat
import android.content.Context
import com.google.android.gms.internal.ads.AdFlag
import com.google.android.gms.internal.ads.zzbtp

/** The ads service the manager attaches to: it keeps what it is given. */
class AdsService {
    var initializationCallback: InitializationCallback? = null
        private set
    var adapters: zzbtp? = null
        private set

    fun zzp(callback: InitializationCallback) {
        initializationCallback = callback
    }

    fun zzo(registry: zzbtp) {
        adapters = registry
    }
}

/** Told when initialization has finished. */
class InitializationCallback(private val manager: AdsSettingsManager) {
    fun onInitialized() {}
}

/** Runs initialization on a pool thread (both kinds do the same here). */
class InitRunnable(private val manager: AdsSettingsManager, private val kind: Int) : Runnable {
    override fun run() {
        manager.initializeNow()
    }
}

/** Would preload ads of one format; there are none to load here. */
class AdPreloader(private val context: Context, val format: AdFormat)

/** The SDK's singletons; flags holds the flag values. */
class ClientSingletons private constructor() {
    class Flags {
        /** The value of a flag: its default, as no remote flags are fetched. */
        fun zzd(flag: AdFlag): Any = flag.defaultValue
    }

    @JvmField val flags = Flags()

    companion object {
        @JvmField val instance = ClientSingletons()
    }
}
