/*
 * Sends a picked record back to the activity that opened the picker. The kind selects the record
 * type; the record, or for categories three of its fields, goes into a result Intent with
 * RESULT_OK, and the activity finishes. If activity is null, the cast and Intent are still built
 * but nothing is returned or closed.
 */
package app.invoice

import android.app.Activity
import android.content.Intent
import app.currency.Business
import app.currency.Category
import app.currency.Client
import app.currency.Note
import app.currency.Signature
import app.currency.Tax

/**
 * Kinds 0 to 4 each map to one type. Every other kind is treated as Tax.
 */
internal class SelectionResultHandler(private val activity: Activity?, private val kind: Int) :
    (Any?) -> Any {
    override fun invoke(selectedItem: Any?): Any {
        when (kind) {
            0 -> {
                // The cast runs before the null-safe activity calls, so a wrong argument type
                // throws even when activity is null.
                val selectedBusiness = selectedItem as Business
                val resultIntent = Intent().apply {
                    putExtra("selectedBusiness", selectedBusiness)
                }
                // The result must be set before finish so that Android delivers it to the caller's
                // result callback.
                activity?.setResult(Activity.RESULT_OK, resultIntent)
                activity?.finish()
            }

            1 -> {
                val selectedCategory = selectedItem as Category
                val resultIntent = Intent().apply {
                    // Unlike the other branches, a category is not sent as one object. Its catId,
                    // name and colorId travel as three separate extras.
                    putExtra("catId", selectedCategory.catId)
                    putExtra("catName", selectedCategory.name)
                    putExtra("colorId", selectedCategory.colorId)
                }

                activity?.setResult(Activity.RESULT_OK, resultIntent)
                activity?.finish()


            }

            2 -> {
                val selectedClient = selectedItem as Client
                val resultIntent = Intent().apply {
                    putExtra("selectedClient", selectedClient)
                }
                activity?.setResult(Activity.RESULT_OK, resultIntent)
                activity?.finish()
            }

            3 -> {
                val selectedNote = selectedItem as Note
                val resultIntent = Intent().apply {
                    putExtra("selectedNote", selectedNote)
                }
                activity?.setResult(Activity.RESULT_OK, resultIntent)
                activity?.finish()
            }

            4 -> {
                val selectedSignature = selectedItem as Signature
                val resultIntent = Intent().apply {
                    putExtra("selectedSignature", selectedSignature)
                }
                activity?.setResult(Activity.RESULT_OK, resultIntent)
                activity?.finish()
            }

            else -> {
                // Any kind from 5 upward or below 0 lands here, so the argument must then be a
                // Tax.
                val selectedTax = selectedItem as Tax
                val resultIntent = Intent().apply {
                    putExtra("selectedTax", selectedTax)
                }
                activity?.setResult(Activity.RESULT_OK, resultIntent)
                activity?.finish()
            }
        }
        return Unit
    }
}
