/** Stands in for Google Mobile Ads' classes under their renamed names: R5.j_2 AdView (a = loadAd), R5.i_2 AdSize, R5.g_2 AdRequest.Builder (h = addNetworkExtrasBundle), R5.h_2 AdRequest, R5.n_2 LoadAdError. */
package R5

import android.content.Context
import android.os.Bundle
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/** The banner view; a is loadAd. */
class j_2(context: Context) : AdView(context) {
    fun a(request: AdRequest) = loadAd(request)
}

/** A size; d is the renamed "anchored adaptive" flag. */
class i_2(width: Int, height: Int) : AdSize(width, height) {
    @JvmField var d: Boolean = false

    companion object {
        /** A fixed banner size (320x50). */
        @JvmField val i = i_2(320, 50)
        /** The invalid size. */
        @JvmField val k = i_2(0, 0)
    }
}

/** The builder; its int is the constant R8 left in the constructor. */
class g_2(@Suppress("UNUSED_PARAMETER") kind: Int) : AdRequest.Builder() {
    fun h(extras: Bundle): g_2 = apply { addNetworkExtrasBundle(extras) }
}

class h_2(builder: g_2) : AdRequest(builder)

typealias n_2 = LoadAdError
