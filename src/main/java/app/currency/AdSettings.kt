/** AdSettings: whether ads show; adsEnabled is SubscriptionState.premiumFlow, true while the user is not premium. */
package app.currency

import currency.SubscriptionState
import kotlinx.coroutines.flow.StateFlow

object AdSettings {
    @JvmField
    val adsEnabled: StateFlow<Boolean> = SubscriptionState.premiumFlow
}
