/** Stands in for Google's User Messaging Platform (consent form) under the renamed package consent: a form that closes as soon as it is shown. */
package consent

import android.app.Activity
import app.callbacks.ConsentCallback

class FormError(val errorCode: Int, val message: String)

/** A consent form: showing it dismisses it at once, consent unchanged. */
class ConsentForm {
    fun show(activity: Activity, onDismissed: ConsentCallback) {
        onDismissed.printConsentStatus()
    }
}

fun interface ConsentInfoUpdateListener {
    fun onConsentInfoUpdateSuccess()
}

fun interface ConsentFormLoadListener {
    fun onConsentFormLoadSuccess(consentForm: ConsentForm)
}

fun interface ConsentFormLoadFailureListener {
    fun onConsentFormLoadFailure(error: FormError)
}
