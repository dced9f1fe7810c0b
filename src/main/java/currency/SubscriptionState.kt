/** The app's subscription state: MainView sets it at start from subscribed_userdata/is_premium. */
package currency

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

object SubscriptionState {
    @JvmField
    val premiumFlow = StateFlowAdapter(MutableStateFlow(false))
}

/** A real MutableStateFlow<Boolean> with the short name MainView calls: i(expected, value) is updateState. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StateFlowAdapter(private val flow: MutableStateFlow<Boolean>) : MutableStateFlow<Boolean> by flow {
    /** updateState: a null [expected] sets [value] whatever the flow holds; otherwise compareAndSet. */
    fun i(expected: Any?, value: Boolean): Boolean =
        if (expected == null) {
            flow.value = value
            true
        } else {
            flow.compareAndSet(expected as Boolean, value)
        }

    /** The same update under the name PremiumStore's callers use. */
    fun updateState(expected: Any?, value: Boolean): Boolean = i(expected, value)
}
