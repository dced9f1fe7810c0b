/** ComposeScreens' interstitial fields under the top-level names AdLoadListener sets. */
package app.ui2

import com.google.android.gms.ads.interstitial.InterstitialAd

var interstitialAd: InterstitialAd?
    get() = ComposeScreens.interstitialAd
    set(value) {
        ComposeScreens.interstitialAd = value
    }

var adLoadRequested: Boolean
    get() = ComposeScreens.adLoadRequested
    set(value) {
        ComposeScreens.adLoadRequested = value
    }
