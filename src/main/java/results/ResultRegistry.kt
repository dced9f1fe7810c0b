/** androidx.activity.result.ActivityResultRegistry as its lifecycle observer reads it: the per-key callbacks and pending results. */
package results

import android.os.Bundle

abstract class ResultRegistry {
    @JvmField
    val callbacksByKey: MutableMap<String, CallbackAndContract> = LinkedHashMap()

    @JvmField
    val parsedPendingResults: LinkedHashMap<String, Any?> = LinkedHashMap()

    @JvmField
    val pendingResults: Bundle = Bundle()

    /** unregister(key). */
    abstract fun unregister(key: String)
}
