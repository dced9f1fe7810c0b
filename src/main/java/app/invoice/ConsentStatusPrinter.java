/*
 * Implements ConsentCallback by printing one of two messages to standard output. The choice
 * depends on getConsentStatus() of the zzj object given to the constructor: status 1 or 3 prints
 * the granted text, and any other value prints the declined-or-unknown text.
 */
package app.invoice;

import app.callbacks.ConsentCallback;
import com.google.android.gms.internal.consent_sdk.zzj;

public final class ConsentStatusPrinter implements ConsentCallback {

    public final zzj consentInformation;

    public ConsentStatusPrinter(zzj consentInformation) {
        this.consentInformation = consentInformation;
    }

    @Override
    public final void printConsentStatus() {
        zzj consentInformation = this.consentInformation;
        if (consentInformation.getConsentStatus() == 1 || consentInformation.getConsentStatus() == 3) {
            System.out.println((Object) "Consent granted");
        } else {
            System.out.println((Object) "Consent declined or unknown");
        }
    }
}
