// currency.ContentPublicKey: the value the main screen's scaffold lambda (app.invoice.MainContentLambda) hands on to its content; no member of it is called yet.
package currency

/** What the main scaffold passes to MainScaffoldContent as its priceItem; its maker is the main screen's body. */
interface ContentPublicKey
