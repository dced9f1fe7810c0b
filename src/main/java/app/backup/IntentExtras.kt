/** The typed picker extras read from a result intent on API 33 and later. */
package app.backup

import android.content.Intent
import app.currency.Tax

object IntentExtras {
    /** The "selectedTax" extra TaxesView returns (SelectionResultHandler), null when absent. */
    @JvmStatic
    fun selectedTax(intent: Intent): Tax? = intent.getParcelableExtra("selectedTax", Tax::class.java)
}
