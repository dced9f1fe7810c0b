/** Stands in for UMP's internal classes under their renamed names: zzj ConsentInformation (no consent needed, no form), zza the SDK singleton (zzc form loader, zzd load-time record). */
package com.google.android.gms.internal.consent_sdk

import android.content.Context
import consent.ConsentForm
import consent.ConsentFormLoadFailureListener
import consent.ConsentFormLoadListener
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicReference

/** Consent information: status 1 (not required), no form available. */
class zzj {
    fun getConsentStatus(): Int = 1

    fun isConsentFormAvailable(): Boolean = false
}

/** When forms were asked for (renamed field zzb). */
class FormLoadRecord {
    @JvmField val zzb: AtomicReference<Queue<Long>> = AtomicReference(ConcurrentLinkedQueue())
}

/** Loads the consent form; here it is always the empty form. */
class FormLoader {
    fun zzb(onLoaded: ConsentFormLoadListener, onFailed: ConsentFormLoadFailureListener, @Suppress("UNUSED_PARAMETER") flag: Boolean) {
        onLoaded.onConsentFormLoadSuccess(ConsentForm())
    }
}

class zza private constructor() {
    private val loader = FormLoader()
    private val record = FormLoadRecord()
    fun zzc(): FormLoader = loader

    fun zzd(): FormLoadRecord = record

    companion object {
        private val single = zza()

        @JvmStatic
        fun zza(context: Context): zza = single
    }
}
