/** Navigator: the app's merged static holder as SettingsLoader and ComposeBlockLambda reach it (the interstitial ad slot, the back arrow, a built icon cache). */
package app.invoice

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector
import com.google.android.gms.ads.interstitial.InterstitialAd

object Navigator {
    /** The loaded interstitial ad: ComposeScreens.interstitialAd. */
    var loadedAd: InterstitialAd?
        get() = app.ui2.interstitialAd
        set(value) {
            app.ui2.interstitialAd = value
        }

    /** Whether an ad load is under way: ComposeScreens.adLoadRequested. */
    var isLoading: Boolean
        get() = app.ui2.adLoadRequested
        set(value) {
            app.ui2.adLoadRequested = value
        }

    /** Icons.AutoMirrored.Filled.ArrowBack. */
    @JvmStatic
    fun backArrow(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    /** The Outlined.OpenInBrowser icon, once built. */
    @JvmField
    var openInBrowser: ImageVector? = null
}
