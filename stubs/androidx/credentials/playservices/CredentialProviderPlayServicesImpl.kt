/** Stands in for the Play services provider of Credential Manager (androidx.credentials.playservices): answers a Google ID request with the local account a run has chosen (GoogleAccounts.chosen), or as a closed chooser when none is. */
package androidx.credentials.playservices

import android.content.Context
import android.os.CancellationSignal
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.libraries.identity.googleid.GoogleAccounts
import java.util.concurrent.Executor

/** Credential Manager makes it by name from the manifest's provider entry, with the context. */
class CredentialProviderPlayServicesImpl(@Suppress("UNUSED_PARAMETER") context: Context) : CredentialProvider {
    /**
     * Always true in this stub, unlike the Play services provider, which checks that Google Play
     * services is available on the device.
     */
    override fun isAvailableOnDevice(): Boolean = true

    override fun onGetCredential(
        context: Context, request: GetCredentialRequest, cancellationSignal: CancellationSignal?, executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>
    ) {
        val account = GoogleAccounts.chosen
        executor.execute {
            if (account == null) callback.onError(GetCredentialCancellationException("activity is cancelled by the user."))
            else callback.onResult(GetCredentialResponse(GoogleAccounts.credential(account)))
        }
    }

    override fun onCreateCredential(
        context: Context, request: CreateCredentialRequest, cancellationSignal: CancellationSignal?, executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>
    ) {
        // Every create request fails as unsupported in this stub, while the Play services provider
        // creates password and passkey credentials.
        executor.execute { callback.onError(CreateCredentialUnsupportedException("no credentials are created here")) }
    }

    override fun onClearCredential(
        request: ClearCredentialStateRequest, cancellationSignal: CancellationSignal?, executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>
    ) {
        executor.execute { callback.onResult(null) }
    }
}
