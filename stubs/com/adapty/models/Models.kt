/** Stands in for Adapty's models (billing): the config, the profile with its access levels and subscriptions, the paywall. */
package com.adapty.models

class AdaptyConfig private constructor(val apiKey: String) {
    class Builder(private val apiKey: String) {
        fun build(): AdaptyConfig = AdaptyConfig(apiKey)
    }
}

/** A user's profile; access levels and subscriptions are keyed by their ids ("premium"). */
class AdaptyProfile(
    val profileId: String,
    val customerUserId: String?,
    val accessLevels: Map<String, AccessLevel>,
    val subscriptions: Map<String, Subscription>
) {
    class AccessLevel(val id: String, val isActive: Boolean, val vendorProductId: String, val store: String)

    /** Dates are ISO-8601 strings. */
    class Subscription(
        val isActive: Boolean,
        val vendorProductId: String,
        val store: String,
        val startsAt: String?,
        val renewedAt: String?,
        val expiresAt: String?
    )
}

class AdaptyPaywall(val placementId: String, val name: String)
