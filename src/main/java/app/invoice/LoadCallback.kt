/** LoadCallback is AdLoadListener (the interstitial load listener that fills ComposeScreens' ad slot). */
package app.invoice

typealias LoadCallback = app.ui2.AdLoadListener
