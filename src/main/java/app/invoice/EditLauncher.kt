package app.invoice

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.currency.Business
import app.currency.Category
import app.currency.Client
import app.currency.InvoiceRecord
import app.currency.Note
import app.currency.Signature
import app.currency.Tax
import app.currency.createNewInvoice
import app.ui2.NavItem
import com.welvora.mypricelist.screens.AddEditBusiness
import com.welvora.mypricelist.screens.AddEditCategory
import com.welvora.mypricelist.screens.AddEditClient
import com.welvora.mypricelist.screens.AddEditInvoice
import com.welvora.mypricelist.screens.AddEditItem
import com.welvora.mypricelist.screens.AddEditNotes
import com.welvora.mypricelist.screens.AddEditSignature
import com.welvora.mypricelist.screens.AddEditTax
import dispatch.ActivityUtils

/**
 * The kind value selects both the edit screen and the type selectedObject must have. Values above
 * 8 treat the object as a Tax.
 */
internal class EditLauncher(private val context: Context,
                            private val executeWhenCompleted: ActivityResultLauncher<Intent>,
                            private val kind: Int) : (Any?) -> Any {
    /**
     * This constructor fixes kind 4, the add-new path driven by a NavItem.
     */
    constructor(launcher: ActivityResultLauncher<Intent>, context: Context) : this(context, launcher, 4)

    /** The launcher as NavigateToScreen holds it (f.i_2, a LauncherAdapter over the real launcher). */
    @Suppress("UNCHECKED_CAST")
    constructor(context: Context, launcher: f.i_2, kind: Int) : this(context, launcher as ActivityResultLauncher<Intent>, kind)

    override fun invoke(selectedObject: Any?): Any {
        when (kind) {
            0 -> {
                val business = selectedObject as Business
                // Each field travels as its own extra under a plain string key, and the edit
                // screen has to read the same keys.
                val intent = Intent(context, AddEditBusiness::class.java).apply {
                    putExtra("id", business.id)
                    putExtra("name", business.name)
                    putExtra("address", business.address)
                    putExtra("phone", business.phone)
                    putExtra("email", business.email)
                    putExtra("website", business.website)
                    putExtra("info", business.info)
                }
                executeWhenCompleted.launch(intent)
            }

            1 -> {
                val client = selectedObject as Client
                val intent = Intent(context, AddEditClient::class.java).apply {
                    putExtra("id", client.id)
                    putExtra("name", client.name)
                    putExtra("companyname", client.companyName)
                    putExtra("address", client.address)
                    putExtra("phone", client.phone)
                    putExtra("email", client.email)
                    putExtra("info", client.info)
                }
                executeWhenCompleted.launch(intent)
            }

            2 -> {
                val category = selectedObject as Category
                val intent = Intent(context, AddEditCategory::class.java).apply {
                    putExtra("id", category.id)
                    putExtra("catId", category.catId)
                    putExtra("name", category.name)
                    putExtra("colorId", category.colorId)
                }
                executeWhenCompleted.launch(intent)
            }

            3 -> {
                val invoice = selectedObject as InvoiceRecord
                val intent = Intent(context, AddEditInvoice::class.java).apply {
                    putExtra("id", invoice.id)
                    // Only the id and an isEdit flag go across. Unlike the other kinds, no fields
                    // are copied into the intent.
                    putExtra("isEdit", true)
                }
                executeWhenCompleted.launch(intent)
            }

            4 -> {
                // Matching is on the exact title text, so renaming a nav title changes which
                // screen opens.
                val addEditFragment = when ((selectedObject as NavItem).title) {
                    "Categories" -> AddEditCategory::class.java
                    "Invoices" -> {
                        // createNewInvoice is given a kind-6 launcher, which opens the invoice
                        // editor with the Int id it is passed.
                        createNewInvoice(context, EditLauncher(context, executeWhenCompleted, 6))

                        // Null means nothing is launched here, because the kind-6 launcher does
                        // it.
                        null

                    }

                    else -> AddEditItem::class.java

                }

                if (addEditFragment != null) {
                    // Any title other than "Categories" or "Invoices" opens the item editor.
                    ActivityUtils.launchActivity(context, addEditFragment, executeWhenCompleted)

                }
            }

            // Kinds 5 and 6 build the same intent from an Int, without the isEdit flag.
            5 -> {
                val id = selectedObject as Int
                val intent = Intent(context, AddEditInvoice::class.java).apply {
                    putExtra("id", id)
                }

                executeWhenCompleted.launch(intent)
            }

            6 -> {
                // This value goes under the "id" key, as in kind 5.
                val userId = selectedObject as Int

                val intent = Intent(context, AddEditInvoice::class.java).apply {
                    putExtra("id", userId)
                }

                executeWhenCompleted.launch(intent)
            }

            7 -> {
                val note = selectedObject as Note
                val intent = Intent(context, AddEditNotes::class.java).apply {
                    putExtra("id", note.id)
                    putExtra("name", note.name)
                    putExtra("notes", note.description)
                }
                executeWhenCompleted.launch(intent)

            }

            8 -> {
                val signature = selectedObject as Signature
                val intent = Intent(context, AddEditSignature::class.java).apply {
                    putExtra("id", signature.id)
                    putExtra("name", signature.name)
                    putExtra("image", signature.image)
                    putExtra("dateadded", signature.dateAdded)
                }
                executeWhenCompleted.launch(intent)
            }

            else -> {
                val tax = selectedObject as Tax
                val intent = Intent(context, AddEditTax::class.java).apply {
                    putExtra("id", tax.id)
                    putExtra("name", tax.name)
                    putExtra("value", tax.value)
                }
                executeWhenCompleted.launch(intent)
            }

        }
        return Unit

    }
}

/** createNewInvoice for the kind-6 launcher above, whose type is (Any?) -> Any rather than (Int) -> Unit. */
internal fun createNewInvoice(context: Context, launcher: EditLauncher) {
    app.currency.createNewInvoice(context) { id: Int -> launcher(id); Unit }
}
