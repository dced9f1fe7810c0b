/*
 * Bundles several unrelated callbacks behind one function type: an integer fixed at construction
 * selects the branch, and five captured values are cast to whatever that branch needs. The
 * branches configure a text input session, save a chosen tax to an invoice row, start a CSV or
 * XLSX import, record a finished restore, and register a lifecycle observer. Others register a
 * result launcher, feed queued drag events into scrolling, or draw a text cursor. Both the
 * captures and the call argument are cast, so callers must supply captures in the order the chosen
 * branch reads them.
 */
package app.backup

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.content.edit
import androidx.lifecycle.LifecycleOwner
import app.callback.StateResultCallback
import app.contract.ResultContract
import app.currency.CurrencyPreferences
import app.currency.PriceListDatabase
import app.currency.Tax
import app.drag.DragQueue
import app.editing.EditorValue
import app.editing.ImeSettings
import app.editing.OffsetTranslator
import app.effects.LauncherDisposable
import app.geometry.Bounds
import app.graphics.CursorBrush
import app.graphics.Paints
import app.input.InputTracker
import app.invoice.BackupRestoreScreen
import app.invoice.InvoiceLifecycleObserver
import app.invoice.ResultLifecycleObserver
import app.invoice.queryDisplayName
import app.launcher.LauncherHolder
import app.node.ContentDrawer
import app.node.NodeLocals
import app.result.LaunchResult
import app.result.ResultRegistry
import app.scrolling.DragDelta
import app.scrolling.ScrollLogic
import app.scrolling.ScrollMath
import app.text.CursorDefaults
import app.text.LegacyTextState
import app.ui.DisposeAction
import app.ui.KeyboardControl
import app.ui.UiLocals
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * Several small callbacks merged into one class; [kind] selects which one [invoke] runs
 * and the captured values [first]..[fifth] are interpreted accordingly.
 */
