// currency.ContentPublicKey: the value the main screen's scaffold lambda (app.invoice.MainContentLambda) hands on to its content.
package currency

/** The main scaffold's priceItem: the display settings (app.currency.SettingsViewModel) MainScaffoldContent's lists read. */
interface ContentPublicKey
