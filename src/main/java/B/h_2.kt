/** B.h_2: Adapty callbacks R8 merged into one class; kind 11 is getProfile's result callback for a profile state and its loading flag. */
package B

import androidx.compose.runtime.MutableState
import com.adapty.models.AdaptyProfile
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback

class h_2(private val kind: Int, private val first: Any?, private val second: Any?) : ResultCallback<AdaptyProfile> {

    /** Kind 11: a fetched profile goes into the profile state; loading ends either way. */
    @Suppress("UNCHECKED_CAST")
    override fun onResult(result: AdaptyResult<AdaptyProfile>) {
        if (result is AdaptyResult.Success) (first as MutableState<Any?>).value = result.value
        (second as MutableState<Any?>).value = false
    }
}
