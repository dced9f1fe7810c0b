/** Adapty's answer to PaywallView's getPaywall("main-id"): kind 0 shows a failure's message and closes the paywall. */
package app.invoice

import android.app.Activity
import android.widget.Toast
import com.adapty.models.AdaptyPaywall
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback

class PaywallResultCallback(private val activity: Activity, private val kind: Int) : ResultCallback<AdaptyPaywall> {
    override fun onResult(result: AdaptyResult<AdaptyPaywall>) {
        when (kind) {
            else -> if (result is AdaptyResult.Error) {
                // No paywall, so no purchase: the user stays unpaid and the screen closes.
                Toast.makeText(activity, result.error.message, Toast.LENGTH_SHORT).show()
                activity.finish()
            }
        }
    }
}
