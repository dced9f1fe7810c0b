/** Reads the party a list screen hands back for an invoice (SelectionResultHandler puts them). */
package app.backup

import android.content.Intent
import app.currency.Business
import app.currency.Client
import app.currency.Signature

/** The "selectedBusiness" extra (API 33 and above). */
fun Intent.getSelectedBusiness(): Business? = getParcelableExtra("selectedBusiness", Business::class.java)

/** The "selectedClient" extra (API 33 and above). */
fun Intent.getSelectedClient(): Client? = getParcelableExtra("selectedClient", Client::class.java)

/** The "selectedSignature" extra (API 33 and above). */
fun Intent.getSelectedSignature(): Signature? = getParcelableExtra("selectedSignature", Signature::class.java)
