/** PremiumStore: the subscription state under the name BackupStateObserver reads; notPremium is SubscriptionState.premiumFlow. */
package app.currency

import currency.StateFlowAdapter
import currency.SubscriptionState

object PremiumStore {
    /** True while the user is not premium (subscribed_userdata/is_premium false). */
    @JvmField
    val notPremium: StateFlowAdapter = SubscriptionState.premiumFlow
}
