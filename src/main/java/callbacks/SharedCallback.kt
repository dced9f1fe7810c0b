/** Merged app callbacks; kind 23 is the consent form's load failure (ConsentFormCallback), which prints the error as the consent flow prints its other outcomes. */
package callbacks

import consent.ConsentFormLoadFailureListener
import consent.FormError

class SharedCallback(private val kind: Int) : ConsentFormLoadFailureListener {
    override fun onConsentFormLoadFailure(error: FormError) {
        when (kind) {
            else -> println(error.message)
        }
    }
}
