/** Stands in for Google Mobile Ads' internal flags as MyApplication reads them (zzbhe flag keys, zzbjc switches, zzbtp adapter registry): every switch is off, so initialization runs on the calling thread. */
package com.google.android.gms.internal.ads

import android.content.Context

/** A flag key; its value is false here. */
class AdFlag(@JvmField val name: String, @JvmField val defaultValue: Any)

object zzbhe {
    /** "Run initialization in the background". */
    @JvmField val zzmE = AdFlag("gad:init:bg", false)

    /** Loads the flags for this context; there are none to load here. */
    @JvmStatic
    fun zza(context: Context) {}
}

/** A switch read with zze(). */
class AdSwitch(private val value: Boolean) {
    fun zze(): Any = value
}

object zzbjc {
    @JvmField val zza = AdSwitch(false)
    @JvmField val zzb = AdSwitch(false)
}

/** The mediation adapter registry handed to the ads service; no adapters here. */
class zzbtp
