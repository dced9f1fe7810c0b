/*
 * Runs one of nineteen suspend callback bodies chosen by the integer kind, each casting the
 * captured receiver and arg to the types that body needs. The bodies cover swapping a held
 * coroutine job, version and key-set checks, POSTing JSON over HTTP, copying values into Compose
 * state, relaying error and restore messages to handlers, cloud save and listen calls, and reading
 * invoice items from SQLite. A wrong kind-to-type pairing fails with a ClassCastException at the
 * first cast.
 */
package app.backup

import app.R
import app.camera.impl.DelegatingAdapter
import app.cloud.CloudRepository
import app.currency.InvoiceItem
import app.currency.PriceListDatabase
import app.currency.Product
import app.invoice.BackupCallbackTask
import app.invoice.FailureLogger
import app.invoice.FieldUpdateHandler
import app.invoice.FloatSetterAction
import app.invoice.RequirementListener
import app.invoice.RestoreStateCallback
import app.invoice.VoidSuccessListener
import app.items.PrefsSyncTask
import app.migration.MigrationKeys
import app.store.StrategyData
import app.store.StrategyStore
import android.content.Context
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import org.json.JSONObject
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Suspend bodies of several callbacks; `kind` selects the body, `receiver` and `arg` are its captured values.
internal class BackupRestoreSuspendLambda(private val kind: Int, val receiver: Any?, val arg: Any?) {
    suspend fun run(): Any? = when (kind) {
        // Replaces the held job with a newly launched one; true when the new job was stored.
        0 -> { val session = arg as ResultRepository
            // Clearing the holder before launching lets compareAndSet(null, job) succeed only if
            // no other caller stored a job meanwhile; the cleared job is handed to the new job's
            // body.
            val previous = session.holder.getAndSet(null)
            val job = (receiver as CoroutineScope).launch(block = SessionLaunchLambda(previous, session, null, 1))
            session.holder.compareAndSet(null, job) }
        // The && short-circuits, so the version casts run only for a StrategyData receiver;
        // receiver version 3 against arg version 5 gives true, 5 against 3 gives false.
        1 -> { receiver is StrategyData && (receiver as StrategyStore).version <= (arg as StrategyStore).version }
        // Compares the given keys with the names of the task's current values.
        2 -> { val keyNames = (receiver as PrefsSyncTask).values().keys.map { p -> p.name }
            val keys = arg as Set<String>
            // True for the ALL set itself (identity, not equality) or when some key is missing
            // from the names, e.g. names {a, b} with keys {a, c} gives true; keys {a} or an empty
            // set gives false.
            keys === MigrationKeys.ALL || !keys.all { support -> keyNames.contains(support) } }
        3 -> { val context = receiver as Context
            // The URL is the two string resources joined with no separator; the result is
            // Pair(succeeded, responseBody).
            try { val connection = URL(context.getString(R.string.api_url) + context.getString(R.string.api_endpoint)).openConnection() as HttpURLConnection
                connection.run { requestMethod = "POST"; setRequestProperty("Content-Type", "application/json"); doOutput = true
                    outputStream.use { output -> output.write((arg as JSONObject).toString().toByteArray(Charsets.UTF_8)) }
                    val statusCode = responseCode
                    // HttpURLConnection's inputStream throws for error statuses, so non-2xx
                    // responses are read from errorStream instead; a null stream yields an empty
                    // body.
                    val responseBody = (if (statusCode in 200..299) inputStream else errorStream)?.bufferedReader(Charsets.UTF_8)?.use { it.readText() } ?: ""
                    Pair(statusCode in 200..299, responseBody) }
            } catch (e: Exception) { Pair(false, e.message) } }
        // An absent product clears the description to an empty string.
        4 -> { (arg as MutableState<String>).value = ((receiver as MutableState<Product?>).value)?.description ?: ""; Unit }
        // An empty item list sets the total to 0.0.
        5 -> { (receiver as MutableDoubleState).doubleValue = (arg as MutableState<List<InvoiceItem>>).value.sumOf { it.total() }; Unit }
        6 -> { (receiver as FieldUpdateHandler).invoke("Error: ${(arg as Exception).message}"); Unit }
        7 -> { (receiver as BackupCallbackTask).invoke(arg as File); Unit }
        // A null exception message is replaced by "Unknown error".
        8 -> { (receiver as RequirementListener).invoke((arg as Exception).message ?: "Unknown error"); Unit }
        9 -> { (receiver as RequirementListener).invoke("Backup failed: ${(arg as Exception).message}"); Unit }
        10 -> { (arg as CloudRepository).save(receiver as Map<String, Any?>).addOnSuccessListener(VoidSuccessListener(SuccessCallback(20), 1)).addOnFailureListener(FailureLogger(1)); Unit }
        11 -> { (receiver as CloudRepository).reference("users").addListener(DelegatingAdapter(arg as MutableState<Boolean>)); Unit }
        12 -> { (receiver as FieldUpdateHandler).invoke("Invalid backup file. Please import a valid .backup file."); (arg as RestoreStateCallback).invoke("Invalid backup file"); Unit }
        13 -> { (receiver as FloatSetterAction).invoke(0f); (arg as RestoreStateCallback).invoke(2); Unit }
        // The timestamp uses the default locale with a 12-hour clock and AM/PM marker, e.g.
        // 05/03/2024 02:15 PM.
        14 -> { (receiver as FloatSetterAction).invoke(1f); (arg as (String) -> Unit).invoke(SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault()).format(Date())); Unit }
        15 -> { (receiver as RequirementListener).invoke("Restore failed: ${(arg as Exception).message}"); Unit }
        16 -> { val db = PriceListDatabase(receiver as Context).readableDatabase
            try { val cursor = db.rawQuery("SELECT * FROM tbl_itemlistinvoice WHERE itemid = ?", arrayOf((arg as Int).toString()))
            // Each matching row becomes one InvoiceItem; no rows give an empty list, a missing
            // column throws from getColumnIndexOrThrow, and the cursor and database are closed
            // even then.
            buildList { cursor.use { c -> if (c.moveToFirst()) { do { add(InvoiceItem(c.getInt(c.getColumnIndexOrThrow("id")), c.getInt(c.getColumnIndexOrThrow("itemid")), c.getString(c.getColumnIndexOrThrow("name")), c.getDouble(c.getColumnIndexOrThrow("price")), c.getString(c.getColumnIndexOrThrow("quantity")), c.getDouble(c.getColumnIndexOrThrow("discount")), c.getString(c.getColumnIndexOrThrow("discounttype")), c.getDouble(c.getColumnIndexOrThrow("tax")), c.getLong(c.getColumnIndexOrThrow("dateadded")), c.getLong(c.getColumnIndexOrThrow("dateupdated")))) } while (c.moveToNext()) } } } } finally { db.close() } }
        17 -> { (arg as (PrefsSyncTask) -> Unit).invoke(receiver as PrefsSyncTask); Unit }
        // Runs the blocking block so that cancellation of the scope's job interrupts it.
        18 -> { runInterruptible((receiver as CoroutineScope).coroutineContext, arg as () -> Any?) }
        else -> { throw NullPointerException() }
    }
}

/** The body of the given kind as the coroutine callers make it: (receiver, arg, R8's null continuation, kind). */
internal fun BackupRestoreSuspendLambda(receiver: Any?, arg: Any?, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?, kind: Int) =
    BackupRestoreSuspendLambda(kind, receiver, arg)

/** ListLoader's form: runs the body of the given kind with (receiver, arg) and returns its result. */
internal suspend fun BackupRestoreSuspendLambda(receiver: Any?, arg: Any?, kind: Int): Any? =
    BackupRestoreSuspendLambda(kind, receiver, arg).run()
