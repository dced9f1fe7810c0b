/** The interstitial load listener SettingsLoader hands the ad loader: keeps the loaded ad in Navigator; either outcome ends the load. */
package app.invoice

import R5.n_2
import T5.a_2
import T5.b_2

class LoadCallback : a_2() {
    override fun onAdFailedToLoad(error: n_2) {
        Navigator.loadedAd = null
        Navigator.isLoading = false
    }

    override fun onAdLoaded(ad: b_2) {
        Navigator.loadedAd = ad
        Navigator.isLoading = false
    }
}
