/** The currency preference reader under its other name (CurrencyStore). */
package app.currency

typealias CurrencyPreferences = CurrencyStore
