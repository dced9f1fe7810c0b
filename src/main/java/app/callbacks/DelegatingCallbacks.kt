/** Adapty callbacks R8 merged into one class; [kind] 15 the profile listener, 16 identify's error callback, 17 getProfile's result callback. */
package app.callbacks

import android.content.Context
import android.util.Log
import app.currency.PremiumStatus
import com.adapty.errors.AdaptyError
import com.adapty.listeners.OnProfileUpdatedListener
import com.adapty.models.AdaptyProfile
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ErrorCallback
import com.adapty.utils.ResultCallback

class DelegatingCallbacks(private val captured: Any?, private val kind: Int) :
    OnProfileUpdatedListener, ErrorCallback, ResultCallback<AdaptyProfile> {

    /** Kind 15: each profile update refreshes the saved premium flag. */
    override fun onProfileReceived(profile: AdaptyProfile) {
        PremiumStatus.updatePremiumStatus(profile, captured as Context)
    }

    /** Kind 16: identify with the email [captured] has ended; a failure is only logged. */
    override fun onResult(error: AdaptyError?) {
        if (error != null) Log.e("Adapty", "identify $captured failed: $error")
    }

    /** Kind 17: the fetched profile refreshes the saved premium flag; a failure is only logged. */
    override fun onResult(result: AdaptyResult<AdaptyProfile>) {
        when (result) {
            is AdaptyResult.Success -> PremiumStatus.updatePremiumStatus(result.value, captured as Context)
            is AdaptyResult.Error -> Log.e("Adapty", "getProfile failed: ${result.error}")
        }
    }
}
