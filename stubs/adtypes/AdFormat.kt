/** Stands in for Google Mobile Ads' AdFormat under the renamed package adtypes. */
package adtypes

enum class AdFormat { BANNER, INTERSTITIAL, REWARDED, REWARDED_INTERSTITIAL, NATIVE, APP_OPEN_AD }
