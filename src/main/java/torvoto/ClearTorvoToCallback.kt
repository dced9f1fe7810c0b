/*
 * Handles binder transactions for the clear callback interface: code 1 reads a Status and a second
 * value from the parcel, checks that no data is left over, and passes both to CloseUtils to
 * complete the task source. Any other code returns false, marking the transaction unhandled.
 */
package torvoto

import android.os.Parcel
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.auth_blockstore.zzb
import com.google.android.gms.internal.auth_blockstore.zzc
import com.google.android.gms.tasks.TaskCompletionSource
import tasks.CloseUtils

class ClearTorvoToCallback(
    val completionSource: TaskCompletionSource<*>,
) : zzb("com.google.android.gms.auth.blockstore.torvoto.internal.IClearTorvoToCallback") {

    override fun dispatchTransaction(code: Int, parcel: Parcel, reply: Parcel, flags: Int): Boolean {
        if (code == 1) {
            val status: Status = zzc.zza(parcel, Status.CREATOR) as Status
            val zzd = zzc.zzd(parcel)
            enforceNoDataAvail(parcel)
            CloseUtils.completeTask(status, zzd, completionSource)
            return true
        }
        return false
    }
}
