/*
 * A parameterless callback whose behaviour is chosen by kind, using four untyped slots that each
 * branch casts to the types it needs. A slot of the wrong type therefore fails with a
 * ClassCastException only when the callback is invoked. The branches store motion specs and
 * density on holders, react to a drag state, pick a category colour and show a discount-type
 * dialog. They also soft-delete and print chat messages, share, edit and delete a product, start a
 * loading job and retarget a float animation. Every branch returns Unit, and the dialog-driven
 * branches first set their show flag to false.
 */
package app.items

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.animation.AnimationFactory
import app.animation.AnimationPresets
import app.animation.CanvasDrawerState
import app.animation.FloatAnimatable
import app.animation.FloatAnimationJob
import app.animation.MotionSpec
import app.common.Strings
import app.coroutines.CoroutineBuilders
import app.currency.PriceListDatabase
import app.currency.Product
import app.invoice.AsyncJobCoroutine
import app.invoice.printText
import app.invoice.CategoryColor
import app.invoice.ChatMessage
import app.invoice.DialogClickListener
import app.invoice.DismissClickListener
import app.sync.UpdateChildrenTask
import app.dordalio.ActionCallback
import app.dordalio.SuspendBlock
import app.unit.DensityValue
import com.google.firebase.database.FirebaseDatabase
import com.welvora.mypricelist.R
import com.welvora.mypricelist.screens.AddEditItem
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class UiAction(
    val target: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Function0<Any> {
    /**
     * Builds a kind 2 instance with density in the third slot and the two specs in first and
     * second, which are the slots that branch reads.
     */
    constructor(
        target: ResultHolder?,
        third: DensityValue?,
        first: MotionSpec?,
        second: MotionSpec?,
        extraSpec: MotionSpec?
    ) : this(target, first, second, third, 2)

    override fun invoke(): Any {
        val unit = Unit
        when (kind) {
            0 -> {
                // Kind 0 stores the three specs on the holder and overwrites earlier ones; null
                // values are stored as given.
                val holder = target as BackupHelpersKt
                val enterSpec = first as MotionSpec?
                val exitSpec = second as MotionSpec?
                val settleSpec = third as MotionSpec?
                holder.enterSpec = enterSpec
                holder.exitSpec = exitSpec
                holder.settleSpec = settleSpec
                return unit
            }
            1 -> {
                // Kind 1 checks whether the drag state currently rests at Expanded and a
                // PartiallyExpanded anchor exists. If so, it launches the animation block and a
                // BackupBlock built with 0 side by side, and onClick is not used. Otherwise it
                // launches a BackupBlock built with 1 and registers an ActionCallback holding
                // onClick as that job's completion handler.
                val holder = target as BackupHelpersKt
                val scope = first as CoroutineScope
                val animation = second as CanvasDrawerState?
                val onClick = third as Function0<*>?
                if (holder.dragState.currentState.getValue() as BusinessTypeItem == BusinessTypeItem.Expanded &&
                    holder.dragState.anchors().positions.containsKey(BusinessTypeItem.PartiallyExpanded)
                ) {
                    CoroutineBuilders.launch(scope, null, SuspendBlock(animation, null, 2), 3)
                    CoroutineBuilders.launch(scope, null, BackupBlock(holder, null, 0), 3)
                    return unit
                }
                CoroutineBuilders.launch(scope, null, BackupBlock(holder, null, 1), 3)
                    .invokeOnCompletion(ActionCallback(2, onClick))
                return unit
            }
            2 -> {
                val holder = target as ResultHolder
                val density = third as DensityValue?
                val enterSpec = first as MotionSpec?
                val exitSpec = second as MotionSpec?
                holder.density.setValue(density)
                holder.enterSpec = enterSpec
                holder.exitSpec = exitSpec
                return unit
            }
            3 -> {
                val category = target as CategoryColor
                val context = first as Context
                val selectedColorId = second as MutableState<Int>
                val selectedColorHexState = third as MutableState<String?>
                val colorId = category.colorRes
                selectedColorId.value = colorId
                // Strips the alpha byte, formats six upper-case hex digits and then lowercases
                // them, with no leading #; e.g. 0xFF1E88E5 gives 1E88E5 and then "1e88e5".
                val rgb = ContextCompat.getColor(context, colorId) and 0x00FFFFFF
                val hex = String.format("%06X", rgb).lowercase()
                selectedColorHexState.value = hex
                return unit
            }
            4 -> {
                val context = target as Context
                val discountTypes = first as Array<String?>
                val discountType = second as MutableState<Any?>
                val discountTypeState = third as MutableState<Any?>
                // The string array is shown as list items, and a tap is handed to
                // DialogClickListener together with both state holders. Cancel uses
                // DismissClickListener.
                val alertDialog = AlertDialog.Builder(context)
                    .setTitle("Select Discount Type")
                    .setItems(
                        discountTypes as Array<CharSequence?>,
                        DialogClickListener(discountType, discountTypeState)
                    )
                    .setNegativeButton("Cancel", DismissClickListener(0))
                    .create()
                alertDialog.show()
                // Dialog buttons exist only after show(), so the negative button (-2 is
                // DialogInterface.BUTTON_NEGATIVE) is recoloured afterwards. The ?. skips the call
                // if the button is absent.
                alertDialog.getButton(-2)?.setTextColor(context.getColor(R.color.text_tertiary_new))
                return unit
            }
            5 -> {
                val showDeleteMessageDialog = target as MutableState<Boolean?>
                val selectedMessage = first as MutableState<ChatMessage?>
                val scope = second as CoroutineScope
                val isAdmin = third as MutableState<Boolean?>
                // Hides the dialog, then soft-deletes the message under chats/<messageId> on
                // Dispatchers.IO. It sets the deleted and deletedbyadmin children rather than
                // removing the node, and the admin flag is read from isAdmin at click time.
                showDeleteMessageDialog.value = false
                val selectedMessageId = selectedMessage.value?.messageId ?: ""
                val chatsReference = FirebaseDatabase.getInstance()
                    .reference
                    .child("chats")
                    .child(selectedMessageId)
                CoroutineBuilders.launch(
                    scope,
                    Dispatchers.IO,
                    UpdateChildrenTask(
                        chatsReference,
                        mapOf(
                            Pair("deleted", true),
                            Pair("deletedbyadmin", isAdmin.value as Boolean)
                        ),
                        null
                    ),
                    2
                )
                return unit
            }
            6 -> {
                val showPrintDialog = target as MutableState<Boolean?>
                val printMode = first as MutableState<Int?>
                val selectedMessage = second as MutableState<ChatMessage?>
                val context = third as Context
                showPrintDialog.value = false
                // The print mode is passed on inverted: mode 0 calls printText with 1, and any
                // other mode calls it with 0. A missing message text falls back to empty text.
                if ((printMode.value as Number).toInt() == 0) {
                    val string = selectedMessage.value?.text ?: ""
                    printText(context, string, 1)
                } else {
                    val string = selectedMessage.value?.text ?: ""
                    printText(context, string, 0)
                }
                return unit
            }
            7 -> {
                val context = target as Context
                val product = first as Product
                val imageBitmap = second as Bitmap?
                val showShareDialog = third as MutableState<Boolean?>
                showShareDialog.value = false
                val name = product.name
                val category = product.category
                val sizeWeight = product.sizeWeight
                val quantity = product.quantity
                val costValue = Strings.concat("₹", product.costPrice)
                val priceValue = Strings.concat("₹", product.salePrice)
                val description = product.description
                // The message lines hold the name, category, size/weight, quantity, cost, sale
                // price and description. An empty size, quantity or description is shown as NA,
                // and both prices are prefixed by the rupee sign.
                val message = buildString {
                    append(name).append("\n")
                        .append("Category: ").append(category).append("\n")
                        .append("Size/Weight: ").append(sizeWeight.ifEmpty { "NA" }).append("\n")
                        .append("Quantity: ").append(quantity.ifEmpty { "NA" }).append("\n")
                        .append("Cost Price: ").append(costValue).append("\n")
                        .append("Sale Price: ").append(priceValue).append("\n")
                        .append("Description: ").append(description.ifEmpty { "NA" })
                }
                var uri: Uri? = null
                // The bitmap is written as a PNG to cache/images/shared_image.png, replacing the
                // previous share each time. It is exposed through the FileProvider authority
                // packageName.fileprovider. Any failure is printed, and the share continues as
                // text only.
                if (imageBitmap != null) {
                    try {
                        val directory = File(context.cacheDir, "images")
                        directory.mkdirs()
                        val shareFile = File(directory, "shared_image.png")
                        val outputStream = shareFile.outputStream()
                        outputStream.use {
                            imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                        }
                        uri = FileProvider.getUriForFile(
                            context,
                            "${context.packageName}.fileprovider",
                            shareFile
                        )
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.type = if (uri != null) "image/*" else "text/plain"
                sendIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    "Sharing via ${context.getString(R.string.app_name)}"
                )
                sendIntent.putExtra(Intent.EXTRA_TEXT, message)
                if (uri != null) {
                    sendIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                context.startActivity(
                    Intent.createChooser(
                        sendIntent,
                        "Sharing via ${context.getString(R.string.app_name)}"
                    )
                )
                return unit
            }
            8 -> {
                val context = target as Context
                val addEditLauncher = first as ActivityResultLauncher<Intent>
                val showEditDialog = second as MutableState<Boolean?>
                val product = third as Product
                showEditDialog.value = false
                // Only the product id is passed. AddEditItem is started through the result
                // launcher, so its result returns to whoever registered that launcher.
                val intent = Intent(context, AddEditItem::class.java)
                intent.putExtra("id", product.id)
                addEditLauncher.launch(intent)
                return unit
            }
            9 -> {
                val context = target as Context
                val product = first as Product
                val showDeleteDialog = second as MutableState<Boolean?>
                val onProductUpdated = third as Function1<Any?, Any?>
                showDeleteDialog.value = false
                val productId = product.id
                val database = PriceListDatabase(context).writableDatabase
                // Deletes the row from tbl_itemlist inside a transaction. If delete throws,
                // setTransactionSuccessful is skipped, so endTransaction rolls back, and a toast
                // is shown. The finally block closes the database and reports true to
                // onProductUpdated, even after a failure.
                try {
                    database.beginTransaction()
                    database.delete("tbl_itemlist", "id = ?", arrayOf(productId.toString()))
                    database.setTransactionSuccessful()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                } finally {
                    database.endTransaction()
                    database.close()
                    onProductUpdated.invoke(true)
                }
                return unit
            }
            10 -> {
                val coroutineScope = target as CoroutineScope
                val activity = first as Activity
                val isLoading = second as MutableState<Boolean?>
                val loadingMessage = third as MutableState<String?>
                // Kind 10 starts AsyncJobCoroutine in the given scope with the activity and the
                // loading flag and message states, and returns without waiting for it.
                CoroutineBuilders.launch(
                    coroutineScope,
                    null,
                    AsyncJobCoroutine(activity, isLoading, loadingMessage, null, 4),
                    3
                )
                return unit
            }
            else -> {
                // Retargets only when the target value or velocity changed, so repeating the same
                // pair does nothing; e.g. target 1.0 at velocity 0, asked again with 1.0 and 0,
                // leaves the current job untouched. A change installs a new FloatAnimationJob
                // built from the spec and AnimationPresets.standard, then marks the animation
                // active, unfinished and pending.
                val newValue = target as Float
                val animation = first as FloatAnimatable
                val newVelocity = second as Float
                val animationSpec = third as AnimationFactory?
                if (newValue != animation.targetValue || newVelocity != animation.targetVelocity) {
                    animation.targetValue = newValue
                    animation.targetVelocity = newVelocity
                    animation.job = FloatAnimationJob(
                        animationSpec,
                        AnimationPresets.standard,
                        newValue,
                        newVelocity,
                        null
                    )
                    animation.status.active.setValue(true)
                    animation.finished = false
                    animation.pending = true
                }
                return unit
            }
        }
    }
}
