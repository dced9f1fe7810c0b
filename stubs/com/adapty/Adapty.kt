/** Stands in for Adapty (billing): answers on the main thread, always unpaid: the profile has no access level and no paywall is served. */
package com.adapty

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.adapty.errors.AdaptyError
import com.adapty.listeners.OnProfileUpdatedListener
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyProfile
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ErrorCallback
import com.adapty.utils.ResultCallback

object Adapty {
    private var customerUserId: String? = null
    private val main by lazy { Handler(Looper.getMainLooper()) }

    /** The profile of an unpaid user. */
    private fun profile() = AdaptyProfile("local-profile", customerUserId, emptyMap(), emptyMap())

    @JvmStatic
    fun activate(context: Context, config: AdaptyConfig) {}

    /** The listener the app set: the SDK tells it of each profile change (a test hands it a paid profile). */
    @JvmStatic
    var profileListener: OnProfileUpdatedListener? = null
        private set

    /** The listener gets the current profile once it is set, as after the SDK's first fetch. */
    @JvmStatic
    fun setOnProfileUpdatedListener(listener: OnProfileUpdatedListener?) {
        profileListener = listener
        if (listener != null) main.post { listener.onProfileReceived(profile()) }
    }

    @JvmStatic
    fun identify(customerUserId: String, obfuscatedAccountId: String?, callback: ErrorCallback) {
        this.customerUserId = customerUserId
        main.post { callback.onResult(null) }
    }

    @JvmStatic
    fun getProfile(callback: ResultCallback<AdaptyProfile>) {
        main.post { callback.onResult(AdaptyResult.Success(profile())) }
    }

    @JvmStatic
    fun logout(callback: ErrorCallback) {
        customerUserId = null
        main.post { callback.onResult(null) }
    }

    @JvmStatic
    fun getPaywall(placementId: String, callback: ResultCallback<AdaptyPaywall>) {
        main.post { callback.onResult(AdaptyResult.Error(AdaptyError("No paywall for placement $placementId", 2004))) }
    }
}
