/*
 * Builds a banner ad view: it sets the unit id, sizes the ad from the screen's width and height in
 * dp, fills the parent's width, and starts a request whose extras set "npa" and, if collapsible is
 * true, a bottom "collapsible" entry.
 */
package app.ui2

import R5.g_2
import R5.h_2
import R5.i_2
import R5.j_2
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup

class BannerAdFactory(
    private val adUnitId: String,
    private val collapsible: Boolean
): (Context) -> j_2 {

    override fun invoke(context: Context): j_2 {
        val view = j_2(context).apply {
            setAdUnitId(adUnitId)

            val dm = context.resources.displayMetrics
            val screenWidthPx = dm.widthPixels
            val density = dm.density
            // Width in dp, truncated toward zero; it is used both to pick the height band and as
            // the ad width.
            val screenWidthDp = (screenWidthPx / density).toInt()
            val fixed = i_2.i
            val max = d6.e_2.b
            // Screen height in dp, or -1 when the metrics are unavailable
            val androidWindowManager = (context.applicationContext ?: context).resources
            val heightMetrics = androidWindowManager?.displayMetrics
            val baselineHeightDp =
                if (androidWindowManager != null && heightMetrics != null && androidWindowManager.configuration != null) {
                    Math.round(heightMetrics.heightPixels / heightMetrics.density)
                } else {
                    -1
                }
            // Falls back to i_2.k when the height is unknown; otherwise the height is capped at
            // 15% of the screen height and at 90, then floored at 50.
            val adSize =
                if (baselineHeightDp == -1) {
                    i_2.k
                } else {
                    val max = Math.min(90, Math.round(baselineHeightDp * 0.15f))
                    // Picks a height by width band. For example, 400 dp wide falls in the last
                    // band and gives round(62.5) = 63; on an 800 dp screen the cap is min(90, 120)
                    // = 90, so max2 is 63.
                    val bestAdWidth = when {
                        screenWidthDp > 655 -> Math.round(screenWidthDp / 728.0f * 90.0f)
                        screenWidthDp > 632 -> 81
                        screenWidthDp > 526 -> Math.round(screenWidthDp / 468.0f * 60.0f)
                        screenWidthDp > 432 -> 68
                        else -> Math.round(screenWidthDp / 320.0f * 50.0f)
                    }
                    val max2 = Math.max(Math.min(bestAdWidth, max), 50)
                    i_2(screenWidthDp, max2)
                }
            adSize.d = true
            setAdSize(adSize)
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val baseBuilder = g_2(1)
            val extras = Bundle().apply { putString("npa", "0") }.apply {
                if (collapsible) putString("collapsible", "bottom")
            }
            baseBuilder.h(extras)
            val req = h_2(baseBuilder)
            a(req)
        }
        return view
    }
}
