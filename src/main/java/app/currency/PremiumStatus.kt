/*
 * Saves whether the profile's premium access level is active to private preferences. It also sets
 * just_subscribed when the saved status changes from off to on.
 */
package app.currency

import android.content.Context
import androidx.core.content.edit
import com.adapty.models.AdaptyProfile

object PremiumStatus {
    fun updatePremiumStatus(profile: AdaptyProfile,context: Context) {
        val userdata = context.getSharedPreferences("subscribed_userdata",Context.MODE_PRIVATE)
        val premiumKey = "is_premium"
        // Read before the write below, so the old status is still available to compare.
        val prevPremiumStatus = userdata.getBoolean(premiumKey,false)
        // A missing premium level counts as not premium.
        val isPremium = profile.accessLevels["premium"]?.isActive == true

        userdata.edit {
            putBoolean(premiumKey,isPremium)
        }

        // Mark a subscription that has just started
        if (!prevPremiumStatus && isPremium) {
            userdata.edit() {
                putBoolean("just_subscribed",true)
            }
        }
    }
}
