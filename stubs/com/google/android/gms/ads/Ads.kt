/** Stands in for Google Mobile Ads (com.google.android.gms.ads): requests, sizes, a banner view that stays empty, and interstitial loads that always end in "no fill". No ad is ever shown. */
package com.google.android.gms.ads

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout

open class AdRequest protected constructor(builder: Builder) {
    /** The network extras given to the builder. */
    val networkExtras: Bundle = Bundle(builder.extras)

    open class Builder {
        internal val extras = Bundle()

        fun addNetworkExtrasBundle(extras: Bundle): Builder = apply { this.extras.putAll(extras) }

        open fun build(): AdRequest = AdRequest(this)
    }
}

/** A banner size in dp. */
open class AdSize(val width: Int, val height: Int)

/** Why a load failed. */
open class AdError(val code: Int, val message: String, val domain: String)

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain) {
    companion object {
        /** What the stand-in always answers: there is no ad to show. */
        @JvmField val NO_FILL = LoadAdError(3, "No ad to show.", "com.google.android.gms.ads")
    }
}

/** Told when a load of an ad of type T ends. */
abstract class AdLoadCallback<T> {
    open fun onAdLoaded(ad: T) {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

/** A banner: an empty view; a load ends with no ad. */
open class AdView(context: Context) : FrameLayout(context) {
    private var unitId: String? = null
    private var size: AdSize? = null

    fun setAdUnitId(adUnitId: String) {
        unitId = adUnitId
    }

    fun setAdSize(adSize: AdSize) {
        size = adSize
    }

    fun loadAd(request: AdRequest) {}
}
