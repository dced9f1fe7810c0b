/*
 * Runs the consent flow in two steps. When a consent info update succeeds, it loads a form if one
 * is available. When the form loads, it shows the form on the activity with a
 * ConsentStatusPrinter. The class serves as both listeners, so the update step builds a fresh
 * instance that receives the load result.
 */
package app.invoice;

import android.app.Activity;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;

import java.util.Queue;

import callbacks.SharedCallback;
import consent.ConsentForm;
import consent.ConsentFormLoadListener;
import consent.ConsentInfoUpdateListener;

public final class ConsentFormCallback implements ConsentInfoUpdateListener, ConsentFormLoadListener {

    public final Activity activity;
    public final zzj consentInfo;

    public ConsentFormCallback(Activity activity, zzj consentInfo) {
        this.activity = activity;
        this.consentInfo = consentInfo;
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        consentForm.show(activity, new ConsentStatusPrinter(consentInfo));
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        if (consentInfo.isConsentFormAvailable()) {
            ConsentFormCallback formCallback = new ConsentFormCallback(activity, consentInfo);
            // SharedCallback(23) is passed to the load call as its failure listener.
            SharedCallback failureCallback = new SharedCallback(23);
            zza sdk = zza.zza(activity);
            // Records the time of this form load request before loading the form
            ((Queue) sdk.zzd().zzb.get()).add(System.currentTimeMillis());
            sdk.zzc().zzb(formCallback, failureCallback, false);
        } else {
            // With no form available the flow ends here, leaving only a console message.
            System.out.println("Consent form is not available");
        }
    }

    /**
     * This constructor takes the parameters in reverse order and fills the same two fields.
     */
    public ConsentFormCallback(zzj consentInfo, Activity activity) {
        this.consentInfo = consentInfo;
        this.activity = activity;
    }
}
