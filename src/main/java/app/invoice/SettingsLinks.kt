/** The settings page's link actions under the names SettingsScreen uses. */
package app.invoice

/** The privacy policy link (ShareLinkAction 1: the Webview screen on the page). */
typealias LinkOpener = ShareLinkAction
