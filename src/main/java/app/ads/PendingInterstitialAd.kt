/** The interstitial ad a load left for showInterstitialAd: ComposeScreens.interstitialAd under the name ComposeScreens reads. */
package app.ads

import app.ui2.ComposeScreens
import com.google.android.gms.ads.interstitial.InterstitialAd

var pendingInterstitialAd: InterstitialAd?
    get() = ComposeScreens.interstitialAd
    set(value) {
        ComposeScreens.interstitialAd = value
    }
