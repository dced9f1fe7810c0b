/** The activity-result callback rememberLauncherForActivityResult registers: kind 1 hands the result to the latest onResult held in the state. */
package app.callback

import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.MutableState

class StateResultCallback(@JvmField val state: MutableState<Any?>, @JvmField val kind: Int) : ActivityResultCallback<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        (state.value as (Any?) -> Any?).invoke(result)
    }
}
