/** The main screen's data holders under the names app.ui.ScreenLambda casts to. */
package data

/** The currency store over app_settings that MainView makes. */
typealias ListStore = app.currency.CurrencyStore

/** The item list and item details display settings that MainView makes. */
typealias DataSource = app.currency.SettingsViewModel
