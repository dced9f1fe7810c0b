/** Stands in for Google Mobile Ads' interstitial classes under their renamed names: T5.a_2 InterstitialAdLoadCallback, T5.b_2 InterstitialAd. */
package T5

typealias a_2 = com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

typealias b_2 = com.google.android.gms.ads.interstitial.InterstitialAd
