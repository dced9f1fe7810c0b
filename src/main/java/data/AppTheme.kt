/** The theme names data's callers import; each points at app.currency. */
package data

typealias AppTheme = app.currency.AppTheme

typealias ThemeModel = app.currency.ThemeViewModel
