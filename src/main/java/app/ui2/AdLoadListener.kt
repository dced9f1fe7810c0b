/*
 * Stores the loaded ad in interstitialAd, or clears it on failure, and always resets
 * adLoadRequested.
 */
package app.ui2

import T5.a_2
import T5.b_2
import R5.n_2

class AdLoadListener : a_2() {
    override fun onAdFailedToLoad(error: n_2) {
        interstitialAd = null
        adLoadRequested = false
    }

    override fun onAdLoaded(ad: b_2) {
        interstitialAd = ad
        adLoadRequested = false
    }
}
