/** Stands in for Google Mobile Ads' interstitial loader under its renamed name e6.a_2 (load = InterstitialAd.load). */
package e6

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

object a_2 {
    @JvmStatic
    fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) =
        InterstitialAd.load(context, adUnitId, request, callback)
}
