/**
 * The pick-one dialogs of the profile form (BusinessDetailsForm) for its own item types: ShowSelectionDialogAction lists
 * the countries (CountryItem, keyed by countryCode) or business types (BusinessTypeItem, keyed by id) and hands the
 * picked key to onSuccess; getGenericTypeValue finds the item of a key again.
 */
package app.invoice

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

private fun nameOf(item: Any?): String = when (item) {
    is CountryItem -> item.countryName
    is BusinessTypeItem -> item.title
    else -> item.toString()
}

private fun keyOf(item: Any?): String = when (item) {
    is CountryItem -> item.countryCode
    is BusinessTypeItem -> item.id.toString()
    else -> item.toString()
}

/** Clears the focus first, as the Java dialogs do; Cancel takes the same colour as theirs. */
fun <T> ShowSelectionDialogAction(
    viewModel: i1.l, scope: Context, list: List<T>, dialogTitle: String, onSuccess: (String) -> Unit
): () -> Unit = {
    i1.l.a(viewModel)
    val dialog = AlertDialog.Builder(scope).setTitle(dialogTitle)
        .setItems(list.map(::nameOf).toTypedArray()) { _, which -> onSuccess(keyOf(list[which])) }
        .setNegativeButton("Cancel", null)
        .create()
    dialog.show()
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(scope.getColor(2131099707))
}

/** The first item of [list] whose key is [key], or null. */
fun <T> getGenericTypeValue(list: List<T>, key: String, keyOf: (T) -> String, context: Context): T? =
    list.firstOrNull { keyOf(it) == key }