@Suppress("UNCHECKED_CAST")
class MultiActionLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Builds the cursor-drawing callback: the editor value moves to the first slot, and kind 7
     * routes invoke to the final else branch.
     */
    constructor(
        cursorState: CursorAnimationState,
        offsetMapping: OffsetTranslator,
        value: EditorValue,
        textState: LegacyTextState,
        brush: CursorBrush
    ) : this(value, cursorState, offsetMapping, textState, brush, 7)

    /**
     * The result type depends on the branch: most return Unit, kinds 4 and 5 return a disposable
     * handle, and kind 6 returns whether an event was taken.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val value = first as EditorValue
                val holder = second as NodeHolder
                val imeSettings = third as ImeSettings
                val inputTracker = fourth as InputTracker
                val onValueChange = fifth as Function1<Any?, Any?>
                val config = arg as InputSessionConfig
                // The holder may have no node yet; in that case the text field state, selection
                // manager and keyboard controller are all assigned null.
                val node = holder.node
                config.editorValue = value
                config.imeSettings = imeSettings
                config.inputTracker = inputTracker
                config.onValueChange = onValueChange
                config.textFieldState = node?.textFieldState
                config.selectionManager = node?.selectionManager
                config.keyboardController =
                    if (node != null) NodeLocals.read(node, UiLocals.keyboardController) as KeyboardControl? else null
                Unit
            }
            1 -> {
                val context = first as Context
                val selectedTax = second as MutableState<Tax?>
                val invoiceId = third as State<Int?>
                val currentTaxName = fourth as MutableState<String>
                val currentRate = fifth as MutableState<String>
                val result = arg as LaunchResult
                // -1 is the Android RESULT_OK code; any other result, such as a cancelled picker,
                // leaves the tax, the states and the database unchanged.
                if (result.resultCode == -1) {
                    val data: Intent? = result.data
                    // From API 33 the extra is read through a helper, while older versions use the
                    // untyped getParcelableExtra; a missing intent gives a null tax.
                    val newTax: Tax? = if (Build.VERSION.SDK_INT >= 33) {
                        if (data != null) {
                            IntentExtras.selectedTax(data) as Tax?
                        } else {
                            null
                        }
                    } else if (data != null) {
                        data.getParcelableExtra<Tax>("selectedTax")
                    } else {
                        null
                    }
                    selectedTax.value = newTax
                    // The nullable serializer lets a cleared selection be stored as JSON null
                    // instead of failing.
                    val encodedTax = Json.encodeToString(Tax.serializer().nullable, selectedTax.value)
                    val taxId = invoiceId.value
                    val db = PriceListDatabase(context).writableDatabase
                    var success = false

                    try {
                        db.beginTransaction() // Start transaction

                        val values = ContentValues().apply { put("tax", encodedTax) }
                        // The row is matched by invoice id, and the transaction is marked
                        // successful only if at least one row changed, so an unknown id counts as
                        // a failure.
                        val updatedRows = db.update("tbl_invoicelist", values, "id = ?", arrayOf(taxId.toString()))

                        if (updatedRows > 0) {
                            db.setTransactionSuccessful() // ✅ Mark the transaction as successful
                            success = true
                        }
                    } catch (e: Exception) {
                        // After an exception, success stays false, so the user sees this toast and
                        // then the update-failed toast below.
                        e.printStackTrace()
                        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                    } finally {
                        db.endTransaction() // ❗ Must always end the transaction
                        db.close()          // ❗ Always close the DB
                    }

                    // The displayed name and rate change only after a committed write; with no tax
                    // they fall back to "No Tax" and "0".
                    if (success) {
                        currentTaxName.value = selectedTax.value?.name ?: "No Tax"
                        currentRate.value = selectedTax.value?.value ?: "0"
                    } else {
                        // The transaction was not marked successful, so ending it rolls it back
                        Toast.makeText(context, "Update failed", Toast.LENGTH_SHORT).show()
                    }
                }
                Unit
            }
            2 -> {
                val context = first as Context
                val coroutineScope = second as CoroutineScope
                val progress = third as MutableState<Boolean>
                val backupUri = fourth as MutableState<Boolean>
                val importState = fifth as State<*>
                val uri = arg as Uri?
                if (uri == null) {
                    progress.value = false
                    backupUri.value = true
                } else {
                    val displayName = queryDisplayName(context, uri)
                    // The extension check is case-insensitive on the display name: "Prices.XLSX"
                    // passes, while "prices.txt" shows the toast and resets both flags.
                    if (!displayName.endsWith(".csv", true) && !displayName.endsWith(".xlsx", true)) {
                        Toast.makeText(context, "Please select a CSV or XLSX file", Toast.LENGTH_SHORT).show()
                        progress.value = false
                        backupUri.value = true
                    } else {
                        // Both flags are flipped before launching, so progress shows while the
                        // import task runs; the task is handed the same two states.
                        backupUri.value = false
                        progress.value = true
                        coroutineScope.launch(
                            block = FileImportTask(importState, context, uri, progress, backupUri, null, 1)
                        )
                    }
                }
                Unit
            }
            3 -> {
                val preferences = first as SharedPreferences?
                val backupDone = second as MutableState<Boolean>
                val lastBackupTimestamp = third as MutableState<String>
                val displayText = fourth as MutableState<String>
                val showRestoreDialog = fifth as MutableState<Boolean>
                val timestamp = arg as String
                // backupDone is cleared and the timestamp stored first, because the preference
                // write below reads it back from the state.
                backupDone.value = false
                lastBackupTimestamp.value = timestamp

                // preferences is nullable in its type but dereferenced with !!, so this branch
                // requires a non-null SharedPreferences.
                preferences!!.edit {
                    putString("last_restore", lastBackupTimestamp.value)
                }

                displayText.value = "Restore Complete"
                BackupRestoreScreen(showRestoreDialog, false)
                // The flag is set through the class rather than an instance, so it is state shared
                // beyond this callback.
                ResultLifecycleObserver.refreshTrigger = true
                Unit
            }
            4 -> {
                val lifecycleOwner = first as LifecycleOwner
                val context = second as Context
                val currencyPreferences = third as CurrencyPreferences
                val firstState = fourth as MutableState<Any?>
                val secondState = fifth as MutableState<Any?>
                // A new observer is added on every invocation; the returned DisposeAction carries
                // the same owner and observer, pairing the registration with its handle.
                val observer = InvoiceLifecycleObserver(context, currencyPreferences, firstState, secondState, 0)
                lifecycleOwner.lifecycle.addObserver(observer)
                DisposeAction(7, lifecycleOwner, observer)
            }
            5 -> {
                val launcherHolder = first as LauncherHolder
                val registry = second as ResultRegistry
                val key = third as String
                val contract = fourth as ResultContract
                val resultState = fifth as MutableState<Any?>
                // Registering under key replaces the launcher stored in the holder; the callback
                // is built around resultState, and the returned LauncherDisposable wraps the
                // holder.
                launcherHolder.launcher = registry.register(key, contract, StateResultCallback(resultState, 1))
                LauncherDisposable(launcherHolder, 6)
            }
            6 -> {
                val dragQueue = first as DragQueue
                val latestDelta = second as Ref.ObjectRef<DragDelta>
                val consumedAmount = third as Ref.FloatRef
                val scrollLogic = fourth as ScrollLogic
                val hasRemainder = fifth as Ref.BooleanRef
                val floatValue = arg as Float
                // At most one queued event is taken per call; when none is available nothing is
                // updated and false is returned.
                val event = DragQueue.pollEvent(dragQueue.channel)
                if (event != null) {
                    dragQueue.consume(event)
                    // Each event is merged into the running delta, and the scroll uses the merged
                    // offset projected onto the scroll axis, not just the newest event.
                    val merged = latestDelta.element.plus(event)
                    latestDelta.element = merged
                    consumedAmount.element = scrollLogic.scrollBy(scrollLogic.axisValue(merged.offset))
                    // hasRemainder becomes true when the amount consumed by scrollBy differs from
                    // the argument by more than a negligible amount.
                    hasRemainder.element = !ScrollMath.isNegligible(consumedAmount.element - floatValue)
                }
                event != null
            }
            else -> {
                val cursorState = second as CursorAnimationState
                val offsetMapping = third as OffsetTranslator
                val value = first as EditorValue
                val textState = fourth as LegacyTextState
                val brush = fifth as CursorBrush
                val drawer = arg as ContentDrawer
                // Content is drawn first so the cursor is painted over it.
                drawer.drawContent()
                val drawScope = drawer.drawScope
                val alpha = cursorState.alphaAnimation.currentValue()
                // A fully transparent blink phase draws nothing beyond the content.
                if (alpha != 0.0f) {
                    val selection = value.selection
                    // The upper 32 bits of the packed selection give the offset, which is mapped
                    // into transformed text before the layout is asked for its cursor rectangle.
                    val transformedOffset = offsetMapping.originalToTransformed((selection shr 32).toInt())
                    val layoutHolder = textState.layoutResult()
                    val cursorRect = if (layoutHolder != null) {
                        layoutHolder.layout.cursorRect(transformedOffset)
                    } else {
                        // Without a layout result, the cursor rectangle is empty at the origin.
                        Bounds(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // The pixel width is floored with a minimum of 1, so 0.6px becomes 1 and 2.7px
                    // becomes 2.
                    var strokeWidth = floor(drawer.toPx(CursorDefaults.width))
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f
                    }
                    // Keep the whole stroke inside the drawing area horizontally
                    var cursorX = strokeWidth / 2
                    val size = drawScope.size()
                    val desiredX = cursorRect.left + cursorX
                    // The upper 32 bits of size hold the width as float bits. For a 2px stroke in
                    // a 100px wide area, half is 1: a rect left of 99.5 gives desired 100.5, which
                    // is capped to 99; a left of -5 gives -4, which is raised back to 1.
                    var limitedX = Float.fromBits((size shr 32).toInt()) - cursorX
                    if (!(desiredX > limitedX)) {
                        limitedX = desiredX
                    }
                    if (!(limitedX < cursorX)) {
                        cursorX = limitedX
                    }
                    // Odd widths are centred on half pixels, even widths on whole pixels
                    val lineX = if (strokeWidth.toInt() % 2 == 1) {
                        // For width 1 and x 10.3 this gives 10.5; for width 2 and x 10.3 it rounds
                        // to 10.
                        floor(cursorX) + 0.5f
                    } else {
                        Math.rint(cursorX.toDouble()).toFloat()
                    }
                    // Pack (x, y) pairs as two float bit patterns in one long
                    val start = (lineX.toRawBits().toLong() shl 32) or
                        (cursorRect.top.toRawBits().toLong() and 0xffffffffL)
                    val end = (lineX.toRawBits().toLong() shl 32) or
                        (cursorRect.bottom.toRawBits().toLong() and 0xffffffffL)
                    val canvas = drawScope.drawParams.canvas
                    // The stroke paint is created once, cached on the draw scope and reused by
                    // later calls.
                    var paint = drawScope.strokePaint
                    if (paint == null) {
                        paint = Paints.create()
                        paint.applyStyle(1)
                        drawScope.strokePaint = paint
                    }
                    val nativePaint: Paint = paint.nativePaint
                    // Brush and alpha are applied first; each following property is reassigned
                    // only when its current value differs.
                    brush.applyTo(drawScope.size(), paint, alpha)
                    if (paint.shader != null) {
                        paint.applyShader(null)
                    }
                    if (paint.blendMode != 3) {
                        paint.applyBlendMode(3)
                    }
                    if (nativePaint.strokeWidth != strokeWidth) {
                        paint.applyStrokeWidth(strokeWidth)
                    }
                    if (nativePaint.strokeMiter != 4.0f) {
                        nativePaint.strokeMiter = 4.0f
                    }
                    if (paint.strokeCap() != 0) {
                        paint.applyStrokeCap(0)
                    }
                    if (paint.strokeJoin() != 0) {
                        paint.applyStrokeJoin(0)
                    }
                    if (!nativePaint.isFilterBitmap) {
                        paint.applyFilterQuality(1)
                    }
                    // Start and end share the same x, so the line is vertical from the rectangle's
                    // top to its bottom.
                    canvas.drawLine(start, end, paint)
                }
                Unit
            }
        }
    }
}
