/** Navigator: the app's merged static holder as SettingsLoader and ComposeBlockLambda reach it (the interstitial ad slot, the back arrow, a built icon cache). */
package app.invoice

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector
import com.google.android.gms.ads.interstitial.InterstitialAd

object Navigator {
    /** The loaded interstitial ad, once a load succeeded. */
    @JvmField
    var loadedAd: InterstitialAd? = null

    /** Whether an ad load is under way. */
    @JvmField
    var isLoading: Boolean = false

    /** Icons.AutoMirrored.Filled.ArrowBack. */
    @JvmStatic
    fun backArrow(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    /** The Outlined.OpenInBrowser icon, once built. */
    @JvmField
    var openInBrowser: ImageVector? = null
}
