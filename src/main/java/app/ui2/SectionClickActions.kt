// The click actions app.ui2's list rows make, under the names InvoiceSectionLambda, InvoiceListBuilder and ProfileLoader give them: each is an existing class of the same fields and kinds.
package app.ui2

import app.currency.Business

/** (callback, client, kind): passes the client to the callback. */
typealias ClientClickLambda = InvoiceActionLambda

/** (callback, note, kind): passes the note to the callback. */
typealias ClassificationCollector = ActionCallback

/** (callback, signature, kind): passes the signature to the callback. */
typealias SignatureClickLambda = InvokeWithArgA

/** (callback, tax, kind): passes the tax to the callback. */
typealias ProgressTask = InvokeWithArgB

/** (callback, category, kind): passes the category to the callback. */
typealias CategoryClickAction = ItemCallbackThunk

/** (kind, items): the lazy list's content type of a row. */
typealias ListContentType = ListGetter

/** The business row's click action, which InvoiceSectionLambda names ActionCallback like the note row's: ItemCallback. */
fun ActionCallback(action: g9.b_2, business: Business, kind: Int): ItemCallback = ItemCallback(action, business, kind)
